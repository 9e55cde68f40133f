/*
 * Shows the download manager's tasks in a RecyclerView, one row per DownloadInfo with icon, name,
 * summary, size progress and a download button. The adapter keeps its own list, refilled by
 * refreshDatas from the DownloadHelper singleton, and notifyDataSetChanged must follow any refill
 * so the rows match it. Each row's More button opens a dialog that deletes the task or uninstalls
 * its package, and tapping a row opens the game detail screen unless sandbox mode is on. Progress
 * text is drawn at bind time and again whenever the row's DownloadButton reports a change, through
 * a listener attached once per holder.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;

public class DownloadHistoryAdapter extends RecyclerView.Adapter<DownloadHistoryAdapter.ViewHolder> {

    /**
     * Used for inflation, image loading, dialogs and the checks for whether the screen is closing.
     */
    public Activity activity;
    /**
     * Set only in the constructor; when true, tapping a row does nothing.
     */
    public boolean sandboxEnabled;
    /**
     * Holds the same DownloadInfo objects as the helper's list, in a separate list, so positions
     * stay fixed until the next refreshDatas.
     */
    public List<DownloadInfo> downloadInfos = new ArrayList<>();

    public DownloadHistoryAdapter(Activity activity, boolean sandboxEnabled) {
        this.activity = activity;
        this.sandboxEnabled = sandboxEnabled;
        // Filled before the first layout so that getItemCount is right from the start.
        refreshDatas();
    }

    public void refreshDatas() {
        downloadInfos.clear();
        // A null list from the helper leaves the adapter empty instead of throwing.
        if (DownloadHelper.getInstance().getDownloadList() != null)
            downloadInfos.addAll(DownloadHelper.getInstance().getDownloadList());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_app_manager_up, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DownloadInfo downloadInfo = downloadInfos.get(position);

        ImageLoader.loadRoundedImage(activity, downloadInfo.getIconUrl(), holder.ivGameIcon, 12.0F, R.drawable.shape_place_holder);
        holder.tvGameName.setText(downloadInfo.getGameName());
        holder.tvInfo1.setText(downloadInfo.getSummary());

        updateProgressInfo(downloadInfo, holder);

        // The same BeanGame feeds both the download button and the detail screen opened by a row
        // tap.
        BeanGame game = DownloadHelper.toBeanGame(downloadInfo);
        holder.downloadButton.init(activity, game);
        // Each bind subscribes again, so the click handling uses this position's downloadInfo;
        // throttleFirst keeps only the first click in every 500 ms window, so a double tap opens
        // one dialog.
        RxView.clicks(holder.btnMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Skips showing the dialog when the activity is finishing.
                        if (ActivityNavigator.isFinishing(activity))
                            return;

                        DialogUtils.showDialog(activity, R.layout.dialog_app_manager_tools, window -> {
                            TextView tvDelete = window.findViewById(R.id.tvDelete);
                            TextView tvUninstall = window.findViewById(R.id.tvUninstall);
                            RxView.clicks(tvDelete)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(o1 -> {
                                        if (ActivityNavigator.isFinishing(activity))
                                            return;

                                        // After the delete, the list is rebuilt from the helper
                                        // and every row is redrawn, since removing one row shifts
                                        // the positions of all later rows.
                                        DownloadHelper.getInstance().deleteTask(downloadInfo.getTaskKey());
                                        refreshDatas();
                                        notifyDataSetChanged();

                                        DialogUtils.dismiss();
                                    });

                            RxView.clicks(tvUninstall)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(o1 -> {
                                        if (ActivityNavigator.isFinishing(activity))
                                            return;

                                        // Uninstalling leaves the list as it is, so the row stays
                                        // until the next refresh.
                                        PackageUtils.uninstall(activity, downloadInfo.getPackageName());

                                        DialogUtils.dismiss();
                                    });
                        });
                    }
                });

        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // In sandbox mode a row tap is ignored.
                        if (sandboxEnabled)
                            return;
                        GameDetailActivity.start(activity, game, holder.ivGameIcon);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return downloadInfos.size();
    }

    /**
     * Writes the size text and the bar. For example, with a total above zero and downloaded below
     * the total, the text is downloaded/total followed by the percent in parentheses; if the two
     * are equal, only one size is shown; if the total is zero or less, the not_started string is
     * shown.
     */
    public final void updateProgressInfo(DownloadInfo downloadInfo, ViewHolder holder) {
        long downloadedSize = downloadInfo.getDownloadLength();
        long totalSize = downloadInfo.getTotalLength();

        String downloadedSizeStr = SpeedFormatter.formatSize(downloadedSize);
        String totalSizeStr = SpeedFormatter.formatSize(totalSize);

        holder.progressBar.setProgress(DownloadButton.getPercent(downloadInfo));
        if (totalSize > 0) {
            String percentStr = " (" + DownloadButton.getPercentStr(downloadInfo) + ")";
            // Equal lengths mean the download is complete, so repeating the total would add
            // nothing.
            if (totalSize == downloadedSize) {
                holder.tvInfo2.setText(String.format("%s%s", downloadedSizeStr, percentStr));
            } else {
                holder.tvInfo2.setText(String.format("%s/%s%s", downloadedSizeStr, totalSizeStr, percentStr));
            }
        } else {
            holder.tvInfo2.setText(R.string.not_started);
        }
    }

    /**
     * Connects a row's DownloadButton to this adapter's progress text. It is tied to a holder, not
     * a position, so each update goes to whatever row that holder shows at that moment.
     */
    public class DownloadInfoChangedListener implements DownloadButton.OnDownloadInfoListener {

        public ViewHolder holder;

        public DownloadInfoChangedListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
            // Returns without updating when no holder was supplied.
            if (holder != null)
                updateProgressInfo(downloadInfo, holder);
        }
    }

    /**
     * Holds one row's views; the fields are package-private so that the binding class can assign
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;

        @BindView(R.id.tvGameName)
        TextView tvGameName;

        @BindView(R.id.tvInfo1)
        TextView tvInfo1;

        @BindView(R.id.tvInfo2)
        TextView tvInfo2;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;

        @BindView(R.id.btnUninstall)
        TextView btnUninstall;

        @BindView(R.id.btnMore)
        ImageView btnMore;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must come first, because the next two lines read downloadButton and btnUninstall,
            // which are set by this call.
            ButterKnife.bind(this, itemView);
            // Attached once per holder rather than on each bind, so a recycled row does not pile
            // up listeners.
            downloadButton.setExternalListener(new DownloadInfoChangedListener(this));
            // The layout's uninstall button is always hidden; uninstalling is reached through the
            // More dialog instead.
            btnUninstall.setVisibility(View.GONE);
        }
    }
}
