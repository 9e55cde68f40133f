/*
 * Lists the apps installed on the device in a RecyclerView, one row per PackageInfo showing icon,
 * label, package name, version and APK size. refresh loads the list on an IO thread and moves it
 * into the shared packages list on the main thread, then notifies the view. Until refresh
 * delivers, the list is empty and no rows show. Each bound row launches the app from its button
 * and opens a game detail screen when the row itself is tapped. Both taps are throttled to one
 * event per half second.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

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
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;

public class MyInstalledAdapter extends RecyclerView.Adapter<MyInstalledAdapter.ViewHolder> {

    public Activity activity;
    /**
     * This stays the same list instance throughout, because refresh empties and refills it on the
     * main thread instead of replacing it.
     */
    public List<PackageInfo> packages = new ArrayList<>();
    /**
     * Taken once from the activity and reused for the icon and label on every bind.
     */
    public PackageManager packageManager;

    public MyInstalledAdapter(Activity activity) {
        this.activity = activity;
        packageManager = activity.getPackageManager();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Passing parent with attachToRoot false gives the row layout params from the parent,
        // while RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_my_installed, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MyInstalledAdapter.ViewHolder holder, int position) {
        PackageInfo packageInfo = packages.get(position);
        Drawable drawable = packageManager.getApplicationIcon(packageInfo.applicationInfo);
        holder.ivGameIcon.setImageDrawable(drawable);
        CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
        holder.tvGameName.setText(applicationLabel);
        holder.tvInfo1.setText(packageInfo.packageName);
        holder.tvInfo2.setText(PackageUtils.getVersionName(activity, packageInfo.packageName));
        // The size is the byte length of the APK at publicSourceDir. File.length returns 0 if that
        // path does not exist.
        String sizeText = SpeedFormatter.formatSize(new File(packageInfo.applicationInfo.publicSourceDir).length());
        holder.tvInfo3.setText(sizeText);

        // throttleFirst passes the first tap and drops any others within 500 ms of it. For
        // example, taps at 0, 200 and 600 ms launch the app at 0 and 600 only.
        RxView.clicks(holder.btnOpen)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        try {
                            // getLaunchIntentForPackage returns null for packages without a
                            // launchable activity. In that case addFlags throws, and the catch
                            // only prints the stack trace.
                            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);  //startActivity是系统提供的Android方法，不是自己定义的
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The detail screen receives only the title, package name and formatted
                        // size taken from this row's local values.
                        BeanGame game = new BeanGame();
                        game.setTitle(String.valueOf(applicationLabel));
                        game.setPackageName(packageInfo.packageName);
                        game.setSizeA(sizeText);
                        GameDetailActivity.start(activity, game);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void refresh(Action complete) {
        // The emitter sends one list and then completes, so the main-thread consumer runs once per
        // refresh.
        Observable.create(new ObservableOnSubscribe<List<PackageInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PackageInfo>> emitter) throws Exception {
                emitter.onNext(PackageUtils.getInstalledPackages(activity));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PackageInfo>>() {
                    @Override
                    public void accept(List<PackageInfo> infoList) throws Exception {
                        // Clearing before addAll makes each refresh replace the rows rather than
                        // append duplicates.
                        packages.clear();
                        packages.addAll(infoList);
                        notifyDataSetChanged();
                    }
                }, Functions.ERROR_CONSUMER, complete);
    }

    @Override
    public int getItemCount() {
        // packages starts non-null, so this is normally its size. The null check covers the public
        // field being reassigned to null.
        return packages == null ? 0 : packages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo1)
        TextView tvInfo1;
        @BindView(R.id.tvInfo2)
        TextView tvInfo2;
        @BindView(R.id.tvInfo3)
        TextView tvInfo3;
        @BindView(R.id.btnOpen)
        TextView btnOpen;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. Those fields stay null until this call
            // runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
