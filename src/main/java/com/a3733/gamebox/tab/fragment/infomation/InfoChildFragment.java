/*
 * Shows one news tab whose kind is set by an int argument: notice, test or guide. newInstance
 * stores the type in the arguments, and init2 reads it back. initViews then picks the adapters and
 * header visibility for that type, and loadList requests pages for the matching server class id.
 * For the guide type, a four-column grid of hot items is shown in a header above the main list.
 * Paging uses a shared counter: refresh resets it to 1, and each response with data advances it.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.InfoCommonAdapter;
import com.a3733.gamebox.adapter.InfoHeadAdapter;
import com.a3733.gamebox.adapter.InfoNoticeAdapter;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.BeanNewsMessageHot;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class InfoChildFragment extends BaseRecyclerFragment {

    /**
     * Bundle key written by newInstance and read in init2.
     */
    public static final String ARG_CHILD_TYPE = "child_Type";

    public InfoNoticeAdapter noticeAdapter;
    public InfoCommonAdapter commonAdapter;
    public InfoHeadAdapter headAdapter;

    public static final int TYPE_NOTICE = 1;    // 游戏公告
    public static final int TYPE_TEST = 2;      // 开测纵横
    public static final int TYPE_METHOD = 3;    // 游戏攻略

    /**
     * Set in init2 and -1 when the argument is absent. With -1, initViews sets no adapter and
     * getClassId returns -1.
     */
    public int childType;

    @BindView(R.id.header)
    RecyclerViewHeader header;

    @BindView(R.id.tvHotTitle)
    TextView tvHotTitle;

    @BindView(R.id.rvGrid)
    RecyclerView rvGrid;

    public static InfoChildFragment newInstance(int childType) {
        InfoChildFragment fragment = new InfoChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CHILD_TYPE, childType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_tab;
    }

    @Override
    public void init2() {
        // This assumes the fragment was built through newInstance, so getArguments() is non-null.
        childType = getArguments().getInt(ARG_CHILD_TYPE, -1);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        // A type outside the three constants sets no adapter here, and loadList's switch adds no
        // items for it either.
        switch (childType) {
            case TYPE_NOTICE:
                header.setVisibility(View.GONE);
                noticeAdapter = new InfoNoticeAdapter(activity);
                recyclerView.setAdapter(noticeAdapter);
                break;
            case TYPE_TEST:
                header.setVisibility(View.GONE);
                commonAdapter = new InfoCommonAdapter(activity);
                recyclerView.setAdapter(commonAdapter);
                break;
            case TYPE_METHOD:
                header.setVisibility(View.VISIBLE);
                // The hot-item adapter is created now but is attached to rvGrid only after the
                // first successful load.
                headAdapter = new InfoHeadAdapter(activity);
                commonAdapter = new InfoCommonAdapter(activity);
                recyclerView.setAdapter(commonAdapter);
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadList();
    }

    @Override
    public void onLoadMore() {
        loadList();
    }

    public final void loadList() {
        GameBoxApi.getInstance().getNewsMessage(activity, String.valueOf(getClassId()), pageSize, new HttpCallback<JBeanNewsMessage>() {
            @Override
            public void onFailure(int code, String msg) {
                // Returning here keeps a late failure from touching the list after the fragment's
                // view is gone.
                if (viewDestroyed)
                    return;
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanNewsMessage bean) {
                JBeanNewsMessage.DataBean data = bean.getData();
                if (data == null)
                    return;

                List<BeanNewsMessage> list = data.getList();
                String hotTitle = data.getHotTitle();
                List<BeanNewsMessageHot> hotList = data.getHotList();

                // A null hot list leaves the header as initViews set it. An empty list hides the
                // header, and a non-empty one shows it for every type, including notice and test.
                if (hotList != null) {
                    header.setVisibility(hotList.isEmpty() ? View.GONE : View.VISIBLE);
                }

                switch (childType) {
                    case TYPE_NOTICE:
                        noticeAdapter.addItems(list, pageSize == 1);
                        break;
                    case TYPE_TEST:
                        commonAdapter.addItems(list, pageSize == 1);
                        break;
                    case TYPE_METHOD:
                        // For the guide type this block runs on every page. The grid's layout
                        // manager and adapter are reassigned and the header is re-attached each
                        // time, while the hot items are replaced on page 1 and appended on later
                        // pages.
                        tvHotTitle.setText(hotTitle);
                        headAdapter.addItems(hotList, pageSize == 1);
                        rvGrid.setLayoutManager(new GridLayoutManager(activity, 4));
                        rvGrid.setAdapter(headAdapter);
                        header.attachTo(recyclerView);
                        commonAdapter.addItems(list, pageSize == 1);
                        break;
                }

                // More pages are offered only while a page returns items. For example, if page 2
                // is empty the call is onOk(false) and pageSize becomes 3.
                recyclerView.onOk(list.size() > 0, null);
                pageSize++;

            }
        });
    }

    /**
     * Maps the type to the server's category id: notice 22, test 24, guide 23. Any other type
     * gives -1, which loadList sends as "-1".
     */
    public final int getClassId() {
        switch (childType) {
            case TYPE_NOTICE:
                return 22;
            case TYPE_TEST:
                return 24;
            case TYPE_METHOD:
                return 23;
        }
        return -1;
    }

}
