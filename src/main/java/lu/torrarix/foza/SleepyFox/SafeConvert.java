/*
 * Converts loosely typed values to primitives by parsing the trimmed text from toString. On null
 * input or any parse failure it returns a caller-given default, or 0 or false, instead of
 * throwing.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * 类型安全转换工具
 */
public class SafeConvert {

    public static int toIntOr(Object obj, int defaultValue) {
        try {
            if (obj == null) return defaultValue;
            String str = obj.toString().trim();
            // Text after the last dot is cut off, not rounded. "12.9" gives 12 and "-3.5" gives
            // -3, while "1.2.3" leaves "1.2", which fails and gives the default.
            if (str.contains(".")) {
                return Integer.valueOf(str.substring(0, str.lastIndexOf(".")));
            }
            return Integer.valueOf(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Only null maps to the default; the unchecked cast lets any non-null value through as T.
     */
    public static <T> T castOr(Object obj, T defaultValue) {
        if (obj == null) return defaultValue;
        return (T) obj;
    }

    public static double toDouble(Object obj) {
        return toDoubleOr(obj, 0);
    }

    public static float toFloat(Object obj) {
        return toFloatOr(obj, 0);
    }

    public static double toDoubleOr(Object obj, int defaultValue) {
        double value;
        try {
            if (obj == null) {
                return (double)defaultValue;
            }

            String str = obj.toString().trim();
            value = Double.valueOf(str);
        } catch (Exception e) {
            return (double)defaultValue;
        }

        return value;
    }

    public static float toFloatOr(Object obj, long defaultValue) {
        float value;
        try {
            if (obj == null) {
                return (float)defaultValue;
            }

            String str = obj.toString().trim();
            value = Float.valueOf(str);
        } catch (Exception e) {
            return (float)defaultValue;
        }

        return value;
    }

    public static int toInt(Object obj) {
        return toIntOr(obj, 0);
    }

    public static boolean toBoolean(Object obj) {
        return toBooleanOr(obj, false);
    }

    public static boolean toBooleanOr(Object obj, boolean defaultValue) {
        try {
            if (obj == null) return defaultValue;
            String str = obj.toString().trim().trim();
            // Any text other than exactly "false" counts as true, so "0", "no", "" and "FALSE" all
            // give true.
            return !"false".equals(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long toLong(Object obj) {
        return toLongOr(obj, 0);
    }

    public static long toLongOr(Object obj, long defaultValue) {
        try {
            if (obj == null) return defaultValue;
            String str = obj.toString().trim();
            // Uses the same truncation as toIntOr, so "7.99" gives 7.
            if (str.contains(".")) {
                return Long.valueOf(str.substring(0, str.lastIndexOf(".")));
            }
            return Long.valueOf(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String toStringSafe(Object obj) {
        try {
            // A null obj throws here; the exception is caught and an empty string is returned.
            return obj.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
