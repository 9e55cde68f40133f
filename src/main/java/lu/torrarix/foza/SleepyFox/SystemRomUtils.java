/*
 * Identifies the device ROM family from system properties and the build display string.
 * getSystemProperty runs the getprop command and returns its first line of output; the MIUI checks
 * parse ro.miui.ui.version.code, and the Flyme check parses the leading digits of Build.DISPLAY.
 * getRomType runs the checks in order, starting with MIUI, and caches the chosen RomType code in
 * the static cachedRomType so later calls skip spawning the processes.
 */
package lu.torrarix.foza.SleepyFox;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SystemRomUtils {

    public static class RomType {
        public static final int MIUI = 0x0001; // MIUI
        public static final int FLYME = 0x0002; // FLYME
        public static final int EMUI = 0x0003; // EMUI
        public static final int OTHER = 0x0004; // OTHER
    }

    /**
     * Null until getRomType first runs; after that, its value is returned directly.
     */
    public static Integer cachedRomType;

    /**
     * 是否是 MIUI 系统
     *
     * @return boolean
     */
    public static boolean isMiuiV5Plus() {
        String version = getSystemProperty("ro.miui.ui.version.code");
        if (!TextUtils.isEmpty(version)) {
            try {
                int versionCode = SafeConvert.toInt(version);
                // A version code of 4 or more counts as a match; a missing property or a
                // conversion exception gives false.
                if (versionCode >= 4) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 是否是 Flyme4.0 以上
     *
     * @return boolean
     */
    public static boolean isFlymeOs4Plus() {
        int version = getFlymeVersion();
        return version >= 4;
    }

    /**
     * 判断是否是 EMUI 系统
     *
     * @return boolean
     */
    public static boolean isOtherRom() {
        return true;
    }

    /**
     * 获取 MIUI 版本
     *
     * @return 返回 0 表示非MIUI系统
     */
    public static int getMiuiVersion() {
        String version = getSystemProperty("ro.miui.ui.version.code");
        if (!TextUtils.isEmpty(version)) {
            try {
                return SafeConvert.toInt(version);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0; // 0 代表 非 miui
    }

    /**
     * Flyme version
     *
     * @return int
     */
    public static int getFlymeVersion() {
        String display = Build.DISPLAY;
        int flymeVersion = 0; // 0 代表 非 flyme
        // Example: "Flyme OS 4.5.1" becomes "4.5.1" after the three removals, and its leading
        // digits give 4.
        if (!TextUtils.isEmpty(display) && display.contains("Flyme")) {
            display = display.replaceAll("Flyme", "");
            display = display.replaceAll("OS", "");
            display = display.replaceAll(" ", "");
            // The leading run of digits is parsed, so versions of 10 and above are kept whole.
            int end = 1;
            // end starts at 1 and advances while the characters are digits: for "10.1.0A" it stops
            // at the dot with end at 2, so "10" is parsed.
            while (end < display.length() && Character.isDigit(display.charAt(0))
                    && Character.isDigit(display.charAt(end))) {
                end++;
            }
            flymeVersion = NumberParser.parseInt(display.substring(0, end));
        }
        return flymeVersion;
    }

    /**
     * 获取当前系统 android SystemProperty
     *
     * @param name 属性名称
     */
    public static String getSystemProperty(String name) {
        String line;
        BufferedReader input = null;
        try {
            // getprop prints the property value; only the first line of its output is read, and
            // readLine gives null if there is none.
            Process p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            // Closing again here covers the path where readLine throws; closing an already closed
            // reader has no effect.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * 获得当前手机的ROM类型
     *
     * @return int 枚举值
     */
    public static int getRomType() {
        if (cachedRomType != null) {
            return cachedRomType;
        }
        // Order decides overlaps: a device that passes both the MIUI and the Flyme checks is
        // reported as MIUI.
        if (isMiuiV5Plus()) {
            cachedRomType = RomType.MIUI;
        } else if (isFlymeOs4Plus()) {
            cachedRomType = RomType.FLYME;
        } else if (isOtherRom()) {
            cachedRomType = RomType.EMUI;
        } else {
            cachedRomType = RomType.OTHER;
        }
        return cachedRomType;
    }

}
