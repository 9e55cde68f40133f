/*
 * Searchable, paged game list used to choose games for a collection, returning the choice to the
 * caller as a result. The list starts from the caller's selection and keeps it in selectedGames. A
 * search resets the page to 1, and requestGames fetches that page and marks fetched games already
 * chosen. The adapter's select callback updates the list through toggleSelect. Every finish sends
 * the list back under "array" with result code 1001.
 */
package com.a3733.gamebox.ui.collect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.AddCollectionSelectAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ListUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;

/**
 * 添加合集 选择游戏
 */
public class AddCollectionSelectActivity extends BaseRecyclerActivity {

    /**
     * AddCollectionActivity checks for this request code; finish sends REQUEST_CODE_ADD_OK as the
     * result code.
     */
    public static final int REQUEST_CODE_ADD = 1000;
    public static final int REQUEST_CODE_ADD_OK  = 1001;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    public final String CLASS_ID = "40";

    /**
     * Saved on every search attempt and reused by onLoadMore, so later pages keep the same search
     * term.
     */
    public String keyword;
    public AddCollectionSelectAdapter adapter;
    /**
     * Next page to fetch, 1-based; it advances only after a successful response with data.
     */
    public int page = 1;
    public List<BeanGame> selectedGames;


    /**
     * The context must be an Activity, or the cast throws. The list goes out as a Serializable
     * extra, so it must be serializable.
     */
    public static void start(Context context, List<BeanGame> selectedGames) {
        Activity activity = (Activity) context;
        Intent intent = new Intent(context, AddCollectionSelectActivity.class);
        intent.putExtra("array", (Serializable) selectedGames);
        activity.startActivityForResult(intent, REQUEST_CODE_ADD);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_collection_select;
    }

    @Override
    public void initView2() {
        // A missing extra, such as when the caller's list was null, becomes an empty list, so
        // toggleSelect and fitSelected never see null.
        selectedGames = (List<BeanGame>) getIntent().getSerializableExtra("array");
        if (selectedGames == null) {
            selectedGames = new ArrayList<>();
        }
    }

    public final void initAdapter() {
        adapter = new AddCollectionSelectAdapter(this, new AddCollectionSelectAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(BeanGame game) {
                toggleSelect(game);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies the select flag from chosen entries onto freshly fetched games with equal ids, so
     * earlier choices show as ticked. For example, if id "7" is chosen, a fetched game with id "7"
     * gets select true. The check is a nested loop over both lists.
     */
    public final List<BeanGame> fitSelected(List<BeanGame> games) {
        for (BeanGame game : games) {
            for (BeanGame selectedGame : selectedGames) {
                if (game.getId().equals(selectedGame.getId())) {
                    game.setSelect(selectedGame.isSelect());
                }
            }
        }
        return games;
    }

    /**
     * Hides the keyboard before the request. A failure leaves page unchanged, so the next load
     * asks for the same page again. On success the page == 1 flag goes to the adapter before page
     * is incremented, which tells it whether this is a new first page.
     */
    public final void requestGames() {
        KeyboardUtil.hideSoftInput(this.getWindow());
        GameBoxApi.getInstance().getGameIndexV1(CLASS_ID, "", "", page, keyword, activity,
                new HttpCallback<JBeanGameList>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(JBeanGameList t) {
                        if (t != null && t.getData() != null) {
                            List<BeanGame> games = t.getData().getList();
                            games = fitSelected(games);
                            adapter.setKeyword(keyword);
                            adapter.addItems(games, page == 1);
                            recyclerView.onOk(!ListUtils.isEmpty(games), getString(R.string.no_data));
                            page++;
                        }
                    }
                });
    }

    /**
     * keyword is assigned even when empty, but an empty search only shows a toast and fetches
     * nothing.
     */
    public final void triggerSearch() {
        keyword = etSearch.getText().toString();
        if (isTextEmpty(keyword)) {
            ToastUtil.show(this, getString(R.string.toast_search_empty));
            return;
        }
        onRefresh();
    }

    /**
     * Uses the game's current select flag to decide the change. When the flag is false, the first
     * entry with the same id is removed. The break after remove stops the for-each at once, since
     * advancing its iterator over the changed list would throw ConcurrentModificationException.
     */
    public final void toggleSelect(BeanGame game) {
        if (game == null) {
            return;
        }
        if (game.isSelect()) {
            selectedGames.add(game);
        } else {
            for (BeanGame selectedGame : selectedGames) {
                if (game.getId().equals(selectedGame.getId())) {
                    selectedGames.remove(selectedGame);
                    break;
                }
            }
        }
    }

    /**
     * Every way of leaving, including back, returns the current selection, so the caller always
     * receives data.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("array", (Serializable) selectedGames);
        setResult(REQUEST_CODE_ADD_OK, data);
        super.finish();
    }

    public final void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the field has text.
                ivClear.setVisibility(isTextEmpty(charSequence) ? View.GONE : View.VISIBLE);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Send, Search, or an Enter key go through performClick, so they use the same
            // throttled handler as a tap on tvSearch.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                    actionId == EditorInfo.IME_ACTION_SEARCH) {
                tvSearch.performClick();
                return true;
            }
            return false;
        });
        // Clearing the text also hides the clear icon through the TextWatcher.
        RxView.clicks(ivClear)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        etSearch.setText("");
                    }
                });
        RxView.clicks(tvSearch)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        triggerSearch();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.select_game));
        initStatusBar();
        setToolbarLineViewVisibility(View.GONE);
        initAdapter();
        initListener();
        // Set after the adapter and listeners are in place; the empty layout shows the prompt text
        // until the user searches.
        skipInitialRefresh = true;
        emptyLayout.onOk(true, getString(R.string.add_collection_empty_text));
    }

    /**
     * Resets the page to 1 before fetching, so the response is treated as a first page.
     */
    @Override
    public void onRefresh() {
        emptyLayout.startLoading(true);
        page = 1;
        requestGames();
    }

    @Override
    public void onLoadMore() {
        requestGames();
    }

}
