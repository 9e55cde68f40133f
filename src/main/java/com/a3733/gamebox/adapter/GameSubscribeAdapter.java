/*
 * Feeds a RecyclerView with a list of BeanGame rows, using two kinds of holder. Items whose view
 * type is TYPE_NEW_GAME become a header holder with a GameSubscribeLayout, but only while
 * showNewGameType is set. Every other item becomes a game row. A game row shows a horizontal
 * screenshot strip and a card style when the game has pictures, and opens the game detail screen
 * on click. Holders read data through getItem(position) and use the mActivity held by the base
 * adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.RxBus;

public class GameSubscribeAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Value of BeanGame.getViewType() for header rows. bind also checks it to treat row 0 as a
     * header.
     */
    public static final int TYPE_NEW_GAME = 1;

    /**
     * Read only in onCreate, so a change affects only holders created after it.
     */
    public boolean showNewGameType = true;

    public GameSubscribeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame itemData) {
        return itemData.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Both conditions are needed. With showNewGameType false, a TYPE_NEW_GAME item is laid out
        // as an ordinary game row.
        if (viewType == TYPE_NEW_GAME && showNewGameType)
            return new NewGameHolder(inflateItem(parent, R.layout.item_game_subscribe_layout));
        return new ViewHolder(inflateItem(parent, R.layout.item_subscribe_game));
    }

    /**
     * Changes no existing holder; the adapter must recreate its holders for the change to show.
     */
    public void setShowTypeNewGame(boolean show) {
        showNewGameType = show;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.topLayout)
        LinearLayout topLayout;
        @BindView(R.id.tvSubscribeState)
        TextView tvSubscribeState;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvExtra)
        TextView tvExtra;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.btSubscribe)
        DownloadButton btSubscribe;
        @BindView(R.id.rvImages)
        RecyclerView rvImages;
        public GameScreenshotsAdapter screenshotsAdapter;
        /**
         * These three defaults let bind undo the card styling when a recycled holder gets a game
         * without pictures.
         */
        private Drawable defaultBackground;
        private float defaultElevation;
        private Rect defaultMargins;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // darkMode is read only here, at holder creation, so existing holders keep the colors
            // they were built with.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

            // Each holder owns its own horizontal screenshots adapter. Nested scrolling is turned
            // off so the inner strip does not join the outer list's nested scrolling.
            screenshotsAdapter = new GameScreenshotsAdapter(mActivity);
            screenshotsAdapter.setEnablePadding(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvImages.setLayoutManager(layoutManager);
            rvImages.setAdapter(screenshotsAdapter);
            rvImages.setNestedScrollingEnabled(false);
            defaultBackground = itemView.getBackground();
            defaultElevation = itemView.getElevation();
        }

        @Override
        public void bind(int position) {
            final BeanGame beanGame = getItem(position);
            // Margins are captured on the first bind, before the code below changes them, so that
            // later binds restore the original values.
            if (defaultMargins == null) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                defaultMargins = new Rect(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
            }
            if (beanGame.getMorepic() != null) { // 有效截图

                // This clears the video on the shared item itself, so the change persists for
                // every later bind of that item.
                beanGame.setVideo(null);
                screenshotsAdapter.setData(beanGame);
                screenshotsAdapter.setOnItemClickedListener(new GameScreenshotsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rvImages.getLayoutManager();
                        ArrayList<ImageItem> beans = (ArrayList<ImageItem>) screenshotsAdapter.getItems();
                        int first = 0;
                        int videoOffset = screenshotsAdapter.hasVideo() ? 1 : 0;
                        int last = first + beans.size() + videoOffset;
                        for (int i = first + videoOffset; i < last; i++) {
                            View childView = layoutManager.findViewByPosition(i);
                            Rect bounds = new Rect();
                            if (childView != null)
                                layoutManager.findViewByPosition(i).getGlobalVisibleRect(bounds);
                            // Subtracting videoOffset maps the adapter position back to the image
                            // list index.
                            beans.get(i - videoOffset).setBounds(bounds);
                        }

                        PhotoViewerActivity.start(mActivity, null, beans, index);
                    }
                });
                rvImages.setVisibility(View.VISIBLE);
                // Background, margins and elevation are set here and restored to the holder's
                // defaults in the else branch.
                itemView.setBackgroundResource(R.drawable.shape_white_r10);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                // dp2px turns the 10 dp margins into pixels. setElevation also takes pixels, so 7
                // is raw pixels and is not scaled by density.
                params.setMargins(DensityUtil.dp2px(10), DensityUtil.dp2px(10)
                        , DensityUtil.dp2px(10), DensityUtil.dp2px(10));
                itemView.setElevation(7);
            } else {
                // Restores the defaults, so a recycled card-styled row loses the background,
                // margins and elevation set above.
                rvImages.setVisibility(View.GONE);
                itemView.setBackground(defaultBackground);
                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(defaultMargins.left,
                        defaultMargins.top, defaultMargins.right, defaultMargins.bottom);
                itemView.setElevation(defaultElevation);
            }

            GameItemBinder.bindGameItem(mActivity, beanGame, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, null, null, tvDiscount, ivTuijian, null);

            if (position == 0 || (position == 1 && getItem(0).getViewType() == TYPE_NEW_GAME)) {
                topLayout.setVisibility(View.VISIBLE);
            } else {
                topLayout.setVisibility(View.GONE);
            }
            topLayout.setVisibility(View.GONE);

            GameItemBinder.bindGameState(mActivity, beanGame, layoutTag, tvOtherInfo, tvExtra);

            GameTextBinder.bindTitle(tvTitle, tvSubTitle, beanGame);

            // The subscribe button is initialised again on every bind with the current game.
            btSubscribe.init(mActivity, beanGame);

            // throttleFirst lets through only the first click in each 500 ms window. The discount
            // view is passed to the detail screen only while it is visible.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(mActivity, beanGame, ivGameIcon, null
                                    , tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }

        /**
         * The checks run in order: today, yesterday, then 0 as "coming soon", and only then a
         * formatted date. So a date of 0 yields coming_soon1 unless CountdownUtil counts it as
         * today or yesterday.
         */
        public final String formatDate(long date) {
            if (CountdownUtil.isToday(date)) {
                return mActivity.getString(R.string.today);
            }
            if (CountdownUtil.isYesterday(date)) {
                return mActivity.getString(R.string.yesterday);
            }
            if (0 == date) {
                return mActivity.getString(R.string.coming_soon1);
            }
            return CountdownUtil.formatTime(date, CountdownUtil.DATE_FORMAT);
        }
    }

    /**
     * Header row: a fixed title, a more button and a GameSubscribeLayout filled from the item's
     * game list.
     */
    public class NewGameHolder extends HMBaseViewHolder {

        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnMore)
        TextView btnMore;
        @BindView(R.id.subscribeLayout)
        GameSubscribeLayout subscribeLayout;
        @BindView(R.id.bottomLine)
        View bottomLine;

        public NewGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // All fixed styling is set once here, because bind only refreshes the game list.
            itemView.setBackgroundColor(Color.WHITE);
            topLine.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
            subscribeLayout.setShowTime(false);
            tvTitle.setText(R.string.new_game_first);

            btnMore.setText(R.string.more);
            // Set up once per holder, so it does not depend on the bound position. Clicks are
            // throttled to one per second, and each one posts "tab_new_game" on RxBus and then
            // finishes the hosting activity.
            RxView.clicks(btnMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            RxBus.getInstance().post("tab_new_game");
                            mActivity.finish();
                        }
                    });
        }

        @Override
        public void bind(int position) {
            // The item at this position must carry the game list for the header. Each bind
            // re-initialises the layout with it.
            subscribeLayout.init(getItem(position).getGameList());
        }
    }
}
