/*
 * Lists the bargain offers for one item, identified by the extra_id intent extra, and lets a
 * logged-in user make a new offer. onCreate builds the adapter with that id and starts the first
 * load. A refresh, the adapter callbacks, a finished dialog and an activity result with request
 * code 1001 each reload from the first page through loadBargains. Tapping the bargain button first
 * asks the server through checkBargain, and BargainBottomDialog opens only on success. The first
 * page also decides whether the button is visible and what the empty state says.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BargainAdapter;
import com.a3733.gamebox.bean.BeanBargain;
import com.a3733.gamebox.bean.JBeanBargain;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.BargainBottomDialog;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class BargainListActivity extends BaseRecyclerActivity {

    @BindView(R.id.btnBargain)
    Button btnBargain;

    public BargainAdapter adapter;
    /**
     * Stays null when the activity starts without an intent, in which case no list request is
     * made.
     */
    public String extraId;
    // set to 1 on refresh; getBargains itself takes no page argument
    public int currentPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bargain_list;
    }

    @Override
    public void initView2() {
        // Runs before the adapter exists; onCreate depends on the value read here.
        Intent intent = getIntent();
        if (intent != null) {
            extraId = intent.getStringExtra("extra_id");
        }
    }

    public final void showEmptyView(String msg) {
        View viewEmpty = View.inflate(activity, R.layout.view_empty, null);
        TextView tvEmpty = viewEmpty.findViewById(R.id.tvEmpty);
        // Falls back to a default invitation text when the message is empty, for example when
        // extraId is missing and an empty string is passed.
        tvEmpty.setText(isTextEmpty(msg) ? getString(R.string.come_and_bargain) : msg);
        emptyLayout.setEmptyView(viewEmpty);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.bargain));
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        swipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.white));

        // extraId must be read in initView2 before this line, because the adapter is built with
        // it.
        adapter = new BargainAdapter(activity, extraId);
        // Both adapter events reload the whole list, so the offer states shown come from the
        // server.
        adapter.setCallback(new BargainAdapter.BargainListener() {
            @Override
            public void onOffer(BeanBargain bargain) {
                onRefresh();
            }

            @Override
            public void onAppointChanged(BeanBargain bargain) {
                onRefresh();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        onRefresh();
    }

    @OnClick({R.id.btnBargain})
    public void onClick(View view) {
        // Ignores a tap that follows the previous one too quickly, in addition to the debouncing
        // done by the view binding.
        if (ClickUtils.isFastClick())
            return;

        if (view.getId() == R.id.btnBargain) {
            // A guest is sent to the login screen instead; the list reloads if a result arrives
            // with request code 1001, and the user must tap again to bargain.
            if (!UserManager2.getInstance().isLoggedIn()) {
                LoginActivity.startForResult(activity);
                return;
            }
            submitBargain();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the resultCode is, so a screen that was cancelled with this request
        // code still triggers a refresh.
        if (requestCode == 1001) {
            onRefresh();
        }
    }

    public final void submitBargain() {
        // The loading dialog is dismissed on both outcomes before anything else is shown.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().checkBargain(activity, extraId, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
                // The failure message from the check is shown as it is, and no dialog opens.
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanBase jBean) {
                LoadingDialog.dismiss();
                showBargainDialog();
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadBargains();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;

        loadBargains();
    }

    public final void loadBargains() {
        // Without an id there is nothing to query, so the default empty view is shown and no
        // callback runs.
        if (isTextEmpty(extraId)) {
            showEmptyView("");
            return;
        }

        GameBoxApi.getInstance().getBargainList(activity, extraId, new HttpCallback<JBeanBargain>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanBargain jBean) {
                List<BeanBargain> list = jBean.getData().getList();
                // Only the first page decides the empty view and the button; later pages just
                // append.
                if (currentPage == 1) {
                    if (list.isEmpty()) {
                        showEmptyView(jBean.getMsg());
                    } else {
                        // The button is hidden when the first offer's isShow() is true and shown
                        // otherwise; for example, if the first item's isShow() is false, the
                        // button stays visible.
                        btnBargain.setVisibility(list.get(0).isShow() ? View.GONE : View.VISIBLE);
                        // Clears any header so that it does not sit above the offers.
                        adapter.setHeaderViewHolder(null);
                    }
                }
                // Passing true replaces the adapter contents, so a refresh discards the earlier
                // items.
                adapter.addItems(list, currentPage == 1);
                currentPage++;
                // The list is not paged, so no more data follows; the server message is passed
                // along with the result.
                recyclerView.onOk(false, jBean.getMsg());
            }
        });
    }

    public final void showBargainDialog() {
        BargainBottomDialog dialog = new BargainBottomDialog(activity, extraId);
        dialog.setCallback(new BargainBottomDialog.SuccessCallback() {
            @Override
            public void onSuccess() {
                // A successful offer from the dialog reloads the list from the first page.
                onRefresh();
            }
        });
        dialog.show();
    }
}
