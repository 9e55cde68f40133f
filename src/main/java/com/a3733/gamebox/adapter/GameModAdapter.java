/*
 * Shows a list of BeanGame entries in one of three row layouts, picked by each bean's own view
 * type: a gray divider, a strip of recently played games, or a full game row. The game row fills
 * its views from the bean and can show a date header when the bean's date differs from the row
 * above. It tags the row with a sticky constant that other code can read. It then shows either a
 * GM-link button or a download button, depending on the adapter's type. The settings setType,
 * setMod and setShowAddDate are read on each bind, so they take effect only for rows bound after
 * the call.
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

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

public class GameModAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * 101 and 102 are values for setType, not view types. 1111 and 1112 are compared with
     * bean.getViewType() in onCreate.
     */
    public static final int TYPE_GM_GAME = 101; // 游戏大全 里的GM游戏
    public static final int TYPE_GM_HELPER = 102; // gm外挂大全
    public static final int TYPE_LINE = 1111;
    public static final int VIEW_TYPE_RECENTLY_PLAY = 1112; // 最近游玩的游戏

    /**
     * Tag values put on a row's itemView: 1 for the first row, 2 for a row whose date differs from
     * the row above, and 3 for a row that repeats the date above.
     */
    public final static int FIRST_STICKY_VIEW = 1;
    public final static int HAS_STICKY_VIEW = FIRST_STICKY_VIEW + 1;
    public final static int NONE_STICKY_VIEW = HAS_STICKY_VIEW + 1;

    /**
     * Left at 0 unless setType is called, which sends every game row to the download-button branch
     * of bind.
     */
    private int type;
    private boolean mod;
    private boolean showAddDate;

    public GameModAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame bean) {
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any other view type, including 0, 101 and 102, gets the full game row.
        switch (viewType) {
            case TYPE_LINE:
                return new LineHolder(inflateItem(parent, R.layout.item_line_gray_10dp));

            case VIEW_TYPE_RECENTLY_PLAY:
                return new RecentlyPlayHolder(inflateItem(parent, R.layout.layout_recently_play));

            default:
                return new ViewHolder(inflateItem(parent, R.layout.item_game_mod));
        }
    }

    public void setMod(boolean mod) {
        this.mod = mod;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    // 水平线
    class LineHolder extends HMBaseViewHolder {
        private LineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
        }
    }

    // 最近游玩的游戏
    class RecentlyPlayHolder extends HMBaseViewHolder {

        @BindView(R.id.container)
        LinearLayout container;

        /**
         * Used only to create and bind child views for the container. It is never attached to a
         * list view.
         */
        RecentlyPlayAdapter adapter;

        private RecentlyPlayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new RecentlyPlayAdapter(activity);
        }

        @Override
        public void bind(int position) {
            BeanGame bean = getItem(position);
            adapter.setItems(bean.getGameList());
            // The holder is reused across positions, so old children must go first or they would
            // pile up on each bind.
            container.removeAllViews();
            // The bound c is one less than the game count. With four games, children are made for
            // indices 0, 1 and 2; with zero or one game, none are made.
            for (int i = 0, c = adapter.getItemCount() - 1; i < c; i++) {
                RecentlyPlayAdapter.ViewHolder viewHolder = (RecentlyPlayAdapter.ViewHolder) adapter.onCreateViewHolder(container, 0);
                container.addView(viewHolder.itemView);
                viewHolder.bind(i);
            }
        }
    }

    class ViewHolder extends HMBaseViewHolder {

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

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Dark mode is read once, when the holder is created, so an existing holder keeps the
            // colors it started with.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            final BeanGame bean = getItem(position);

            // Worked example: dates A, A, B. Row 0 shows header A and gets tag 1. Row 1 matches
            // the row above, so its header is hidden and it gets tag 3. Row 2 differs, so it shows
            // header B and gets tag 2.
            if (showAddDate) {
                String date = bean.getNewstime();
                // The date is set as the content description whether or not the header is shown.
                itemView.setContentDescription(date);
                if (position == 0) {
                    tvAddDate.setText(date);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(FIRST_STICKY_VIEW);
                } else {
                    BeanGame previous = getItem(position - 1);
                    String lastDate = previous.getNewstime();
                    if (!date.equals(lastDate)) {
                        tvAddDate.setText(date);
                        layoutAddDate.setVisibility(View.VISIBLE);
                        itemView.setTag(HAS_STICKY_VIEW);
                    } else {
                        layoutAddDate.setVisibility(View.GONE);
                        itemView.setTag(NONE_STICKY_VIEW);
                    }
                }
            } else {
                // With dates off, the header is hidden and no sticky tag is set here.
                layoutAddDate.setVisibility(View.GONE);
            }

            // Fills the icon, title, tags, brief text and discount from the bean. This layout
            // passes null for the two view slots it does not have.
            GameItemBinder.bindGameItem(activity, bean, ivGameIcon, tvTitle, ivIconTag,
                    tvBriefContent, null, null, tvDiscount, ivTuijian, ivTag);

            // When the name is empty the text is cleared, so a recycled row does not keep the
            // name from an earlier bean.
            if (tvOtherInfo != null && !TextUtils.isEmpty(bean.getModUpName())) {
                tvOtherInfo.setText(String.format(activity.getString(R.string.up_master), bean.getModUpName()));
            } else if (tvOtherInfo != null) {
                tvOtherInfo.setText("");
            }

            // A GM game row gets the GM button only when its app is installed and it has a GM URL.
            // A GM helper row always gets the GM button. Every other type gets the download
            // button.
            switch (type) {
                case TYPE_GM_GAME:
                    if (isInstalled(bean) && !isTextEmpty(bean.getGmUrl())) {
                        showGmUrlButton(bean);
                    } else {
                        showDownloadButton(bean);
                    }
                    break;

                case TYPE_GM_HELPER:
                    showGmUrlButton(bean);
                    break;

                default:
                    showDownloadButton(bean);
                    break;
            }

            // throttleFirst passes the first click and drops the rest for the next 500 ms, so a
            // double tap opens one screen. GM helper rows open the bean's GM URL and log an
            // analytics event. Other rows open game details, using the mod variant when mod is
            // set.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (type == TYPE_GM_HELPER) {
                            GMWebViewActivity.start3733(activity, bean.getGmUrl());
                            Analytics.getInstance().onEvent(activity, "into_gm_form_list");
                        } else {
                            if (mod) {
                                GameDetailActivity.startByMod(activity, bean, ivGameIcon, true);
                            } else {
                                // tvDiscount is passed only when isShown is true, meaning it and
                                // all its ancestors are visible.
                                GameDetailActivity.start(activity, bean, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        }
                    });
        }

        /**
         * Returns false for a null bean or an empty package name before asking PackageUtils.
         */
        private boolean isInstalled(BeanGame bean) {
            return bean != null && !TextUtils.isEmpty(bean.getPackageName()) && PackageUtils.isAppInstalled(activity, bean.getPackageName());
        }

        private void showGmUrlButton(final BeanGame bean) {
            // The two buttons are never visible together: each show method hides the other button
            // first.
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        GMWebViewActivity.start3733(activity, bean.getGmUrl());
                        Analytics.getInstance().onEvent(activity, "into_gm_form_list");
                    });
        }

        /**
         * Sets up the download button for this bean. The listener added below can later replace it
         * with the GM button.
         */
        private void showDownloadButton(final BeanGame bean) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, bean);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadInfoListener() {
                @Override
                public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
                    // When the reported state equals 5, the row switches to the GM button if the
                    // app is installed and the bean has a GM URL. This is the same test bind uses
                    // for GM games, but here it runs for rows of any type.
                    if (downloadInfo != null && 5 == downloadInfo.getState()) {
                        if (isInstalled(bean)) {
                            if (!isTextEmpty(bean.getGmUrl())) {
                                showGmUrlButton(bean);
                            }
                        }
                    }
                }
            });
        }
    }
}
