/*
 * Lists installed apps and supports a batch-uninstall mode. Listing needs the user's consent,
 * stored in AppPreferences, and onRefresh asks for it with a dialog when it is absent. A package
 * broadcast receiver, registered in initViews and unregistered in onDestroyView, reloads the list
 * on install, removal or change, but only once consent exists. The adapter calls batchDelete to
 * enter batch mode and hand over its selection list. The options menu then shows uninstall and
 * quit items, and either one returns the screen to normal mode.
 */
package com.a3733.gamebox.ui.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.InstalledAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.dialog.CommonDialog;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.PackageUtils;

public class InstalledFragment extends BaseRecyclerFragment implements InstalledAdapter.BatchDeleteListener {

    public static final String EXTRA_IS_WEB_APP = "is_web_app";

    public static InstalledFragment newInstance(boolean isWebApp) {
        InstalledFragment fragment = new InstalledFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_WEB_APP, isWebApp);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Menu item ids added in onCreateOptionsMenu and matched in onOptionsItemSelected.
     */
    public static final int ITEM_BATCH_UNINSTALL = 1;
    public static final int ITEM_QUIT_UNINSTALL = 2;
    public boolean batchMode;//是否是批量卸载模式
    public InstalledAdapter adapter;
    public boolean isWebApp;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        if (getArguments() != null) {
            isWebApp = getArguments().getBoolean(EXTRA_IS_WEB_APP);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        setHasOptionsMenu(true);
        // Built with isWebApp from init2, which must have run first.
        adapter = new InstalledAdapter(activity, isWebApp);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewItemDecoration(
                DensityUtil2.dpToPx(20), DensityUtil2.dpToPx(18), true));

        refreshLayout.setBackgroundResource(R.color.transparent);
        registerPackageReceiver();
        adapter.setOnBatchDelete(this);
    }

    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Events arriving before consent are ignored. adapter is set before registration, so
            // it is non-null here.
            if (AppPreferences.getInstance().isAppManagerGetInstalledApp()) {
                adapter.refresh(Functions.EMPTY_ACTION);
            }
        }
    };

    public final void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // The package scheme is needed for these actions to match, since their intents carry
        // package: data URIs.
        filter.addDataScheme("package");
        activity.registerReceiver(packageReceiver, filter);
    }

    public final void unregisterPackageReceiver() {
        activity.unregisterReceiver(packageReceiver);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem itemBatchUninstall = menu.add(Menu.NONE,
                ITEM_BATCH_UNINSTALL, Menu.NONE, R.string.batch_uninstaller);
        itemBatchUninstall.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItem itemQuitUninstall = menu.add(Menu.NONE,
                ITEM_QUIT_UNINSTALL,
                Menu.NONE,
                R.string.quit_uninstall);
        itemQuitUninstall.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Both items are added each time but shown only in batch mode. setBatchMode calls
        // invalidateOptionsMenu so this runs again.
        if (batchMode) {
            itemBatchUninstall.setVisible(true);
            itemQuitUninstall.setVisible(true);
        } else {
            itemBatchUninstall.setVisible(false);
            itemQuitUninstall.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fast repeat returns true, consuming the tap without passing it to the superclass.
        if (ClickGuard.isFastClick())
            return true;
        switch (item.getItemId()) {
            case ITEM_BATCH_UNINSTALL:
                uninstallSelected();
                break;
            case ITEM_QUIT_UNINSTALL:
                exitBatchMode();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After batchDelete this holds the adapter's own list, not a copy, so changes the adapter
     * makes to it show here.
     */
    public List<String> selectedPackages = new ArrayList<>();

    public final void uninstallSelected() {
        // An empty selection only shows a toast and stays in batch mode. Null entries are skipped,
        // and each non-null package logs one uninstall event.
        if (selectedPackages.size() == 0) {
            Toast.makeText(activity, R.string.please_select_the_app_to_uninstall_first, Toast.LENGTH_SHORT).show();
        } else {
            for (String s : selectedPackages) {
                if (s != null) {
                    PackageUtils.uninstallPackage(activity, s);
                    Analytics.getInstance().onEvent(activity, "uninstall");
                }
            }
            // Batch mode ends right after the uninstall requests are issued, without waiting for
            // their outcome.
            exitBatchMode();
        }
    }


    public final void exitBatchMode() {
        // Clears the adapter's long-press flag, checkboxes and check states before the menu is
        // hidden.
        adapter.setIsLong(false);
        adapter.setIsShowCheckBox(false);
        adapter.getmCheckStateMap().clear();
        adapter.notifyDataSetChanged();
        setBatchMode(false);
    }

    public final void setBatchMode(boolean isBatchMode) {
        batchMode = isBatchMode;
        // Requires an attached activity, since getActivity() is dereferenced.
        getActivity().invalidateOptionsMenu();
    }

    public final void getData() {
        adapter.refresh(new Action() {
            @Override
            public void run() throws Exception {
                // The adapter's refresh can finish after the view is gone; returning early keeps
                // recyclerView from being touched then.
                if (viewDestroyed) {
                    return;
                }
                recyclerView.onOk(false, getString(R.string.no_installed_packages));
            }
        });
    }

    @Override
    public void onRefresh() {
        // An enabled game-update check grants listing consent automatically.
        if (AppPreferences.getInstance().isCheckGameUpdate()) {
            AppPreferences.getInstance().setAppManagerGetInstalledApp(true);
        }
        if (AppPreferences.getInstance().isAppManagerGetInstalledApp()) {
            getData();
        } else {
            // Without consent, confirming stores it and loads the list. Declining shows an error
            // state and an insufficient-permissions dialog, and since nothing is stored, the
            // prompt returns on the next refresh.
            CommonDialog dialog = new CommonDialog(activity, true);
            dialog.setMsg(getString(R.string.application_management_needs_to_obtain_the_installed_list_of_devices));
            dialog.setTitle(getString(R.string.application_management));
            dialog.setPositiveBtn(getString(R.string.confirm), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPreferences.getInstance().setAppManagerGetInstalledApp(true);
                    getData();
                }
            });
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

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerPackageReceiver in initViews, one registration per created view.
        unregisterPackageReceiver();
        super.onDestroyView();
    }

    @Override
    public void batchDelete(boolean isLong, List<String> currData) {
        // Only a long-press notice enters batch mode and adopts the list; other calls change
        // nothing.
        if (isLong) {
            setBatchMode(true);
            selectedPackages = currData;
        }
    }

}
