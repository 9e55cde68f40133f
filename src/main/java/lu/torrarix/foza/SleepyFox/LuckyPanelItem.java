/*
 * An immutable pair of name and image address, served to the turntable through PrizeItem's
 * getters.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * A prize of the gold turntable: its name and picture address, for one cell of the panel.
 */
public class LuckyPanelItem implements PrizeItem {

    public final String name;
    public final String image;

    public LuckyPanelItem(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
