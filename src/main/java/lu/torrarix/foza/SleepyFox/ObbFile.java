package lu.torrarix.foza.SleepyFox;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public class ObbFile {
    /*
    * Footer layout, little-endian, offsets from the start of the footer:
    * 0: file version (4)
    * 4: package version (4)
    * 8: flags (4)
    * 12: salt (8)
    * 20: package name length (4)
    * 24: package name bytes
    * It is followed by a trailer at the end of the file:
    * 4: footer size, in bytes
    * 4: magic cookie
    */

    public final static int ONE = 1;
    /**
     * The magic cookie used to validate the ObbInfo in the footer
     */
    public final static long MAGIC = 0x01059983L;
    /**
     * Lengths of various fields in the footer, in bytes
     */
    public final static int INT_BYTES = Integer.SIZE / Byte.SIZE;
    /**
     * INT_BYTES is 4, LONG_BYTES is 8 and SHORT_BYTES is 2.
     */
    public final static int LONG_BYTES = Long.SIZE / Byte.SIZE;
    public final static int SHORT_BYTES = Short.SIZE / Byte.SIZE;

    /**
     * A value of -1 means unset, and write refuses to run while it stays -1.
     */
    public long packageVersion = -1;

    /**
     * Read in as bytes, then converted to a String.
     */
    public String packageName;

    /**
     * Flags stored in the footer.
     */
    public long flags;

    /**
     * Salt stored in the footer.
     */
    public byte[] salt = new byte[8];

    /**
     * Largest footer size we will read, in bytes.
     */
    public final static int MAX_FOOTER_SIZE = 32 * 1024;

    /**
     * Some constants, in bytes.
     */
    // trailer plus a footer holding at least one package name byte
    public final static int MIN_FILE_SIZE = 33;
    /**
     * PACKAGE_LENGTH_OFFSET is 20, PACKAGE_NAME_OFFSET is 24, SALT_OFFSET is 12, and the trailer
     * is 8 bytes: the footer size int followed by the magic int.
     */
    public final static int PACKAGE_LENGTH_OFFSET = INT_BYTES * 5;
    public final static int PACKAGE_NAME_OFFSET = PACKAGE_LENGTH_OFFSET
            + INT_BYTES;
    public final static int SALT_OFFSET = INT_BYTES * 3;
    public final static int FOOTER_TRAILER_SIZE = LONG_BYTES;

    /**
     * This sets the buffer's byte order as a side effect. The mask keeps the value unsigned, so
     * 0xFFFFFFFF reads as 4294967295, not -1.
     */
    public static long readUnsignedInt(ByteBuffer bb) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        return bb.getInt() & 0x0FFFFFFFFl;
    }

    public static final int FILE_VERSION = 1;

    /**
     * Returns false only on an IOException. Size, magic, version or name-length errors throw a
     * RuntimeException instead.
     */
    public boolean read(File obbFile) {
        return parseFooter(obbFile);
    }

    public String getPackageName() {
        return packageName;
    }

    public void setFlags(long num) {
        flags = num;
    }

    /**
     * The salt must be exactly 8 bytes. It is copied into the existing array, so the caller's
     * array is not kept.
     */
    public void setSalt(byte[] gen_salt) {
        if (gen_salt.length != salt.length) {
            throw new RuntimeException("salt must be " + salt.length
                    + " characters in length");
        }
        System.arraycopy(gen_salt, 0, salt, 0, salt.length);
    }

    public boolean read(String path) {
        return read(new File(path));
    }

    public boolean parseFooter(File f) {
        RandomAccessFile raf = null;
        try {
            long fileLength = f.length();
            if (fileLength < MIN_FILE_SIZE) {
                throw new RuntimeException("file is only " + fileLength + " (less than "
                        + (MIN_FILE_SIZE) + " minimum)");
            }

            raf = new RandomAccessFile(f, "r");

            /**
             * Find the magic number.
             */
            raf.seek(fileLength - FOOTER_TRAILER_SIZE);
            byte b[] = new byte[FOOTER_TRAILER_SIZE];
            raf.readFully(b);
            ByteBuffer buf = ByteBuffer.wrap(b);

            ((Buffer) buf).position(INT_BYTES);
            long magic = readUnsignedInt(buf);
            if (magic != MAGIC) {
                throw new RuntimeException("footer didn't match magic string (expected 0x"
                        + Long.toHexString(MAGIC) + ";got 0x"
                        + Long.toHexString(magic) + ")");
            }

            ((Buffer) buf).rewind();
            // The footer size is the first trailer int. It is capped by the bytes before the
            // trailer and by 32 KiB, so the int cast and the allocation stay bounded.
            long fsize = readUnsignedInt(buf);
            if (fsize > fileLength - FOOTER_TRAILER_SIZE || fsize > MAX_FOOTER_SIZE) {
                throw new RuntimeException("claimed footer size is too large (0x"
                        + Long.toHexString(fsize) + "; file size is 0x"
                        + Long.toHexString(fileLength) + ")");
            }

            /**
             * Verify the footer can hold a package name.
             */
            if (fsize < PACKAGE_NAME_OFFSET + 1) {
                // The footer needs at least 25 bytes: 24 for the fixed fields plus one name byte.
                throw new RuntimeException("claimed footer size is too small (0x"
                        + Long.toHexString(fsize) + "; minimum size is 0x"
                        + Long.toHexString(PACKAGE_NAME_OFFSET + 1));
            }
            int footerlen = (int) fsize;
            // The footer ends immediately before the 8-byte trailer.
            raf.seek(fileLength - footerlen - FOOTER_TRAILER_SIZE);
            byte f_data[] = new byte[footerlen];
            raf.readFully(f_data);
            ByteBuffer bb = ByteBuffer.wrap(f_data);

            /**
             * Pull out file version
             */
            long fileVersion = readUnsignedInt(bb);
            if (fileVersion != FILE_VERSION) {
                throw new RuntimeException("Unsupported ObbFile version "
                        + fileVersion);
            }

            /**
             * Pull out package version
             */
            ((Buffer) bb).position(INT_BYTES);
            packageVersion = readUnsignedInt(bb);

            /**
             * Flags and salt all have fixed header offsets.
             */
            ((Buffer) bb).position(INT_BYTES + INT_BYTES);
            flags = readUnsignedInt(bb);

            ((Buffer) bb).position(SALT_OFFSET);
            bb.get(salt);

            /**
             * Now read the package name.
             */
            ((Buffer) bb).position(PACKAGE_LENGTH_OFFSET);
            long packageNameLen = readUnsignedInt(bb);

            // The name length must be between 1 and footerlen - 24. Any footer bytes after the
            // name are ignored.
            if (packageNameLen == 0
                    || packageNameLen > footerlen - PACKAGE_NAME_OFFSET) {
                throw new RuntimeException("bad ObbFile package name length (0x"
                        + Long.toHexString(packageNameLen) + "; 0x"
                        + Long.toHexString(footerlen - PACKAGE_NAME_OFFSET)
                        + "possible)");
            }

            byte[] packageNameBytes = new byte[(int) packageNameLen];
            ((Buffer) bb).position(PACKAGE_NAME_OFFSET);
            bb.get(packageNameBytes);
            // This decodes with the platform default charset, matching getBytes() in write.
            packageName = new String(packageNameBytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(raf);
        }
        return false;
    }

    public void setPackageVersion(long v) {
        packageVersion = v;
    }

    public void setPackageName(String s) {
        packageName = s;
    }

    /**
     * Appends a footer and trailer to an existing file and never creates one. A name of "com.x"
     * records a footer size of 5 + 24 = 29, so the file grows by 37 bytes.
     */
    public boolean write(File f) {
        if (!f.exists())
            return false;
        try {
            /**
             * To write out the ObbFile structure, we seek to the end of the
             * file, and use the following format:
             * <p/>
             * 1. Write out file version (32 bits)
             * <p/>
             * 2. Write out package version (32 bits)
             * <p/>
             * 3. Write out flags (32 bits)
             * <p/>
             * 4. Write out salt (8 bytes)
             * <p/>
             * 5. Write out package name, prefixed with a 32 bit length
             * <p/>
             * 6. Write out footer size (32 bits)
             * <p/>
             * 7. Write out magic (32 bits)
             */
            long fileLength = f.length();
            RandomAccessFile raf = new RandomAccessFile(f, "rw");

            /**
             * Seek to the end of the file
             */
            raf.seek(fileLength);
            if (packageName == null || packageVersion == -1) {
                throw new RuntimeException("tried to write uninitialized ObbFile data");
            }

            FileChannel out = raf.getChannel();
            // A single 4-byte buffer is reused. putInt and write each move its position to 4, so
            // it is rewound before every put and every write. Otherwise write would find nothing
            // remaining.
            ByteBuffer buffer = ByteBuffer.allocate(INT_BYTES);
            buffer.order(ByteOrder.LITTLE_ENDIAN);

            buffer.putInt(FILE_VERSION);
            ((Buffer) buffer).rewind();
            out.write(buffer);

            ((Buffer) buffer).rewind();
            // Only the low 32 bits of the version are stored.
            buffer.putInt((int) packageVersion);
            ((Buffer) buffer).rewind();
            out.write(buffer);

            ((Buffer) buffer).rewind();
            /**
             * Write out flags (32 bits)
             */
            buffer.putInt((int) flags);
            ((Buffer) buffer).rewind();
            out.write(buffer);

            /**
             * Write out salt
             */
            raf.write(salt);

            ((Buffer) buffer).rewind();
            /**
             * Write out the package name length (32 bits)
             */
            buffer.putInt(packageName.length());
            ((Buffer) buffer).rewind();
            out.write(buffer);

            /**
             * Write out the package name string as bytes.
             */

            raf.write(packageName.getBytes());

            /**
             * Write out the footer size
             */
            ((Buffer) buffer).rewind();
            buffer.putInt(packageName.length() + PACKAGE_NAME_OFFSET);
            ((Buffer) buffer).rewind();
            out.write(buffer);

            ((Buffer) buffer).rewind();
            buffer.putInt((int) MAGIC);
            ((Buffer) buffer).rewind();
            out.write(buffer);
            raf.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean write(String path) {
        return write(new File(path));
    }
}
