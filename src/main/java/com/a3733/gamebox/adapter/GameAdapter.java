/*
 * Renders game lists with three row kinds, chosen per item from BeanGame.getViewType(): a gray
 * divider, a recently-played strip, and a standard game row. Public flags set through the setters
 * shape how each game row binds. showAddDate adds date headers and tags rows with sticky markers.
 * type decides between a GM button and a download button, and what a row tap opens. mod chooses
 * how the detail page opens. The flags are read at bind time, so they should be set before the
 * list is bound or followed by a refresh.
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

import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.PackageUtils;

public class GameAdapter extends HMBaseAdapter<BeanGame> {

    public static final int ACTION_PLAYING = 1;
    /**
     * View types returned by getItemViewType that onCreate maps to the divider and recently-played
     * holders. Any other value gets a standard game row.
     */
    public static final int VIEW_TYPE_DIVIDER = 1111;
    public static final int VIEW_TYPE_RECENTLY_PLAY = 1112;
    /**
     * Values for the type field. TYPE_GM_HELPER always shows the GM button and sends row taps to
     * the GM page. TYPE_GM_GAME shows that button only under the conditions checked in bind.
     */
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public boolean showAddDate;
    public boolean mod;
    public int type;
    /**
     * Compared with FIRST_STICKY_VIEW in bind: layoutBtn is shown only when this equals 1. It
     * stays 0 with the one-argument constructor, so layoutBtn is hidden there.
     */
    public int stickyViewMode;

    /**
     * The same three values serve as tags on item views for date-header state, and as values of
     * stickyViewMode.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public GameAdapter(Activity activity) {
        super(activity);
    }

    public GameAdapter(Activity activity, int stickyViewMode) {
        super(activity);
        this.stickyViewMode = stickyViewMode;
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Divider rows inflate a fixed gray line and bind nothing. Recently-played rows build
        // their own child rows in bind.
        if (viewType == VIEW_TYPE_DIVIDER) {
            return new DividerHolder(inflateItem(parent, R.layout.item_line_gray_10dp));
        } else if (viewType == VIEW_TYPE_RECENTLY_PLAY) {
            return new RecentlyPlayHolder(inflateItem(parent, R.layout.layout_recently_play));
        }
        return new ViewHolder(inflateItem(parent, R.layout.item_game));
    }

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
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.layoutBtn)
        LinearLayout layoutBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // When the inherited darkMode flag is set, the row background becomes transparent and
            // the title, other-info and brief texts are drawn white. This is done once per holder,
            // not per bind.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            final BeanGame item = getItem(position);
            // The date header appears on the first row and wherever the date differs from the
            // previous row. The row tag records which case applied. With dates A, A, B: row 0 gets
            // tag 1 and a header, row 1 gets tag 3 and no header, row 2 gets tag 2 and a header.
            if (showAddDate) {
                String newsTime = item.getNewstime();
                itemView.setContentDescription(newsTime);
                if (position == 0) {
                    tvAddDate.setText(newsTime);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(FIRST_STICKY_VIEW);
                } else {
                    BeanGame lastItem = getItem(position - 1);
                    // newsTime is dereferenced here, so with showAddDate on, every item after
                    // position 0 needs a non-null date.
                    if (!newsTime.equals(lastItem.getNewstime())) {
                        tvAddDate.setText(newsTime);
                        layoutAddDate.setVisibility(View.VISIBLE);
                        itemView.setTag(HAS_STICKY_VIEW);
                    } else {
                        layoutAddDate.setVisibility(View.GONE);
                        itemView.setTag(NONE_STICKY_VIEW);
                    }
                }
            } else {
                layoutAddDate.setVisibility(View.GONE);
            }

            GameItemBinder.bindGameItem(mActivity, item, ivGameIcon, tvTitle, ivIconTag, tvBriefContent,
                    layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);

            GameTextBinder.bindTitle(tvTitle, tvSubTitle, item);

            // TYPE_GM_GAME falls through to the download button unless the game is installed and
            // the GM URL check passes. A GM game that is not installed therefore still offers a
            // download.
            switch (type) {
                case TYPE_GM_HELPER:
                    bindGmButton(item);
                    break;
                case TYPE_GM_GAME:
                    if (isInstalled(item) && !isTextEmpty(item.getGmUrl())) {
                        bindGmButton(item);
                        break;
                    }
                default:
                    bindDownloadButton(item);
            }

            // layoutBtn visibility depends only on the adapter's mode, not on the row, so every
            // game row in one adapter shows or hides it alike.
            if (stickyViewMode == FIRST_STICKY_VIEW) {
                layoutBtn.setVisibility(View.VISIBLE);
            } else {
                layoutBtn.setVisibility(View.GONE);
            }

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (type == TYPE_GM_HELPER) {
                                GMWebViewActivity.start3733(mActivity, item.getGmUrl());
                                Analytics.getInstance().onEvent(mActivity, "into_gm_form_list");
                            } else {
                                // With mod set, the detail page opens through startByMod.
                                // Otherwise the discount view is passed on only when isShown
                                // reports it as visible on screen, and null otherwise.
                                if (mod) {
                                    GameDetailActivity.startByMod(mActivity, item, ivGameIcon, true);
                                } else {
                                    GameDetailActivity.start(mActivity, item, ivGameIcon, null,
                                            tvDiscount.isShown() ? tvDiscount : null, null);
                                }
                            }
                        }
                    });
        }

        public final boolean isInstalled(BeanGame item) {
            // A missing item or an empty package name counts as not installed, without querying
            // the package manager.
            return item != null && !TextUtils.isEmpty(item.getPackageName())
                    && PackageUtils.isAppInstalled(mActivity, item.getPackageName());
        }

        /**
         * Hides the download button and shows the GM button in its place. A tap opens the item's
         * GM URL and logs the into_gm_form_list event, throttled like the row click.
         */
        public final void bindGmButton(final BeanGame item) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(mActivity, item.getGmUrl());
                            Analytics.getInstance().onEvent(mActivity, "into_gm_form_list");
                        }
                    });
        }

        public final void bindDownloadButton(final BeanGame item) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(mActivity, item);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadInfoListener() {
                @Override
                public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
                    // The listener swaps to the GM button after a download-state change only when
                    // the state equals 5, the package is installed, and the GM URL check passes.
                    // Under any other state the download button stays.
                    if (downloadInfo != null && 5 == downloadInfo.getState()
                            && isInstalled(item) && !isTextEmpty(item.getGmUrl())) {
                        bindGmButton(item);
                    }
                }
            });
        }
    }

    public class DividerHolder extends HMBaseViewHolder {
        public DividerHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
        }
    }

    public class RecentlyPlayHolder extends HMBaseViewHolder {
        @BindView(R.id.container)
        LinearLayout container;

        public RecentlyPlayAdapter adapter;

        public RecentlyPlayHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            adapter = new RecentlyPlayAdapter(mActivity);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            // The child adapter is reused across binds. Its items are replaced and the container
            // is emptied first, so rebinding does not stack old child rows.
            adapter.setItems(game.getGameList());
            container.removeAllViews();
            // The loop binds the child adapter's reported count minus one. A reported count of 3
            // creates and binds positions 0 and 1.
            int itemCount = adapter.getItemCount() - 1;
            for (int i = 0; i < itemCount; i++) {
                RecentlyPlayAdapter.ViewHolder holder = (RecentlyPlayAdapter.ViewHolder) adapter.onCreateViewHolder(container, 0);
                container.addView(holder.itemView);
                holder.bind(i);
            }
        }
    }

    /**
     * These setters only store the flag. Rows already on screen keep their old look until they are
     * bound again.
     */
    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    public void setMod(boolean mod) {
        this.mod = mod;
    }

    public void setType(int type) {
        this.type = type;
    }
}
