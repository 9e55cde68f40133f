/*
 * Finds the files whose name equals the name given to the constructor. It lists the current folder
 * of the directory source and keeps each entry that accept approves.
 */
package lu.torrarix.foza.SleepyFox;

import ch.qos.logback.core.rolling.helper.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileNameFilter extends FileScanner {

    public FileNameFilter(String fileName) {
        super(fileName);
    }

    @Override
    public List<File> scan(FileProvider directorySource) {
        // The file name is looked for among the current folder's entries, through accept.
        List<File> files = new ArrayList<>();
        for (File file : listFiles(directorySource, ".")) if (accept(file)) files.add(file);
        return files;
    }

    @Override
    public boolean accept(File file) {
        // Compares only the entry's own name, case-sensitively, against the inherited path value,
        // so parent folders play no part.
        return file.getName().equals(path);
    }

}
