/*
 * Base for scanners rooted at a path. Subclasses implement scan and accept, and can use listFiles
 * to list a directory's entries through a logback FileProvider.
 */
package lu.torrarix.foza.SleepyFox;

import ch.qos.logback.core.rolling.helper.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.List;

abstract public class FileScanner {
    public String path;
    public FileScanner(String path) {
        this.path = path;
    }
    public abstract List<File> scan(FileProvider fileProvider);
    public abstract boolean accept(File file);

    public List<File> listFiles(FileProvider fileProvider, String path) {
        File[] arr = fileProvider.listFiles(new File(path).getAbsoluteFile(), null);
        // A null result from the provider becomes an empty array, so callers get an empty
        // fixed-size list rather than null.
        if (arr == null) arr = new File[0];
        return Arrays.asList(arr);
    }
}
