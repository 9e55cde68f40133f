/*
 * Shows a list of BeanGame items as two kinds of row, and the item's own view type picks the row.
 * Type 7 gets a recent-downloads switcher row and every other value gets a game card. Both holders
 * bind their views through ButterKnife in their constructors and fetch the item for a position
 * from the adapter in bind. The game card fills in the icon, discount, title, type and size,
 * summary and gold amount. It also hooks the download button to a recorder and opens the login or
 * detail screen on a throttled click.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DownloadGameRecorder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class MakeGoldAdapter extends HMBaseAdapter<BeanGame> {

    public MakeGoldAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The row kind comes from the data and not from the position, so whoever fills the list
     * decides which rows are switchers.
     */
    @Override
    public int getItemViewType(int position, BeanGame game) {
        return game.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only the value 7 maps to the switcher row; any other type, unknown ones included, falls
        // back to the game card layout.
        if (viewType == 7) {
            return new RecentDlHolder(inflateItem(parent, R.layout.item_index_recent_dl));
        }
        return new Holder(inflateItem(parent, R.layout.item_index_make_gold));

    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvGold)
        TextView tvGold;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame beanGame = getItem(position);
            ImageLoader.load(activity, beanGame.getTitlepic(), ivGameIcon);

            // Re-initialised with this row's game on every bind, so a reused holder switches over
            // to the new game.
            downloadButton.init(activity, beanGame, true);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadInfoListener() {
                @Override
                public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
                    // record the game once its download reports state 2
                    if (downloadInfo != null && 2 == downloadInfo.getState()) {
                        // The id string must parse as a long here; a non-numeric or empty id
                        // throws NumberFormatException from inside the callback.
                        DownloadGameRecorder.getInstance().record(Long.parseLong(beanGame.getId()), beanGame.getPackageName());
                    }
                }
            });

            String discount = beanGame.getDiscount();
            // INVISIBLE rather than GONE keeps the tag's space in the layout; the click handler
            // below passes the tag on only while it is shown.
            if (isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            GameTextBinder.bindTitle(tvTitle, ivIconTag, beanGame);

            // Example: type "RPG" and size "1.2G" give "RPG | 1.2G"; an empty type leaves just the
            // size.
            String typeStr = beanGame.getTypeStr(2);
            if (isEmpty(typeStr)) {
                tvOtherInfo.setText(beanGame.getSizeA());
            } else {
                tvOtherInfo.setText(String.format("%s | %s", typeStr, beanGame.getSizeA()));
            }

            tvBriefContent.setText(beanGame.getSmalltext());
            // Example: an add-gold value of 50 gives "+50" followed by the gold_coins string.
            tvGold.setText(String.format("+%d%s", beanGame.getAddGold(),
                    activity.getString(R.string.gold_coins)));

            // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
            // double tap opens one screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // Items with an empty id or classid "102" ignore the click entirely;
                        // otherwise a logged-out user goes to login instead of the detail screen.
                        if (!isEmpty(beanGame.getId()) && !"102".equals(beanGame.getClassid())) {
                            if (!UserManager2.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                            } else {
                                // The icon is always passed, the discount view only while visible,
                                // and null fills the other view slots.
                                GameDetailActivity.start(activity, beanGame, ivGameIcon,
                                        null, tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        }
                    });
        }
    }

    public class RecentDlHolder extends HMBaseViewHolder {

        @BindView(R.id.recentDlSwitcher)
        RecentDlSwitcher recentDlSwitcher;

        public RecentDlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Gold mode is set once when the holder is created; bind only swaps in new data.
            recentDlSwitcher.setGoldMode(true);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            // This row takes its content from the item's recent-download data rather than from its
            // game fields.
            recentDlSwitcher.init(activity, item.getRecentDl());
        }
    }

}
