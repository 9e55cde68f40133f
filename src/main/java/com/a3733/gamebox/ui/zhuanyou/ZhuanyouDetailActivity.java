/*
 * Shows one transfer record passed in through the intent: the account and role details, the game,
 * the order status with its colour, and the points, reward and price of the rule used. initView2
 * reads the record into bean, and onCreate binds the views, starts loadSum and then fills the
 * screen with initView. loadSum asks the server for a total for this record and reveals the total
 * row only when a non-empty text comes back. Both loadSum and initView read bean directly, so the
 * page needs the extra to be present.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.bean.JBeanZhuanyouRecordSum;
import com.a3733.gamebox.ui.BaseActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * 界面效果：转游/旅游
 */
public class ZhuanyouDetailActivity extends BaseActivity {
    public static final String EXTRA_TRANS_FORM_DETAIL = "TRANS_FORM_DETAIL"; //指定旅游信息Key
    /**
     * Set only by initView2 from the intent extra; start does not check it for null.
     */
    public JBeanZhuanyouRecord.DataBean.ListBean bean; //ListBean数据

    @BindView(R.id.ll_sumCount)
    LinearLayout ll_sumCount; //旅游成功累计界面
    @BindView(R.id.ivIcon)
    ImageView ivIcon; //游戏图标
    @BindView(R.id.tvTitle)
    TextView tvTitle; //游戏标题
    @BindView(R.id.tvStatus)
    TextView tvStatus; //旅游订单状态
    @BindView(R.id.tvDescribe)
    TextView tvDescribe; //旅游备注
    @BindView(R.id.tvConsumeChargePoint)
    TextView tvConsumeChargePoint; //消耗转游点
    @BindView(R.id.tvEncourageMent)
    TextView tvEncourageMent; //旅游激励
    @BindView(R.id.tvCondition)
    TextView tvCondition; //旅游金额
    @BindView(R.id.tvSumCount)
    TextView tvSumCount; //旅游总数
    @BindView(R.id.tvAccount)
    TextView tvAccount; //旅游账号
    @BindView(R.id.tvAreaServer)
    TextView tvAreaServer; //旅游区服
    @BindView(R.id.tvRoleName)
    TextView tvRoleName; //旅游角色名称
    @BindView(R.id.tvRoleId)
    TextView tvRoleId; //旅游角色Id
    @BindView(R.id.tvQq)
    TextView tvQq; //旅游QQ号

    /**
     * 作用：Activity跳转
     */
    public static void start(Context context, JBeanZhuanyouRecord.DataBean.ListBean bean) {
        // Unlike the scheme page's start, a null bean is not caught here and goes into the intent
        // unchanged.
        Intent intent = new Intent(context, ZhuanyouDetailActivity.class);
        intent.putExtra(EXTRA_TRANS_FORM_DETAIL, bean); //设置旅游信息
        ActivityNavigator.start(context, intent);
    }

    /**
     * 作用：设置Toolbar
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.tour_details); //设置ToolbarTitle标题
        super.setupToolbar(toolbar);
    }

    /**
     * 作用：Activity布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_game_detail;
    }

    /**
     * 作用：读取Intent参数
     */
    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            bean = (JBeanZhuanyouRecord.DataBean.ListBean) intent.getSerializableExtra(EXTRA_TRANS_FORM_DETAIL);
        }
    }

    /**
     * 作用：展示成功累计数据
     */
    public final void loadSum() {
        // The record's id is sent as a string, e.g. id 57 becomes "57".
        GameBoxApi.getInstance().getRecordRmb(activity, String.valueOf(bean.getId()), new HttpCallback<JBeanZhuanyouRecordSum>() {
            @Override
            public void onSuccess(JBeanZhuanyouRecordSum sumBean) {
                // The answer can arrive after the page has closed, so destroyed activities are
                // left untouched.
                if (ActivityNavigator.isDestroyed(activity))
                    return;

                if (sumBean.getData() == null) {
                    return;
                }
                String sumStr = sumBean.getData().getSumStr();
                // The total row becomes visible only for a non-empty sumStr; otherwise it keeps
                // the visibility the layout gave it.
                if (!isTextEmpty(sumStr)) {
                    ll_sumCount.setVisibility(View.VISIBLE);
                    tvSumCount.setText(sumStr);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 作用：初始化布局
     */
    public final void initView() {
        // 账号信息
        String area = bean.getGameArea();
        String gameRoleName = bean.getGameRoleName();
        String gameRoleId = bean.getGameRoleId();
        String QQ = bean.getContact();
        String editor_remark = bean.getEditorRemark(); //获取旅游备注信息
        // An empty or missing remark hides the remark view entirely instead of showing a blank
        // line.
        if (!isTextEmpty(editor_remark)) {
            tvDescribe.setText(editor_remark);
        } else {
            tvDescribe.setVisibility(View.GONE);
        }

        tvAccount.setText(bean.getUsername());
        tvAreaServer.setText(area);
        tvRoleName.setText(gameRoleName);
        // Only null falls back to the R.string.nothing text; an empty role id is shown as it is.
        if (gameRoleId == null) {
            tvRoleId.setText(getString(R.string.nothing));
        } else {
            tvRoleId.setText(gameRoleId);
        }
        tvQq.setText(QQ);

        // 游戏信息
        BeanGame game = bean.getGame();
        if (game != null) {
            String title = game.getTitle();
            String icon = game.getTitlepic();

            tvTitle.setText(title);
            // Without an icon address the image view keeps whatever the layout shows.
            if (icon != null) {
                ImageLoader.display(activity, icon, ivIcon);
            }
        }

        // 订单状态
        BeanStatus status = bean.getStatus();
        if (status != null) {
            String textStatus = status.getStr();
            String colorStatus = status.getColor();

            // A missing status text is shown as an empty label rather than skipped, so any earlier
            // text is cleared.
            if (textStatus == null) {
                textStatus = "";
            }
            tvStatus.setText(textStatus);
            if (colorStatus != null) {
                // The colour string goes to Color.parseColor, which accepts forms like "#FF0000"
                // and throws IllegalArgumentException for text it cannot read.
                tvStatus.setTextColor(Color.parseColor(colorStatus));
            } //旅游状态给予相应颜色
        }

        // 费用信息
        JBeanZhuanyouRecord.DataBean.ListBean.RuleBean rule = bean.getRule();
        if (rule != null) {
            int zhuanyoudian = rule.getZyd();
            String encourage = rule.getContent();
            String price = rule.getRmbStr();

            // The points value is the single format argument of R.string.spot_1, e.g. 30 points
            // are inserted into that pattern.
            tvConsumeChargePoint.setText(String.format(getString(R.string.spot_1), zhuanyoudian));
            tvEncourageMent.setText(encourage == null ? "" : encourage);
            tvCondition.setText(price == null ? "" : price);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, since both calls below write to the bound views.
        ButterKnife.bind(this);

        // The total is requested before the other views are filled, and its answer arrives later
        // through the callback.
        loadSum();
        initView();
    }

}
