package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * Shows a list of news handed over through {@link #start}, under the given title.
 */
public class BtnMoreNewsActivity extends BaseRecyclerActivity {

    public static final String EXTRA_TITLE = "title";

    // Held statically because the list is passed to the new activity without going through the intent
    public static List<BeanNews> newsList;

    public String title;
    // This instance's list, taken from the static one when it is created
    public List<BeanNews> news;
    public NewsAdapter newsAdapter;

    /**
     * Does nothing for a null list, so the screen is never opened without data; a null title is
     * still passed on.
     */
    public static void start(Context context, List<BeanNews> newsList, String title) {
        if (newsList == null) {
            return;
        }
        // The list goes through a static field, not the intent, so it is not saved with the intent
        // and is lost if the process is restarted.
        BtnMoreNewsActivity.newsList = newsList;
        Intent intent = new Intent(context, BtnMoreNewsActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The title is read in initView2; it has to run before this for the toolbar to show it.
        toolbar.setTitle(title);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(EXTRA_TITLE);
        }
        news = newsList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsAdapter = new NewsAdapter(activity);
        newsAdapter.setShowTop(true);
        recyclerView.setAdapter(newsAdapter);
    }
    /**
     * Clears the shared list when this screen is closed for good and the list is still its own, so
     * an instance recreated after a configuration change, or started before this one is destroyed,
     * keeps it.
     */
    @Override
    public void onDestroy() {
        if (isFinishing() && newsList == news) {
            newsList = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The whole list is shown in one pass, with nothing loaded further.
        newsAdapter.addItems(news, true);
        recyclerView.onOk(false, null);
    }

    @Override
    public void onLoadMore() {
        // No further pages exist, so load-more just ends the loading state.
        recyclerView.onOk(false, null);
    }

}
