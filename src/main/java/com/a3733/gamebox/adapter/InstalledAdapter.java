/*
 * refresh reads the package list through loadInstalled on an io thread, filters it, and swaps the
 * rows in on the main thread. Each row shows icon, label and version. The flags isShowCheckBox and
 * isLong, the position-keyed mCheckStateMap and the selectedPackages list are shared by every
 * row's listeners, and the owner reads or resets them through the setters. The BatchDeleteListener
 * receives the live selectedPackages list, so ticks made after it is called land in the same list
 * it holds.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.PackageUtils;

/**
 * The apps the user installed on the device (system apps and this app left out). A tap opens an
 * app; a long press starts batch mode, where taps tick apps for uninstalling.
 */
public class InstalledAdapter extends HMBaseAdapter<PackageInfo> {

    public boolean isWebApp;
    /**
     * Set true by the first long press; setIsLong lets the owner clear it again.
     */
    public boolean isLong;
    public boolean isShowCheckBox;
    /**
     * Check marks by row position, read back in bind so that a reused row shows the tick of the
     * position it now holds.
     */
    public Map<Integer, Boolean> mCheckStateMap = new HashMap<>();
    /**
     * Package names of ticked rows, in tick order; the listener gets this very list, so it sees
     * later ticks too.
     */
    public List<String> selectedPackages = new ArrayList<>();
    public BatchDeleteListener batchDeleteListener;

    public InstalledAdapter(Activity activity, boolean isWebApp) {
        super(activity);
        this.isWebApp = isWebApp;
    }

    public void setOnBatchDelete(BatchDeleteListener batchDeleteListener) {
        this.batchDeleteListener = batchDeleteListener;
    }

    public void setIsLong(boolean isLong) {
        this.isLong = isLong;
    }

    public void setIsShowCheckBox(boolean isShowCheckBox) {
        this.isShowCheckBox = isShowCheckBox;
        if (!isShowCheckBox) {
            selectedPackages.clear();
        }
    }

    public Map<Integer, Boolean> getmCheckStateMap() {
        return mCheckStateMap;
    }

    /**
     * Reads the installed list off the main thread, replaces the rows, then runs done.
     */
    public void refresh(Action done) {
        // fromCallable runs loadInstalled on the io scheduler, and the results come back on the
        // main thread where views may be touched. done runs on success and on error alike, so a
        // caller's loading state always ends; on error the rows stay as they were.
        Observable.fromCallable(this::loadInstalled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    addItems(list, true);
                    done.run();
                }, throwable -> done.run());
    }

    private List<PackageInfo> loadInstalled() {
        List<PackageInfo> result = new ArrayList<>();
        for (PackageInfo info : PackageUtils.getInstalledPackages(activity)) {
            // A package whose applicationInfo is null counts as non-system and stays in the list.
            boolean system = info.applicationInfo != null
                    && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!system && !activity.getPackageName().equals(info.packageName)) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_installed));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public ImageView ivIcon;
        public TextView tvTitle;
        public TextView tvVersion;
        public CheckBox cbCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvVersion = itemView.findViewById(R.id.tvVersion);
            cbCheck = itemView.findViewById(R.id.cbCheck);
        }

        @Override
        public void bind(int position) {
            PackageInfo info = getItem(position);
            PackageManager pm = activity.getPackageManager();
            if (info.applicationInfo != null) {
                ivIcon.setImageDrawable(info.applicationInfo.loadIcon(pm));
                tvTitle.setText(info.applicationInfo.loadLabel(pm));
            }
            tvVersion.setText(info.versionName);
            cbCheck.setVisibility(isShowCheckBox ? View.VISIBLE : View.GONE);
            Boolean checked = mCheckStateMap.get(position);
            cbCheck.setChecked(checked != null && checked);
            // The box itself ignores touches, so every tap reaches the row listener below, which
            // flips the box and the records together.
            cbCheck.setClickable(false);

            itemView.setOnClickListener(v -> {
                // In selection mode a tap toggles the row: for example, a first tap on position 2
                // stores 2→true and adds its package, and a second tap stores 2→false and removes
                // it.
                if (isShowCheckBox) {
                    boolean check = !cbCheck.isChecked();
                    cbCheck.setChecked(check);
                    mCheckStateMap.put(position, check);
                    if (check) {
                        selectedPackages.add(info.packageName);
                    } else {
                        selectedPackages.remove(info.packageName);
                    }
                } else {
                    // getLaunchIntentForPackage yields null for apps that have no launcher
                    // activity; a tap on such an app does nothing.
                    Intent intent = pm.getLaunchIntentForPackage(info.packageName);
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                }
            });
            itemView.setOnLongClickListener(v -> {
                // Only the first long press acts; once the boxes show, further long presses are
                // consumed and ignored.
                if (!isShowCheckBox) {
                    isLong = true;
                    isShowCheckBox = true;
                    notifyDataSetChanged();
                    if (batchDeleteListener != null) {
                        batchDeleteListener.batchDelete(true, selectedPackages);
                    }
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            });
        }
    }

    public interface BatchDeleteListener {
        void batchDelete(boolean isLong, List<String> currData);
    }
}
