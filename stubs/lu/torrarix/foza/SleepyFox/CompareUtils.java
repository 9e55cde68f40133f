package lu.torrarix.foza.SleepyFox;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;

/**
 * Stands in for MiPush's relocated thrift TBaseHelper, under the method names the copied push
 * structs call; each one passes to the served libthrift TBaseHelper.
 */
public final class CompareUtils {

    public static int compareBoolean(boolean a, boolean b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareBooleans(boolean a, boolean b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareShorts(short a, short b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareInts(int a, int b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareLong(long a, long b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareLongs(long a, long b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareString(String a, String b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareStrings(String a, String b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareObject(Comparable a, Comparable b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareObjects(Comparable a, Comparable b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareComparables(Comparable a, Comparable b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareLists(List a, List b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareMap(Map a, Map b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int compareMaps(Map a, Map b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static void appendByteBuffer(ByteBuffer bb, StringBuilder sb) {
        TBaseHelper.toString(bb, sb);
    }

    public static byte[] copyByteBuffer(ByteBuffer bb) {
        return TBaseHelper.byteBufferToByteArray(bb);
    }
}
