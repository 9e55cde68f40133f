/*
 * Lists the apps installed on the device, showing each app's icon, label and the size of its
 * installed APK, with a select button. The list starts empty and is filled only when refresh is
 * called. refresh queries the installed packages on an IO thread, then swaps the results into the
 * list on the main thread. Selecting a row applies a 5120 MiB size limit. Under that limit, if a
 * listener is set, the icon is saved as a PNG into the cache directory, and the listener gets the
 * APK path, the icon path and the label.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.up.UpChooseAppActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.DrawableSaver;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class ChooseAppAdapter extends RecyclerView.Adapter<ChooseAppAdapter.ViewHolder> {

    private Activity activity;
    private PackageManager packageManager;
    /**
     * The adapter owns this list and only changes it in place on the main thread. Starting it
     * empty makes the row count zero until the first refresh delivers.
     */
    private List<PackageInfo> packageInfos = new ArrayList<>();

    private UpChooseAppActivity.OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(UpChooseAppActivity.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public ChooseAppAdapter(Activity activity) {
        this.packageManager = activity.getPackageManager();
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return packageInfos == null ? 0 : packageInfos.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_up_local_app, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The query runs on Schedulers.io() and the list update runs on the main thread. The given
     * action runs as the completion callback, after the list has been replaced and notified.
     * Errors go to RxJava's default error consumer, and in that case the action is not run.
     */
    public void refresh(Action action) {
        Observable.create(new ObservableOnSubscribe<List<PackageInfo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<PackageInfo>> emitter) throws Exception {
                        List<PackageInfo> packageInfoList = PackageUtils.getInstalledPackages(activity);
                        emitter.onNext(packageInfoList);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PackageInfo>>() {
                    @Override
                    public void accept(List<PackageInfo> packageInfoList) throws Exception {
                        // Clear and addAll run together on the main thread, inside one callback,
                        // so a bind never sees a half-filled list. notifyDataSetChanged then
                        // redraws every visible row.
                        packageInfos.clear();
                        packageInfos.addAll(packageInfoList);
                        notifyDataSetChanged();
                    }
                }, Functions.ERROR_CONSUMER, action);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackageInfo packageInfo = packageInfos.get(position);
        // Icon and label are fetched from the PackageManager on each bind. The click handler
        // captures these same objects, so the saved icon and the reported label match what the row
        // shows.
        Drawable icon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
        holder.ivGameIcon.setImageDrawable(icon);
        CharSequence label = packageManager.getApplicationLabel(packageInfo.applicationInfo);
        holder.tvGameName.setText(label);
        // publicSourceDir is the path of the installed APK. Its length is the size shown here, and
        // it is the path handed to the listener.
        File file = new File(packageInfo.applicationInfo.publicSourceDir);
        String size = SpeedFormatter.formatSize(file.length());
        holder.tvInfo.setText(size);

        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same limit as for local APK files: 5120L * 1024 * 1024 = 5,368,709,120 bytes,
                // computed in long so it does not overflow. The length is read again at click
                // time.
                if(file.length() > 5120L * 1024 * 1024) {
                    ToastUtil.show(ChooseAppAdapter.this.activity, "文件超过5120M");
                } else {
                    if (onItemSelectedListener != null) {
                        // The file name comes from the current time in milliseconds, so each
                        // accepted click writes its own PNG into the cache directory.
                        String iconSavePath = activity.getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
                        DrawableSaver.saveDrawableAsFile(icon, iconSavePath, Bitmap.CompressFormat.PNG);

                        onItemSelectedListener.onItemSelected(packageInfo.applicationInfo.publicSourceDir,
                                iconSavePath,
                                label.toString());
                    }
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.btnSelect)
        Button btnSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
