/*
 * Customer service screen that shows QQ and QQ group numbers and offers calling, contacting
 * service and joining the group. onCreate fills the QQ labels from the config cached in AppCache,
 * and onClick dials the number shown in the phone label, opens service through ServiceManager, or
 * joins the group named in the cached config. The static start does not open this screen: it opens
 * WebViewActivity on the service URL with the channel's agent_id as a parameter.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ChannelInfo;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ServiceManager;
import lu.torrarix.foza.SleepyFox.SystemUtils;

public class ServiceCenterActivity extends BaseActivity {

    /**
     * Callers of start get the web page, not this activity's layout.
     */
    public static void start(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("agent_id", ChannelInfo.getInstance().getAgentId());
        WebViewActivity.start(context, ApiEndpoints.MainPageUrls.getServiceUrl(), params);
    }

    @BindView(R.id.tvCall)
    TextView tvCall;
    @BindView(R.id.tvKefuTelNum)
    TextView tvKefuTelNum;
    @BindView(R.id.tvContactMe)
    TextView tvContactMe;
    @BindView(R.id.tvKefuQQNum)
    TextView tvKefuQQNum;
    @BindView(R.id.tvJoinGroup)
    TextView tvJoinGroup;
    @BindView(R.id.tvQQGroupNum)
    TextView tvQQGroupNum;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.customer_service_center);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_center;
    }

    @Override
    public void initView2() {

    }

    @OnClick({R.id.tvCall, R.id.tvContactMe, R.id.tvJoinGroup})
    public void onClick(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tvCall:
                // The number is read from the label's text, which onCreate never sets, so it is
                // whatever the layout or other code put there.
                SystemUtils.dialPhone(activity, getTrimmedText(tvKefuTelNum));
                break;
            case R.id.tvContactMe:
                ServiceManager.openKefu(activity);
                break;
            case R.id.tvJoinGroup:
                // The config is read again at click time; a null config or empty group number
                // makes the tap do nothing.
                BeanConfigKefu bean = AppCache.getInstance().getKefuConfig();
                if (bean != null && !isTextEmpty(bean.getQqQun())) {
                    SystemUtils.joinQqGroup(activity, bean.getQqQun());
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null config leaves both QQ labels with their layout text.
        BeanConfigKefu bean = AppCache.getInstance().getKefuConfig();
        if (bean != null) {
            String qq = bean.getQq();
            if (!TextUtils.isEmpty(qq)) {
                // A configured value of "12345" shows as "QQ:12345"; the group label below uses
                // the same "QQ:" prefix.
                tvKefuQQNum.setText("QQ:" + qq);
            }
            String qqQun = bean.getQqQun();
            if (!TextUtils.isEmpty(qqQun)) {
                tvQQGroupNum.setText("QQ:" + qqQun);
            }
        }

    }
}
