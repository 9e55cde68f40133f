/*
 * Runs the game search screen: it shows hot tags while the box is empty, fetches title hints as
 * the user types, and on submit records history, shows the result pane and posts a
 * SearchQueryMessage on RxBus. The launch extra TYPE becomes searchType, which picks the tab, the
 * hint text and whether hints are fetched at all; "501" is the comment-search mode and turns off
 * hints, tags and hint-as-keyword searching. Three flags are shared between the text watcher, the
 * hint request and the submit path: searchSubmitted discards hints that arrive after a submit,
 * quickSearchLoading allows only one hint request at a time, and textChangeSuppressed lets code
 * set the text without the watcher reacting. onCreate wires the search bar, tabs, size filter and
 * tag view in that order, then the shared-element transition and the click handlers.
 */
package com.a3733.gamebox.ui.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.cwbgamebox.ui.home.UpCommentSearchFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.a3733.gamebox.widget.SearchTagLayout;
import com.google.android.material.tabs.TabLayout;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.ClickThrottle;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.DaoManager;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppInfo;
import lu.torrarix.foza.SleepyFox.Logger2;

public class SearchActivity extends BaseTabActivity {

    /**
     * Intent extra key for the search type; the values handled below are "1" (the default), "101",
     * "201", "301", "401" and "501".
     */
    public static final String TYPE = "type";
    public static final String CLASS_ID = "class_id";
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.btnDeleteSearch)
    ImageView btnDeleteSearch;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.layoutQuickSearch)
    View layoutQuickSearch;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.sv_search_tag)
    ViewGroup layoutGameTag;
    @BindView(R.id.rl_little_game_tag)
    RelativeLayout layoutLittleGameTag;
    @BindView(R.id.searchTagLayout)
    SearchTagLayout searchTagLayout;
    @BindView(R.id.tvSearchTip)
    TextView tvSearchTip;
    @BindView(R.id.btnOrder)
    TextView btnOrder;
    @BindView(R.id.btnSize)
    TextView btnSize;
    @BindView(R.id.layoutResult)
    View layoutResult;
    /**
     * Read from the CLASS_ID extra, falling back to 103 when it is absent, and passed only to the
     * comment-search tab.
     */
    public int classId;
    public String commentId;

    public static final int ORDER_DEFAULT = 1; // 默认
    public static final int ORDER_NEWEST = 2;  // 最新
    /**
     * Starts at ORDER_NEWEST; the order button flips it between the two constants.
     */
    public int order = ORDER_NEWEST;

    public LBeanSearchHistoryDao searchHistoryDao;
    public QuickSearchAdapter quickSearchAdapter;

    /**
     * True from a submit until the user edits the text again; while true, hint requests are
     * skipped and late hint results are hidden.
     */
    public boolean searchSubmitted;
    public boolean quickSearchLoading;
    /**
     * Raised only inside setSearchTextSilently so that the watcher ignores that programmatic
     * setText.
     */
    public boolean textChangeSuppressed;
    public SearchResultFragment gameSearchResultFragment;

    public String searchType;
    public String sizeId;
    public BeanGameCate gameCate;
    /**
     * Holds the first size category once loadSizeFilter succeeds, then whatever the user picks in
     * the size filter; null until then.
     */
    public String getSizeId() {return sizeId;}

    /**
     * Arguments to switchContent: SHOW_RESULT reveals the result pane, SHOW_TAG the hot-tag view.
     */
    public static final int SHOW_RESULT = 103;
    public static final int SHOW_TAG = 104;

    /**
     * Same as the three-argument start with no type, so initView2 falls back to searchType "1".
     */
    public static void start(Activity activity, View transitionView) {
        start(activity, transitionView, null);
    }

    /**
     * Opens the screen in comment-search mode ("501"); the "id" extra becomes commentId and is
     * handed to the comment tab together with classId.
     */
    public static void startSearchComment(Activity activity, View transitionView, int classId, String id) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(TYPE, "501");
        intent.putExtra(CLASS_ID, classId);
        intent.putExtra("id", id);

        // The name "shared_element" matches the transition name onCreate gives etSearch, so the
        // tapped view animates into the search box; without a view the activity starts without a
        // shared-element animation.
        if (transitionView != null) {
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity,
                            transitionView, "shared_element");
            ContextCompat.startActivity(activity, intent, optionsCompat.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    public static void start(Activity activity, View transitionView, String type) {
        Intent intent = new Intent(activity, SearchActivity.class);
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra(TYPE, type);
        }

        if (transitionView != null) {
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity,
                            transitionView, "shared_element");
            ContextCompat.startActivity(activity, intent, optionsCompat.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView2() {
        // A missing TYPE extra means the plain game search "1"; the start helpers never put an
        // empty type.
        searchType = getIntent().getStringExtra(TYPE) == null ? "1" : getIntent().getStringExtra(TYPE);
        searchHistoryDao = DaoManager.getInstance().getDaoSession().getLBeanSearchHistoryDao();

        classId = getIntent().getIntExtra(CLASS_ID, 103);
        commentId = getIntent().getStringExtra("id");
    }

    public final void initSearchBar() {
        // Sets the initial state of the clear button; after this the text watcher keeps it in step
        // with the text.
        btnDeleteSearch.setVisibility(isTextEmpty(getTrimmedText(etSearch)) ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(createTextWatcher());
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Logger2.debug(simpleName, "actionId=" + actionId + ", event=" + event);
                // Every editor action hides the hint list, including actions that fall through and
                // return false.
                layoutQuickSearch.setVisibility(View.GONE);

                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        performSearch("1");
                        return true;

                    // IME_NULL comes from a hardware Enter key; only KEYCODE_ENTER submits, but
                    // the event is consumed either way.
                    case EditorInfo.IME_NULL:
                        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                            performSearch("1");
                        }
                        return true;

                    default:
                        break;
                }
                return false;
            }
        });

        // The hint matters beyond display: when the box is empty, performSearch searches for the
        // hint text itself, except in comment mode, which gets a fixed prompt instead.
        String hotGame = AppInfo.getSearchHint(activity);
        if ("501".equals(searchType)) {
            etSearch.setHint("输入想要搜索的内容");
        } else {
            if (!TextUtils.isEmpty(hotGame)) {
                etSearch.setHint(hotGame);
            }
        }

    }

    /**
     * Asks for category data with "0" and uses only its size list; on success the first entry is
     * preselected as sizeId and the size button is revealed, while an empty list or a failure
     * leaves both as they were.
     */
    public final void loadSizeFilter() {
        GameBoxApi.getInstance().getGameCateSimple("0", activity,
                new HttpCallback<JBeanGameCateSimple>() {
                    @Override
                    public void onSuccess(JBeanGameCateSimple o) {
                        List<BeanIdTitle> data = o.getData().getSizeCate();
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        sizeId = data.get(0).getId();
                        btnSize.setVisibility(View.VISIBLE);
                        sizeFilter.setSizeList(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Its only work is to show the keyboard once the shared-element enter transition set in
     * onCreate has finished, so the keyboard does not open over the animation.
     */
    @TargetApi(19)
    public final Transition.TransitionListener createTransitionListener() {
        return new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                KeyboardUtil.showKeyboard(activity, etSearch);
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        };
    }

    public final TextWatcher createTextWatcher() {
        return new TextWatcher() {
            public final Handler handler = new Handler();
            public Runnable pendingRunnable;
            public boolean pendingFlag;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw length, so a box holding only spaces still shows the clear button,
                // while every other check uses the trimmed text.
                btnDeleteSearch.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Set by setSearchTextSilently, so text filled in by code neither starts a hint
                // request nor switches back to the tag view.
                if (textChangeSuppressed) {
                    return;
                }

                String keyword = s.toString().trim();
                // Clearing the box (for example through the clear button, which onBackPressed
                // triggers) drops the hints, hides the hint panel and returns to the tag view.
                if (isTextEmpty(keyword)) {
                    quickSearchAdapter.setItems(null);
                    layoutQuickSearch.setVisibility(View.GONE);
                    switchContent(SHOW_TAG);
                    return;
                }

                // Any edit after a submit reopens hint fetching for the new text.
                searchSubmitted = false;
                loadQuickSearch(keyword);
            }
        };
    }

    /**
     * Keeps at most one hint request in flight and catches up afterwards: typing "a" starts a
     * request, "ab" typed while it loads is skipped, and when the "a" result arrives the box reads
     * "ab", which differs from "a", so a new request for "ab" is made. Comment mode never fetches
     * hints.
     */
    public final void loadQuickSearch(final String keyword) {
        if (quickSearchLoading || searchSubmitted) {
            return;
        }
        if ("501".equals(searchType)) {
            return;
        }
        quickSearchLoading = true;

        layoutQuickSearch.setVisibility(View.VISIBLE);
        emptyLayout.startLoading(true);
        // Requests the first page of up to 15 title hints for the keyword.
        GameBoxApi.getInstance().getTitleHints(keyword, 1, 15, true,
                activity, new HttpCallback<JBeanGameList>() {
                    @Override
                    public void onSuccess(JBeanGameList o) {
                        // The activity may have finished while the request was running; its views
                        // are then left untouched.
                        if (isFinishing()) {
                            return;
                        }

                        emptyLayout.onOk();
                        // Cleared before any early return so that the next keystroke can start a
                        // request.
                        quickSearchLoading = false;

                        // A submit or a cleared box during the request makes this result stale, so
                        // the panel is hidden instead of filled.
                        if (searchSubmitted
                                || isTextEmpty(getTrimmedText(etSearch))) {
                            layoutQuickSearch.setVisibility(View.GONE);
                            return;
                        }

                        layoutQuickSearch.setVisibility(View.VISIBLE);
                        quickSearchAdapter.setItems(o.getData().getList());

                        String curText = getTrimmedText(etSearch);
                        // Stops when the box is empty or still matches the keyword this result was
                        // for; otherwise it follows up with the newer text.
                        if (isTextEmpty(curText) || keyword.equals(curText)) {
                            return;
                        }
                        loadQuickSearch(curText);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }

                        emptyLayout.onOk();
                        // Cleared on failure too, otherwise hints would stay blocked for the rest
                        // of the screen's life.
                        quickSearchLoading = false;

                        if (layoutQuickSearch != null) {
                            layoutQuickSearch.setVisibility(View.GONE);
                        }
                    }
                });
    }

    public final void initTabs() {
        // Kept apart from the tabs added below; it is never added to the pager.
        gameSearchResultFragment = SearchResultFragment.newInstance("301");
        // Adds one tab chosen by searchType: mini-game results for "401", the comment search for
        // "501" and normal game results otherwise.
        if ("401".equals(searchType)){
            adapter.addItem(SearchResultFragment.newInstance("401"), getString(R.string.tab_game));
        } else if ("501".equals(searchType)) {
            adapter.addItem(UpCommentSearchFragment.Companion.newInstance(classId, commentId), getString(R.string.comment));
        } else{
            adapter.addItem(SearchResultFragment.newInstance("1"), getString(R.string.tab_game));
        }
        setupTabs();

        // Keeps up to three pages on each side alive, so switching tabs does not rebuild their
        // fragments.
        viewPager.setOffscreenPageLimit(3);
        if (!isTextEmpty(searchType)) {
            // The type-to-page mapping depends on the tab mode: in full-tab mode "101" goes to
            // page 1, "301" to page 2 and "201" to page 3; otherwise "101" goes to page 1 and
            // "201" to page 2; everything else goes to page 0.
            if (AppCache.getInstance().isFullTabMode()) {
                switch (searchType) {
                    case "101":
                        viewPager.setCurrentItem(1);
                        break;
                    case "201":
                        viewPager.setCurrentItem(3);
                        break;
                    case "301":
                        viewPager.setCurrentItem(2);
                        break;
                    default:
                        viewPager.setCurrentItem(0);
                }
            } else {
                switch (searchType) {
                    case "101":
                        viewPager.setCurrentItem(1);
                        break;
                    case "201":
                        viewPager.setCurrentItem(2);
                        break;
                    default:
                        viewPager.setCurrentItem(0);
                }
            }

        }

        // Attached after the initial setCurrentItem calls, so those calls do not run this
        // listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KeyboardUtil.hideKeyboard(activity, etSearch); // 滑动切换时收键盘
                // Reverses the mapping above so that searchType follows the visible page; for
                // example page 3 in full-tab mode becomes "201".
                if (AppCache.getInstance().isFullTabMode()) {
                    switch (position) {
                        case 1:
                            searchType = "101";
                            break;
                        case 2:
                            searchType = "301";
                            break;
                        case 3:
                            searchType = "201";
                            break;
                        default:
                            searchType = "1";
                    }
                } else {
                    switch (position) {
                        case 1:
                            searchType = "101";
                            break;
                        case 2:
                            searchType = "201";
                            break;
                        default:
                            searchType = "1";
                    }
                }

                scaleTabs(position);
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                }
                // The order and size buttons are hidden only on page 1 (type "101") and shown on
                // every other page.
                btnOrder.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
                btnSize.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Enlarges tab 0 as the starting state.
        scaleTabs(0);
    }

    /**
     * actionType travels in the posted SearchQueryMessage; the shown callers pass "3" for a
     * hot-tag tap and "1" for every other search.
     */
    public final void performSearch(String actionType) {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }

        String keyword = getTrimmedText(etSearch);
        // An empty box in comment mode only shows a toast; in the other modes the hint becomes the
        // keyword and is written into the box.
        if (isTextEmpty(keyword)) {
            if ("501".equals(searchType)){
                ToastUtil.show(activity, "请输入搜索内容");
                return;
            }
            keyword = etSearch.getHint().toString();
            // This setText goes through the watcher, which clears searchSubmitted and may start a
            // hint request; the flag is set again just below, so that result is hidden when it
            // arrives.
            etSearch.setText(etSearch.getHint());
        }

        searchSubmitted = true;
        layoutQuickSearch.setVisibility(View.GONE);
        KeyboardUtil.hideKeyboard(activity, etSearch);
        // History is written before the views switch and the message is posted, so an empty
        // keyword never reaches it in comment mode.
        updateSearchHistory(keyword);
        switchContent(SHOW_RESULT);

        RxBus.getInstance().post(new SearchQueryMessage(actionType));

        // Moves to a new hint after each search; comment mode keeps its fixed prompt.
        AppInfo.refreshSearchHint();
        String hotGame = AppInfo.getSearchHint(activity);
        if (!TextUtils.isEmpty(hotGame) && !"501".equals(searchType)) {
            etSearch.setHint(hotGame);
        }
    }

    /**
     * The flag is raised before setText and lowered after it, so the watcher returns early for
     * this one change; the cursor goes to the trimmed length, e.g. 3 for "abc", which is never
     * past the end of the text.
     */
    public final void setSearchTextSilently(String text, int cursorPos) {
        textChangeSuppressed = true;
        etSearch.setText(text);
        int safePos = getTrimmedText(etSearch).length();
        etSearch.setSelection(safePos);
        textChangeSuppressed = false;
    }

    /**
     * The selected tab is drawn at 1.2 times its size and every other tab at normal size; it does
     * nothing before the tab layout exists.
     */
    public final void scaleTabs(int position) {
        if (tabLayout == null) {
            return;
        }
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setScaleX(position == i ? 1.2f : 1f);
                tab.view.setScaleY(position == i ? 1.2f : 1f);
            }
        }
    }

    /**
     * SHOW_TAG shows the hot tags (hidden in comment mode) and pauses video in the current result
     * page; any other value hides the tags. The result pane is visible only for SHOW_RESULT.
     */
    public final void switchContent(int content) {

        if (content == SHOW_TAG) {
            if ("501".equals(searchType)) {
                searchTagLayout.setVisibility(View.GONE);
                layoutResult.setVisibility(View.INVISIBLE);
                return;
            }
            // The first listener reports the tapped hot word and returns to the main screen with
            // it; the second fills the box without triggering the watcher and searches with action
            // "3".
            searchTagLayout.show(activity, new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(View view, String tag) {
                    // The click report is sent with a null callback, so its result is ignored.
                    GameBoxApi.getInstance().clickHotWord(tag, activity, null);
                    returnToMain(tag);
                }
            }, new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(View view, String tag) {
                    setSearchTextSilently(tag, -1);
                    performSearch("3");
                }
            });

            // Only SearchResultFragment pages play video here; the comment tab is skipped.
            HMBaseFragment current = adapter.getItem(viewPager.getCurrentItem());
            if (current instanceof SearchResultFragment) {
                ((SearchResultFragment) current).setVideoPause();
            }
        } else {
            searchTagLayout.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the result pane's space in the layout while the tags
        // are shown.
        layoutResult.setVisibility(content == SHOW_RESULT ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void finish() {
        // Hides the keyboard before the window goes away, for every finish path, including the
        // cancel button.
        KeyboardUtil.hideKeyboard(activity, etSearch);
        super.finish();
    }

    public int getOrder() {
        return order;
    }

    /**
     * Wraps one string; performSearch fills it with its action type.
     */
    public static class SearchQueryMessage {
        public final String keyword;

        public SearchQueryMessage(String keyword) {
            this.keyword = keyword;
        }

        public String getKeyword() {
            return keyword;
        }
    }

    /**
     * Waits 100 ms on the main looper, then opens the main screen and sends a classify message and
     * a base message with code 10002 carrying the tapped keyword.
     */
    public final void returnToMain(final String keyword) {
        // 返回到主界面
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.start(activity, null);
                RxBus.getInstance().send(new RxBusClassifyMessage());
                RxBus.getInstance().send(new RxBusBaseMessage(10002, keyword));
            }
        }, 100);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in steps: leave fullscreen landscape video, then close the size filter,
        // then clear the search to return to the tags, and only then leave the screen.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            // 切换为竖屏
            Activity context = this;
            // Going back to portrait and clearing the translucent navigation flag undoes the
            // fullscreen video mode before the player view is removed.
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup contentView = findViewById(android.R.id.content);
            View full = findViewById(JCVideoPlayer.FULLSCREEN_ID);
            // If no fullscreen player view is found, the orientation change stands and handling
            // goes on to the checks below.
            if(full != null){
                contentView.removeView(full);
                JCVideoPlayer.backPress();
                return;
            }
        }
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return;
        }
        if (layoutResult.isShown()) {
            // Simulates a tap on the clear button; the emptied box makes the watcher switch back
            // to the tag view.
            btnDeleteSearch.performClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must match the name used by the start helpers for the shared-element animation to find
        // this view.
        ViewCompat.setTransitionName(etSearch, "shared_element");
        ActivityNavigator.setStatusBarLightMode(activity, true);
        initSearchBar();
        initTabs();
        loadSizeFilter();
        // The screen always opens on the tag view.
        switchContent(SHOW_TAG);

        // Created after switchContent, so the watcher must not clear the hints before this point.
        quickSearchAdapter = new QuickSearchAdapter(this);
        rvResult.setAdapter(quickSearchAdapter);

        // ChangeBounds animates the shared search box into place; its listener opens the keyboard
        // when it ends.
        Transition pathTransition = new ChangeBounds();
        pathTransition.addListener(createTransitionListener());
        getWindow().setSharedElementEnterTransition(pathTransition);

        // Clicks on these buttons are throttled to one per 500 ms.
        ClickThrottle.of(btnCancel, ivQrCode, tvSearchTip, btnOrder, btnSize, btnDeleteSearch)
                .interval(500)
                .subscribe(new ClickThrottle.OnViewClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // Any throttled click closes an open size filter first.
                        if (sizeFilter.isShown()) {
                            sizeFilter.hide();
                        }
                        switch (v.getId()) {
                            case R.id.btnSize:
                                if (!sizeFilter.isShown()) {
                                    sizeFilter.show();
                                }
                                break;
                            case R.id.btnDeleteSearch:
                                etSearch.setText("");
                                break;
                            case R.id.btnOrder:
                                // Each tap flips the selection: selected means ORDER_NEWEST with
                                // the "newest" label, unselected means ORDER_DEFAULT with the
                                // default label; no search is started here.
                                boolean oldSelected = btnOrder.isSelected();
                                boolean selected = !oldSelected;
                                order = selected ? ORDER_NEWEST : ORDER_DEFAULT;
                                btnOrder.setSelected(selected);
                                btnOrder.setText(getString(selected ? R.string.newest : R.string.default_str));
                                break;
                            case R.id.btnCancel:
                                finish();
                                break;
                            case R.id.ivQrCode:
                                QRCodeActivity.start(activity);
                                break;
                            case R.id.tvSearchTip:  // 游戏标签
                                // The tag tip does nothing until setSearchTag has stored a
                                // category.
                                if (gameCate == null) {return;}
                                BtnBtGameListActivity.start(activity
                                        , "0", gameCate.getTitle(), gameCate);
                                break;
                        }
                    }
                });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
            }

            @Override
            public void onSizeSelected(BeanIdTitle sizeItem) {
                // Choosing a size stores its id and title and starts a new search with action "1".
                sizeId = sizeItem.getId();
                btnSize.setText(sizeItem.getTitle());
                layoutQuickSearch.setVisibility(View.GONE);

                performSearch("1");
            }

        });

        // The mini-game type "401" swaps in its own tag area; INVISIBLE keeps both areas' layout
        // space.
        if ("401".equals(searchType)) {
            layoutLittleGameTag.setVisibility(View.VISIBLE);
            layoutGameTag.setVisibility(View.INVISIBLE);
        } else {
            layoutLittleGameTag.setVisibility(View.INVISIBLE);
            layoutGameTag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the tag layout and the shared video player before the base class tears down the
        // activity.
        searchTagLayout.release();
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }


    /**
     * Entry point for filling and submitting a keyword from outside; a blank keyword is ignored,
     * and the silent setText avoids a hint request before the search.
     */
    public void searchKeyword(String keyword) {
        if (isTextEmpty(keyword)) {
            return;
        }
        setSearchTextSilently(keyword, keyword.length());
        layoutQuickSearch.setVisibility(View.GONE);
        performSearch("1");
    }

    /**
     * The category is stored even when the tip is hidden; a null category or one without an id
     * hides the tip, otherwise its title is put into the formatted message and highlighted.
     */
    public void setSearchTag(BeanGameCate gameCate) {
        this.gameCate = gameCate;
        if (gameCate == null || isTextEmpty(gameCate.getId())) {
            tvSearchTip.setVisibility(View.GONE);
            return;
        }
        tvSearchTip.setVisibility(View.VISIBLE);
        String keyword = gameCate.getTitle();
        String search = String.format(getString(R.string.view_games_with_tag), keyword);
        ClickUtils2.highlightText(tvSearchTip, search, keyword, R.color.color_ff9000);
    }

    /**
     * Does nothing until initView2 has fetched the DAO. A null key lets the DAO assign one, and
     * the row stores the keyword with the current time in milliseconds.
     */
    public void updateSearchHistory(String keyword) {
        if (searchHistoryDao == null) {
            return;
        }
        LBeanSearchHistory history = new LBeanSearchHistory(null, keyword, System.currentTimeMillis());
        searchHistoryDao.insertOrReplace(history);
    }
}
