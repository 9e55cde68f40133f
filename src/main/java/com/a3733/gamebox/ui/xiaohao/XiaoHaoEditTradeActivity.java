package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 修改资料：edits the text of a trade on sale (area, role, price, title, description, second
 * password, appointed buyer). The account, game and screenshots stay as they were listed.
 */
public class XiaoHaoEditTradeActivity extends BaseActivity {

    /** Result the trade list reloads on. */
    public static final int RESULT_EDITED = 4;

    TextView tvChooseXiaoHao;
    View rlChooseXiaoHao;
    TextView tvChooseGame;
    View rlChooseGame;
    TextView tvPaySum;
    EditText etChooseGameArea;
    EditText etRoleName;
    View rlChooseGameArea;
    EditText etPrice;
    TextView tvPriceTips;
    View rlPrice;
    EditText etGameTitle;
    View rlGameTitle;
    EditText etGameDetail;
    View llGameDetail;
    EditText etGamePassWord;
    EditText etDesignatedUser;
    View llGamePassWord;
    TextView tvGameScreen;
    TextView tvGameScreenTips;
    Button btnBuy;
    RecyclerView rvImages;
    RecyclerView rvVideo;
    RelativeLayout rlChooseRolePlatform;
    TextView tvChooseRolePlatform;

    public BeanXiaoHaoTrade trade;
    public TradeSellToKnowDialog sellToKnowDialog;

    public static void startByTradeAdapter(Fragment fragment, BeanXiaoHaoTrade trade, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), XiaoHaoEditTradeActivity.class);
        intent.putExtra("trade", trade);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_edit_trade;
    }

    @Override
    public void initView2() {
        trade = (BeanXiaoHaoTrade) getIntent().getSerializableExtra("trade");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (trade == null) {
            finish();
            return;
        }
        tvChooseXiaoHao.setText(trade.getNickname());
        tvChooseGame.setText(trade.getGame() == null ? "" : trade.getGame().getTitle());
        tvChooseRolePlatform.setText(trade.getPlayFromName());
        etChooseGameArea.setText(trade.getGameArea());
        etRoleName.setText(trade.getRoleName());
        etPrice.setText(String.valueOf(trade.getPrice()));
        etGameTitle.setText(trade.getTitle());
        etGameDetail.setText(trade.getDesc());
        etDesignatedUser.setText(trade.getSpecifyUsername());
        rvImages.setVisibility(View.GONE);
        rvVideo.setVisibility(View.GONE);
    }

    public void onClick(View v) {
        final String region = etChooseGameArea.getText().toString().trim();
        final String price = etPrice.getText().toString().trim();
        final String title = etGameTitle.getText().toString().trim();
        if (TextUtils.isEmpty(region)) {
            ToastUtil.show(activity, getString(R.string.please_enter_regional_service));
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.show(activity, getString(R.string.please_enter_the_selling_price));
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(activity, getString(R.string.please_enter_a_title));
            return;
        }
        if (title.length() < 5) {
            ToastUtil.show(activity, getString(R.string.the_title_cannot_be_less_than_5_words));
            return;
        }
        // The notice dialog carries the SMS code the server asks for on every change of a trade.
        sellToKnowDialog = new TradeSellToKnowDialog(activity);
        sellToKnowDialog.setUserCellToKnow(new TradeSellToKnowDialog.ConfirmListener() {
            @Override
            public void onConfirm(boolean confirm, String code) {
                if (confirm) {
                    submit(region, price, title, code);
                }
            }
        }).show();
    }

    public final void submit(String region, String price, String title, String code) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().editTrade(activity, String.valueOf(trade.getSsId()), price, title, region,
                etGameDetail.getText().toString().trim(), etGamePassWord.getText().toString().trim(), null,
                code, trade.getVideoUrl(), etDesignatedUser.getText().toString().trim(),
                etRoleName.getText().toString().trim(), trade.getPlayFrom(), new HttpCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase data) {
                        LoadingDialog.hide();
                        sellToKnowDialog.dismiss();
                        String msg = data.getMsg();
                        ToastUtil.show(activity, TextUtils.isEmpty(msg) ? getString(R.string.upload_data_succeeded) : msg);
                        setResult(RESULT_EDITED);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LoadingDialog.hide();
                        sellToKnowDialog.dismiss();
                        ToastUtil.show(activity, msg);
                    }
                });
    }
}
