/*
 * Lists the role platforms returned by the sale game-list request and checks the one the caller
 * preselected. init builds the adapter, reads the preselected entry from the "extra_bean" intent
 * extra and starts the request. On success the server tip text is shown, matching entries are
 * flagged and the items go to the adapter. On error the recycler view shows the failure instead.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.accountsale.AccountSaleChooseRolePlatformAdapter;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.ui.BaseActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 出售小号 - 角色平台选择
 */
public class AccountSaleRolePlatformActivity extends BaseActivity {

    public static final String PLAY_FROM_BEAN = "play_from_bean";
    public static final int REQUEST_CODE = 17;
    @BindView(R.id.tvTip)
    TextView tvTip;
    public AccountSaleChooseRolePlatformAdapter rolePlatformAdapter;
    public JBeanAccountSaleChooseGameList.PlayFrom selectedPlayFrom;

    @BindView(R.id.rv)
    HMRecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_role_platform;
    }

    @Override
    public void initView2() {

    }

    /**
     * Flags every entry whose id equals the preselected entry's id, so more than one can be
     * checked if ids repeat. Returns at once when nothing was preselected, leaving all flags as
     * received.
     */
    public final void checkSelectedPlayFrom(List<JBeanAccountSaleChooseGameList.PlayFrom> playFromList) {
        if (selectedPlayFrom == null) {
            return;
        }
        for (int i = 0; i < playFromList.size(); i++) {
            JBeanAccountSaleChooseGameList.PlayFrom playFrom = playFromList.get(i);
            if (playFrom.getId().equals(selectedPlayFrom.getId())) {
                playFrom.setCheck(true);
            }
        }
    }

    public final void requestPlayFromList() {
        // Asynchronous; the callbacks use tvTip and rolePlatformAdapter, so the views must be
        // bound and the adapter created before this call.
        GameBoxApi.getInstance().getGameListForSale(mActivity, 1, "", new HttpCallback<JBeanAccountSaleChooseGameList>() {
            @Override
            public void onError(int errorType, String message) {
                mRecyclerView.onNg(errorType, message);
            }

            @Override
            public void onSuccess(JBeanAccountSaleChooseGameList bean) {
                // A null bean or null data ends here without touching the views, so the list stays
                // in its loading state.
                if (bean != null) {
                    JBeanAccountSaleChooseGameList.DataBean dataBean = bean.getData();
                    if (dataBean != null) {
                        tvTip.setText(dataBean.getText());
                        tvTip.setVisibility(View.VISIBLE);
                        List<JBeanAccountSaleChooseGameList.PlayFrom> list = dataBean.getPlayFrom();
                        // Flags are set before the items reach the adapter, so the preselected row
                        // is already checked when it is first drawn.
                        checkSelectedPlayFrom(list);
                        rolePlatformAdapter.addItems(list, true);
                        mRecyclerView.onOk(false, getString(R.string.no_data));
                    }
                }
            }
        });
    }

    @Override
    public void init() {
        super.init();
        // Created before requestPlayFromList runs because onSuccess adds the fetched items to this
        // adapter.
        rolePlatformAdapter = new AccountSaleChooseRolePlatformAdapter(mActivity);
        mRecyclerView.setAdapter(rolePlatformAdapter);

        Intent intent = getIntent();
        if (intent != null) {
            // Null when the extra is absent; the list then loads with nothing checked.
            selectedPlayFrom = (JBeanAccountSaleChooseGameList.PlayFrom) intent.getSerializableExtra("extra_bean");
            // Only reached with a non-null intent, so without one no request is made.
            requestPlayFromList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.role_port));
        initStatusBar();
    }
}
