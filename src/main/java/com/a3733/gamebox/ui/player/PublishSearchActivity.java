/*
 * Runs a game search screen with a text field that feeds a live suggestion list, and a tabbed
 * result area whose single game tab is a PublishSearchResultFragment. Typing goes through a
 * TextWatcher to loadQuickSearch, which calls the title-hint API and fills QuickSearchAdapter. A
 * search action goes through performSearch, which hides the suggestions and posts a
 * SearchKeywordEvent on RxBus for the result fragment to pick up. The loading, searching and
 * ignoreTextChange flags are shared by the watcher, the request callback and programmatic text
 * changes, and together decide when suggestions may load. The hasDraft extra given to start is
 * passed on to both the result tab and the suggestion adapter.
 */
package com.a3733.gamebox.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.ClickThrottle;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.Logger2;
import lu.torrarix.foza.SleepyFox.RxBus;

public class PublishSearchActivity extends BaseTabActivity {

    /**
     * Result type of the current tab. It is read from the "type" extra and set to "1" whenever the
     * first page is selected.
     */
    public String searchType;
    public static String HAS_DRAFT = "isHasDraft";
    /**
     * Draft flag from the HAS_DRAFT extra; it defaults to false when the extra is absent and is
     * passed unchanged to the result fragment and the suggestion adapter.
     */
    public boolean hasDraft;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.layoutResult)
    View layoutResult;
    @BindView(R.id.layoutQuickSearch)
    View layoutQuickSearch;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.btnDeleteSearch)
    ImageView btnDeleteSearch;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;

    public QuickSearchAdapter quickSearchAdapter;

    /**
     * Used by setResultVisibility: SHOW_RESULT shows the result area, and any other value, such as
     * SHOW_TAG, makes it invisible.
     */
    public static final int SHOW_RESULT = 103;
    public static final int SHOW_TAG = 104;

    /**
     * loading is true while a suggestion request is in flight, so only one request runs at a time.
     * searching is true from a full search until the text is edited again, and blocks suggestions
     * in the meantime. ignoreTextChange mutes the watcher while setSearchText writes the field.
     */
    public boolean loading;
    public boolean searching;
    public boolean ignoreTextChange;

    public static void start(Activity activity) {
        start(activity, false);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_publish_search;
    }

    @Override
    public void initView2() {
        searchType = getIntent().getStringExtra("type");
        hasDraft = getIntent().getBooleanExtra(HAS_DRAFT,false);

    }

    /**
     * Adds the one game tab, with type "1", and builds the tabs through the inherited setupTabs.
     * It then keeps the selected tab enlarged as pages change. The final call scales tab 0 because
     * the listener only fires on later selections.
     */
    public final void setupResultTabs() {
        adapter.addItem(PublishSearchResultFragment.newInstance("1",hasDraft),getString(R.string.tab_game));

        setupTabs();

        viewPager.setOffscreenPageLimit(1);
        // Only type "1" selects a page, and it maps to page 0. A null or empty type leaves the
        // pager on its default page.
        if (!isTextEmpty(searchType)) {
            switch (searchType) {
                case "1":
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
                if(position == 0){
                    searchType = "1";
                }
                updateTabScale(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        updateTabScale(0);
    }


    /**
     * onTextChanged shows the clear button only while the field has text. afterTextChanged either
     * resets to the empty state or requests suggestions for the trimmed text.
     */
    public final TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnDeleteSearch.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text written by setSearchText arrives here with this flag on, so it neither
                // clears suggestions nor starts a request.
                if (ignoreTextChange) return;

                String q = s.toString().trim();
                // Whitespace-only text counts as empty: suggestions are cleared and hidden, and
                // the result area goes invisible.
                if (isTextEmpty(q)) {
                    quickSearchAdapter.setItems(null);
                    layoutQuickSearch.setVisibility(View.GONE);
                    setResultVisibility(SHOW_TAG);
                } else {
                    // Editing after a search clears the searching flag; without this,
                    // loadQuickSearch would refuse to run.
                    searching = false;
                    loadQuickSearch(q);
                }
            }
        };
    }

    public final void setupSearchListeners() {
        // Sets the clear button's initial state, because the watcher only reacts to later edits.
        btnDeleteSearch.setVisibility(isTextEmpty(getTrimmedText(etSearch)) ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(createSearchWatcher());
        // Suggestions are hidden for every editor action. Search and IME_NULL actions are consumed
        // even when IME_NULL carries a key other than Enter; other actions return false so the
        // default handling runs.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            Logger2.d(simpleName, "actionId=" + actionId + ", event=" + event);
            layoutQuickSearch.setVisibility(View.GONE);
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    performSearch("1");
                    return true;
                case EditorInfo.IME_NULL:
                    // With IME_NULL the event may be null; a null event is treated as a search
                    // request.
                    if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        performSearch("1");
                    }
                    return true;
            }
            return false;
        });
    }

    /**
     * Skips empty or whitespace-only text. searching is set before the event goes out, so a
     * suggestion response that arrives late hides its list instead of showing it over the results.
     */
    public final void performSearch(String type) {
        if (isTextEmpty(getTrimmedText(etSearch))) return;
        searching = true;
        layoutQuickSearch.setVisibility(View.GONE);
        KeyboardUtil.hideKeyboard(activity, etSearch);
        setResultVisibility(SHOW_RESULT);

        // The event carries the type, not the query text. The fragment reads the text from
        // etSearch itself, so etSearch must already hold the query when this is posted.
        RxBus.getDefault().post(new SearchKeywordEvent(type));
    }

    /**
     * At most one suggestion request is in flight; calls made meanwhile are dropped, and the
     * success handler catches up with the latest text. Example: "a" is requested and the user
     * types "ab" while it loads. The call for "ab" returns early. On success sq is "ab", which
     * differs from "a", so loadQuickSearch("ab") runs.
     */
    public final void loadQuickSearch(String q) {
        if (loading || searching) return;
        loading = true;
        layoutQuickSearch.setVisibility(View.VISIBLE);
        emptyLayout.startLoading(true);
        int pageSize = 15;
        GameBoxApi.getInstance().getTitleHints(q, 1, pageSize, true,
                activity, new HttpCallback<JBeanGameList>() {
                    @Override
                    public void onSuccess(JBeanGameList bean) {
                        // If the activity is finishing when the response arrives, the views are
                        // left untouched.
                        if (isFinishing()) return;
                        emptyLayout.onOk();
                        loading = false;
                        // A response is shown only if no full search has started and the field
                        // still has text; otherwise the list is hidden.
                        if (!searching && !isTextEmpty(getTrimmedText(etSearch))) {
                            layoutQuickSearch.setVisibility(View.VISIBLE);
                            quickSearchAdapter.setItems(bean.getData().getList());
                            String sq = getTrimmedText(etSearch);
                            if (!isTextEmpty(sq) && !q.equals(sq)) {
                                loadQuickSearch(sq);
                            }
                        } else {
                            layoutQuickSearch.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (isFinishing()) return;
                        emptyLayout.onOk();
                        // Clearing loading lets the next keystroke start a new request. On failure
                        // there is no catch-up request for the current text.
                        loading = false;
                        if (layoutQuickSearch != null) {
                            layoutQuickSearch.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Scales the tab at position to 1.2 on both axes and every other tab to 1.0. Does nothing
     * before the tab layout exists.
     */
    public final void updateTabScale(int position) {
        if (tabLayout == null) return;
        for (int i = 0, n = tabLayout.getTabCount(); i < n; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = tab.view;
                tabView.setScaleX(position == i ? 1.2f : 1.0f);
                tabView.setScaleY(position == i ? 1.2f : 1.0f);
            }
        }
    }

    /**
     * Writes the text without triggering suggestions. The flag is set before setText and cleared
     * after it because TextView calls its watchers synchronously inside setText. The cursor goes
     * to the trimmed length, which is the end of the text unless it ends in whitespace.
     */
    public final void setSearchText(String text, int position) {
        ignoreTextChange = true;
        etSearch.setText(text);
        int l = getTrimmedText(etSearch).length();
        etSearch.setSelection(l);
        ignoreTextChange = false;
    }

    /**
     * INVISIBLE rather than GONE keeps the result area's space in the layout.
     */
    public final void setResultVisibility(int newVisibility) {
        layoutResult.setVisibility(newVisibility == SHOW_RESULT ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void finish() {
        KeyboardUtil.hideKeyboard(activity, etSearch);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While results are visible, Back clicks the clear button, whose handler empties the field
        // instead of closing the screen.
        if (layoutResult.isShown()) {
            btnDeleteSearch.performClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSearchListeners();
        setupResultTabs();
        setResultVisibility(SHOW_TAG);
        // The suggestion adapter is created after setupSearchListeners; the watcher only uses it
        // on text changes, which come later.
        quickSearchAdapter = new QuickSearchAdapter(this,hasDraft);
        rvResult.setAdapter(quickSearchAdapter);
        // Clicks on the QR and clear buttons are throttled to 500 ms and dispatched by view id.
        ClickThrottle.of(ivQrCode,
                btnDeleteSearch)
                .throttle(500L).subscribe(new ClickThrottle.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btnDeleteSearch:
                        // Emptying the field runs the watcher, which resets suggestions and hides
                        // the results.
                        etSearch.setText("");
                        break;
                    case R.id.ivQrCode:
                        QRCodeActivity.start(activity);
                        break;
                    default:
                        break;
                }
            }
        });

        KeyboardUtil.showKeyboard(activity, etSearch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bus event from performSearch to the result fragment. Its keyword field holds the type string
     * given to performSearch, not the query text.
     */
    public static class SearchKeywordEvent {
        public String keyword;
        public SearchKeywordEvent(String keyword) {
            this.keyword = keyword;
        }

        public String getKeyword() {
            return keyword;
        }
    }

    /**
     * Fills in a keyword from outside the field: the text is set with the watcher muted,
     * suggestions are hidden and a type "1" search runs. Null or empty keywords are ignored.
     */
    public void searchKeyword(String keyword) {
        if (isTextEmpty(keyword)) return;
        setSearchText(keyword, keyword.length());
        layoutQuickSearch.setVisibility(View.GONE);
        performSearch("1");
    }

    /**
     * Builds the launch intent with the draft flag under HAS_DRAFT; no "type" extra is set here.
     */
    public static void start(Activity activity,boolean hasDraft) {
        Intent intent = new Intent(activity, PublishSearchActivity.class);
        intent.putExtra(HAS_DRAFT, hasDraft);
        activity.startActivity(intent);
    }

}
