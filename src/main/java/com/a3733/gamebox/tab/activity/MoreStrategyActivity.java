/*
 * Shows the list of articles for one strategy, filtered by a tag. The launching intent carries a
 * BeanStrategy, which supplies the toolbar title and strategyId, and an optional tag id, both read
 * in initView2. onCreate builds the adapter and wires tag clicks, then calls loadTagSet instead of
 * the usual first refresh. On success, loadTagSet fills the game header and the tag strip, picks
 * the first tag when no tag id was given, and then starts loadNewsList. The page field is shared
 * by refresh, load-more and tag clicks: it is reset to 1 on refresh and advanced after each
 * successful page.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.BeanStrategyTag;
import com.a3733.gamebox.bean.JBeanStrategyNewsList;
import com.a3733.gamebox.bean.JBeanStrategyTagSet;
import com.a3733.gamebox.tab.adapter.StrategyArticleAdapter;
import com.a3733.gamebox.ui.StrategyTagView;
import com.a3733.gamebox.widget.GameInfoHeaderView;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.CollectionUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class MoreStrategyActivity extends BaseVestActivity {

    public static String extraBean = "extra_bean";

    /**
     * The tagId may be null or empty, in which case loadTagSet falls back to the first tag the
     * server returns.
     */
    public static void startActivity(Context context, BeanStrategy beanStrategy, String tagId) {
        Intent intent = new Intent(context, MoreStrategyActivity.class);
        intent.putExtra(MoreStrategyActivity.extraBean, beanStrategy);
        intent.putExtra(MoreStrategyActivity.EXTRA_TAG_ID, tagId);
        context.startActivity(intent);
    }

    @BindView(R.id.viewHeader)
    RecyclerViewHeader viewHeader;

    @BindView(R.id.viewGameInfo)
    GameInfoHeaderView viewGameInfo;

    @BindView(R.id.tagView)
    StrategyTagView tagView;

    public String title;
    public String strategyId;
    public String tagId;
    public static final String EXTRA_TAG_ID = "tagId";
    public StrategyArticleAdapter adapter;
    /**
     * The next page number to request; it starts at 1 and only grows in loadNewsList's success
     * path.
     */
    public int page = 1;

    /**
     * The title comes from the intent bean in initView2; if the intent had no bean, it stays null.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(title);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_strategy;
    }

    @Override
    public void initView2() {
        // Without a bean, strategyId stays null, and both the tag request and the news request are
        // sent with a null id.
        if (getIntent() != null) {
            BeanStrategy beanStrategy = (BeanStrategy) getIntent().getSerializableExtra(MoreStrategyActivity.extraBean);
            if (beanStrategy != null) {
                title = beanStrategy.getTitle();
                strategyId = beanStrategy.getId();
            }

            tagId = getIntent().getStringExtra(MoreStrategyActivity.EXTRA_TAG_ID);
        }
    }

    public final void loadTagSet() {
        GameBoxApi.getInstance().getTagSet(activity, strategyId, new HttpCallback<JBeanStrategyTagSet>() {
            @Override
            public void onError(int errCode, String message) {
                recyclerView.onNg(errCode, message);
            }

            @Override
            public void onSuccess(JBeanStrategyTagSet strategyTagSet) {
                JBeanStrategyTagSet.DataBean strategyTagSetData = strategyTagSet.getData();
                if (strategyTagSetData != null) {
                    viewGameInfo.initData(activity, strategyTagSetData.getGame_info());
                    if (strategyTagSetData.getList() != null) {
                        // Only the first group of tags is used. An empty group list gives null
                        // here, so the tag strip is skipped but the news list still loads; a null
                        // group list loads no news at all.
                        JBeanStrategyTagSet.DataBean.BeanList beanList = strategyTagSetData.getList().isEmpty() ? null : strategyTagSetData.getList().get(0);
                        if (beanList != null) {
                            List<BeanStrategyTag> tags = beanList.getList();
                            if (!CollectionUtils.isEmpty(tags)) {
                                // Default to the first tag when none was passed in
                                if (MoreStrategyActivity.this.isEmpty(tagId)) {
                                    tagId = tags.get(0).getId();
                                }
                            }
                            // This runs even when tags is empty, in which case tagId may still be
                            // empty.
                            tagView.initData(tags, beanList.getHeader_title(), tagId);
                        }

                        // This is the first news request for the screen, because onCreate skips
                        // the usual initial refresh.
                        loadNewsList();
                    }
                }
            }
        });
    }

    public final void loadNewsList() {
        GameBoxApi.getInstance().getMainGameNewsList(activity, page, strategyId, tagId, new HttpCallback<JBeanStrategyNewsList>() {
            @Override
            public void onError(int errCode, String message) {
                recyclerView.onNg(errCode, message);
            }

            @Override
            public void onSuccess(JBeanStrategyNewsList strategyNewsList) {
                JBeanStrategyNewsList.DataBean dataBean = strategyNewsList.getData();
                // When data is null, neither onOk nor onNg is called, and page is not advanced.
                if (dataBean == null)
                    return;

                List<BeanIntroduceList.NewList> list = dataBean.getList();
                if (list == null)
                    list = new ArrayList<>();
                // The second argument flags the first page to the adapter, so a refresh or tag
                // change is marked as a fresh start.
                adapter.addItems(list, page == 1);

                // An empty page reports no items. For example, if page 3 returns 0 rows, onOk gets
                // false and page still moves to 4.
                recyclerView.onOk(list.size() > 0, null);

                page++;
            }
        });

    }

    public final void initView() {
        adapter = new StrategyArticleAdapter(activity);
        recyclerView.setAdapter(adapter);
        viewHeader.attachTo(recyclerView);

        tagView.setOnClickCallback(new StrategyTagView.OnTagClickListener() {
            @Override
            public void onTagClick(String tagId) {
                // The field is updated before onRefresh, so the reloaded page 1 uses the newly
                // chosen tag.
                MoreStrategyActivity.this.tagId = tagId;
                onRefresh();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // This base-class flag is set here because the first news load is started from loadTagSet
        // once a default tag is known.
        skipInitialRefresh = true;

        loadTagSet();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadNewsList();
    }

    /**
     * This requests the current value of page, which the last successful load already advanced.
     */
    @Override
    public void onLoadMore() {
        loadNewsList();
    }
}
