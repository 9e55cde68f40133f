/*
 * Shows the user's recycling records as a header of totals above a paged list loaded from
 * GameBoxApi.getMyRecycleList. onCreate attaches the header to the recycler and installs the
 * adapter. onRefresh resets pageSize to 1 and onLoadMore keeps its current value, and both go
 * through requestRecords. Each successful response updates the totals, replaces or appends items,
 * tells the recycler whether items came back, and advances pageSize so the next load asks for the
 * following page. Failures are handed to the recycler's onNg.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleRecordAdapter;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class XiaoHaoRecycleRecordActivity extends BaseRecyclerActivity {

    @BindView(R.id.tvRecycleCount)
    TextView tvRecycleCount;
    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum;

    @BindView(R.id.tvOfficial)
    TextView tvOfficial;
    @BindView(R.id.tvText1)
    TextView tvText1;

    @BindView(R.id.header)
    RecyclerViewHeader header;

    /**
     * Created in onCreate; it stays null until then.
     */
    public BuyXiaoHaoRecycleRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_recycler_record;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        setTitleText(getString(R.string.my_recycling_records));
        initStatusBar();
    }
    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK with no data whenever this screen is left with back.
        activity.setResult(RESULT_OK, null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This follows super.onCreate so header and recyclerView are used only after the base
        // setup has run.
        header.attachTo(recyclerView);

        adapter = new BuyXiaoHaoRecycleRecordAdapter((XiaoHaoRecycleRecordActivity) activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // pageSize is the page number sent to the API, counting from 1; resetting it makes a
        // refresh reload the first page.
        pageSize = 1;
        requestRecords();
    }

    @Override
    public void onLoadMore() {
        requestRecords();
    }

    public final void requestRecords() {
        GameBoxApi.getInstance().getMyRecycleList(activity, pageSize, new HttpCallback<JBeanXiaoHaoMyRecycle>() {
            @Override
            public void onSuccess(JBeanXiaoHaoMyRecycle jBeanXiaoHaoMyRecycle) {
                // A null body or null data returns without touching the list or calling onOk, and
                // pageSize does not advance.
                if (jBeanXiaoHaoMyRecycle == null) {
                    return;
                }

                JBeanXiaoHaoMyRecycle.DataBean data = jBeanXiaoHaoMyRecycle.getData();
                if (data == null) {
                    return;
                }


                int recycleCount = data.getRecycleCount();
                int recycleGoldSum = data.getRecycleGoldSum();
                String text1 = data.getText1();

                tvRecycleCount.setText(String.valueOf(recycleCount));
                tvPtbNum.setText(String.valueOf(recycleGoldSum));
                tvOfficial.setText(text1);

                List<JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean> list = data.getList();

                // The header is cleared on every response, so an empty-state header from an
                // earlier empty first page disappears once records arrive.
                adapter.setHeaderViewHolder(null);
                // Only an empty first page gets the placeholder; for example, a refresh that
                // returns zero records shows a 300dp-tall message, while an empty later page only
                // ends loading.
                if (pageSize == 1 && (list == null || list.isEmpty())) {
                    View view = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
                    view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(300.0F)));
                    TextView tvEmpty = view.findViewById(R.id.tvEmpty);
                    tvEmpty.setText(R.string.there_is_no_recycling_record);
                    adapter.setHeaderViewHolder(new HMBaseViewHolder(view) {
                        @Override
                        public void bind(int position) {

                        }
                    });
                }

                // true on the first page replaces the old items; on later pages the new ones are
                // appended.
                adapter.addItems(list, pageSize == 1);
                adapter.setRedeemTitle(text1);
                // Reports whether this page had any items; a null or empty list gives false.
                recyclerView.onOk(list != null && list.size() > 0, null);
                // Advances after each successful page, so a refresh that loads page 1 leaves
                // pageSize at 2 for the next onLoadMore.
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

}
