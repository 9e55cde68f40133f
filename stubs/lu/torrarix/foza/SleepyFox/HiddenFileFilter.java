package lu.torrarix.foza.SleepyFox;

import java.io.File;
import java.io.FileFilter;

/**
 * Stands in for MiPush's file filter that IoUtils.zipEntry lists a folder's hidden files with.
 */
public class HiddenFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isHidden();
    }
}
