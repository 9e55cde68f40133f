/*
 * Tracks local files found from URLs together with their last-modified times, so a caller can ask
 * whether any of them has changed. Files enter through setSourceUrl or addSource, and URLs without
 * the file protocol are skipped with an info status. hasChanged compares each stored time with the
 * file's current time.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import ch.qos.logback.core.spi.ContextAwareBase;

public class UrlFileMonitor extends ContextAwareBase {

    public URL sourceUrl;
    public List<File> files = new ArrayList<File>();
    /**
     * Parallel to files: index i holds the time of files.get(i) as read when it was added.
     */
    public List<Long> timestamps = new ArrayList<Long>();

    public final void addFile(URL fileUrl) {
        File f = toFile(fileUrl);
        if (f != null) {
            files.add(f);
            timestamps.add(f.lastModified());
        }
    }

    public void addSource(URL url) {
        addFile(url);
    }

    /**
     * Makes new lists, so adding to the copy leaves this monitor unchanged; the File objects and
     * the URL are shared.
     */
    public UrlFileMonitor copy() {
        UrlFileMonitor out = new UrlFileMonitor();
        out.sourceUrl = sourceUrl;
        out.files = new ArrayList<File>(files);
        out.timestamps = new ArrayList<Long>(timestamps);
        return out;
    }

    public boolean hasChanged() {
        for (int i = 0; i < files.size(); i++) {
            // A file deleted after being added reports lastModified 0, which differs from a
            // nonzero stored time and counts as a change.
            if (timestamps.get(i) != files.get(i).lastModified()) {
                return true;
            }
        }
        return false;
    }

    public void reset() {
        sourceUrl = null;
        timestamps.clear();
        files.clear();
    }

    public List<File> getFiles() {
        return new ArrayList<File>(files);
    }

    public File toFile(URL sourceUrl) {
        if (!"file".equals(sourceUrl.getProtocol())) {
            addInfo("URL [" + sourceUrl + "] is not of type file");
            return null;
        }

        // Percent-decodes the URL's path before building the File, for example %20 becomes a
        // space.
        return new File(URLDecoder.decode(sourceUrl.getFile()));
    }

    public URL getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(URL sourceUrl) {
        this.sourceUrl = sourceUrl;
        if (this.sourceUrl != null) {
            addFile(sourceUrl);
        }
    }
}
