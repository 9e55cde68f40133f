/*
 * Shows the paged list for one game, identified by the XiaoHaoManageBean that start passes as the
 * "item" extra. initView2 takes the bean and its app id. onCreate installs an
 * XiaoHaoManageAdapter, the empty view and an RxBus listener that refreshes on code 10001.
 * onRefresh resets the page to 1 and onLoadMore continues from the current page, both through
 * requestList, which sends nothing while appId is empty. Unlike XiaoHaoManageFragment, this class
 * keeps no loading flag, so a refresh is not held back while a request is running.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.XiaoHaoManageAdapter;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 某个游戏下的小号列表
 */
public class XiaoHaoManageGameActivity extends BaseRecyclerActivity {

    public static void start(Context context, XiaoHaoManageBean xiaoHaoManageBean) {
        // A null bean starts nothing, since this screen takes its app id and game name from that
        // bean.
        if (xiaoHaoManageBean == null)
            return;
        Intent i = new Intent(context, XiaoHaoManageGameActivity.class);
        i.putExtra("item", xiaoHaoManageBean);
        context.startActivity(i);
    }

    /**
     * Stays empty when the intent has no bean or the bean has no app id; requestList then returns
     * without a request, so the list stays empty.
     */
    public String appId = "";
    public XiaoHaoManageBean gameBean;
    public XiaoHaoManageAdapter adapter;
    public Disposable rxDisposable;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        if (!isTextEmpty(gameBean.getGameName()))
            toolbar.setTitle(String.format(getString(R.string.trumpet_placeholder_1), gameBean.getGameName()));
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
            gameBean = (XiaoHaoManageBean) intent.getSerializableExtra("item");
            if (gameBean != null && !isTextEmpty(gameBean.getAppId())) {
                appId = gameBean.getAppId();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new XiaoHaoManageAdapter(activity);
        this.recyclerView.setAdapter(adapter);
        showEmptyView();
        subscribeRxBus();
    }

    /**
     * 显示空布局
     */
    private void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(getString(R.string.no_trumpet));
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    private void requestList() {
        if (isTextEmpty(appId))
            return;

        // The search argument is always the empty string, so every item for appId is requested
        // page by page.
        GameBoxApi.getInstance().getXiaohaoManageByApp(activity, pageSize, "", appId, new HttpCallback<JBeanXiaoHaoManage>() {
            @Override
            public void onSuccess(JBeanXiaoHaoManage jBeanXiaoHaoManage) {
                List<XiaoHaoManageBean> list = jBeanXiaoHaoManage.getData().getList();
                if (list != null) {
                    // The second argument is true only for page 1, and each success moves pageSize
                    // to the next page; a null list is reported through onNg with code -1.
                    adapter.addItems(list, pageSize == 1);
                    recyclerView.setAutoScrollToTop(!list.isEmpty());
                    recyclerView.onOk(list.size() > 0, jBeanXiaoHaoManage.getMsg());
                } else {
                    recyclerView.onNg(-1, jBeanXiaoHaoManage.getMsg());
                }

                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure passes on the server code and message and leaves pageSize unchanged,
                // so the next load-more asks for the same page again.
                recyclerView.onNg(code, msg);
            }
        });
    }

    private void subscribeRxBus() {
        // Drops any earlier subscription first so that only one listener exists.
        RxBus.unsubscribe(rxDisposable);
        rxDisposable = RxBus.getDefault().toObservable(RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage busMessage) throws Exception {
                        switch (busMessage.getCode()) {
                            case 10001:
                                onRefresh();
                                break;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription so bus events stop reaching this activity after it is destroyed.
        RxBus.unsubscribe(rxDisposable);
    }

}
