package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.ui.BaseActivity;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * Detail of one gift (card): its contents and usage, and the claim button; a claimed code is shown
 * and copied on tap. The xiaohao id, if any, claims the gift for that sub-account.
 */
public class GameGiftDetailActivity extends BaseActivity {

    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvCardText)
    TextView tvCardText;
    @BindView(R.id.tvCardPass)
    TextView tvCardPass;
    @BindView(R.id.btnGet)
    TextView btnGet;

    public String cardId;
    public String xhId;
    public String cardPass;

    public static void start(Context context, String cardId) {
        start(context, cardId, null);
    }

    public static void start(Context context, String cardId, String xhId) {
        Intent intent = new Intent(context, GameGiftDetailActivity.class);
        intent.putExtra("card_id", cardId);
        intent.putExtra("xh_id", xhId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_gift_detail;
    }

    @Override
    public void initView2() {
        cardId = getIntent().getStringExtra("card_id");
        xhId = getIntent().getStringExtra("xh_id");
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.tab_gift));
    }

    @Override
    public void init() {
        btnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(cardPass)) {
                    getCard();
                } else {
                    SystemUtils.copyTextCompat(activity, cardPass);
                    ToastUtil.show(activity, "礼包码复制成功");
                }
            }
        });
        GameBoxApi.getInstance().readCard(cardId, xhId, activity, new HttpCallback<JBeanCardDetail>() {
            @Override
            public void onSuccess(JBeanCardDetail jBean) {
                JBeanCardDetail.DataBean data = jBean.getData();
                if (data == null) {
                    return;
                }
                tvMoney.setText(data.getMoney());
                tvCardText.setText(data.getCardtext());
                showCardPass(data.getCardpass());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /** Claims the gift; the code the server hands out is shown and copied. */
    public final void getCard() {
        GameBoxApi.getInstance().getCardNumber(cardId, xhId, activity, new HttpCallback<JBeanGetCardNumber>() {
            @Override
            public void onSuccess(JBeanGetCardNumber jBean) {
                BeanCard card = jBean.getData();
                if (card == null) {
                    return;
                }
                showCardPass(card.getCardpass());
                if (!TextUtils.isEmpty(cardPass)) {
                    SystemUtils.copyTextCompat(activity, cardPass);
                    ToastUtil.show(activity, "领取成功，礼包码已复制");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public final void showCardPass(String pass) {
        cardPass = pass;
        boolean claimed = !TextUtils.isEmpty(pass);
        tvCardPass.setVisibility(claimed ? View.VISIBLE : View.GONE);
        tvCardPass.setText(pass);
        btnGet.setText(claimed ? "复制" : "领取");
    }
}
