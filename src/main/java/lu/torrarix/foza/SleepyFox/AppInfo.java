/*
 * Mutable holder filled through setters, where setName, setPath and getFilePath are aliases that
 * write and read the same fields as setAppName, setApkPath and getApkPath. The selected flag backs
 * the SelectManager.Selectable interface, so SelectManager can read and flip it on the entry
 * itself. Two statics are shared by every instance: getVersionName forwards to PackageUtils, and
 * getSearchHint picks a keyword from AppCache's hot-search config. The position of that keyword
 * comes from one counter that only refreshSearchHint advances.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.a3733.gamebox.bean.BeanConfigHotSearch;
import com.a3733.gamebox.bean.JBeanIndexExtra;

import java.util.List;

/**
 * An app on the device, in the sandbox or in an APK file, as the app lists show it (name, icon,
 * APK path, version, selection). Also this app's version name and the search box hint, which
 * steps through the server's hot searches.
 */
public class AppInfo implements SelectManager.Selectable {

    /**
     * One counter for the whole process, starting at 0, so the first hint is the first hot search
     * until refreshSearchHint is called.
     */
    private static int searchHintIndex;

    private PackageInfo packageInfo;
    private String packageName;
    private String appName;
    private Drawable icon;
    private String apkPath;
    private String size;
    private String versionName;
    private int versionCode;
    private boolean selected;

    public static String getVersionName(Context context) {
        return PackageUtils.getVersionName(context);
    }

    /**
     * The current hot search keyword, "" when the server gave none.
     */
    public static String getSearchHint(Context context) {
        JBeanIndexExtra.ConfigsBean configs = AppCache.getInstance().configs();
        // A missing config and a config without a hot-search list both end up as null here, and
        // the check below treats them like an empty list.
        List<BeanConfigHotSearch> hotSearch = configs == null ? null : configs.getHotSearch();
        if (hotSearch == null || hotSearch.isEmpty()) {
            return "";
        }
        // The counter wraps around the list by modulo, so with 3 hot searches and a counter of 5,
        // 5 % 3 = 2 picks the third keyword, and the next refresh (6 % 3 = 0) returns to the
        // first.
        return hotSearch.get(searchHintIndex % hotSearch.size()).getKeyword();
    }

    /**
     * Moves the hint on to the next hot search.
     */
    public static void refreshSearchHint() {
        searchHintIndex++;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Alias of setAppName, which writes the same appName field.
     */
    public void setName(String name) {
        setAppName(name);
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    /**
     * Reads apkPath, the same field as getApkPath, so the file path and the APK path are always
     * one value.
     */
    public String getFilePath() {
        return apkPath;
    }

    /**
     * Alias of setApkPath, so a path set here is what getApkPath and getFilePath return.
     */
    public void setPath(String path) {
        setApkPath(path);
    }

    /**
     * Size is kept as ready-made text, so this class neither computes nor formats it.
     */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
