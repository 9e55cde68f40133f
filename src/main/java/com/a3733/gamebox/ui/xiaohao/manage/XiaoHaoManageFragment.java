/*
 * Shows a paged, searchable list in one of two modes chosen by the type argument: TYPE_ALL lists
 * items through XiaoHaoManageAdapter and refreshes on RxBus code 10001, while TYPE_GAME shows a
 * two-column grid through XiaoHaoManageByGameAdapter. Every edit of the search box calls
 * onRefresh, which resets the page and goes through loadData to one of two request methods chosen
 * by type. The loading flag is shared by all these paths and allows one request at a time. A call
 * made while it is set is handed to postSearchCheck, which polls until the request ends and then
 * refreshes if the text changed or a refresh was asked for.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.XiaoHaoManageAdapter;
import com.a3733.gamebox.adapter.XiaoHaoManageByGameAdapter;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 小号管理 Fragment
 * <p>
 * type: {@link XiaoHaoManageHomeActivity#TYPE_ALL} 表示全部小号，{@link XiaoHaoManageHomeActivity#TYPE_GAME} 表示按游戏分组
 */
public class XiaoHaoManageFragment extends BaseRecyclerFragment {

    /**
     * Stores the mode under the "type" argument for init2 to read back; a fragment made without
     * these arguments has nothing there for init2 to read.
     */
    public static XiaoHaoManageFragment newInstance(int type) {
        XiaoHaoManageFragment fragment = new XiaoHaoManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Either TYPE_ALL or TYPE_GAME, since setupRecyclerView and loadData switch on it; any other
     * value creates no adapter and sends no request.
     */
    public int type;
    public XiaoHaoManageAdapter adapter;
    public XiaoHaoManageByGameAdapter gameAdapter;
    public Disposable rxDisposable;
    /**
     * The trimmed search text sent with the latest request; postSearchCheck compares the box
     * against it to notice text typed during that request.
     */
    public String searchText;
    /**
     * Set when loadData starts a request and cleared in its callback; while it is set, onRefresh
     * and loadData start nothing new.
     */
    public boolean loading;
    /**
     * Marks an onRefresh that arrived during a request, so postSearchCheck refreshes once it ends
     * even if the text is unchanged.
     */
    private boolean refreshPending;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_manage;
    }

    @Override
    public void init2() {
        // type has to be set before setupRecyclerView runs, because that method switches on this
        // value.
        type = getArguments().getInt("type");
    }

    @Override
    public void initViews(View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.initViews(view, viewGroup, savedInstanceState);
        setupRecyclerView();
        setupSearchListener();
        showEmptyView();
    }

    private void setupRecyclerView() {
        switch (type) {
            case XiaoHaoManageHomeActivity.TYPE_ALL:
                adapter = new XiaoHaoManageAdapter(activity);
                recyclerView.setAdapter(adapter);
                etSearch.setHint(R.string.please_enter_a_small_id);
                // Only the whole-list mode listens to RxBus, so only that tab refreshes on code
                // 10001.
                subscribeRxBus();
                break;
            case XiaoHaoManageHomeActivity.TYPE_GAME:
                gameAdapter = new XiaoHaoManageByGameAdapter(activity);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                // The cast requires the RecyclerView's parent to give it FrameLayout params, or it
                // throws ClassCastException; the 6 dp left and right margins pad the grid.
                ViewGroup.MarginLayoutParams lp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
                lp.setMargins(DensityUtil.dp2px(6.0f), 0, DensityUtil.dp2px(6.0f), 0);
                recyclerView.setLayoutParams(lp);
                recyclerView.setAdapter(gameAdapter);
                etSearch.setHint(R.string.please_enter_the_game_name_2);
                break;
        }
    }

