/*
 * Shows the logged-in user's uploaded resources in a refreshable list. start() passes a flag that
 * makes onCreate show a one-time queued-upload toast. onCreate binds an adapter to resourceList,
 * and onRefresh later fills that same list from getSelfUpGame before telling the adapter and the
 * recycler view. A user who is not logged in is sent to login and gets no request.
 */
package com.a3733.gamebox.ui.up;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUpMyResource;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.up.adapter.MyResourceAdapter;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MyResActivity extends BaseRecyclerActivity {

    public static final String EXTRA_SHOW_TOAST = "is_show_toast";

    @BindView(R.id.tvNotice)
    TextView tvNotice;

    /**
     * Shared by reference with the adapter, so refreshes change its contents in place and never
     * replace the list object.
     */
    public List<JBeanUpMyResource.DataBean.BeanResource> resourceList = new ArrayList<>();
    public MyResourceAdapter adapter;

    public static void start(Context context, boolean isShowToast) {
        Intent intent = new Intent(context, MyResActivity.class);
        intent.putExtra(EXTRA_SHOW_TOAST, isShowToast);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_res;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.my_res));
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The notice string is parsed as HTML, so markup in the resource is rendered, not shown as
        // text.
        tvNotice.setText(Html.fromHtml(getString(R.string.my_res_notice)));

        adapter = new MyResourceAdapter(activity, resourceList);
        recyclerView.setAdapter(adapter);

        // The extra defaults to false, so the toast shows only when a caller passed true to
        // start().
        if (getIntent().getBooleanExtra(EXTRA_SHOW_TOAST, false)) {
            ToastUtil.show(activity, "资源扫描排队上传中\n上传完毕后您将收到站内信提示消息");
        }
    }

    @Override
    public void onRefresh() {
        // Returns before any request, so the recycler view gets neither onOk nor onNg in this
        // case.
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        GameBoxApi.getInstance().getSelfUpGame(activity, new HttpCallback<JBeanUpMyResource>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
                // Passes the server's error code and message on to the list view to display.
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanUpMyResource jBeanUpMyResource) {
                LoadingDialog.dismiss();
                JBeanUpMyResource.DataBean data = jBeanUpMyResource.getData();
                // With null data the list keeps its previous contents.
                if (data == null) {
                    return;
                }

                List<JBeanUpMyResource.DataBean.BeanResource> list = data.getList();
                // Clear plus addAll replaces the whole list on each refresh, so entries from
                // earlier loads are not duplicated.
                resourceList.clear();
                resourceList.addAll(list);
                adapter.notifyDataSetChanged();


                // Called only after the adapter has been told about the new data.
                recyclerView.onOk(false, "");
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

}
