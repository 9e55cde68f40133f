/*
 * Lets the user pick an app to upload, from two tabs: installed apps and local install packages.
 * Both tab fragments share one listener. When either reports a selection, the listener puts the
 * name, path and icon path into the result Intent, sets RESULT_OK and finishes, so the caller
 * reads them in onActivityResult.
 */
package com.a3733.gamebox.ui.up;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.up.tab.UpChooseApkFragment;
import com.a3733.gamebox.ui.up.tab.UpChooseAppFragment;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;

public class UpChooseAppActivity extends BaseTabActivity {

    /**
     * Extra keys the caller reads from the result Intent, and they must match on both sides.
     */
    public static final String SELECTED_APP_NAME = "selected_app_name";
    public static final String SELECTED_APP_PATH = "selected_app_path";
    public static final String SELECTED_APP_ICON_PATH = "selected_app_icon_path";


    public static void startForResult(Activity activity, int requestCode) {
        ActivityNavigator.startActivityForResult(activity, UpChooseAppActivity.class, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_choose_app;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("添加资源");
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UpChooseAppFragment fragment = UpChooseAppFragment.newInstance();
        // A single listener for both tabs means the caller gets the same result shape whichever
        // tab the pick came from.
        UpChooseAppActivity.OnItemSelectedListener listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(String path, String iconPath, String name) {
                Intent intent = new Intent();
                intent.putExtra(SELECTED_APP_NAME, name);
                intent.putExtra(SELECTED_APP_PATH, path);
                intent.putExtra(SELECTED_APP_ICON_PATH, iconPath);
                // The result is set before finish(), so it reaches the caller.
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        fragment.setOnItemSelectedListener(listener);
        adapter.addItem(fragment, "本地应用");

        UpChooseApkFragment fragment1 = UpChooseApkFragment.newInstance();
        fragment1.setOnItemSelectedListener(listener);
        adapter.addItem(fragment1, "本地安装包");

        // Called after both fragments are added, so both tabs appear.
        setupTabs();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String path, String iconPath, String name);
    }
}
