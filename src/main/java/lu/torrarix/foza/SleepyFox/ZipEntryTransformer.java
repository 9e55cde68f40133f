package lu.torrarix.foza.SleepyFox;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Supports implementations which need to change the data of a Zip File
 */
public abstract class ZipEntryTransformer implements org.zeroturnaround.zip.transform.ZipEntryTransformer {

    /**
     * Only the name is carried into the new entry; the time is reset to now and other entry fields
     * are not copied.
     */
    @Override
    public void transform(InputStream inputStream, ZipEntry entry, ZipOutputStream outputStream) throws IOException {
        ZipEntry newEntry = new ZipEntry(entry.getName());
        newEntry.setTime(System.currentTimeMillis());
        outputStream.putNextEntry(newEntry);
        // The subclass writes the data between putNextEntry and closeEntry, so it must not close
        // the stream or the remaining entries cannot be written.
        writeEntryData(entry, inputStream, outputStream);
        outputStream.closeEntry();
    }

    /**
     * Writes the given ZipEntry's data to the outputStream.
     * Does not close the output stream.
     */
    public abstract void writeEntryData(ZipEntry entry, InputStream inputStream, OutputStream outputStream) throws IOException;
}
