/*
 * Fetches the user's feedback list page by page and shows it in the recycler list, with an
 * empty-state view that shows the no-feedback text. The first load starts from onActivityCreated
 * through onRefresh, which resets the inherited pageSize counter to 1. onLoadMore requests
 * whatever page the counter holds. Each successful page advances the counter, posts the total
 * count to the message centre as an unread event, and tells the list whether more pages remain.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MessageFeedBackAdapter;
import com.a3733.gamebox.bean.JBeanFeedBackList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class MyFeedbackFragment extends BaseRecyclerFragment {

    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.itemEdt)
    RelativeLayout itemEdt;

    public MessageFeedBackAdapter feedbackAdapter;

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        showEmptyView();
        feedbackAdapter = new MessageFeedBackAdapter(activity);
        recyclerView.setAdapter(feedbackAdapter);
        recyclerView.setBackgroundColor(-657930);
    }

    /**
     * page is the page number to request, and page == 1 is passed to addItems to mark the first
     * page.
     */
    public final void loadPage(final int page){
        GameBoxApi gameBoxApi = GameBoxApi.getInstance();
        gameBoxApi.getFeedbackInform( page,activity, new HttpCallback<JBeanFeedBackList>() {
                    @Override
                    public void onSuccess(JBeanFeedBackList jBeanFeedBackList) {

                        JBeanFeedBackList.DataBean data = jBeanFeedBackList.getData();
                        // With no data the counter is not advanced, so a later load-more asks for
                        // the same page again, and the server message goes to onOk.
                        if (data == null) {
                            recyclerView.onOk(false, jBeanFeedBackList.getMsg());
                            return;
                        }
                        feedbackAdapter.addItems(data.getFeedbackList(), page == 1);
                        pageSize++;

                        // Category 2 and cmtSum are posted as an UnreadEvent over RxBus on every
                        // successful page, not only the first.
                        RxBus.getInstance().post(new MessageCenterActivity.UnreadEvent(2, data.getCmtSum()));
                        // More pages remain while fewer items are loaded than cmtSum: with 20
                        // loaded and cmtSum 35 this passes true, and with 35 loaded it passes
                        // false.
                        recyclerView.onOk(feedbackAdapter.getItemCount() < data.getCmtSum(), null);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });

    }

    /**
     * Returns false, and the first load is started explicitly in onActivityCreated instead.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    /**
     * Inflates the empty layout without a parent, sets its text and hands it to the inherited
     * emptyLayout.
     */
    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_empty_message, null);
        TextView tvMsg = emptyView.findViewById(R.id.tvEmpty);
        tvMsg.setText(R.string.no_feedback);
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        onRefresh();
    }

    @Override
    public void onShownChanged(boolean visible, boolean isAnimating) {
        super.onShownChanged(visible, isAnimating);
    }

    /**
     * Restarts from page 1. The counter advances only when a response arrives, so a load-more
     * issued before then also asks for page 1.
     */
    @Override
    public void onRefresh() {
        pageSize = 1;
        loadPage(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }

}
