/*
 * Fills a game-details info panel from a BeanGame with version, file size, online time and company
 * name, and uses a fixed fallback label when the source text is empty. Construction inflates
 * layout_game_info into this view and binds the six view fields. initData must run after that,
 * because it writes to those fields and wires two throttled click handlers. The privacy row opens
 * the game's privacy URL in WebViewActivity, and the permission row fetches the permission list
 * through GameBoxApi and shows it in a PermissionListDialog; toasts replace these when there is no
 * URL, no Activity or no data.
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

public class GameInformationLayout extends LinearLayout {

    /**
     * Fallback labels that initData shows when the matching BeanGame text is null or empty.
     */
    public static final String UNKNOWN_VERSION = "未知版本";
    public static final String UNKNOWN_SIZE = "未知大小";
    public static final String UNKNOWN_TIME = "未知时间";
    public static final String FROM_INTERNET = "来自互联网";

    /**
     * These fields are package-private and non-final because the generated
     * GameInformationLayout_ViewBinding assigns them directly when initView binds; they are null
     * until then.
     */
    @BindView(R.id.tvShowCurrentVersion)
    TextView tvShowCurrentVersion;
    @BindView(R.id.tvShowFileSize)
    TextView tvShowFileSize;
    @BindView(R.id.tvShowOnlineTime)
    TextView tvShowOnlineTime;
    @BindView(R.id.tvShowCompanyName)
    TextView tvShowCompanyName;
    @BindView(R.id.llPrivacy)
    LinearLayout llPrivacy;
    @BindView(R.id.llPermission)
    LinearLayout llPermission;

    /**
     * Each constructor calls initView, so the child views exist and the fields are bound whichever
     * inflation path created this view.
     */
    public GameInformationLayout(Context context) {
        super(context);
        initView();
    }

    public GameInformationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameInformationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // returned view is this layout and binding runs against it.
        View view = inflate(getContext(), R.layout.layout_game_info, this);
        ButterKnife.bind(this, view);
    }

    /**
     * The activity argument goes only to the API call. The dialog is built on this view's context
     * cast to Activity, which the permission click handler checks with instanceof before calling
     * here.
     */
    public final void loadPermissions(Activity activity, String appId) {
        GameBoxApi.getInstance().getPermissionInfo(activity, appId, new HttpCallback<JBeanPermissionList>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failed request and an empty result show the same toast, so the user sees no
                // difference between a network error and missing data.
                ToastUtil.show(getContext(), "权限数据正在录入中...");
            }

            @Override
            public void onSuccess(JBeanPermissionList jPermissionList) {
                List<BeanPermission> dataList = jPermissionList.getData();
                // A null list and an empty list both end here, so the dialog is never shown
                // without rows.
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
     * Hides view only when every text is null or empty; one non-empty entry keeps it visible. For
     * ("", null, "1.0") the flag ends false and view becomes VISIBLE. With no arguments the loop
     * never runs, so view becomes GONE.
     */
    public final void setVisibleIfAnyText(View view, String... texts) {
        boolean allEmpty = true;
        for (String text : texts) {
            allEmpty = allEmpty && TextUtils.isEmpty(text);
        }
        view.setVisibility(allEmpty ? GONE : VISIBLE);
    }

    /**
     * Call this only after construction, because it writes to the bound fields. game must be
     * non-null. Both click handlers capture it and read its privacy URL and id at click time, not
     * now.
     */
    public void initData(BeanGame game) {
        String version = game.getVersion();
        String sizeA = game.getSizeA();
        String onlineTime = game.getOnlineTime();
        long trueTime = game.getTrueTime();
        String trueTimeFormat = game.getTrueTimeFormat();
        String companyName = game.getCompanyName();

        tvShowCurrentVersion.setText(isTextEmpty(version) ? UNKNOWN_VERSION : version);
        tvShowFileSize.setText(isTextEmpty(sizeA) ? UNKNOWN_SIZE : sizeA);

        // Online time falls back in order: onlineTime, then trueTimeFormat when trueTime is
        // non-zero, then UNKNOWN_TIME. If onlineTime is "" and trueTime is 0, UNKNOWN_TIME shows
        // even when trueTimeFormat has text. A non-zero trueTime with an empty trueTimeFormat also
        // gives UNKNOWN_TIME.
        if (isTextEmpty(onlineTime)) {
            if (trueTime == 0) {
                tvShowOnlineTime.setText(UNKNOWN_TIME);
            } else {
                if (isTextEmpty(trueTimeFormat)) {
                    tvShowOnlineTime.setText(UNKNOWN_TIME);
                } else {
                    tvShowOnlineTime.setText(trueTimeFormat);
                }
            }
        } else {
            tvShowOnlineTime.setText(onlineTime);
        }

        tvShowCompanyName.setText(isTextEmpty(companyName) ? FROM_INTERNET : companyName);

        // throttleFirst passes the first click and drops any others in the next 500 ms, so a
        // double tap opens one page.
        RxView.clicks(llPrivacy).throttleFirst(500L, TimeUnit.MILLISECONDS)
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
        RxView.clicks(llPermission).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // loadPermissions needs an Activity, so a non-Activity context, such as a
                        // wrapped one, gets the toast instead of a request.
                        if ((getContext()) instanceof Activity) {
                            loadPermissions((Activity) getContext(), game.getId());
                        } else {
                            ToastUtil.show(getContext(), "开发者正在努力完善中...");
                        }
                    }
                });
    }

}
