/*
 * Shows a paged list of guide articles for a single hot item that arrives through the intent.
 * start rejects a null item with a toast; otherwise it attaches the item as an extra. initView2
 * reads the item back, setupToolbar builds the title from it, and loadData requests category "23"
 * filtered by the item's title. Refresh resets the page counter, and load more continues from it.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.InfoCommonAdapter;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.BeanNewsMessageHot;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class InfoMethodDetailActivity extends BaseRecyclerActivity {

    /**
     * Intent extra key shared by start, which writes the bean, and initView2, which reads it.
     */
    public static final String mHotBean = "hotBean";
    public InfoCommonAdapter adapter;
    @BindView(R.id.ivTitlePic)
    ImageView ivTitlePic;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    public BeanNewsMessageHot bean;

    public static void start(Context context, BeanNewsMessageHot bean) {
        if (bean == null) {
            ToastUtil.showToast(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(context, InfoMethodDetailActivity.class);
        // initView2 reads this back with getSerializableExtra, so the bean travels as a
        // Serializable.
        intent.putExtra(mHotBean, bean);
        ActivityNavigator.startIntent(context, intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // When bean is null, the toolbar keeps its default title and only the base setup runs.
        if (bean != null) {
            toolbar.setTitle(bean.getTitle() + getString(R.string.strategy));
        }
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_method_detail;
    }

    @Override
    public void initView2() {
        // Null if the activity was opened without start's extra. loadData calls getTitle on this
        // field, so it needs a non-null bean.
        bean = (BeanNewsMessageHot) getIntent().getSerializableExtra(mHotBean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new InfoCommonAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }


    public final void loadData() {
        String title = bean.getTitle();
        // "23" is the same category id that InfoChildFragment uses for its guide type, and the
        // title narrows the results to this hot item.
        GameBoxApi.getInstance().getHotNewsList(activity, "23", title, pageSize, new HttpCallback<JBeanNewsMessage>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanNewsMessage bean) {
                // getData() may be null when the body is empty; that ends the load.
                if (bean.getData() == null) {
                    recyclerView.onOk(false, null);
                    return;
                }
                List<BeanNewsMessage> list = bean.getData().getList();

                // Page 1 replaces the adapter's items, and later pages append to them.
                adapter.addItems(list, pageSize == 1);

                // For example, if page 2 returns five items the call is onOk(true) and the next
                // load asks for page 3.
                recyclerView.onOk(list.size() > 0, null);
                pageSize++;
            }
        });
    }
}
