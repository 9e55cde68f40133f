/*
 * Drives the screen where a user lists a sub-account of a game for sale. It gathers the game, the
 * sub-account, the role's platform, the server area, the role name and a price, then hands them to
 * AccountSaleSecActivity. onCreate fills the form from the launch intent through initView and
 * starts loadTradeIndex, whose asynchronous result sets tradeIndexData and the price hint. Picker
 * screens return their choices through onActivityResult into setGameInfo, setXiaohaoInfo or
 * playFrom, and a new game clears the chosen sub-account. As the price is typed, onTextChanged
 * previews the proceeds from the paySumBean fee fields, and submitAccountSale validates the form
 * in a fixed order before moving on.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseXiaohaoList;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeIndex;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;

import java.text.NumberFormat;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.MathUtil;
import lu.torrarix.foza.SleepyFox.PlayFromDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * Implements TextWatcher itself so the price field reports edits to onTextChanged; initView
 * registers it.
 */
public class AccountSaleIndexActivity extends BaseActivity implements TextWatcher {

    /**
     * Intent extra keys shared by start, initView and the picker results; GAME_BEAN and
     * XIAOHAO_BEAN are only read from picker results.
     */
    public static final String GAME_BEAN = "game_bean";
    public static final String GAME_ID = "game_id";
    public static final String GAME_NAME = "game_name";
    public static final String GAME_ICON = "game_icon";
    public static final String XIAOHAO_BEAN = "xiaohao_bean";
    public static final String XIAOHAO_ID = "xiaohao_id";
    public static final String XIAOHAO_NICKNAME = "xiaohao_nickname";
    public static final String XIAOHAO_PAY_SUM_BEAN = "xiaohao_pay_sum_bean";
    public static final String IS_H5 = "is_h5";

