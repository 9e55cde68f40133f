/*
 * Base for zip entry transformers that read an entry's whole content into memory, pass it to
 * transformBytes, and write the returned bytes to the output zip as a new entry of the same name.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.zeroturnaround.zip.ByteSource;
import org.zeroturnaround.zip.commons.IOUtils;

/**
 * 基类转换器，需要一次性加载bytes
 */
public abstract class ZipEntryTransformer2 implements org.zeroturnaround.zip.transform.ZipEntryTransformer {
    @Override
    public void transform(InputStream is, ZipEntry entry, ZipOutputStream os) throws IOException {
        byte[] bytes = transformBytes(entry, IOUtils.toByteArray(is));
        ByteSource newEntry;
        // The source entry's time is copied only when a subclass returns true from preserveTime;
        // otherwise ByteSource gets no time.
        if (preserveTime()) {
            newEntry = new ByteSource(entry.getName(), bytes, entry.getTime());
        } else {
            newEntry = new ByteSource(entry.getName(), bytes);
        }
        ZipEntryWriter.addEntry(newEntry, os);
    }

    /**
     * 返回false，目标文件时间将无法保存，返回true目标文件时间可以保存
     * @return false
     */
    public boolean preserveTime() {
        return false;
    }

    /**
     * 自定义转换读入的entry和数据
     * @param zipEntry 输入的zipEntry
     * @param bytes 输入的数据
     * @return 转换后的数据
     * @throws IOException 转换异常
     */
    public abstract byte[] transformBytes(ZipEntry zipEntry, byte[] bytes) throws IOException;
}
