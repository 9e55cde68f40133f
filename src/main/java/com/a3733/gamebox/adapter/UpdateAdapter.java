/*
 * Game update list that fills each row from either an existing download task or a DownloadInfo
 * built from the game. Each holder gets its own DownloadButtonListener at construction. While the
 * download button runs, that listener feeds new DownloadInfo values into updateProgress.
 * updateProgress redraws the progress bar and the size text of that one holder. Tapping a row
 * opens the game detail page unless disableClick was set in the constructor.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.FileSizeFormatter;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * 游戏更新Adapter
 */
public class UpdateAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Fixed for the adapter's lifetime; when true, row taps are still received but do nothing.
     */
    private boolean disableClick; //禁用点击

    public UpdateAdapter(Activity activity, boolean disableClick) {
        super(activity);
        this.disableClick = disableClick;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_app_manager_up));
    }

    public class ViewHolder extends HMBaseViewHolder {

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
            ButterKnife.bind(this, itemView);
            // These two buttons are hidden once per holder and never shown again here.
            btnUninstall.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
            // The listener is created once per holder, so progress callbacks keep writing to the
            // same row views after the row is rebound.
            downloadButton.setExternalListener(new DownloadButtonListener(this));
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            // A task registered for this game id decides which branch fills the info text.
            DownloadInfo downloadInfo = DownloadHelper.getInstance().getTaskById(game.getId());
            ImageLoader.loadImage(activity, game.getTitlepic(), ivGameIcon);
            tvGameName.setText(game.getTitle());
            // With a task, progress shows its current percent, and tvInfo2 is left for
            // updateProgress to fill.
            if (downloadInfo != null) {
                tvInfo1.setText(downloadInfo.getInfoText());
                progressBar.setProgress(DownloadButton.getPercent(downloadInfo));
                progressBar.setVisibility(View.VISIBLE);
            } else {
                // Without a task, a DownloadInfo built from the game gives the info text, the size
                // comes from getSizeA, and the bar is reset to 0 and hidden.
                DownloadInfo dlInfo = DownloadHelper.toDownloadInfo(game);
                tvInfo1.setText(dlInfo.getInfoText());
                tvInfo2.setText(game.getSizeA());
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
            }
            // The button is re-initialised with this row's game on every bind.
            downloadButton.init(activity, game);

            // 点击游戏item
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Checked on each click, so a disabled adapter swallows taps without
                            // starting the detail page.
                            if (disableClick) {
                                return;
                            }
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }

    /**
     * Null info is ignored. Otherwise the bar shows the percent, and the text depends on the total
     * length. A known, unfinished total shows downloaded/total with the percent. A finished
     * download shows one size. An unknown total shows only the formatted total.
     */
    private void updateProgress(DownloadInfo downloadInfo, ViewHolder holder) {
        if (downloadInfo != null) {
            long downloadedLength = downloadInfo.getDownloadLength();
            long contentLength = downloadInfo.getTotalLength();
            String downloadedSize = FileSizeFormatter.formatFileSize(downloadedLength);
            String contentSize = FileSizeFormatter.formatFileSize(contentLength);

            holder.progressBar.setProgress(DownloadButton.getPercent(downloadInfo));
            holder.progressBar.setVisibility(View.VISIBLE);
            // A total of 0 or less means the size is not known, so no percent or fraction is
            // shown.
            if (contentLength > 0) {
                String info = " (" + DownloadButton.getPercentStr(downloadInfo) + ")";
                // When downloaded equals total, the text is a single size such as "10 MB" plus the
                // percent text, instead of "10 MB/10 MB".
                if (contentLength == downloadedLength) {
                    holder.tvInfo2.setText(String.format("%s%s", downloadedSize, info));
                } else {
                    holder.tvInfo2.setText(String.format("%s/%s%s", downloadedSize, contentSize, info));
                }
            } else {
                holder.tvInfo2.setText(String.format("%s", contentSize));
            }
        }
    }

    public class DownloadButtonListener implements DownloadButton.OnDownloadInfoListener {

        /**
         * Holds the row whose views this listener updates.
         */
        private ViewHolder holder;

        public DownloadButtonListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
            // The holder is set in the constructor, so this check only skips updates for a
            // listener built with null.
            if (holder != null) {
                updateProgress(downloadInfo, holder);
            }
        }
    }

}
