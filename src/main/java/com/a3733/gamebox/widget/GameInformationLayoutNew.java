/*
 * Fills a compact game-details panel from a BeanGame with version, publisher (the company name)
 * and online time, and uses a fixed fallback label when the source text is empty. Construction
 * inflates layout_game_info_new into this view and binds five TextViews, and initData must run
 * after that. The privacy and permission text views get click handlers throttled to 500 ms. One
 * opens the privacy URL in WebViewActivity; the other fetches the permission list through
 * GameBoxApi and shows it in a PermissionListDialog. Toasts replace these when there is no URL, no
 * Activity or no data.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPermission;
import com.a3733.gamebox.bean.JBeanPermissionList;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.dialog.PermissionListDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class GameInformationLayoutNew extends LinearLayout {

    /**
     * Fallback labels that initData shows when the matching BeanGame text is null or empty.
     */
    public static final String UNKNOWN_VERSION = "未知版本";
    public static final String UNKNOWN_SIZE = "未知大小";
    public static final String UNKNOWN_TIME = "未知时间";
    public static final String FROM_INTERNET = "来自互联网";

    /**
     * These fields are package-private and non-final so GameInformationLayoutNew_ViewBinding can
     * assign them; they stay null until initView binds.
     */
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.tvOnlineTime)
    TextView tvOnlineTime;
    @BindView(R.id.tvPermission)
    TextView tvPermission;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;

    /**
     * Every constructor calls initView, so the bound fields are set however this view is created.
     */
    public GameInformationLayoutNew(Context context) {
        super(context);
        initView();
    }

    public GameInformationLayoutNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameInformationLayoutNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = inflate(getContext(), R.layout.layout_game_info_new, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Requests permissions for appId. The dialog is created on this view's context cast to
     * Activity, and the permission click handler guards that cast with an instanceof check before
     * calling here.
     */
    public final void loadPermissions(Activity activity, String appId) {
        GameBoxApi.getInstance().getPermissionInfo(activity, appId, new HttpCallback<JBeanPermissionList>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(getContext(), "权限数据正在录入中...");
            }

            @Override
            public void onSuccess(JBeanPermissionList jPermissionList) {
                List<BeanPermission> dataList = jPermissionList.getData();
                // A null or empty list gets the same toast as a failed request, so no empty dialog
                // is shown.
                if (dataList == null || dataList.isEmpty()) {
                    ToastUtil.show(getContext(), "权限数据正在录入中...");
                    return;
                }
                PermissionListDialog dialog = new PermissionListDialog((Activity) getContext());
                dialog.show(dataList);
            }
        });
    }

    public final boolean isTextEmpty(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }

    /**
     * Call only after construction. Both click handlers capture game and read its privacy URL and
     * id when clicked, so they see any later changes to the bean.
     */
    public void initData(BeanGame game) {
        String version = game.getVersion();
        game.getSizeA();
        String onlineTime = game.getOnlineTime();
        long trueTime = game.getTrueTime();
        String trueTimeFormat = game.getTrueTimeFormat();
        String companyName = game.getCompanyName();

        tvVersion.setText(isTextEmpty(version) ? UNKNOWN_VERSION : version);
        tvPublish.setText(isTextEmpty(companyName) ? FROM_INTERNET : companyName);

        // Uses onlineTime if it has text. Otherwise it uses trueTimeFormat when trueTime is
        // non-zero and the format has text, and UNKNOWN_TIME in every other case. When trueTime is
        // 0 the formatted text is ignored.
        if (isTextEmpty(onlineTime)) {
            if (trueTime == 0) {
                tvOnlineTime.setText(UNKNOWN_TIME);
            } else {
                if (isTextEmpty(trueTimeFormat)) {
                    tvOnlineTime.setText(UNKNOWN_TIME);
                } else {
                    tvOnlineTime.setText(trueTimeFormat);
                }
            }
        } else {
            tvOnlineTime.setText(onlineTime);
        }

        // Only the first click in each 500 ms window reaches the handler.
        RxView.clicks(tvPrivacy).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (TextUtils.isEmpty(game.getPrivacy_url())) {
                            ToastUtil.show(getContext(), "开发者正在努力完善中...");
                        } else {
                            WebViewActivity.start(getContext(), game.getPrivacy_url());
                        }
                    }
                });
        RxView.clicks(tvPermission).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A non-Activity context skips the request and shows a toast, because
                        // loadPermissions and its dialog need an Activity.
                        if ((getContext()) instanceof Activity) {
                            loadPermissions((Activity) getContext(), game.getId());
                        } else {
                            ToastUtil.show(getContext(), "开发者正在努力完善中...");
                        }
                    }
                });
    }

}
