package lu.torrarix.foza.SleepyFox;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipOutputStream;

import org.zeroturnaround.zip.ZipEntrySource;
import org.zeroturnaround.zip.commons.IOUtils;

/**
 * Stands in for zt-zip's package-private ZipEntrySourceZipEntryTransformer.addEntry, under the
 * name the copied ZipEntryTransformer2 calls.
 */
public final class ZipEntryWriter {

    /** Writes the source's entry and, for a file entry, its data. */
    public static void addEntry(ZipEntrySource entry, ZipOutputStream out) throws IOException {
        out.putNextEntry(entry.getEntry());
        InputStream in = entry.getInputStream();
        if (in != null) {
            try {
                IOUtils.copy(in, out);
            } finally {
                IOUtils.closeQuietly(in);
            }
        }
        out.closeEntry();
    }
}
