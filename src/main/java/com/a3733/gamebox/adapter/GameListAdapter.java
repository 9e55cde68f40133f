/*
 * Shows a list of BeanGame entries in an adapter, using a thin divider row for items whose view
 * type is VIEW_TYPE_LINE and a full game row for all others. When showAddDate is set, each game
 * row may show a date header that starts a group of rows sharing the same date. Icon, title, tags
 * and texts are filled through GameItemBinder, and listType then decides whether a row shows a
 * download button or a button that opens the game's in-game H5 address. Both setters should run
 * before rows bind, since bind reads these fields every time.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

public class GameListAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * View type that onCreate maps to the gray divider layout; items report it through
     * getViewType.
     */
    public static final int VIEW_TYPE_LINE = 1111;

    public static final int TYPE_GM_GAME = 101; // 首发游戏-游戏内嵌H5
    public static final int TYPE_GM_HELPER = 102; // 游戏内嵌H5游戏助手

    /**
     * Read in bind to decide whether date headers and row tags are set.
     */
    public boolean showAddDate;
    /**
     * One of TYPE_GM_GAME, TYPE_GM_HELPER or any other value, which falls to the plain download
     * case in bind.
     */
    public int listType;

    public GameListAdapter(Activity activity) {
        super(activity);
    }

    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    public void setType(int type) {
        listType = type;
    }

    @Override
    public int getItemViewType(int position, BeanGame beanGame) {
        // The layout is chosen by the item itself, so any item type other than VIEW_TYPE_LINE gets
        // a game row.
        return beanGame.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LINE) {
            return new LineViewHolder(inflateItem(parent, R.layout.item_line_gray_10dp));
        }
        return new ViewHolder(inflateItem(parent, R.layout.item_game_list));
    }

    public class LineViewHolder extends HMBaseViewHolder {

        public LineViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Divider rows carry no data, so nothing is bound.
         */
        @Override
        public void bind(int position) {
        }
    }

    /**
     * Stored as the row view's tag by bind only when showAddDate is set, marking whether the row
     * opens a date group.
     */
    public static final int FIRST_STICKY_VIEW = 1; // 第一个有吸顶栏的位置
    public static final int HAS_STICKY_VIEW = 2; // 有吸顶栏
    public static final int NONE_STICKY_VIEW = 3; // 无吸顶栏

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;

        @BindView(R.id.btnGmUrl) // 游戏内嵌H5
        View btnGmUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views must be bound first, since the dark mode colors below use these fields.
            ButterKnife.bind(this, itemView);

            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);

                tvTitle.setTextColor(0xFFFFFFFF);
                tvOtherInfo.setTextColor(0xFFFFFFFF);
                tvBriefContent.setTextColor(0xFFFFFFFF);
            }
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            if (showAddDate) {
                String newstime = item.getNewstime();
                // The date is also kept as the row's content description.
                itemView.setContentDescription(newstime);
                if (position == 0) { // 第一个显示添加时间
                    tvAddDate.setText(newstime);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(FIRST_STICKY_VIEW);
                } else {
                    // A header appears only when the date differs from the previous item's; for
                    // dates A, A, B the rows get tags 1, 3 and 2, and only the first and third
                    // show the header.
                    String lastNewstime = getItem(position - 1).getNewstime();
                    if (!newstime.equals(lastNewstime)) {
                        // 添加时间变了
                        tvAddDate.setText(newstime);
                        layoutAddDate.setVisibility(View.VISIBLE);
                        itemView.setTag(HAS_STICKY_VIEW);
                    } else {
                        // 添加时间没变
                        layoutAddDate.setVisibility(View.GONE);
                        itemView.setTag(NONE_STICKY_VIEW);
                    }
                }
            } else {
                // In this branch the row tag is not reset, so it keeps whatever an earlier bind
                // set.
                layoutAddDate.setVisibility(View.GONE);
            }

            GameItemBinder.bindGameItem(activity, item, ivGameIcon, tvTitle,
                    null, tvBriefContent, layoutTag, tvOtherInfo, null, ivTuijian, null);

            switch (listType) {
                case TYPE_GM_HELPER: // 游戏内嵌H5游戏助手，仅显示内嵌地址
                    bindGmButton(item);
                    break;
                case TYPE_GM_GAME:
                    // In the first-release list, the H5 button replaces the download button only
                    // if the game is installed and has an H5 address.
                    if (isInstalled(item) && !isTextEmpty(item.getGmUrl())) {
                        bindGmButton(item);
                    } else {
                        bindDownloadButton(item);
                    }
                    break;
                default:
                    bindDownloadButton(item);
                    break;
            }

            // 点击条目：游戏助手打开内嵌地址，否则跳转游戏详情
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (listType == GameListAdapter.TYPE_GM_HELPER) {
                                GMWebViewActivity.start3733(activity, item.getGmUrl());
                                Analytics.getInstance().onEvent(activity, "into_gm_form_list");
                            } else {
                                GameDetailActivity.start(activity, item, ivGameIcon);
                            }
                        }
                    });
        }

        /**
         * False for a null item or an empty package name, without asking the package manager.
         */
        public final boolean isInstalled(BeanGame item) {
            return item != null && !TextUtils.isEmpty(item.getPackageName())
                    && PackageUtils.isAppInstalled(activity, item.getPackageName());
        }

        public final void bindGmButton(BeanGame item) {
            // The tag records which item last asked for the H5 button on this holder.
            btnGmUrl.setTag(item);
            downloadButton.post(new Runnable() {
                @Override
                public void run() {
                    // By the time the posted task runs, the holder may have been rebound to
                    // another item or switched to the download button, which changes or clears the
                    // tag; the stale task then leaves the visibility alone.
                    if (btnGmUrl.getTag() != item) {
                        return;
                    }
                    downloadButton.setVisibility(View.GONE);
                    btnGmUrl.setVisibility(View.VISIBLE);
                }
            });

            RxView.clicks(btnGmUrl).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, item.getGmUrl());
                            Analytics.getInstance().onEvent(activity, "into_gm_form_list");
                        }
                    });
        }

        public final void bindDownloadButton(BeanGame item) {
            // Clearing the tag cancels any H5 switch still waiting in a posted task from an
            // earlier bind.
            btnGmUrl.setTag(null);
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);

            downloadButton.init(activity, item);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadInfoListener() {
                @Override
                public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
                    // When the reported download state equals 5 and the game now counts as
                    // installed with an H5 address, the row switches to the H5 button.
                    if (downloadInfo != null && 5 == downloadInfo.getState() && isInstalled(item) && !isTextEmpty(item.getGmUrl())) {
                        bindGmButton(item);
                    }
                }
            });
        }

    }

}