    /**
     * Opens the form pre-filled; initView reads these extras back, recovering the pay-sum bean
     * with getSerializableExtra, and an empty id leaves the matching part of the form blank.
     */
    public static void start(Context context, String gameId, String gameName, String gameIcon,
                             String xiaohaoId, String xiaohaoNickname, boolean isH5, JBeanXiaoHaoPaySum.PaySumBean paySumBean) {
        Intent intent = new Intent(context, AccountSaleIndexActivity.class);
        intent.putExtra(GAME_ID, gameId);
        intent.putExtra(GAME_NAME, gameName);
        intent.putExtra(GAME_ICON, gameIcon);
        intent.putExtra(XIAOHAO_ID, xiaohaoId);
        intent.putExtra(XIAOHAO_NICKNAME, xiaohaoNickname);
        intent.putExtra(XIAOHAO_PAY_SUM_BEAN, paySumBean);
        intent.putExtra(IS_H5, isH5);
        context.startActivity(intent);
    }

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.llPlatformContainer)
    LinearLayout llPlatformContainer;
    @BindView(R.id.tvChooseXiaohao)
    TextView tvChooseXiaohao;
    @BindView(R.id.etRoleName)
    EditText etRoleName;
    @BindView(R.id.etGameArea)
    EditText etGameArea;
    @BindView(R.id.etPrice)
    EditText etPrice;

    @BindView(R.id.tvPriceTips)
    TextView tvPriceTips;
    @BindView(R.id.llRecharge)
    LinearLayout llRecharge;
    @BindView(R.id.tvPaySum)
    TextView tvPaySum;
    @BindView(R.id.llChooseGamePlayFrom)
    LinearLayout llChooseGamePlayFrom;
    @BindView(R.id.tvGamePlatform)
    TextView tvGamePlatform;

    /**
     * Current selections, where an empty string means nothing is chosen; the checks in
     * submitAccountSale and onClick treat an empty id as no choice.
     */
    public String gameId;
    public String gameName;
    public String gameIcon;
    public String xiaohaoId;
    public String xiaohaoNickname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_index;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The default title is blanked so only the custom tvTitle view inside the toolbar shows
        // the screen name.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.account_transaction));
        super.setupToolbar(toolbar);
    }

    /**
     * An empty gameId clears only the game fields and restores the hint; the sub-account and the
     * platform row are left as they are.
     */
    public final void setGameInfo(String gameId, String gameName, String gameIcon, boolean isH5) {
        if (isTextEmpty(gameId)) {
            this.gameId = "";
            this.gameName = "";
            this.gameIcon = "";
            tvGameName.setText("");
            tvGameName.setHint(R.string.please_select_the_game_for_the_transaction);
            ivGameIcon.setVisibility(View.GONE);
            return;
        }

        // Picking a different game drops the sub-account, while re-selecting the same game keeps
        // it; on the first call from initView this.gameId is still null, so any non-empty id
        // triggers the reset.
        if (!gameId.equals(this.gameId)) {
            resetXiaohao();
        }
        this.gameId = gameId;
        if (!isTextEmpty(gameName)) {
            this.gameName = gameName;
            tvGameName.setText(this.gameName);
            tvGameName.setHint("");
        } else {
            this.gameName = "";
            tvGameName.setText("");
            tvGameName.setHint(R.string.please_select_the_game_for_the_transaction);
        }
        if (!isTextEmpty(gameIcon)) {
            this.gameIcon = gameIcon;
            ivGameIcon.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, this.gameIcon, ivGameIcon);
        } else {
            this.gameIcon = "";
            ivGameIcon.setVisibility(View.GONE);
        }

        // h5 游戏才显示平台选择
        setPlayFromVisible(isH5);
    }

    /**
     * Pay sum of the chosen sub-account; null hides the recharge row and turns off both the fee
     * preview and the minimum-price check.
     */
    public JBeanXiaoHaoPaySum.PaySumBean paySumBean; // 充值金额等信息

    /**
     * Trading rules from the server; null until loadTradeIndex succeeds, and it stays null if that
     * call fails because onFailure does nothing.
     */
    public JBeanXiaoHaoTradeIndex.DataBean tradeIndexData;

    /**
     * Asynchronous, so its result may arrive before or after setXiaohaoInfo; both set the price
     * hint from tradeIndexData and paySumBean, so the hint reflects both whichever runs last.
     */
    public final void loadTradeIndex() {
        GameBoxApi.getInstance().getTradeIndex(activity, new HttpCallback<JBeanXiaoHaoTradeIndex>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(JBeanXiaoHaoTradeIndex jBean) {
                tradeIndexData = jBean.getData();
                if (tradeIndexData != null) {
                    // Clears any typed price so the new hint is visible.
                    etPrice.setText("");
                    etPrice.setHint(tradeIndexData.getTradePriceText());
                    if (paySumBean != null) {
                        // The minimum shown is the pay sum times the trade percentage, passed
                        // through MathUtil.roundValue; a percentage of zero or less keeps the
                        // server's plain price text as the hint.
                        if (tradeIndexData.getTradePayPercentage() > 0) {
                            double minPrice = MathUtil.roundValue(paySumBean.getPaySum() * tradeIndexData.getTradePayPercentage(), 100d, 0);
                            etPrice.setHint(String.format(getString(R.string.sell_xiao_hao_price_hint), String.valueOf(minPrice)));
                        }
                    }
                }

            }
        });
    }

    /**
     * Platforms of the chosen sub-account as given by its picker; initView passes null, so the
     * container starts hidden.
     */
    public List<BeanPlatform> platforms;

    public final void setXiaohaoInfo(String xiaohaoId, String xiaohaoNickname, JBeanXiaoHaoPaySum.PaySumBean paySumBean, List<BeanPlatform> platforms) {
        // An empty id means no sub-account and is handled as a full reset.
        if (isTextEmpty(xiaohaoId)) {
            resetXiaohao();
            return;
        }

        // A different sub-account clears the typed price; re-selecting the same one keeps it.
        if (!xiaohaoId.equals(this.xiaohaoId)) {
            etPrice.setText("");
        }
        this.xiaohaoId = xiaohaoId;
        if (!isTextEmpty(xiaohaoNickname)) {
            this.xiaohaoNickname = xiaohaoNickname;
            tvChooseXiaohao.setText(this.xiaohaoNickname);
            tvChooseXiaohao.setHint("");
        } else {
            this.xiaohaoNickname = "";
            tvChooseXiaohao.setText("");
            tvChooseXiaohao.setHint(R.string.please_select_the_small_size_of_the_transaction);
        }

        if (platforms != null && !platforms.isEmpty()) {
            this.platforms = platforms;
            llPlatformContainer.setVisibility(View.VISIBLE);
            GameTextBinder.bind(activity, llPlatformContainer, platforms);
        } else {
            this.platforms = null;
            llPlatformContainer.setVisibility(View.GONE);
        }

        if (paySumBean != null) {
            this.paySumBean = paySumBean;
            llRecharge.setVisibility(View.VISIBLE);
            tvPaySum.setText(String.format("%s%s", this.paySumBean.getPaySum(), getString(R.string.yuan)));
            // Same minimum-price hint as in loadTradeIndex, so the hint is correct whichever of
            // the two runs last.
            if (tradeIndexData != null && tradeIndexData.getTradePayPercentage() > 0) {
                double minPrice = MathUtil.roundValue(paySumBean.getPaySum() * tradeIndexData.getTradePayPercentage(), 100d, 0);
                etPrice.setHint(String.format(getString(R.string.sell_xiao_hao_price_hint), String.valueOf(minPrice)));
            }
        } else {
            this.paySumBean = null;
            llRecharge.setVisibility(View.GONE);
            // Without a pay sum the hint falls back to the server's plain price text.
            if (tradeIndexData != null) {
                etPrice.setHint(tradeIndexData.getTradePriceText());
            }
        }
    }

    /**
     * Clears every sub-account field and restores the default price hint; the game and playFrom
     * are not touched.
     */
    public final void resetXiaohao() {
        xiaohaoId = "";
        xiaohaoNickname = "";
        paySumBean = null;

        platforms = null;
        tvChooseXiaohao.setText("");
        tvChooseXiaohao.setHint(R.string.please_select_the_small_size_of_the_transaction);
        llPlatformContainer.setVisibility(View.GONE);
        llRecharge.setVisibility(View.GONE);
        etPrice.setText("");
        if (tradeIndexData != null) {
            etPrice.setHint(tradeIndexData.getTradePriceText());
        }
    }
    /**
     * Checks run in the order game, platform, sub-account, area, price, minimum price, and the
     * first failure shows a toast and stops; the role name is never checked.
     */
    public final void submitAccountSale() {
        String gameArea = getTrimmedText(etGameArea);
        String price = getTrimmedText(etPrice);
        String roleName = getTrimmedText(etRoleName);


        // 1. 检查游戏
        if (isTextEmpty(gameId)) {
            ToastUtil.show(activity, getString(R.string.please_add_a_game));
            return;
        }
        // A platform is required only while its row is visible, and setPlayFromVisible shows that
        // row only for H5 games.
        int playFromVisible = llChooseGamePlayFrom.getVisibility() == View.VISIBLE ? 1 : 0;
        // 2. 检查平台
        if (playFromVisible != 0 && playFrom == null) {
            ToastUtil.show(activity, getString(R.string.please_select_the_port_where_the_role_is_located));
            return;
        }
        // 3. 检查小号
        if (isTextEmpty(xiaohaoId)) {
            ToastUtil.show(activity, getString(R.string.please_select_the_trumpet_in_the_game));
            return;
        }
        // 4. 检查区服
        if (TextUtils.isEmpty(gameArea)) {
            ToastUtil.show(activity, getString(R.string.please_enter_regional_service));
            return;
        }
        // 5. 检查售价
        if (TextUtils.isEmpty(price)) {
            ToastUtil.show(activity, getString(R.string.please_enter_the_selling_price));
            return;
        }

        //检测最低售价
        {
            // The minimum-price check is skipped when the pay sum or the trade rules are missing,
            // or the percentage is not positive.
            if (paySumBean != null && tradeIndexData != null) {
                if (tradeIndexData.getTradePayPercentage() > 0) {
                    double minPrice = MathUtil.roundValue(paySumBean.getPaySum() * tradeIndexData.getTradePayPercentage(), 100d, 0);
                    // Parses the text from the price field. Non-numeric input such as "." is
                    // rejected with a message.
                    double currentPrice;
                    try {
                        currentPrice = Double.parseDouble(price);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(activity, getString(R.string.please_enter_the_selling_price));
                        return;
                    }

                    // A price below the minimum is blocked only when the server supplied price
                    // text to show; with empty text the low price passes.
                    if (currentPrice < minPrice) {
                        if (!isTextEmpty(tradeIndexData.getTradePriceText())) {
                            ToastUtil.show(activity, tradeIndexData.getTradePriceText());
                            return;
                        }
                    }
                }
            }
        }


        // Step 2 ensures playFrom is non-null whenever the row is visible, so getId is never
        // called on null; a hidden row sends an empty platform id.
        AccountSaleSecActivity.start(this, xiaohaoId, gameArea,roleName, price, (playFromVisible == 1) ? playFrom.getId() : "");
    }

    @Override
    public void initView2() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shows the proceeds preview under the price; it stays hidden while the field is empty or no
     * pay sum is known.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String trimmedText = s.toString().trim();
        if (!isTextEmpty(trimmedText) && paySumBean != null) {
            double priceValue;
            try {
                priceValue = Double.parseDouble(trimmedText);
            } catch (NumberFormatException e) {
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            tvPriceTips.setVisibility(View.VISIBLE);
            // Example: typing 11.85 with a fee rate of 0.05 and a minimum fee of 5 gives "114"
            // here, so the tip receives 11 and "114".
            String amountSold = formatSellAmount(priceValue);
            // The ×10 amount is divided by 10 with integer division, so 118 gives 11 and the
            // remainder is dropped. Text like "." or "1e" that Double.parseDouble rejects hides
            // the tip instead.
            int amountSold1 = Integer.parseInt(amountSold);
            int amountSold2 = amountSold1 / 10;
            // text1 from the pay sum labels the charge; an empty one falls back to the
            // service_charge_1 string.
            String text1 = paySumBean.getText1();
            if(isTextEmpty(text1)){
                text1 = getString(R.string.service_charge_1);
            }
            String format = String.format(getString(R.string.available_for_sale2), text1, amountSold2, amountSold);
            tvPriceTips.setText(format);
        } else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    /**
     * Works in tenths of the price: 11.85 gives ceil(118.5) = 119, a fee rate of 0.05 gives
     * floor(5.95) = 5, a minimum fee of 5 keeps the fee at 5, and the result is "114". Returns an
     * empty string without a pay sum, a case onTextChanged never reaches because it checks
     * paySumBean first.
     */
    public final String formatSellAmount(double value) {
        if (this.paySumBean != null) {
            double feeRate = this.paySumBean.getFeeRate();
            double minFee = this.paySumBean.getMinFeePtb();
            // ceil rounds any fraction of a tenth up, so 11.81 also counts as 119.
            double scaledPrice = Math.ceil(value * 10);
            double fee = Math.floor(scaledPrice * feeRate);
            // getMinFeePtb is a lower bound on the fee, in the same units as the fee.
            if (fee < minFee) {
                fee = minFee;
            }
            double amount = scaledPrice - fee;
            // A fee larger than the scaled price gives 0 rather than a negative amount.
            if (amount < 0) {
                amount = 0;
            }
            NumberFormat numberFormat = NumberFormat.getInstance();
            // Grouping is off so large amounts carry no separators that Integer.parseInt in
            // onTextChanged would reject.
            numberFormat.setGroupingUsed(false);
            return numberFormat.format(amount);
        }
        return "";
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Request codes for the game and sub-account pickers; platform results arrive with
     * AccountSaleRolePlatformActivity.REQUEST_CODE.
     */
    public static final int REQUEST_CHOOSE_GAME = 1;
    public static final int REQUEST_CHOOSE_XIAOHAO = 2;

    /**
     * Called from onCreate before loadTradeIndex.
     */
    public final void initView() {
        etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the price field cannot be focused or
                // edited until a sub-account is chosen.
                if (isTextEmpty(xiaohaoId)) {
                    ToastUtil.show(activity, getString(R.string.please_select_a_small_size_first));
                    return true;
                }
                return false;
            }
        });
        etPrice.addTextChangedListener(this);

        Intent intent = getIntent();
        // The game must be set before the sub-account, because setGameInfo resets the sub-account
        // on a new game id and would erase what setXiaohaoInfo had just filled in.
        setGameInfo(intent.getStringExtra(GAME_ID), intent.getStringExtra(GAME_NAME),
                intent.getStringExtra(GAME_ICON), intent.getBooleanExtra(IS_H5, false));
        setXiaohaoInfo(intent.getStringExtra(XIAOHAO_ID), intent.getStringExtra(XIAOHAO_NICKNAME),
                (JBeanXiaoHaoPaySum.PaySumBean) intent.getSerializableExtra(XIAOHAO_PAY_SUM_BEAN), null);
    }

    // 设置游戏平台的显示隐藏
    public final void setPlayFromVisible(boolean isH5) {
        llChooseGamePlayFrom.setVisibility(isH5 ? View.VISIBLE:View.GONE);
    }

    /**
     * Platform chosen for the role; null until a platform result arrives, and it is not cleared
     * when the game or sub-account changes.
     */
    public JBeanAccountSaleChooseGameList.PlayFrom playFrom;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the form unchanged, and so does a result whose bean is null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_GAME) {
                JBeanAccountSaleChooseGameList.GameBean gameBean = (JBeanAccountSaleChooseGameList.GameBean)
                        data.getSerializableExtra(GAME_BEAN);
                if (gameBean != null) {
                    setGameInfo(gameBean.getGameId(), gameBean.getGameName(), gameBean.getGameIcon(),gameBean.isH5());
                }
            } else if (requestCode == REQUEST_CHOOSE_XIAOHAO) {
                JBeanAccountSaleChooseXiaohaoList.XiaohaoBean xiaohaoBean = (JBeanAccountSaleChooseXiaohaoList.XiaohaoBean)
                        data.getSerializableExtra(XIAOHAO_BEAN);
                // The pay sum travels beside the sub-account bean and may be null, which hides the
                // recharge row.
                JBeanXiaoHaoPaySum.PaySumBean paySumBean = (JBeanXiaoHaoPaySum.PaySumBean)data.getSerializableExtra(XIAOHAO_PAY_SUM_BEAN);
                if (xiaohaoBean != null) {
                    setXiaohaoInfo(xiaohaoBean.getId(), xiaohaoBean.getNickname(), paySumBean,xiaohaoBean.getPlatforms());
                }
            }// 接收选择的平台信息
            else if(requestCode == AccountSaleRolePlatformActivity.REQUEST_CODE){
                // The platform result is read with the literal key "play_from_bean" rather than
                // one of the constants.
                JBeanAccountSaleChooseGameList.PlayFrom tmpPlayFrom = (JBeanAccountSaleChooseGameList.PlayFrom)data.getSerializableExtra("play_from_bean");
                if (tmpPlayFrom != null) {
                    playFrom = tmpPlayFrom;
                    tvGamePlatform.setText(tmpPlayFrom.getName());
                }
            }
        }
    }

    @OnClick({R.id.btnNext, R.id.llChooseGame, R.id.llChooseGamePlayFrom,R.id.llChooseXiaohao})
    public void onClick(View view) {
        // Taps that ClickGuard reports as too fast are ignored, in addition to the debouncing set
        // up by the view binding.
        if (ClickGuard.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.btnNext:
                submitAccountSale();
                break;
            case R.id.llChooseGame:
                // Both pickers need a logged-in user; otherwise the login screen opens instead.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                ActivityNavigator.startActivityForResult(this, AccountSaleChooseGameActivity.class, REQUEST_CHOOSE_GAME);
                break;
            case R.id.llChooseXiaohao:
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }

                // The sub-account picker is opened for the chosen game, so a game must be picked
                // first.
                if (isTextEmpty(gameId)) {
                    ToastUtil.show(this, getString(R.string.please_select_the_game_you_want_to_sell_first));
                    return;
                }

                AccountSaleChooseXiaohaoActivity.start(this, gameId, gameName, gameIcon, REQUEST_CHOOSE_XIAOHAO);
                break;
            case R.id.llChooseGamePlayFrom:
                if (isTextEmpty(gameId)) {
                    ToastUtil.show(this, getString(R.string.please_select_the_game_you_want_to_sell_first));
                    return;
                }

                // Passes the current playFrom, which is null before any platform is chosen.
                PlayFromDialog.show(activity, playFrom);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersive mode is requested before the status-bar spacer is sized.
        ActivityNavigator.setImmersive(activity, true);
        instance = this;
        // In immersive mode the spacer view takes the status bar's height so the content starts
        // below it.
        if (immersive) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DensityUtil.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(layoutParams);
        }
        // initView fills the form from the intent before the trade rules are requested.
        initView();
        loadTradeIndex();
    }

    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static AccountSaleIndexActivity instance;
}
