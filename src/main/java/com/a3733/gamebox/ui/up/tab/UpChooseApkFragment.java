/*
 * Finds the APK files on device storage and lists them so the user can pick one. A refresh first
 * asks for storage permission. On grant, getData parses each archive for its label, icon, version
 * and size, then refreshes the recycler list. On denial, it shows a dialog and puts the list into
 * its failure state. The item-selection listener reaches the adapter only when initViews builds
 * it, so setOnItemSelectedListener must be called before the view is created.
 */
package com.a3733.gamebox.ui.up.tab;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.up.UpChooseAppActivity;
import com.a3733.gamebox.ui.up.adapter.ChooseApkAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.AppInfo;
import lu.torrarix.foza.SleepyFox.FileUtils;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionHelper;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;

public class UpChooseApkFragment extends BaseRecyclerFragment {

    public ChooseApkAdapter adapter;
    /**
     * getData clears and refills this same list object instead of replacing it, then notifies the
     * adapter it was constructed with.
     */
    public List<AppInfo> apkInfos = new ArrayList<>();
    public UpChooseAppActivity.OnItemSelectedListener itemSelectedListener;

    public static UpChooseApkFragment newInstance() {
        return new UpChooseApkFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        setHasOptionsMenu(true);

        adapter = new ChooseApkAdapter(activity, apkInfos);
        adapter.setOnItemSelectedListener(itemSelectedListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);
    }

    @Override
    public void onRefresh() {
        // Only write access to external storage is requested; reading the APK paths below depends
        // on it being granted.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionHelper.requestPermissions(activity, permissions,
                "需要申请存储权限才能使用该功能",
                new PermissionCallback() {
            @Override
            public void onGranted(boolean allGranted) {
                getData();
            }

            @Override
            public void onDenied() {
                PermissionHelper.showPermissionDeniedDialog(activity,
                        activity.getString(R.string.authorization_denied1),
                        "没有权限无法使用该功能");
                // The -1 code and insufficient-permissions text leave the list in an error state
                // instead of an endless refresh spinner.
                recyclerView.onNg(-1, getString(R.string.insufficient_permissions));
            }
        });
    }
    
    public final void getData() {
        // The query may return null, which is treated like an empty result: the list is cleared
        // and nothing is added.
        List<String> apkFiles = FileUtils.queryFilePathsBySuffix(activity, new String[]{".apk"});
        apkInfos.clear();
        if (apkFiles != null) {
            PackageManager pm = activity.getPackageManager();
            for (String filePath : apkFiles) {
                try {
                    File file = new File(filePath);
                    // Paths from the query can be stale or point at directories, so only existing
                    // regular files are parsed.
                    if (file.exists() && file.isFile()) {
                        // getPackageArchiveInfo returns null for an archive it cannot parse; the
                        // dereference below then throws, the catch swallows it, and only that file
                        // is skipped.
                        PackageInfo pi = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);

                        AppInfo apkInfo = new AppInfo();
                        apkInfo.setName(pi.applicationInfo.loadLabel(pm).toString());
                        apkInfo.setIcon(pm.getApplicationIcon(pi.applicationInfo));
                        apkInfo.setPath(filePath);
                        // Size is stored as formatted text, not bytes, so it cannot be sorted
                        // numerically later.
                        apkInfo.setSize(SpeedFormatter.formatSize(file.length()));
                        apkInfo.setVersionName(pi.versionName);
                        apkInfo.setVersionCode(pi.versionCode);
                        apkInfos.add(apkInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs even when nothing was found, so a cleared list is redrawn empty and the no-data
        // text is supplied.
        adapter.notifyDataSetChanged();
        recyclerView.onOk(false, getString(R.string.no_data));
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Only stores the listener; the adapter copies it in initViews, so calls after that do not
     * reach it.
     */
    public void setOnItemSelectedListener(UpChooseAppActivity.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

}
