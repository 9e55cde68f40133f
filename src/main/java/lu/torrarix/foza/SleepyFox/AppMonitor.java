package lu.torrarix.foza.SleepyFox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports apps installed on or removed from the device to its listeners, from the system's
 * package broadcasts; the receiver is registered with the first listener. A screen that adds a
 * listener removes it when it is destroyed.
 */
public class AppMonitor {

    public static final int TYPE_ADDED = 1;
    public static final int TYPE_REMOVED = 2;

    public static final AppMonitor instance = new AppMonitor();

    public final List<AppMonitorListener> listeners = new CopyOnWriteArrayList<>();
    public BroadcastReceiver receiver;

    public static AppMonitor getInstance() {
        return instance;
    }

    public synchronized void addListener(Context context, AppMonitorListener listener) {
        listeners.add(listener);
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getData() == null) {
                    return;
                }
                int type = Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) ? TYPE_ADDED : TYPE_REMOVED;
                AppEvent event = new AppEvent(intent.getData().getSchemeSpecificPart(), type);
                for (AppMonitorListener l : listeners) {
                    l.onEvent(event);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    public void removeListener(AppMonitorListener listener) {
        listeners.remove(listener);
    }
}
