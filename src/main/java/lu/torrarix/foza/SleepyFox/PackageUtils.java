/*
 * Wraps PackageManager for questions about installed apps and APK files, and starts the system
 * install and uninstall screens. Most lookups go through packageInfo, which turns a missing
 * package, a null context or an empty name into null. Callers then map null to their own default:
 * false, an empty version name, or -1. This app's version code is cached in a static field after
 * the first read. The remaining methods read manifest meta-data, compare signing certificates by
 * MD5 and pass screen questions to DensityUtil.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.melsavio.libraries.bean.BeanApkInfo;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Installed packages: whether one is there, its version and signature, installing and
 * uninstalling.
 */
public class PackageUtils {

    /**
     * -1 means not read yet. getCachedVersionCode fills it once, and 0 afterwards means the lookup
     * failed.
     */
    public static int cachedVersionCode = -1;

    public static PackageInfo packageInfo(Context context, String packageName, int flags) {
        // A null context or an empty name gives null before the package manager is touched.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return packageInfo(context, packageName, 0) != null;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    public static String getVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName, 0);
        // An installed package whose versionName is unset still returns null here; only a missing
        // package gives "".
        return info == null ? "" : info.versionName;
    }

    /**
     * This app's version code, read once.
     */
    public static int getCachedVersionCode(Context context) {
        // Example: the first call reads, say, 57 and stores it, and later calls skip the lookup. A
        // failed lookup stores 0, which is not below 0, so it is never retried.
        if (cachedVersionCode < 0) {
            PackageInfo info = packageInfo(context, context.getPackageName(), 0);
            cachedVersionCode = info == null ? 0 : info.versionCode;
        }
        return cachedVersionCode;
    }

    /**
     * Version code of the installed package, -1 when it is not installed.
     */
    public static int getInstalledVersionCode(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName, 0);
        return info == null ? -1 : info.versionCode;
    }

    /**
     * Version code of an APK file, -1 when it cannot be read.
     */
    public static int getApkVersionCode(Context context, String path) {
        // The path is not checked: a missing or unparsable file makes getPackageArchiveInfo give
        // null, so the result is -1.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info == null ? -1 : info.versionCode;
    }

    public static List<PackageInfo> getInstalledPackages(Context context) {
        return context.getPackageManager().getInstalledPackages(0);
    }

    /**
     * Apps the user installed (no system apps, not this one), for the game update check.
     */
    public static List<BeanApkInfo> getInstalledApps(Activity activity) {
        List<BeanApkInfo> apps = new ArrayList<>();
        for (PackageInfo info : getInstalledPackages(activity)) {
            // FLAG_SYSTEM is tested as a bit. An updated preinstalled app still carries that bit,
            // so such apps are left out too, and this app's own package is skipped by name.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && !info.packageName.equals(activity.getPackageName())) {
                // Each kept package becomes a BeanApkInfo of its name, version name and version
                // code.
                apps.add(new BeanApkInfo(info.packageName, info.versionName, info.versionCode));
            }
        }
        return apps;
    }

    public static List<BeanApkInfo> getInstalledApks(Activity activity) {
        return getInstalledApps(activity);
    }

    /**
     * The channel source id from the manifest meta-data "SOURCE_ID", 0 when there is none.
     */
    public static int getSourceId(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // getInt gives 0 when the key is missing, and also when the manifest value is not
            // stored as an int.
            return meta == null ? 0 : meta.getInt("SOURCE_ID", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        return DensityUtil.getStatusBarHeight(activity.getResources());
    }

    public static int getScreenWidth(Activity activity) {
        // Index 0 of DensityUtil.getScreenSize is taken as the width.
        return DensityUtil.getScreenSize(activity)[0];
    }

    /**
     * True when the installed package is signed with the certificate whose MD5 is given (hex,
     * any case); false when it is not installed or signed otherwise.
     */
    public static boolean checkLicense(PackageManager pm, String packageName, String md5) {
        try {
            // GET_SIGNATURES returns the certificates the package is signed with; a missing
            // package throws, and that is caught below.
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // Each certificate gets a fresh MD5 digest, and its lowercase hex is compared
                // ignoring case, so "AB12" and "ab12" match alike.
                if (hex(MessageDigest.getInstance("MD5").digest(signature.toByteArray())).equalsIgnoreCase(md5)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, including NameNotFoundException, is logged and the method returns
            // false.
            Logger.error(e);
        }
        return false;
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x formats each byte as unsigned 8 bits in two lowercase digits; for example, byte
            // -1 gives "ff" and 10 gives "0a".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Opens the system installer for the APK, through the app's FileProvider.
     */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileProvider", which must match a provider
        // declared in the manifest, otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(path));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The installer gets read access to the content URI only through this flag.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ActivityNavigator.startActivity(context, intent);
    }

    public static void uninstall(Context context, String packageName) {
        // ACTION_DELETE with a "package:" URI opens the system uninstall prompt for that package,
        // and the user still has to confirm.
        ActivityNavigator.startActivity(context, new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }

    public static void uninstallApp(Context context, String packageName) {
        uninstall(context, packageName);
    }

    public static void uninstallPackage(Context context, String packageName) {
        uninstall(context, packageName);
    }
}
