/*
 * A plain holder filled by FaceManager.load: name is the asset file name without its extension,
 * and path is the asset path under face/.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * One emoticon: its name (written in text as "[/name]") and its picture's path in the assets.
 */
public class Face {

    public String name;
    public String path;

    public Face(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
