package lu.torrarix.foza.SleepyFox;

import ch.qos.logback.core.rolling.helper.FileProvider;

import java.io.File;
import java.util.List;

public class FileNameFilter extends FileScanner {

    public FileNameFilter(String fileName) {
        super(fileName);
    }

    @Override
    public List<File> scan(FileProvider directorySource) {
        return listFiles(directorySource, path);
    }

    @Override
    public boolean accept(File file) {
        // Case-sensitive exact match of the file name against the stored path.
        return file.getName().equals(path);
    }

}
