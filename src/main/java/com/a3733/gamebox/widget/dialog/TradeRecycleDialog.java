/*
 * Collects input for a recycle request on one player record. It shows the game icon, game name,
 * nickname and price texts, and asks for a server area, role name, secret and security code. The
 * constructor binds views, stores the account and player, and calls bindData to fill the texts and
 * bindActions to wire the code button, cancel and confirm. Confirm checks the inputs in order and
 * passes them to the RecycleListener set through setUserChooseRecycle; the dialog does not dismiss
 * itself on confirm. Static getters let the anonymous listeners read the dialog's fields.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TagUtils;

public class TradeRecycleDialog extends Dialog {
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    @BindView(R.id.edtServer)
    EditText edtServer;
    @BindView(R.id.edtRoleName)
    EditText edtRoleName;
    @BindView(R.id.tvRecyclePrice)
    TextView tvRecyclePrice;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.edtSecret)
    EditText edtSecret;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.layoutArea)
    View layoutArea;

    public Activity activity;
    public String account;
    /**
     * Read again at confirm time to decide whether the area field is required.
     */
    public JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList xiaoHaoPlayer;

    public TradeRecycleDialog(@NonNull Activity context, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList xiaoHaoPlayer, String account,
                              String price, String gamePrice, String actualValue, String recycleValue) {
        super(context);
        activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.trade_dialog_recycle, null);
        setContentView(view);
        // bindData and bindActions both use the bound fields, so binding must happen before them.
        ButterKnife.bind(this, view);
        this.account = account;
        this.xiaoHaoPlayer = xiaoHaoPlayer;
        // Fills the texts from the player and the four price strings before the click handlers are
        // attached.
        bindData(xiaoHaoPlayer, price, gamePrice, actualValue, recycleValue);
        bindActions();
    }

    public final void bindActions() {
        // The function supplies the code request. With no mobile number it returns an empty
        // Observable and sends nothing. Otherwise it calls TagUtils.requestVoiceCode with the
        // number, the country code and this button, and emits true.
        btnGetCode.init(activity, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                String tel = UserManager2.getInstance().getMobile2();
                if (TextUtils.isEmpty(tel)) {
                    return Observable.empty();
                }
                int countryCode = UserManager2.getInstance().getCountryCode();
                TagUtils.requestVoiceCode(activity, tel, "7", String.valueOf(countryCode), btnGetCode);
                return Observable.just(true);
            }
        });

        RxView.clicks(tvCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Cancel only dismisses; no listener is called.
                        dismiss();
                    }
                });

        RxView.clicks(tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Read before any check, so the area is passed on trimmed even when it is
                        // not required.
                        String area = edtServer.getText().toString().trim();
                        //若需要选择分区
                        if (getPlayer(TradeRecycleDialog.this) != null && getPlayer(TradeRecycleDialog.this).isNeedGameArea()) {
                            // The area is required only when a player is set and isNeedGameArea()
                            // is true. Otherwise an empty area is passed on as "".
                            if (TextUtils.isEmpty(area)) {
                                edtServer.requestFocus();
                                edtServer.setError(getActivity(TradeRecycleDialog.this).getString(R.string.please_enter_the_main_zone_service));
                                return;
                            }
                        }

                        // The security code is always required and is checked after the area; a
                        // failed check focuses the field, shows the error and stops.
                        String securityCode = etSecurityCode.getText().toString().trim();
                        if (TextUtils.isEmpty(securityCode)) {
                            etSecurityCode.requestFocus();
                            etSecurityCode.setError(getActivity(TradeRecycleDialog.this).getString(R.string.security_code));
                            return;
                        }
                        // The secret and role name have no checks and may reach the listener as
                        // empty strings.
                        String secret = edtSecret.getText().toString().trim();
                        String roleName = edtRoleName.getText().toString().trim();
                        // With no listener set, a valid confirm does nothing and the dialog stays
                        // open.
                        if (getRecycleListener(TradeRecycleDialog.this) != null) {
                            getRecycleListener(TradeRecycleDialog.this).onConfirm(true, getAccount(TradeRecycleDialog.this), area, securityCode, secret, roleName);
                        }

                    }
                });
    }

    /**
     * The static accessors below let the listeners read this dialog's fields through
     * TradeRecycleDialog.this.
     */
    public static JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList getPlayer(TradeRecycleDialog tradeRecycleDialog) {
        return tradeRecycleDialog.xiaoHaoPlayer;
    }

    public static String getAccount(TradeRecycleDialog tradeRecycleDialog) {
        return tradeRecycleDialog.account;
    }

    public static Activity getActivity(TradeRecycleDialog tradeRecycleDialog) {
        return tradeRecycleDialog.activity;
    }

    public static RecycleListener getRecycleListener(TradeRecycleDialog tradeRecycleDialog) {
        return tradeRecycleDialog.recycleListener;
    }

    public final void bindData(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList bean, String price, String gamePrice, String actualValue, String recycleValue) {
        // A null bean leaves every view at its layout defaults, including the visibility of
        // layoutArea.
        if (bean == null) return;
        // Uses the same isNeedGameArea flag as the confirm check, so the area input is visible
        // exactly when it is required.
        layoutArea.setVisibility(bean.isNeedGameArea() ? View.VISIBLE : View.GONE);
        String iconUrl = bean.getGameIcon();
        String gameName = bean.getGameName();
        String account = bean.getNickname();
        // An empty icon URL skips loading and keeps the layout's default image.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.loadImage(activity, iconUrl, ivGameIcon);
        }
        tvGameName.setText(gameName);
        tvXiaoHao.setText(account);
        // The price argument is shown as given before the variable is reused below.
        tvRecyclePrice.setText(price);
        // For example, gamePrice "30" becomes "30" followed by the R.string.yuan text. That string
        // goes into actual_recharge_2 together with actualValue, and the same string is passed as
        // the part to colour.
        price = gamePrice + activity.getString(R.string.yuan);
        String actual = String.format(activity.getString(R.string.actual_recharge_2), price, actualValue);

        ClickUtils2.setHighlightText(tvText2, actual, price, R.color.color_FE6600);
        tvText3.setText(recycleValue);
    }

    /**
     * Null until setUserChooseRecycle is called.
     */
    public RecycleListener recycleListener;

    //用于监听点击确定回收
    public TradeRecycleDialog setUserChooseRecycle(RecycleListener listener) {
        // Returns the dialog so the call can be chained after the constructor.
        this.recycleListener = listener;
        return this;
    }

    public interface RecycleListener {
        /**
         * Receives the trimmed inputs; this dialog always passes isWx as true.
         */
        void onConfirm(boolean isWx, String account, String server, String securityCode, String secret, String roleName);
    }

}
