package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * Static helpers only; the constructor throws so that no instance can be made.
 */
public final class ManifestMeta {
    public ManifestMeta() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取指定 activity 在清单配置文件中 meta-data 节点值
     *
     * @param key key 值
     * @return value 值
     */
    public static String getActivityMeta(@NonNull Activity activity, @NonNull String key) {
        // The runtime class is used, so a subclass is looked up under its own manifest entry, not
        // its parent's.
        return getActivityMetaByClass(activity.getClass(), key);
    }

    /**
     * 获取指定 activity 在清单配置文件中 meta-data 节点值
     *
     * @param key key 值
     * @return value 值
     */
    public static String getActivityMetaByClass(@NonNull Class<? extends Activity> clz, @NonNull String key) {
        PackageManager pm = Utils.getApp().getPackageManager();
        // The class must be declared in the manifest of this context's package; otherwise the
        // lookup throws and an empty string is returned.
        ComponentName componentName = new ComponentName(Utils.getApp(), clz);
        try {
            // GET_META_DATA is needed, or metaData is not filled in.
            ActivityInfo info = pm.getActivityInfo(componentName, PackageManager.GET_META_DATA);
            // Any value type becomes text through String.valueOf: an integer 3 gives "3". A key
            // absent from the meta-data gives the text "null", not an empty string.
            return String.valueOf(info.metaData == null ? null : info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前 app 在清单配置文件中 meta-data 节点值
     *
     * @param key key 值
     * @return value 值
     */
    public static String getAppMeta(@NonNull String key) {
        PackageManager pm = Utils.getApp().getPackageManager();
        String packName = Utils.getApp().getPackageName();
        try {
            // The application-level meta-data is read from the application element, not from any
            // component.
            ApplicationInfo info = pm.getApplicationInfo(packName, PackageManager.GET_META_DATA);
            return String.valueOf(info.metaData == null ? null : info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取指定 receiver 在清单配置文件中 meta-data 节点值
     *
     * @param receiver 接收广播
     * @param key      key 值
     * @return value 值
     */
    public static String getReceiverMeta(@NonNull BroadcastReceiver receiver, @NonNull String key) {
        // The runtime class is used, so the receiver must be declared under that exact class name.
        return getReceiverMetaByClass(receiver.getClass(), key);
    }

    /**
     * 获取指定 service 在清单配置文件中 meta-data 节点值
     *
     * @param service 服务
     * @param key     key 值
     * @return value 值
     */
    public static String getServiceMeta(@NonNull Service service, @NonNull String key) {
        return getServiceMetaByClass(service.getClass(), key);
    }

    /**
     * 获取指定 receivere 在清单配置文件中 meta-data 节点值
     *
     * @param clz 接收广播的 class
     * @param key key 值
     * @return value 值
     */
    public static String getReceiverMetaByClass(@NonNull Class<? extends BroadcastReceiver> clz, @NonNull String key) {
        PackageManager pm = Utils.getApp().getPackageManager();
        ComponentName componentName = new ComponentName(Utils.getApp(), clz);
        try {
            // Receivers are described by ActivityInfo, which is why that type is used here.
            ActivityInfo info = pm.getReceiverInfo(componentName, PackageManager.GET_META_DATA);
            return String.valueOf(info.metaData == null ? null : info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取指定 service 在清单配置文件中 meta-data 节点值
     *
     * @param clz 服务 class
     * @param key key 值
     * @return value 值
     */
    public static String getServiceMetaByClass(@NonNull Class<? extends Service> clz, @NonNull String key) {
        PackageManager pm = Utils.getApp().getPackageManager();
        ComponentName componentName = new ComponentName(Utils.getApp(), clz);
        try {
            // As with the other lookups, a service missing from the manifest gives an empty
            // string.
            ServiceInfo info = pm.getServiceInfo(componentName, PackageManager.GET_META_DATA);
            return String.valueOf(info.metaData == null ? null : info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
