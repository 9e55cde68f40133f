/*
 * Shows the transfer schemes for one game: a header with the game's icon, title and subtitle, plus
 * a list of schemes with the account balance and a hint text. start passes a JBeanZhuanyouRule
 * through the intent, initView2 reads it back into rule, and onCreate fills the header and adapter
 * from it without a network call. Later pull-to-refresh either re-reads only the balance
 * (refreshBal) or asks the server for the rules again (loadRule), depending on ruleLoaded. The
 * game field is shared by every path: onCreate and loadRule set it, and the header click handler
 * opens that game's detail page.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuanyouRuleAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.TextActionProvider;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.CouponUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 界面效果：转游选择方案（游戏信息+方案列表）
 */
public class ZhuanyouChooseSchemeActivity extends BaseRecyclerActivity {
    /**
     * Despite its name, this key carries the JBeanZhuanyouRule passed to start, not a BeanGame;
     * initView2 reads it back with getSerializableExtra.
     */
    public static final String EXTRA_GAME_BEAN = "GAME_BEAN"; //转游规则参数Key
    public JBeanZhuanyouRule rule; //转游规则数据
    public BeanGame game; //游戏数据
    public ZhuanyouRuleAdapter adapter; //转游规则Adapter
    /**
     * Set to true at the end of onCreate and cleared by every onRefresh, so it only selects the
     * branch of the first refresh after the page opens.
     */
    public boolean ruleLoaded; //转游规则是否已经加载

    @BindView(R.id.ivIcon)
    ImageView ivIcon; //游戏图标
    @BindView(R.id.tvTitle)
    TextView tvTitle; //游戏标题
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle; //游戏副标题
    @BindView(R.id.tvDetail)
    TextView tvDetail; //详情
    @BindView(R.id.tvGameDetail)
    TextView tvGameDetail; //游戏详情