    /**
     * 显示空布局
     */
    private void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.nothing_found);
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        // A refresh asked for while a request is running waits until that request finishes.
        if (loading) {
            refreshPending = true;
            postSearchCheck();
            return;
        }
        refreshPending = false;
        // pageSize serves as the page number: 1 asks for the first page, and each successful
        // response increments it, so later load-mores ask for pages 2, 3 and so on.
        pageSize = 1;
        recyclerView.scrollToPosition(0);
        loadData();
    }

    @Override
    public void onLoadMore() {
        // A load-more during a request is not queued; the check that loadData schedules refreshes
        // only if the text changed or a refresh is pending, and otherwise the call is dropped.
        loadData();
    }

    private void setupSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a refresh; overlapping requests are deferred, and
                // postSearchCheck picks up text typed while a request is running.
                onRefresh();
            }
        });
    }

    private void loadData() {
        if (loading) {
            postSearchCheck();
            return;
        }

        loading = true;
        // The text is captured when the request starts, so a later edit can be detected by
        // comparing the box with this value.
        searchText = getTextTrimmed(etSearch);
        switch (type) {
            case XiaoHaoManageHomeActivity.TYPE_ALL:
                requestWholeList();
                break;
            case XiaoHaoManageHomeActivity.TYPE_GAME:
                requestGameList();
                break;
        }
    }

    private void requestWholeList() {
        GameBoxApi.getInstance().getXiaohaoManage(activity, pageSize, searchText, new HttpCallback<JBeanXiaoHaoManage>() {
            @Override
            public void onSuccess(JBeanXiaoHaoManage jBeanXiaoHaoManage) {
                // A callback arriving after the view is gone returns without touching views or
                // clearing loading.
                if (viewDestroyed) return;

                loading = false;
                List<XiaoHaoManageBean> list = jBeanXiaoHaoManage.getData().getList();
                if (list != null) {
                    // The second argument is true only when this response is for page 1; onOk gets
                    // true for a non-empty list and false for an empty one, while a null list is
                    // reported through onNg with code -1.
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
                if (viewDestroyed) return;

                loading = false;
                recyclerView.onNg(code, msg);
            }
        });
    }

    private void requestGameList() {
        GameBoxApi.getInstance().getGameListByKeyword(activity, pageSize, searchText, 1, new HttpCallback<JBeanXiaoHaoManage>() {
            @Override
            public void onSuccess(JBeanXiaoHaoManage jBeanXiaoHaoManage) {
                if (viewDestroyed) return;

                loading = false;
                List<XiaoHaoManageBean> list = jBeanXiaoHaoManage.getData().getList();
                if (list != null) {
                    // Same handling as requestWholeList, but it fills gameAdapter from
                    // getGameListByKeyword.
                    gameAdapter.addItems(list, pageSize == 1);
                    recyclerView.setAutoScrollToTop(!list.isEmpty());
                    recyclerView.onOk(list.size() > 0, jBeanXiaoHaoManage.getMsg());
                } else {
                    recyclerView.onNg(-1, jBeanXiaoHaoManage.getMsg());
                }

                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed) return;

                loading = false;
                recyclerView.onNg(code, msg);
            }
        });
    }

    private void subscribeRxBus() {
        // Drops any earlier subscription before making a new one, so repeated calls leave a single
        // listener.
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

    private void postSearchCheck() {
        if (viewDestroyed) return;

        // Rechecks every 300 ms until no request is running; it stops when no refresh is pending
        // and the box matches the text last sent.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewDestroyed) return;

                String text = getTextTrimmed(etSearch);
                // Example: a request for "a" is running and the user types "b"; the edit reaches
                // onRefresh, which sets refreshPending and schedules this check, and 300 ms later
                // onRefresh sends "ab" if the request has ended, or the check reschedules itself.
                if (!refreshPending && text.equals(searchText))
                    return;
                if (loading) {
                    postSearchCheck();
                } else {
                    onRefresh();
                }
            }
        }, 300);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription so bus events no longer call onRefresh on this fragment.
        RxBus.unsubscribe(rxDisposable);
    }
}
