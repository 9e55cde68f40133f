/*
 * Lists the apps installed on the device for selection, gated by a stored consent flag. On
 * refresh, getData runs directly if consent is already held. Otherwise a dialog asks for consent,
 * and confirming stores it and loads. A package broadcast receiver is registered when the view is
 * built and unregistered when it is destroyed. While consent holds, it re-runs the adapter's
 * refresh whenever an app is added, removed or changed. The adapter does the loading itself and
 * reports completion through an Action callback.
 */
package com.a3733.gamebox.ui.up.tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.up.UpChooseAppActivity;
import com.a3733.gamebox.ui.up.adapter.ChooseAppAdapter;
import com.a3733.gamebox.widget.dialog.CommonDialog;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

import lu.torrarix.foza.SleepyFox.AppPreferences;

public class UpChooseAppFragment extends BaseRecyclerFragment {

    public ChooseAppAdapter adapter;
    public UpChooseAppActivity.OnItemSelectedListener itemSelectedListener;

    public static UpChooseAppFragment newInstance() {
        return new UpChooseAppFragment();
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

        adapter = new ChooseAppAdapter(activity);
        adapter.setOnItemSelectedListener(itemSelectedListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);
        // Registered once per view creation and paired with the unregister in onDestroyView, so
        // recreating the view never stacks receivers.
        registerPackageReceiver();
    }

    public final void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: URI as data, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        activity.registerReceiver(packageReceiver, filter);
    }

    public final void unregisterPackageReceiver() {
        activity.unregisterReceiver(packageReceiver);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down so a late package broadcast cannot refresh an
        // adapter whose list is gone.
        unregisterPackageReceiver();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Having game-update checking enabled counts as consent, so the flag is set and no dialog
        // is shown.
        if (AppPreferences.getInstance().isCheckGameUpdate()) {
            AppPreferences.getInstance().setAppManagerGetInstalledApp(true);
        }

        if (AppPreferences.getInstance().isAppManagerGetInstalledApp()) {
            getData();
        } else {
            CommonDialog dialog = new CommonDialog(activity, true);
            dialog.setMsg("是否允许获取设备已安装列表");
            dialog.setPositiveBtn(getString(R.string.confirm), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPreferences.getInstance().setAppManagerGetInstalledApp(true);
                    getData();
                }
            });
            // Declining leaves the flag unset, so the next refresh asks again; meanwhile the list
            // shows a failure state and an explanatory dialog.
            dialog.setCancelBtn(getString(R.string.not_required_for_the_time_being), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerView.onNg(-1, getString(R.string.failed_to_get_app_list_1));
                    CommonDialog dialog = new CommonDialog(activity);
                    dialog.setMsg(getString(R.string.failed_to_get_app_list_1));
                    dialog.setTitle(getString(R.string.insufficient_permissions));
                    dialog.setPositiveBtn(getString(R.string.confirm), null);
                    dialog.show();
                }
            });
            dialog.show();
        }
    }

    public final void getData() {
        // The adapter loads the installed apps itself; this Action runs when it finishes and ends
        // the refresh state.
        adapter.refresh(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        // The load can finish after the view is destroyed, when recyclerView and
                        // getString are no longer usable, so the callback returns early.
                        if (viewDestroyed) return ;
                        recyclerView.onOk(false, getString(R.string.no_installed_packages));
                    }
                });
    }

    // Reloads the installed app list whenever a package is added, removed or changed
    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Without stored consent, package events are ignored and no installed-app query is
            // made.
            if (AppPreferences.getInstance().isAppManagerGetInstalledApp()) {
                // The no-op Action means background reloads update the rows but leave the refresh
                // indicator untouched.
                adapter.refresh(Functions.EMPTY_ACTION);
            }
        }
    };

    @Override
    public void onLoadMore() {

    }

    /**
     * Same order rule as the adapter wiring: the listener must be set before initViews, which
     * hands it to the adapter.
     */
    public void setOnItemSelectedListener(UpChooseAppActivity.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

}