    /**
     * 作用：Activity跳转
     */
    public static void start(Context context, JBeanZhuanyouRule rule) {
        // A null rule only shows a toast and never opens the page, so the activity is not started
        // without its extra.
        if (rule == null) {
            ToastUtil.showToast(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, ZhuanyouChooseSchemeActivity.class);
        intent.putExtra(EXTRA_GAME_BEAN, rule); //传入转游规则
        ActivityNavigator.start(context, intent);
    }

    /**
     * 作用：订阅点击事件
     */
    @OnClick({R.id.rl_tramsFormTitle, R.id.tvDetail, R.id.tvGameDetail})
    public void OnClick(View view) {
        // Returns early when ClickGuard.isFastClick reports true, so a quick double tap opens at
        // most one detail page.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        //查看游戏详情
        if (id == R.id.rl_tramsFormTitle || id == R.id.tvDetail || id == R.id.tvGameDetail) {
            // Passes the game field as it stands, which onCreate or loadRule set from the rule's
            // game; ivIcon is handed along with it.
            GameDetailActivity.start(activity, game, ivIcon);
        }
    }

    /**
     * 作用：设置Toolbar
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.travel_scheme_selection); //设置ToolbarTitle标题
        super.setupToolbar(toolbar);
    }

    /**
     * 作用：Activity布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_game_mode_by_select;
    }

    /**
     * 作用：读取Intent参数
     */
    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            // rule stays null when there is no intent or no extra, and onCreate then skips filling
            // the header and the list.
            rule = (JBeanZhuanyouRule) intent.getSerializableExtra(EXTRA_GAME_BEAN);
        }
    }

    /**
     * 作用：展示转游规则数据
     */
    public final void loadRule() {
        // The request needs game's id, so without a game the list shows the empty case. It is
        // reached through onLoadMore and through onRefresh when ruleLoaded is false.
        if (game == null) {
            recyclerView.onNg(-1, null);
            return;
        }
        // The request uses game's id; on success the server's rule replaces the header and
        // balance, and its scheme list is appended to the adapter.
        GameBoxApi.getInstance().getZhuanyouRules(activity, game.getId(), new HttpCallback<JBeanZhuanyouRule>() {
            @Override
            public void onSuccess(JBeanZhuanyouRule jBeanZhuanyouRule) {
                // Reports success to the list first, even when the scheme list turns out empty and
                // onNg is called a few lines below.
                recyclerView.onOk(false, null);
                // The integer balance is stored as text, e.g. a balance of 120 reaches the adapter
                // as "120".
                int bal = jBeanZhuanyouRule.getData().getBal(); //获取余额
                String describe = jBeanZhuanyouRule.getData().getText1(); //获取提示文字
                adapter.setData(String.valueOf(bal));
                adapter.setDescribe(describe);

                List<JBeanZhuanyouRule.DataBean.ListBean> ruleList = jBeanZhuanyouRule.getData().getList(); //获取列表数据（具体旅游方案）
                BeanGame beanGame = jBeanZhuanyouRule.getData().getBeanGame(); //获取游戏信息
                if (beanGame != null) {
                    // The server's game replaces the field, so later header clicks and the
                    // adapter's submit use this newer object.
                    game = beanGame;
                    ImageLoader.display(activity, beanGame.getTitlepic(), ivIcon); //游戏图标
                    tvTitle.setText(beanGame.getTitle()); //游戏标题
                    tvSubTitle.setText(beanGame.getYxftitle()); //游戏副标题
                    adapter.setSubmit(game);  //游戏数据传入adapter
                }

                //没有旅游方案
                if (ruleList == null || ruleList.isEmpty()) {
                    recyclerView.onNg(-1, null);
                    return;
                }
                //有旅游方案添加数据
                adapter.addItem(ruleList, 1);
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts: whenever a page opened from here returns RESULT_OK, this scheme
        // page closes too.
        if (resultCode == RESULT_OK) {
            finish(); //结束当前页面
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ZhuanyouRuleAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Relies on initView2 having read rule before this point; with no rule the header stays
        // empty and game stays null.
        if (rule != null) {
            int bal = rule.getData().getBal(); //获取余额
            String describe = rule.getData().getText1(); //获取提示文字
            adapter.setData(String.valueOf(bal));
            adapter.setDescribe(describe);

            List<JBeanZhuanyouRule.DataBean.ListBean> ruleList = rule.getData().getList(); //获取列表数据
            BeanGame beanGame = rule.getData().getBeanGame(); //获取游戏信息
            if (beanGame != null) {
                game = beanGame;
                ImageLoader.display(activity, beanGame.getTitlepic(), ivIcon); //游戏图标
                tvTitle.setText(beanGame.getTitle()); //游戏标题
                tvSubTitle.setText(beanGame.getYxftitle()); //游戏副标题
                adapter.setSubmit(game); //游戏数据通过adapter传递
            }

            //没有旅游方案
            if (ruleList == null || ruleList.isEmpty()) {
                recyclerView.onNg(-1, null);
                return;
            }
            adapter.addItem(ruleList, 1);
        }
        // Example: a rule with schemes sets this to true, so the first refresh only calls
        // refreshBal and clears it, and the second refresh calls loadRule.
        ruleLoaded = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The customer-service menu is added only when CouponUtil.isRestricted returns false.
        // Otherwise no menu is inflated here.
        if (!CouponUtil.isRestricted(activity)) {
            getMenuInflater().inflate(R.menu.menu_trans_form, menu);
            TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
            // The provider shows no text, only the service icon set on the next line.
            actionProvider.setText("");
            actionProvider.setIconRes(R.mipmap.ic_service);
            actionProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    ServiceCenterActivity.start(activity); //跳转到客服中心页面
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLoadMore() {
        // Loading more asks the server for the rules again and appends the returned list through
        // adapter.addItem.
        loadRule();
    }

    @Override
    public void onRefresh() {
        if (ruleLoaded) {
            refreshBal();
        } else {
            loadRule();
        }
        // Cleared after either branch, so every refresh after the first one reloads the rules.
        ruleLoaded = false;
    }

    /**
     * 作用：展示余额数据
     */
    public void refreshBal() {
        // Only the balance text changes; the scheme list and the header are left as they are.
        GameBoxApi.getInstance().getZhuanyouBalance(activity, true, new HttpCallback<JBeanZhuanyouMyBalance>() {
            @Override
            public void onSuccess(JBeanZhuanyouMyBalance balance) {
                JBeanZhuanyouMyBalance.DataBean data = balance.getData();
                if (data != null) {
                    int bal = data.getBal();
                    adapter.setData(String.valueOf(bal));
                    // setData only stores the new balance string, so the adapter is notified to
                    // make its bound rows show it.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

}
