/*
 * Shows installed games that have updates. On refresh it reads the installed-app list from the
 * device, sends it to the server through upgradeGames, and fills UpdateAdapter with the games that
 * come back. Reading the installed list depends on a stored preference. When that preference is
 * not set, a dialog asks the user first, and the choice either sets it and loads the list or shows
 * a failure state. A package broadcast receiver is registered in init2 and unregistered in
 * onDestroyView, and it calls onRefresh whenever an app is installed, removed or changed.
 */
package com.a3733.gamebox.ui.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.bean.BeanApkInfo;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpdateAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.dialog.CommonDialog;

import java.util.List;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.PackageUtils;

/**
 * 游戏更新
 */
public class UpdateFragment extends BaseRecyclerFragment {

    /**
     * Argument key that init2 reads back; keeping it in the fragment's arguments lets the value
     * survive the system recreating the fragment.
     */
    public static final String WEB_APP_ARG = "is_web_app";

    public UpdateAdapter adapter;
    public boolean isWebApp;

    public static UpdateFragment newInstance(boolean isWebApp) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putBoolean(WEB_APP_ARG, isWebApp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update;
    }

    @Override
    public void init2() {
        registerPackageReceiver();
        if (getArguments() != null) {
            // isWebApp stays false when no arguments were set, and the adapter only gets the value
            // held at the moment initViews runs.
            isWebApp = getArguments().getBoolean(WEB_APP_ARG);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new UpdateAdapter(activity, isWebApp);
        recyclerView.setAdapter(adapter);
        refreshLayout.setBackgroundResource(R.color.transparent);

        // Item spacing is given in dp and converted to pixels, so the gaps scale with screen
        // density.
        recyclerView.addItemDecoration(new RecycleViewItemDecoration(
                DensityUtil2.dpToPx(20.0F), DensityUtil2.dpToPx(18.0F), true));
    }

    public final void loadUpdateList() {
        List<BeanApkInfo> beanGames = PackageUtils.getInstalledApps(activity);
        // An empty installed list skips the network call, so the refresh spinner must be stopped
        // here because no callback will arrive to stop it.
        if (beanGames.isEmpty()) {
            emptyLayout.onOk(true, getString(R.string.no_installed_packages));
            refreshLayout.setRefreshing(false);
        } else {
            GameBoxApi.getInstance().upgradeGames(beanGames, activity, new HttpCallback<JBeanGameList>() {
                @Override
                public void onFailure(int code, String msg) {
                    // Failures go to the recycler view's error state with the server code and
                    // message.
                    recyclerView.onNg(code, msg);
                }

                @Override
                public void onSuccess(JBeanGameList jbean) {
                    List<BeanGame> beanGameList = jbean.getData().getList();
                    adapter.setItems(beanGameList);
                    recyclerView.onOk(false, jbean.getMsg());
                }
            });
        }
    }

    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any add, remove or change broadcast reloads the whole list rather than updating a
            // single entry.
            onRefresh();
        }
    };

    // 注册广播
    public final void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        activity.registerReceiver(packageReceiver, filter);
    }

    // 注销广播
    public final void unregisterPackageReceiver() {
        activity.unregisterReceiver(packageReceiver);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so the receiver can no longer call onRefresh once the views
        // are torn down.
        unregisterPackageReceiver();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // 判断是否获取了已安装应用列表权限
        if (AppPreferences.getInstance().isCheckGameUpdate()) {
            // When the update-check setting is on, consent is recorded automatically and the
            // dialog below is skipped.
            AppPreferences.getInstance().setAppManagerGetInstalledApp(true);
        }
        if (AppPreferences.getInstance().isAppManagerGetInstalledApp()) {
            loadUpdateList();
        } else {
            CommonDialog commonDialog = new CommonDialog(getActivity(), true);
            commonDialog.setMsg(getString(R.string.update_check_needs_to_get_the_installed_list_of_devices));
            commonDialog.setTitle(getString(R.string.update_check));
            commonDialog.setPositiveBtn(getString(R.string.confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saved before loading so later refreshes go straight to loadUpdateList
                    // without asking again.
                    AppPreferences.getInstance().setAppManagerGetInstalledApp(true);
                    loadUpdateList();
                }
            });
            commonDialog.setCancelBtn(getString(R.string.not_required_for_the_time_being), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining leaves the flag unset: the list shows an error state, a second
                    // one-button dialog explains why, and the next refresh asks again.
                    recyclerView.onNg(-1, getString(R.string.failed_to_get_app_list_1));
                    CommonDialog commonDialog = new CommonDialog(getActivity());
                    commonDialog.setMsg(getString(R.string.failed_to_get_app_list_1));
                    commonDialog.setTitle(getString(R.string.insufficient_permissions));
                    commonDialog.setPositiveBtn(getString(R.string.confirm), null);
                    commonDialog.show();
                }
            });
            commonDialog.show();
        }
    }

    /**
     * Left empty; the update list is loaded only through onRefresh and the consent dialog.
     */
    @Override
    public void onLoadMore() {
    }

}
