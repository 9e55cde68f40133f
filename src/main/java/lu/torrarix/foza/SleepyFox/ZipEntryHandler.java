/*
 * Callback taking a zip entry and an input stream; may throw IOException.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

public interface ZipEntryHandler {
    void handle(InputStream is, ZipEntry zipEntry) throws IOException;
}
