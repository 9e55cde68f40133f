/*
 * Static helpers for file input and output: copying files, reading and writing text, deleting
 * trees, creating a file together with its parent directories, building zip archives and
 * gzip-compressing byte arrays. The class keeps no state, and streams are closed in finally
 * blocks, mostly through closeQuietly so that a close failure does not hide the result. Failures
 * are mostly logged or swallowed and come back as null, false or the unchanged input. copyFile
 * alone declares IOException to its caller.
 */
package lu.torrarix.foza.SleepyFox;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class IoUtils {
    /**
     * The extensions are stored in lowercase and without the leading dot.
     */
    public static final String[] IMAGE_EXTENSIONS = new String[]{
        "jpg",
        "png",
        "bmp",
        "gif",
        "webp"
    };

    public static void copyFile(File f, File topath) throws IOException {
        // Comparing absolute paths skips copying a file onto itself. Opening the output stream
        // would otherwise truncate the source to zero bytes before it could be read.
        if(!f.getAbsolutePath().equals(topath.getAbsolutePath())) {
            InputStream in = null;
            OutputStream out = null;

            try {
                in = new FileInputStream(f);
                out = new FileOutputStream(topath);
                byte[] buffer = new byte[1024];

                int read;
                // A zero-byte read keeps the loop going; only -1 at end of stream stops it.
                while((read = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                if(in != null) {
                    in.close();
                }

                if(out != null) {
                    out.close();
                }

            }
        }

    }

    public static String readFile(File f) {
        StringWriter writer = new StringWriter();
        InputStreamReader reader = null;

        String result;
        try {
            // No charset is given to the reader, so bytes are decoded with the platform default
            // charset.
            reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(f)));
            char[] buffer = new char[2048];

            int n;
            while((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }

            // Returning inside try still runs the finally block, so both streams are closed on
            // success as well.
            return writer.toString();
        } catch (IOException e) {
            LogUtil.info("read file :" + f.getAbsolutePath() + " failure :" + e.getMessage());
            // A read failure gives null rather than an empty string, so callers must check for
            // null.
            result = null;
        } finally {
            closeQuietly(reader);
            closeQuietly(writer);
        }

        return result;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ex) {
                // ignore.
            }
        }
    }

    public static void deleteRecursively(File fileOrDirectory) {
        if(fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            // listFiles returns null when the directory cannot be listed. Treating that as zero
            // children still lets the directory's own delete be attempted.
            int count = children == null ? 0 : children.length;

            for(int i = 0; i < count; ++i) {
                File child = children[i];
                deleteRecursively(child);
            }
        } else if(!fileOrDirectory.exists()) {
            return;
        }

        // The boolean result of delete is ignored, so a failed deletion is not reported.
        fileOrDirectory.delete();
    }

    public static void zipFile(File output, File file) {
        ZipOutputStream out = null;

        try {
            // false opens the output in overwrite mode, which replaces any earlier archive at that
            // path.
            out = new ZipOutputStream(new FileOutputStream(output, false));
            // A null entry name leaves the top item unnamed. A directory's children are then
            // stored without a folder prefix, and a single file gets a timestamp name.
            zipEntry(out, file, null, null);
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            LogUtil.error("zip file failure + " + e.getMessage());
        } finally {
            closeQuietly(out);
        }

    }

    /**
     * Writes one file, or a directory and everything under it, into the open stream under the
     * given entry name, recursing once per child. The caller owns zos and must close it.
     */
    public static void zipEntry(ZipOutputStream zos, File file, String entry, FileFilter filter) {
        if(entry == null) {
            entry = "";
        }

        FileInputStream in = null;

        try {
            ZipEntry zEntry;
            if(file.isDirectory()) {
                File[] dir;
                if(filter != null) {
                    dir = file.listFiles(filter);
                } else {
                    dir = file.listFiles();
                }
                if(dir == null) {
                    dir = new File[0];
                }

                // A directory is stored as an entry ending in the separator. With an empty entry
                // name this is the separator alone and dirTag stays empty. For example, zipping a
                // folder that holds sub/b.txt with a null entry gives entries for the root, sub/
                // and sub/b.txt, where the separator is / on Android.
                zEntry = new ZipEntry(entry + File.separator);
                zos.putNextEntry(zEntry);
                String dirTag = "";
                if(!TextUtils.isEmpty(entry)) {
                    dirTag = entry + File.separator;
                }

                for(int i = 0; i < dir.length; ++i) {
                    // Hidden children are skipped in this pass. Visible ones recurse with a null
                    // filter, so the caller's filter affects only this directory's listing and not
                    // the levels below it.
                    if(dir[i].isHidden()) {
                        continue;
                    }
                    zipEntry(zos, dir[i], dirTag + dir[i].getName(), null);
                }

                // hidden entries are added here, subject to the caller's filter
                File[] hiddenFiles = file.listFiles(new HiddenFileFilter());
                if(hiddenFiles != null) {
                    int count = hiddenFiles.length;

                    for(int i = 0; i < count; ++i) {
                        File hiddenFile = hiddenFiles[i];
                        if(filter != null && !filter.accept(hiddenFile)) {
                            continue;
                        }
                        zipEntry(zos, hiddenFile, dirTag + hiddenFile.getName(), filter);
                    }
                }
            } else {
                if(!TextUtils.isEmpty(entry)) {
                    zEntry = new ZipEntry(entry);
                } else {
                    Date date = new Date();
                    // With no entry name, the file is stored under the current time in
                    // milliseconds followed by .txt.
                    zEntry = new ZipEntry(String.valueOf(date.getTime()) + ".txt");
                }

                zos.putNextEntry(zEntry);
                in = new FileInputStream(file);
                byte[] buffer = new byte[1024];

                int len;
                while((len = in.read(buffer)) != -1) {
                    zos.write(buffer, 0, len);
                }
            }
        } catch (IOException e) {
            // An IOException ends only the current item. It is logged and control returns to the
            // caller, which goes on with the next sibling.
            LogUtil.warn("zipFiction failed with exception:" + e.toString());
        } finally {
            closeQuietly(in);
        }

    }

    public static void writeFile(File file, String content) {
        if(!file.exists()) {
            LogUtil.info("mkdir " + file.getAbsolutePath());
            // Only the parent directories are created here. Opening the output stream creates the
            // file itself and replaces any earlier content.
            file.getParentFile().mkdirs();
        }

        BufferedWriter writer = null;

        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            // The text is encoded with the platform default charset.
            writer.write(content);
        } catch (IOException e) {
            LogUtil.info("write file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
        } finally {
            closeQuietly(writer);
        }

    }

    public static boolean createFile(File file) {
        try {
            // A directory at the path gives false, and an existing file gives true without being
            // changed, so repeated calls on a file all return true.
            if(file.isDirectory()) {
                return false;
            }

            if(file.exists()) {
                return true;
            }

            File parent = file.getParentFile();
            // A path with no parent makes getParentFile return null. The exception that follows is
            // caught below and the method returns false.
            if(!parent.exists() && !parent.mkdirs()) {
                return false;
            }

            if(file.createNewFile()) {
                return true;
            }
        } catch (Throwable e) {
            // Catching Throwable turns any failure, including a refused permission, into a printed
            // stack trace and a false result.
            e.printStackTrace();
        }

        return false;
    }

    public static byte[] gzipCompress(byte[] data) {
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(byteStream);
            gzip.write(data);
            // finish writes the gzip trailer before the bytes are taken. Calling toByteArray
            // before it would return an incomplete stream.
            gzip.finish();
            gzip.close();
            byte[] out = byteStream.toByteArray();
            byteStream.close();
            return out;
        } catch (Exception e) {
            // On any failure the input array comes back unchanged, so a caller cannot tell from
            // the result whether it was compressed.
            return data;
        }
    }
}
