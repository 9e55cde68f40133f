/*
 * Before attaching, the base context is passed through ContextHelper.wrap; onCreate then installs
 * ContextHelper on the application and initializes the utilcode Utils.
 */
package cn.melsavio.libraries;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import lu.torrarix.foza.SleepyFox.ContextHelper;

public class BaseApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ContextHelper.wrap(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHelper.install(this);
        Utils.init(this);
    }
}
