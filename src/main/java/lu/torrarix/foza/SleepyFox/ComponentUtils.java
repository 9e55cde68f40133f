/*
 * Static package-manager queries that report whether another app exposes a given activity, service
 * or content provider. Each method asks PackageManager directly and holds no state. Lookup
 * failures become null or false instead of exceptions, and some methods also write the failure
 * through Logger.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.List;

public class ComponentUtils {

    /** 让系统解析 Intent 对应的 Activity 组件，无法解析时返回 null。 */
    public static ComponentName resolveComponent(Context c, Intent i) {
        if (i == null) return null;
        try {
            // resolveActivity 一步到位
            ResolveInfo ri = c.getPackageManager()
                    .resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY);
            // activityInfo supplies both the package and the class, giving an explicit component
            // that can be set on a later intent.
            if (ri != null) {
                // 确定目标组件
                return new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    public static boolean isActivityAvailable(Context context, ComponentName componentName) {
        try {
            Intent intent = new Intent();
            intent.setComponent(componentName);
            // getActivityInfo throws NameNotFoundException for an unknown component, which the
            // catch turns into false; the returned info itself is not used.
            context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true only when the target package declares an exported, enabled service whose class
     * name equals the fixed handler name and whose package differs from the caller's own, so the
     * caller never matches itself; an unknown package is logged and gives false.
     */
    public static boolean hasPushService(Context context, String target) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(target, PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo s : info.services) {
                    if (s.exported && s.enabled && "com.xiaomi.mipush.sdk.PushMessageHandler".equals(s.name)
                            && !context.getPackageName().equals(s.packageName)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.log("checkService " + e);
        }
        return false;
    }

    /** 判断目标包可否处理给定 Intent 的 Service */
    public static boolean hasServiceForAction(Context context, String targetPkg, String action) {
        try {
            PackageManager pm = context.getPackageManager();

            Intent intent = new Intent(action);
            intent.setPackage(targetPkg);

            // GET_INTENT_FILTERS only adds filter data to each match; an empty result list means
            // the package has no service for the action.
            List<ResolveInfo> services = pm.queryIntentServices(
                    intent,
                    PackageManager.GET_INTENT_FILTERS
            );

            return services != null && !services.isEmpty();
        } catch (Exception e) {
            Logger.log("checkService action: " + action + ", " + e);
            return false;
        }
    }

    /** 判断目标包可否处理给定 Intent 的 Activity（不必真正启动） */
    public static boolean hasActivityForAction(Context context, String targetPkg, String action) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent(action);
            intent.setPackage(targetPkg);   // 限定到目标包
            ResolveInfo ri = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return ri != null;             // null 表示不可见/不存在
        } catch (Exception e) {
            Logger.log("checkActivity action: " + action + ", " + e);
            return false;
        }
    }

    /**
     * Matches on the exact authority string and requires the provider to be both enabled and
     * exported; any exception while scanning is logged and yields false.
     */
    public static boolean hasProviderForAuthority(Context context, String authority) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ProviderInfo> providers = pm.queryContentProviders(
                    null,  // 所有进程
                    0,
                    PackageManager.GET_PROVIDERS
            );
            if (providers != null && !providers.isEmpty()) {
                for (ProviderInfo p : providers) {
                    if (p.enabled && p.exported && p.authority.equals(authority)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger.log("checkProvider " + e);
        }
        return false;
    }
}
