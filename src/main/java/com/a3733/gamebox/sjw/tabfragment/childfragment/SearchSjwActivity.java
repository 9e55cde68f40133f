/*
 * Search screen with three panels sharing one text box: hot tags, live title suggestions and
 * tabbed results. Typing triggers requestSuggestions, and only one suggestion request runs at a
 * time. When a request returns and the text has changed meanwhile, it requests again with the
 * newer text. doSearch saves the keyword to history, switches to the result panel and posts a
 * SearchTask on RxBus carrying a type code. The flags searching, loadingSuggest and
 * suppressTextWatch coordinate these paths: a search stops suggestions until the text is edited
 * again, and programmatic text changes skip the watcher.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.QuickSearchSjwAdapter;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.widget.SearchTagLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DaoManager;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.Logger2;
import lu.torrarix.foza.SleepyFox.RxBus;

public class SearchSjwActivity extends BaseTabActivity {

    /**
     * Panel states for switchPanelState; any value other than SHOW_TAG hides the tags.
     */
    public static final int SHOW_RESULT = 103;
    public static final int SHOW_TAG = 104;

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    @BindView(R.id.searchTagLayout)
    SearchTagLayout searchTagLayout;
    @BindView(R.id.layoutResult)
    View layoutResult;
    @BindView(R.id.layoutQuickSearch)
    View layoutQuickSearch;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    public QuickSearchSjwAdapter quickAdapter;

    public String searchType;
    public LBeanSearchHistoryDao historyDao;

    /**
     * True while a suggestion request is in flight; further requests are dropped until it returns.
     */
    public boolean loadingSuggest;
    /**
     * Set by doSearch and cleared on the next user edit; while true, suggestions are neither
     * requested nor shown.
     */
    public boolean searching;
    /**
     * Set only around fillSearchText's setText so the text watcher ignores that change.
     */
    public boolean suppressTextWatch;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView2() {
        // May be null when start was called without a type.
        searchType = getIntent().getStringExtra("type");
        historyDao = DaoManager.getInstance().getDaoSession().getLBeanSearchHistoryDao();
    }

    public final void initTabs() {
        // Tab 0 gets type "1" and tab 1 gets type "101"; the switch below and onPageSelected rely
        // on this order.
        adapter.addItem(SearchSjwResultFragment.newInstance("1"), getString(R.string.tab_game));
        adapter.addItem(SearchSjwResultFragment.newInstance("101"), getString(R.string.tab_gift));

        setupTabs();

        // The initial page is set before the listener is added, so it does not fire for it and
        // searchType keeps the intent value. A null or empty type leaves the pager at its default
        // page.
        if (!isTextEmpty(searchType)) {
            switch (searchType) {
                case "101":
                    viewPager.setCurrentItem(1);
                    break;

                default:
                    viewPager.setCurrentItem(0);
                    break;
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps searchType matched to the visible tab: page 1 means "101" and every other
                // page means "1".
                switch (position) {
                    case 1:
                        searchType = "101";
                        break;

                    default:
                        searchType = "1";
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            public Runnable pendingSearch;
            public boolean pending;
            public Handler handler = new Handler();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (suppressTextWatch) {
                    return;
                }

                String keyword = s.toString().trim();
                // Clearing the box drops the suggestions and returns to the tag panel.
                if (isTextEmpty(keyword)) {
                    quickAdapter.setItems(null);
                    layoutQuickSearch.setVisibility(View.GONE);
                    switchPanelState(SHOW_TAG);
                    return;
                }

                // An edit after a search re-enables suggestions for the new text.
                searching = false;
                requestSuggestions(keyword);
            }

            public final void dispatchSearch(String keyword) {
            }
        };
    }

    public final void bindSearchListeners() {
        etSearch.addTextChangedListener(createSearchWatcher());

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                Logger2.debug(simpleName, "actionId=" + actionId + ", event=" + event);

                // The suggestion list is hidden on every editor action, even ones that return
                // false.
                layoutQuickSearch.setVisibility(View.GONE);

                switch (actionId) {
                    case EditorInfo.IME_ACTION_UNSPECIFIED:
                        // The UNSPECIFIED action comes from a hardware Enter key, with an event,
                        // or from a soft keyboard Enter, with a null event; a hardware Enter
                        // searches only on key down, but the event is always consumed.
                        if (event == null) {
                            doSearch("1");
                            return true;
                        }
                        int keyCode = event.getKeyCode();	// 获取按下的键
                        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                            doSearch("1");
                        }
                        return true;

                    case EditorInfo.IME_ACTION_SEARCH:
                        doSearch("1");
                        return true;

                    // Other actions return false so the default handling still applies.
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * type is the code sent in SearchTask: "1" for typed searches and "2" or "3" for the two tag
     * groups. A blank or whitespace-only box does nothing.
     */
    public final void doSearch(String type) {
        String keyword = getTrimmedText(etSearch);
        if (isTextEmpty(keyword)) {
            return;
        }

        // Set before anything else so a suggestion response arriving later hides itself rather
        // than covering the results.
        searching = true;
        layoutQuickSearch.setVisibility(View.GONE);
        KeyboardUtil.hideSoftInput(activity, etSearch);

        // A null id is passed with the keyword and the current time, and insertOrReplace is used
        // instead of a plain insert.
        historyDao.insertOrReplace(new LBeanSearchHistory(null, keyword, System.currentTimeMillis()));

        switchPanelState(SHOW_RESULT);
        // The type code, not the text, goes into the event; listeners have to read the keyword
        // elsewhere.
        RxBus.getDefault().post(new SearchTask(type));
    }

    public final void requestSuggestions(final String keyword) {
        // A call made while another is in flight is dropped, not queued; the success path below
        // catches up with the latest text.
        if (loadingSuggest || searching) {
            return;
        }
        loadingSuggest = true;
        GameBoxApi.getInstance().getTitleHints(keyword, 1, 15, true, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                loadingSuggest = false;
                // Null-checked because the callback can arrive after the views are unbound.
                if (layoutQuickSearch != null) {
                    layoutQuickSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(JBeanGameList jBeanGameList) {
                loadingSuggest = false;
                // Discards the response if a search started or the box was cleared while the
                // request ran.
                if (searching || isTextEmpty(getTrimmedText(etSearch))) {
                    layoutQuickSearch.setVisibility(View.GONE);
                    return;
                }

                layoutQuickSearch.setVisibility(View.VISIBLE);
                quickAdapter.setItems(jBeanGameList.getData().getList());

                // the text may have changed while the request was running
                String latestText = getTrimmedText(etSearch);
                // Example: "ab" is requested, the user types "abc" and that call is dropped by the
                // guard; on return "abc" differs from "ab", so "abc" is requested. Recursion stops
                // once the text is unchanged or blank.
                if (isTextEmpty(latestText) || keyword.equals(latestText)) {
                    return;
                }

                requestSuggestions(latestText);
            }
        });
    }

    public final void switchPanelState(int searchState) {
        if (searchState == SHOW_TAG) {
            // The first tag group searches with type "2" and the second with type "3"; both fill
            // the box first without firing suggestions.
            searchTagLayout.show(activity, new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(View v, String tag) {
                    fillSearchText(tag, -1);
                    doSearch("2");
                }
            }, new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(View v, String tag) {
                    fillSearchText(tag, -1);
                    doSearch("3");
                }
            });
        } else {
            searchTagLayout.setVisibility(View.GONE);
        }
        // Results are made INVISIBLE rather than GONE in any state but SHOW_RESULT.
        layoutResult.setVisibility(searchState == SHOW_RESULT ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A negative cursor puts the caret at the end of the trimmed text; otherwise the given
     * position is used and must be within the new text.
     */
    public final void fillSearchText(String text, int cursor) {
        suppressTextWatch = true;
        etSearch.setText(text);
        int selection = cursor < 0 ? getTrimmedText(etSearch).length() : cursor;
        etSearch.setSelection(selection);
        suppressTextWatch = false;
    }

    @Override
    public void finish() {
        KeyboardUtil.hideSoftInput(activity, etSearch);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This name must match the "shared_element" used by start so the entry transition animates
        // the search box.
        ViewCompat.setTransitionName(etSearch, "shared_element");

        bindSearchListeners();
        initTabs();
        switchPanelState(SHOW_TAG);

        // The watcher touches quickAdapter only after a text change, so creating it after the
        // listeners are bound is enough.
        quickAdapter = new QuickSearchSjwAdapter(this);
        rvResult.setAdapter(quickAdapter);

        // throttleFirst lets through only the first click in each 500 ms window, so a double tap
        // does not search twice.
        RxView.clicks(btnSearch)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        layoutQuickSearch.setVisibility(View.GONE);
                        doSearch("1");
                    }
                });

        RxView.clicks(ivQrCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(activity);
                    }
                });

    }

    /**
     * Blank keywords are ignored. Otherwise the text is set with the caret at its end, without
     * triggering suggestions, and searched with type "1".
     */
    public void searchKeyword(String keyword) {
        if (isTextEmpty(keyword)) {
            return;
        }

        fillSearchText(keyword, keyword.length());
        layoutQuickSearch.setVisibility(View.GONE);
        doSearch("1");
    }

    public static void start(Activity activity, View ivIcon) {
        start(activity, ivIcon, null);
    }

    /**
     * With a view, the launch uses a shared-element transition from that view; with none, a plain
     * startActivity. An empty type adds no extra.
     */
    public static void start(Activity activity, View view, String searchType) {
        Intent intent = new Intent(activity, SearchSjwActivity.class);
        if (!TextUtils.isEmpty(searchType)) {
            intent.putExtra("type", searchType);
        }
        if (view != null) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "shared_element");
            ContextCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Event posted by doSearch; its keyword field holds the type code passed to doSearch.
     */
    public static class SearchTask {

        public String keyword;

        public SearchTask(String keyword) {
            this.keyword = keyword;
        }

        public String getKeyword() {
            return keyword;
        }
    }

}
