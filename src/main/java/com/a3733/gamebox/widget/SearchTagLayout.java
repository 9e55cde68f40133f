/*
 * Builds the idle panel of a search page: a ranked hot-game list, hot keyword or category tags,
 * and recent search history. The lists come from network calls and from a local history table. A
 * host calls show with its activity and two click listeners. show stores them, starts the
 * hot-search request and rebuilds the history tags, and later callbacks fill the TagGroup views
 * through tag adapters. The activity field is read by every request, image load, dialog and detail
 * launch, so show must set it before any loader runs. History appears as a deletable list and as a
 * plain tag row, and each clear-all button wipes the table and then refreshes the other form.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.cwbgamebox.bean.BeanHotSearch;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameGridAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DaoManager;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class SearchTagLayout extends LinearLayout {
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.layoutSearchLike)
    View layoutSearchLike;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.layoutHotGame)
    LinearLayout layoutHotGame;
    @BindView(R.id.tagHotGame)
    TagGroup tagHotGame;

    @BindView(R.id.layoutHot)
    LinearLayout layoutHot;
    @BindView(R.id.tagHot)
    TagGroup tagHot;

    @BindView(R.id.layoutHistory)
    LinearLayout layoutHistory;

    @BindView(R.id.layoutHistoryRecord)
    LinearLayout layoutHistoryRecord;
    @BindView(R.id.tagHistoryRecord)
    TagGroup tagHistoryRecord;
    @BindView(R.id.btnClearHistoryRecord)
    ImageView btnClearHistoryRecord;

    @BindView(R.id.tagHistory)
    TagGroup tagHistory;

    @BindView(R.id.btnClearHistory)
    ImageView btnClearHistory;

    /**
     * Null until show sets it. createHotGameView, the network loaders and both clear-all dialogs
     * all read it.
     */
    public Activity activity;
    public TagGroup.OnTagClickListener tagListener;
    /**
     * Handed to every history entry and, through loadHotSearch, to the hot keyword tags. It
     * receives the tapped view and its search text.
     */
    public TagGroup.OnTagClickListener searchListener;

    /**
     * Assigned in initViews. Every history query and delete in this class goes through it.
     */
    public LBeanSearchHistoryDao historyDao;

    /**
     * Only setupLikeList sets it, always to 1.
     */
    public int page;
    /**
     * Created only in setupLikeList. loadLikeGames needs it to exist, and release checks it for
     * null.
     */
    public GameGridAdapter gameAdapter;
    /**
     * The tallest height this view has had in any layout pass.
     */
    public int maxHeight;
    /**
     * Field initializers run after the LinearLayout constructor and before initViews, so resources
     * are already reachable here. The hot keyword and category tags share these two colors.
     */
    public int bgColor = getResources().getColor(R.color.color_F7F7F7);
    public int textColor = getResources().getColor(R.color.color_232323);
    /**
     * Replaced on each successful hot-search response and shuffled in place by reFreshHotGame. The
     * hot game adapter reads it live rather than copying it.
     */
    public List<BeanHotSearch.HotSearchGame> hotGameList;
    /**
     * Kept so the refresh button can set the same adapter again after shuffling.
     */
    public TagGroup.TagAdapter hotGameAdapter;

    public List<BeanHotSearch.HotSearch> hotSearchList;

    public SearchTagLayout(Context context) {
        this(context, null);
    }

    public SearchTagLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. initViews has to run so that the bound view fields are non-null
     * before any other method uses them.
     */
    public SearchTagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Footer placed after the history entries. Tapping it calls btnClearHistory.performClick,
     * which fires the click handler that refreshHistoryTags subscribed on that button.
     */
    private View getHistoryFooterView() {
        View view = View.inflate(getContext(), R.layout.item_search_history_footer, null);
        // throttleFirst passes the first click and drops any further clicks for the next 500 ms,
        // so a quick double tap acts once. Every click subscription in this class uses the same
        // window.
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                btnClearHistory.performClick();
            }
        });
        return view;
    }

    /**
     * One history row with its text and a delete button. Tapping the row reports the search key to
     * listener, which is skipped when null.
     */
    public final View createHistoryItemView(TagGroup.OnTagClickListener listener, LBeanSearchHistory history) {
        View view = View.inflate(getContext(), R.layout.item_search_history_new, null);
        ((TextView) view.findViewById(R.id.tvHistory)).setText(history.getSearchKey());
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onTagClick(view, history.getSearchKey());
                }
            }
        });
        View btnDel = view.findViewById(R.id.btnDel);
        RxView.clicks(btnDel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Deletes this entry, then rebuilds from a fresh query. With twelve stored
                // entries, deleting one of the ten shown lets the eleventh-newest move into view.
                historyDao.delete(history);
                refreshHistoryTags();
            }
        });
        return view;
    }

    /**
     * 热门游戏布局
     */
    public final View createHotGameView(BeanHotSearch.HotSearchGame game, int position) {
        // Inflating against this view with attachToRoot false resolves the item's layout params
        // from this parent without adding the item to it.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.item_game_hot_search, this, false);

        TextView tv_order = mView.findViewById(R.id.tv_order);
        TextView tvTitle = mView.findViewById(R.id.tvTitle);
        TextView tvSubTitle = mView.findViewById(R.id.tvSubTitle);
        ImageView ivIcon = mView.findViewById(R.id.ivIcon);

        ImageLoader.displayImage(activity, game.getTitlepic(), ivIcon);
        tvTitle.setText(game.getTitle());
        // The rank shown is 1-based, so position 0 displays "1".
        tv_order.setText(String.valueOf(position + 1));
        // Only the top three ranks get their own colors. From rank 4 on, the number keeps the
        // color set in the item layout.
        if (position == 0) {
            tv_order.setTextColor(activity.getResources().getColor(R.color.color_ff4614));
        } else if (position == 1) {
            tv_order.setTextColor(activity.getResources().getColor(R.color.color_fb7e24));
        } else if (position == 2) {
            tv_order.setTextColor(activity.getResources().getColor(R.color.color_ffc03f));
        }

        RxView.clicks(mView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The detail screen takes the game id as a string.
                        GameDetailActivity.start(activity, String.valueOf(game.getId()));
                    }
                });

        return mView;
    }

    /**
     * Plain pill-shaped tag for the history record row. Unlike createHistoryItemView, it has no
     * delete button.
     */
    public final View createHistoryTagView(TagGroup.OnTagClickListener listener, LBeanSearchHistory history) {
        // dp2px turns density-independent sizes into pixels. The same 7, 11 and 16 dp values are
        // used by the keyword and category tags.
        int padV = DensityUtil.dp2px(7.0F);
        int padH = DensityUtil.dp2px(11.0F);
        int color = getResources().getColor(R.color.text_555);
        final RadiusTextView tag = new RadiusTextView(getContext());
        tag.setPadding(padH, padV, padH, padV);
        tag.setRadius(DensityUtil.dp2px(16.0F));
        tag.setTextSize(14.0F);
        tag.setText(history.getSearchKey());
        tag.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_radius16_stroke));
        tag.setTextColor(color);
        RxView.clicks(tag).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onTagClick(tag, history.getSearchKey());
                }
            }
        });
        return tag;
    }

    /**
     * Requests one page of suggested games. The section becomes visible only after a successful
     * response, and a failure is ignored, leaving the section as it was.
     */
    public final void loadLikeGames(final int page) {
        GameBoxApi.getInstance().getUserSearchLike(activity, page, new HttpCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList jBean) {
                layoutSearchLike.setVisibility(VISIBLE);
                List<BeanGame> gameList = jBean.getData().getList();
                // The second argument is true only when page is 1.
                gameAdapter.addItems(gameList, page == 1);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 初始化组件
     */
    public final void initViews() {
        inflate(getContext(), R.layout.view_search_tag, this);
        ButterKnife.bind(this);

        historyDao = DaoManager.getInstance().getDaoSession().getLBeanSearchHistoryDao();
    }

    /**
     * Fills the same tagHot group and layoutHot section as bindHotTags, but with category titles
     * instead of hot keywords. Whichever response arrives last sets the adapter there.
     */
    public final void loadCateNav(TagGroup.OnTagClickListener listener) {
        GameBoxApi.getInstance().getGameClassList(activity, new CateNavCallback(this, listener));
    }

    public final void loadHotSearch(TagGroup.OnTagClickListener listener) {
        GameBoxApi.getInstance().getHotSearch(activity, new HttpCallback<BeanHotSearch>() {
            @Override
            public void onSuccess(BeanHotSearch bean) {
                // Binding happens only when the hot game list is non-null. The keyword list is
                // stored even if null, and bindHotTags then hides its section. When the game list
                // is null, neither section changes.
                if (bean.getData().getHot_search_game() != null) {
                    hotGameList = bean.getData().getHot_search_game();
                    hotSearchList = bean.getData().getHot_search();
                    bindHotGames();
                    bindHotTags(listener);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Returns early when no response has stored a list yet, as on the first show.
     */
    public final void bindHotGames() {
        if (hotGameList == null) {
            return;
        }

        if (hotGameList.isEmpty()) {
            // Hides the section for an empty list. The non-empty branch leaves visibility as it
            // already is.
            layoutHotGame.setVisibility(GONE);
        } else {
            hotGameAdapter = new TagGroup.TagAdapter() {
                @Override
                public int getCount() {
                    // Caps the group at eight entries: 12 games give 8 views, 5 games give 5.
                    return hotGameList.size() <= 8 ? hotGameList.size() : 8;
                }

                @Override
                public View getView(String parent, int position) {
                    return createHotGameView(hotGameList.get(position), position);
                }
            };
            tagHotGame.setTagAdapter(hotGameAdapter);
        }
    }

    /**
     * Sets a two-column grid with a new adapter, then loads page 1. GridLayoutManager extends
     * LinearLayoutManager, so the vertical orientation call applies to the grid.
     */
    @Deprecated
    public final void setupLikeList() {
        page = 1;

        LinearLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gameAdapter = new GameGridAdapter(activity));
        loadLikeGames(page);
    }

    public void bindHotTags(final TagGroup.OnTagClickListener listener) {
        // A null or empty keyword list hides the section. Because of this, HotKeywordTagAdapter is
        // only created for a non-empty list.
        if (hotSearchList == null || hotSearchList.isEmpty()) {
            layoutHot.setVisibility(GONE);
            return;
        }

        layoutHot.setVisibility(VISIBLE);
        tagHot.setTagAdapter(new HotKeywordTagAdapter(this, listener));
    }

    /**
     * Reads layout.hotSearchList on every call rather than keeping its own copy. Each tag is a
     * rounded view in the shared colors.
     */
    private static class HotKeywordTagAdapter extends TagGroup.TagAdapter {
        private final SearchTagLayout layout;
        private final TagGroup.OnTagClickListener listener;

        public HotKeywordTagAdapter(SearchTagLayout layout, TagGroup.OnTagClickListener listener) {
            this.layout = layout;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return layout.hotSearchList.size();
        }

        @Override
        public View getView(String parent, int position) {
            int padV = DensityUtil.dp2px(7.0F);
            int padH = DensityUtil.dp2px(11.0F);
            final RadiusTextView view = new RadiusTextView(layout.getContext());
            view.setPadding(padH, padV, padH, padV);
            view.setRadius(DensityUtil.dp2px(16.0F));
            view.setTextSize(14.0F);
            view.setText(layout.hotSearchList.get(position).getKeyword());
            view.setBackgroundColor(layout.bgColor);
            view.setTextColor(layout.textColor);
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new HotKeywordClickConsumer(this, view, position));
            return view;
        }

        /**
         * Looks up the keyword at click time by stored position, not when the view was built.
         */
        private static class HotKeywordClickConsumer implements Consumer<Object> {
            private final HotKeywordTagAdapter adapter;
            private final RadiusTextView view;
            private final int position;

            public HotKeywordClickConsumer(HotKeywordTagAdapter adapter, RadiusTextView view, int position) {
                this.adapter = adapter;
                this.view = view;
                this.position = position;
            }

            @Override
            public void accept(Object o) throws Exception {
                if (adapter.listener != null) {
                    adapter.listener.onTagClick(view,
                            adapter.layout.hotSearchList.get(position).getKeyword());
                }
            }
        }
    }

    /**
     * Rebuilds the deletable history list from the newest ten entries. When the table is empty, it
     * hides the section and its clear button and removes the old views.
     */
    public final void refreshHistoryTags() {
        List<LBeanSearchHistory> list = queryHistoryList();
        if (list.isEmpty()) {
            layoutHistory.setVisibility(GONE);
            btnClearHistory.setVisibility(GONE);
            tagHistory.removeAllViews();
        } else {
            layoutHistory.setVisibility(VISIBLE);
            btnClearHistory.setVisibility(VISIBLE);

            // One extra slot holds the footer. With 3 entries, positions 0 to 2 are entries and
            // position 3 is the footer.
            final int count = list.size();
            tagHistory.setTagAdapter(new TagGroup.TagAdapter() {
                @Override
                public int getCount() {
                    return count + 1;
                }

                @Override
                public View getView(String parent, int position) {
                    if (position == count) {
                        return getHistoryFooterView();
                    }
                    return createHistoryItemView(searchListener, list.get(position));
                }
            });

            // Asks for confirmation first. On confirm, every stored entry is deleted, not only the
            // ten shown.
            RxView.clicks(btnClearHistory).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    DialogUtils.showConfirmDialog(activity, "清空历史搜索", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            historyDao.deleteAll();
                            tagHistory.removeAllViews();
                            // Refreshes the record row so it also reflects the now empty table.
                            refreshHistoryRecordTags();
                        }
                    });
                }
            });
        }
    }

    /**
     * At most ten entries, ordered by UpdatedAt with the newest first. Both history views use this
     * query.
     */
    public List<LBeanSearchHistory> queryHistoryList() {
        return historyDao.queryBuilder().orderDesc(LBeanSearchHistoryDao.Properties.UpdatedAt).limit(10)
                .list();
    }

    /**
     * Rebuilds the plain history tag row, hiding it and removing old views when the table is
     * empty.
     */
    public final void refreshHistoryRecordTags() {
        List<LBeanSearchHistory> list = queryHistoryList();
        if (list.isEmpty()) {
            layoutHistoryRecord.setVisibility(GONE);
            tagHistoryRecord.removeAllViews();
        } else {
            layoutHistoryRecord.setVisibility(VISIBLE);
            tagHistoryRecord.setTagAdapter(new TagGroup.TagAdapter() {
                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public View getView(String parent, int position) {
                    return createHistoryTagView(searchListener, list.get(position));
                }
            });

            RxView.clicks(btnClearHistoryRecord).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    DialogUtils.showConfirmDialog(activity, "清空历史搜索", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            historyDao.deleteAll();
                            tagHistoryRecord.removeAllViews();
                            layoutHistoryRecord.setVisibility(GONE);

                            // refreshHistoryTags then finds the empty table and hides the
                            // deletable list and its clear button.
                            refreshHistoryTags();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int r, int b) {
        super.onLayout(changed, left, top, r, b);
        // b and top are edges relative to the parent, so their difference is this view's height.
        // maxHeight only grows: heights of 600 and then 400 leave it at 600.
        int h = b - top;
        if (h > maxHeight) {
            maxHeight = h;
        }
    }

    @OnClick(R.id.btnReFreshHotGame)
    public void reFreshHotGame(View view) {
        // Shuffles the list in place and then sets the same adapter again, so the first 8 shown
        // are a new random pick. If the hot search has not loaded yet, hotGameList is null and
        // the tap does nothing.
        if (hotGameList == null) {
            return;
        }
        Collections.shuffle(hotGameList);
        if(hotGameAdapter != null){
            tagHotGame.setTagAdapter(hotGameAdapter);
        }
    }




    /**
     * 释放资源
     */
    public void release() {
        if (this.gameAdapter != null) {
            this.gameAdapter.release();
        }
    }

    /**
     * Stores the activity and listeners before starting any load, because the requests and click
     * handlers read these fields.
     */
    public void show(Activity activity, TagGroup.OnTagClickListener tagListener, TagGroup.OnTagClickListener searchListener) {
        this.activity = activity;
        this.tagListener = tagListener;
        this.searchListener = searchListener;
        setVisibility(VISIBLE);

        loadHotSearch(searchListener);
        // Binds whatever game list an earlier response left behind. On the first show it is still
        // null and returns, and the new response binds again when it arrives.
        bindHotGames();

        // Only the record row is rebuilt here. The deletable list is rebuilt by its own delete and
        // clear actions.
        refreshHistoryRecordTags();
    }

    /**
     * Callback for loadCateNav. It shows category tags on success and hides the section on failure
     * or when there are no keys.
     */
    private static class CateNavCallback extends HttpCallback<JBeanGameCateNav> {
        private final SearchTagLayout layout;
        private final TagGroup.OnTagClickListener listener;

        public CateNavCallback(SearchTagLayout layout, TagGroup.OnTagClickListener listener) {
            this.layout = layout;
            this.listener = listener;
        }

        @Override
        public void onSuccess(JBeanGameCateNav jBean) {
            // The paddings are computed once per response and passed into the adapter.
            int padV = DensityUtil.dp2px(7.0F);
            int padH = DensityUtil.dp2px(11.0F);
            List<JBeanGameCateNav.CateThemeBean> keyList = jBean.getData()
                    .getKeyList();
            if (keyList == null || keyList.isEmpty()) {
                layout.layoutHot.setVisibility(GONE);
                return;
            }

            layout.layoutHot.setVisibility(VISIBLE);

            layout.tagHot.setTagAdapter(new CateThemeTagAdapter(this, padH, padV, keyList));
        }

        @Override
        public void onFailure(int code, String msg) {
            layout.layoutHot.setVisibility(GONE);
        }

        /**
         * Holds the key list from the response that created it, so later responses do not change
         * an adapter already set.
         */
        private static class CateThemeTagAdapter extends TagGroup.TagAdapter {
            private final CateNavCallback callback;
            private final int horizontalPadding;
            private final int verticalPadding;
            private final List<JBeanGameCateNav.CateThemeBean> keyList;

            public CateThemeTagAdapter(CateNavCallback callback, int horizontalPadding, int verticalPadding, List<JBeanGameCateNav.CateThemeBean> keyList) {
                this.callback = callback;
                this.horizontalPadding = horizontalPadding;
                this.verticalPadding = verticalPadding;
                this.keyList = keyList;
            }

            @Override
            public int getCount() {
                return keyList.size();
            }

            @Override
            public View getView(String parent, int position) {
                final RadiusTextView view = new RadiusTextView(callback.layout.getContext());
                view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                view.setRadius(DensityUtil.dp2px(16.0F));
                view.setTextSize(14.0F);
                view.setText(keyList.get(position).getTitle());
                view.setBackgroundColor(callback.layout.bgColor);
                view.setTextColor(callback.layout.textColor);

                RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new CateThemeClickConsumer(this, view, position));
                return view;
            }

            /**
             * Reports the title of the tapped category to the listener, skipping the call when the
             * listener is null.
             */
            private static class CateThemeClickConsumer implements Consumer<Object> {
                private final CateThemeTagAdapter adapter;
                private final RadiusTextView view;
                private final int position;

                public CateThemeClickConsumer(CateThemeTagAdapter adapter, RadiusTextView view, int position) {
                    this.adapter = adapter;
                    this.view = view;
                    this.position = position;
                }

                @Override
                public void accept(Object o) throws Exception {
                    if (adapter.callback.listener != null) {
                        adapter.callback.listener.onTagClick(view,
                                adapter.keyList.get(position).getTitle());
                    }
                }
            }
        }
    }
}
