/*
 * Collects static helpers for building tag, coupon and category views, for checking the running
 * package and hashing another package's signing certificate, for first-launch preference setup and
 * verification-code sending, and for dispatching a pushed ad by its type code. The tag-view
 * builders share three static pixel sizes, and whichever builder runs first fills them lazily from
 * dp values. Later calls reuse those sizes. The push-ad entry points chain handlePushAd into
 * handlePushAdWithViews and then into handlePushAdAction, with each step filling in defaults.
 * requestVoiceCode either shows a choice dialog or passes straight to sendVerifyCode, which shows
 * and hides the loading dialog and resets the code button when sending fails.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.cwbgamebox.ui.home.UpCouponCentreActivity;
import com.a3733.gamebox.adapter.TagAdapter;
import com.a3733.gamebox.bean.BeanCouponGame;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.a3733.gamebox.ui.etc.FakeLoginActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.ui.trial_play.TrialPlayActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.ui.user.MyRecommendListActivity;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransformMainActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.dialog.VoiceCodeDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fxwff.yxh02.R;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 标签工具类
 *
 */
public class TagUtils {

    /**
     * Pixel sizes cached across all tag builders, where zero means not yet computed. Each builder
     * fills only the fields that are still zero, so the first builder to run fixes them for every
     * later call. For example, if createRebateTagView runs first, the small margin becomes 2dp
     * rather than 3dp.
     */
    public static int tagMarginSmallPx;
    public static int tagPaddingPx;
    public static int tagMarginLargePx;


    /**
     * 游戏盒子
     */
    public static final List<String> gameBoxPackages = Arrays.asList("com.a3733.gamebox", "com.a3733.gameboxdytf"
            , "com.a3733.gameboxdytf.tt", "com.a3733.gamebox.dx", "com.a3733.gameboxwww"
            , "com.miyou.lqwyx.up", "com.a3733.gameboxdytf.ldyzyxh");

    /**
     * A separate package-name list kept apart from gameBoxPackages.
     */
    public static final List<String> extraBoxPackages = Arrays.asList("com.a3733.sjwyxh");

    /**
     * Maps a tag title to a bundled icon. Any title starting with the recharge string or with "1:"
     * gets the pay icon before the exact-title switch is consulted. A title with no matching case
     * yields null.
     */
    @Deprecated
    public static Drawable getTagDrawable(Context context, String title) {
        Drawable drawable = null;
        if (title.startsWith(context.getString(R.string.recharge)) || title.startsWith("1:")) {
            drawable = context.getResources().getDrawable(R.mipmap.ic_tag_pay);
        } else {
            switch (title) {
                case "返利":
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_fanli);
                    break;
                case "加速版":
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_speedup);
                    break;
                case "变态版":
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_bt);
                    break;
                case "全局加速":
                case "加速":
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_speedup);
                    break;
                case "破解版":
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_crack);
                    break;
                case "超变版":
                case "满Vip版":
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_sbt);
                    break;
                case "应用软件":
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_app);
                    break;
                case "GM版":
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_gm);
                    break;
                case "首发":
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_publish);
                    break;
                case "礼包":
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_gift);
                    break;
            }

        }

        // Bounds must be set before the drawable is passed to TextView.setCompoundDrawables, which
        // draws using the drawable's existing bounds. Here it is a 14dp square.
        if (drawable != null) {
            int width = DensityUtil.dp2px(14);
            drawable.setBounds(0, 0, width, width);
        }

        return drawable;
    }


    /**
     * 记录服务器列表的初始化本地时间
     */
    public static void setServerInitTime(List<BeanServer> serverList) {
        // Reads the clock once so every server in the list shares the same reference time. An
        // empty list changes nothing.
        long currentTimeMillis = System.currentTimeMillis();
        for (BeanServer beanServer : serverList) {
            beanServer.setInitTimeMillis(currentTimeMillis);
        }
    }


    /**
     * Shows at most one dialog a day when the server clock and the device clock differ by an hour
     * or more. The stored preference value acts as a state: negative means the user turned the
     * reminder off, zero means the dialog has never been snoozed, and a positive value is the time
     * of the last "next time" tap.
     */
    public static void showTimeErrorDialog(Activity context, long serverTimeMillis) {
        // A zero or negative server time counts as unknown, so no comparison is made.
        if (serverTimeMillis <= 0) {
            return;
        }

        if (ActivityNavigator.isActivityFinished(context)) {
            return;
        }

        long showTimeErr = AppPreferences.getInstance().getShowTimeErr();
        // A stored value of -1, written by the "no more reminders" button, disables the dialog
        // permanently.
        if (showTimeErr < 0) {
            return;
        }

        long systemTimeMillis = System.currentTimeMillis();
        // 一天内只提醒一次
        if (systemTimeMillis - showTimeErr < 86400000L) {
            // When the stored value is 0, now minus 0 is far larger than 86,400,000 ms, so a
            // first-time user passes this check.
            return;
        }

        Timestamp serverTime = CountdownUtil.toTimestamp(serverTimeMillis);
        // A positive difference means the server is ahead. For example, a server two hours ahead
        // gives 7,200,000 ms, which is at least 3,600,000, so the dialog is shown. A gap of 30
        // minutes gives 1,800,000 and returns early.
        long timeDifMillis = serverTime.getTime() - systemTimeMillis;
        // 相差不足一小时不提醒
        if (Math.abs(timeDifMillis) < 3600000L) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.time_error);
        String message = context.getString(R.string.different_time) +
                context.getString(R.string.time_of_this_equipment) +
                CountdownUtil.formatMillis(systemTimeMillis, CountdownUtil.PATTERN_DATE_TIME) +
                context.getString(R.string.server_time) +
                CountdownUtil.formatTimestamp(serverTime, CountdownUtil.PATTERN_DATE_TIME);
        builder.setMessage(message);
        // Opens the system date-and-time settings screen and stores nothing, so the dialog can
        // reappear on the next call.
        builder.setPositiveButton(R.string.set_it_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton(R.string.next_time, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Saving the current time starts the one-day quiet period checked above.
                AppPreferences.getInstance().setShowTimeErr(systemTimeMillis);
            }
        });
        // The opt-out button appears only after the user has already snoozed once, that is, when
        // the stored value is positive.
        if (showTimeErr > 0) {
            builder.setNeutralButton(R.string.no_more_reminders, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppPreferences.getInstance().setShowTimeErr(-1);
                }
            });
        }
        Dialog dialog = builder.create();
        // Blocks dismissal by touching outside the dialog. The user then usually leaves through
        // one of the buttons, which is where the preference gets updated.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Builds a pill-style radio button with the given id for a category row. The default radio
     * circle is replaced by a transparent drawable, so only the background selector and the text
     * show state.
     */
    public static RadioButton createCategoryRadio(Context context, BeanIdTitle beanIdTitle
            , int radioId, int color) {
        int horizontalPadding = DensityUtil.dp2px(10);
        // Half the horizontal padding: 10dp gives 5dp, which is also reused as the left margin
        // below.
        int verticalPadding = horizontalPadding / 2;
        RadioButton radioButton = new RadioButton(context);
        radioButton.setId(radioId);
        radioButton.setTextSize(12.5f);
        radioButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        radioButton.setBackgroundResource(R.drawable.selector_index_category_radio);
        radioButton.setCompoundDrawables(null, null, null, null);

        if (beanIdTitle != null) {
            radioButton.setText(beanIdTitle.getTitle());
            // The bean is kept as the view tag so a checked-change handler can recover the
            // category. When the bean is null, the button has no text and no tag.
            radioButton.setTag(beanIdTitle);
        }
        //每个一维数组对应一种状态
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };
        //每种状态对应的颜色
        int[] colors = new int[]{
                color,
                color,
                color,
                Color.DKGRAY
        };
        // ColorStateList uses the first state set that matches. The empty set matches every state,
        // so it must come last. Pressed, checked or selected show the given color, and any other
        // state shows dark gray.
        ColorStateList colorList = new ColorStateList(states, colors);
        radioButton.setTextColor(colorList);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = verticalPadding;

        radioButton.setLayoutParams(layoutParams);
        return radioButton;
    }

    /**
     * Returns the signing certificates of an installed package, or null when the name is empty or
     * the package is not installed. A missing package is logged, not thrown.
     */
    public static Signature[] getPackageSignatures(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                return packageInfo.signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shortcut for an MD5 hash of the package's first signing certificate.
     */
    public static String getPackageMd5(Context context, String packageName) {
        return getPackageSignatureHash(context, packageName, "MD5");
    }

    /**
     * Digests only the first certificate with the named algorithm and returns it as hex. It
     * returns an empty string when the name is empty or no signatures are found, so callers can
     * compare the result without a null check.
     */
    public static String getPackageSignatureHash(Context context, String packageName, String algorithm) {
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        Signature[] signatures = getPackageSignatures(context, packageName);
        if (signatures != null && signatures.length > 0) {
            byte[] signHash = DigestUtil.digest(signatures[0].toByteArray(), algorithm);
            return PackageUtils.hex(signHash);
        }
        return "";
    }

    /**
     * Flattens paragraph HTML into line-broken text. Text after the last closing paragraph tag is
     * dropped so no trailing break is produced. For example, "<p>a</p><p>b</p>" is cut to
     * "<p>a</p><p>b", and the replacements then give "a<br>b". Null or blank input returns an
     * empty string.
     */
    public static String convertParagraphHtml(String content) {
        if (content == null) {
            return "";
        }
        content = content.trim();
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        int index = content.lastIndexOf("</p>");
        // Only an index above zero trims, so content that begins with a closing tag keeps its full
        // text.
        if (index > 0) {
            content = content.substring(0, index);
        }
        return content.replace("<p>", "").replace("</p>", "<br>")
                .replace("<div>", "").replace("</div>", "");
    }

    /**
     * Makes a small white-on-red label from the coupon's threshold and discount, formatted through
     * the full_minus string resource. The label has a 10dp right margin for use in a horizontal
     * row.
     */
    public static View createCouponView(Activity context, BeanCouponGame.CouponGameItem couponGameItem) {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setText(String.format(context.getString(R.string.full_minus)
                , couponGameItem.getReachMoney(), couponGameItem.getMoney()));
        textView.setTextSize(10);

        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.shape_red_coupon_sqare);
        textView.setPadding(DensityUtil.dp2px(4)
                , DensityUtil.dp2px(2)
                , DensityUtil.dp2px(4)
                , DensityUtil.dp2px(2));

        layoutParams.rightMargin = DensityUtil.dp2px(10);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Inflates a clickable tag for a game page. It returns null for the "starting" and gift tags,
     * and for the rebate tag while rebates are hidden, so callers must skip a null result rather
     * than add it.
     */
    public static View createGameTagView(Activity activity, BeanGame.AppTagBean bean) {
        String tagName = bean.getName();
        String icon = bean.getIcon();
        if (activity.getString(R.string.starting).equals(tagName)
                || activity.getString(R.string.tab_gift).equals(tagName)) {
            return null;
        }
        if (activity.getString(R.string.tab_rebate).equals(tagName)) {
            if (AppCache.getInstance().isRebateHidden()) {
                return null;
            }
        }
        View itemTagView = View.inflate(activity, R.layout.item_game_tag, null);
        TextView tvName = itemTagView.findViewById(R.id.tvName);
        if (!TextUtils.isEmpty(icon)) {
            bean.isRanking();
        }
        tvName.setText(tagName);
        // throttleFirst passes the first click and drops any further clicks within 500 ms, so a
        // fast double tap opens the ranking screen once.
        RxView.clicks(itemTagView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Tags without a ranking type stay clickable but do nothing.
                        if (TextUtils.isEmpty(bean.getRankingType())) {
                            return;
                        }
                        GameRankMainActivity.start(activity, bean.getRankingType());
                    }
                });
        return itemTagView;
    }

    /**
     * Builds a white-text tag whose background is the bean's color string parsed by
     * Color.parseColor. A tagSize above 10 gets the large right margin: 11 gives 5dp, while 10
     * gives 3dp, if this method filled the cached sizes.
     */
    public static TextView createTagView(Context context, BeanGame.AppTagBean bean, int tagSize) {
        if (tagPaddingPx == 0) {
            tagPaddingPx = DensityUtil.dp2px(1);
        }
        if (tagMarginSmallPx == 0) {
            tagMarginSmallPx = DensityUtil.dp2px(3);
        }
        if (tagMarginLargePx == 0) {
            tagMarginLargePx = DensityUtil.dp2px(5);
        }
        TextView tvName = new TextView(context);
        tvName.setText(bean.getName());
        tvName.setTextColor(Color.WHITE);
        tvName.setBackgroundColor(Color.parseColor(bean.getColor()));
        tvName.setTextSize(tagSize);
        tvName.setIncludeFontPadding(false);
        tvName.setPadding(tagPaddingPx, 0, tagPaddingPx, 0);
        tvName.setSingleLine();
        // A null ellipsize together with single-line keeps the whole tag on one line without an
        // ellipsis.
        tvName.setEllipsize(null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        if (tagSize > 10) {
            layoutParams.rightMargin = tagMarginLargePx;
        } else {
            layoutParams.rightMargin = tagMarginSmallPx;
        }
        tvName.setLayoutParams(layoutParams);
        return tvName;
    }

    /**
     * Builds a colored-text tag with no background. The rebate tag is left with no text and no
     * color when rebates are hidden, but an empty view is still returned with its padding and
     * margin.
     */
    public static TextView createRebateTagView(Context context, BeanGame.AppTagBean bean, int tagSize) {
        if (tagPaddingPx == 0) {
            tagPaddingPx = DensityUtil.dp2px(1);
        }
        if (tagMarginSmallPx == 0) {
            tagMarginSmallPx = DensityUtil.dp2px(2);
        }
        if (tagMarginLargePx == 0) {
            tagMarginLargePx = DensityUtil.dp2px(2);
        }
        TextView tvName = new TextView(context);
        String tag = bean.getName();
        if (context.getString(R.string.tab_rebate).equals(tag)) {
            if (!AppCache.getInstance().isRebateHidden()) {
                tvName.setText(tag);
                tvName.setTextColor(Color.parseColor(bean.getColor()));
            }
        } else {
            // Names beginning with "1" get the recharge string and a space in front, matching the
            // "1:" prefix that getTagDrawable treats as a recharge tag.
            if (tag.startsWith("1")) {
                tvName.setText(context.getString(R.string.recharge) + " " + tag);
            } else {
                tvName.setText(tag);
            }
            tvName.setTextColor(Color.parseColor(bean.getColor()));
        }
        tvName.setTextSize(tagSize);
        tvName.setIncludeFontPadding(false);
        tvName.setPadding(tagPaddingPx, 0, tagPaddingPx, 0);
        tvName.setSingleLine();
        tvName.setEllipsize(null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        if (tagSize > 10) {
            layoutParams.rightMargin = tagMarginLargePx;
        } else {
            layoutParams.rightMargin = tagMarginSmallPx;
        }
        tvName.setLayoutParams(layoutParams);
        return tvName;
    }

    /**
     * Returns a horizontal row with a 14dp icon followed by the tag name, both vertically
     * centered. The icon and the text share the bean's color.
     */
    public static View createIconTagView(Context context, BeanGame.AppTagBean bean, int tagSize) {
        if (tagPaddingPx == 0) {
            tagPaddingPx = DensityUtil.dp2px(1);
        }
        if (tagMarginSmallPx == 0) {
            tagMarginSmallPx = DensityUtil.dp2px(3);
        }
        if (tagMarginLargePx == 0) {
            tagMarginLargePx = DensityUtil.dp2px(5);
        }

        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(layoutParams);


        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                DensityUtil.dp2px(14), DensityUtil.dp2px(14));
        layoutParams1.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(layoutParams1);

        String icon = bean.getIcon();
        RequestOptions requestOptions = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The listener tints the loaded drawable with the tag color before Glide displays it.
        // Returning false in both callbacks lets Glide go on to set the resource, or its failure
        // handling, on the ImageView.
        Glide.with(context).load(ImageLoader.getUrl(icon)).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable glideDrawable, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (imageView == null) {
                    return false;
                } else if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                DrawableUtil.tint(glideDrawable, Color.parseColor(bean.getColor()));
                return false;
            }


            @Override
            public boolean onLoadFailed(@Nullable GlideException loadError, Object o, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);

        linearLayout.addView(imageView);

        //  创建 TextView
        TextView tvName = new TextView(context);
        tvName.setText(bean.getName());
        tvName.setTextColor(Color.parseColor(bean.getColor()));
        tvName.setTextSize(tagSize);
        tvName.setIncludeFontPadding(false);
        tvName.setPadding(tagPaddingPx, 0, tagPaddingPx, 0);
        tvName.setSingleLine();
        tvName.setEllipsize(null);
        // Width 0 with weight 1 makes the text take the row's remaining width after the icon and
        // its margins.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layoutParams2.leftMargin = DensityUtil.dp2px(2);
        layoutParams2.rightMargin = tagMarginLargePx;
        layoutParams2.gravity = Gravity.CENTER_VERTICAL;
        tvName.setLayoutParams(layoutParams2);
        linearLayout.addView(tvName);
        return linearLayout;

    }


    /**
     * Builds a horizontal list of tags using the given adapter style. It shows at most the first
     * three tags, so a list of five displays items 0 to 2. A null or short list is passed to the
     * adapter unchanged.
     */
    public static View createTagRecyclerView(Activity activity, List<BeanGame.AppTagBean> list, int tagSize, int style) {
        View itemTagView = View.inflate(activity, R.layout.tag_recyclerview, null);
        RecyclerView recyclerView = itemTagView.findViewById(R.id.rvTag);
        TagAdapter tagAdapter = new TagAdapter(activity, tagSize);
        tagAdapter.setStyleType(style);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(tagAdapter);

        if (list != null && list.size() > 3) {
            // subList returns a view backed by the caller's list rather than a new list.
            tagAdapter.setItems(list.subList(0, 3));
        } else {
            tagAdapter.setItems(list);
        }
        return itemTagView;
    }


    /**
     * Same as createTagRecyclerView with style 0.
     */
    public static View createTagRecyclerViewDefault(Activity activity, List<BeanGame.AppTagBean> list, int tagSize) {
        return TagUtils.createTagRecyclerView(activity, list, tagSize, 0);
    }

    /**
     * 标签TextView
     */
    public static TextView createTagTextView(Context context, int style, String text, int esLoveResid) {
        TextView textView = new TextView(context);
        // The height is fixed at 17dp, so long text is centered within that height rather than
        // growing the view.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil2.dp2px(17)));
        textView.setPadding(DensityUtil2.dp2px(4), 0, DensityUtil2.dp2px(4), 0);
        textView.setTextSize(10f);
        textView.setGravity(Gravity.CENTER);
        // Style 0 uses a fixed text color and background. Any other style uses the given
        // background resource with half-black text.
        if (style == 0) {
            textView.setTextColor(context.getResources().getColor(R.color.color_0faf89));
            textView.setBackgroundResource(R.drawable.shape_ecfbf4_co4);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.half_black));
            textView.setBackgroundResource(esLoveResid);
        }
        textView.setText(text);
        return textView;
    }

    /**
     * 启动初始化配置
     */
    public static void initAppSettings(Context context) {
        // The unique id is created only when none is stored, so it survives across launches.
        // Channel, device, screen and network info are re-read on every call.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getUniqueId())) {
            AppPreferences.getInstance().initUniqueId(context);
        }
        AppPreferences.getInstance().initChannel(context);
        AppPreferences.getInstance().initDeviceInfo(context);
        AppPreferences.getInstance().initScreenInfo(context);
        AppPreferences.getInstance().initNetworkInfo(context);
    }


    /**
     * True only when the running package name is one of the two listed names.
     */
    public static boolean isUpPackage(Context context) {
        return "com.miyou.lqwyx.up".equals(context.getPackageName())
                || "com.a3733.gameboxdytf.uptt".equals(context.getPackageName());
    }

    /**
     * Package names checked by isTagPackage.
     */
    public static final List<String> btPackages = Arrays.asList("com.xuanbing.btyxzs", "com.lhaihai.btsyhz"
            , "com.miyou.lqwyx.up", "com.juliang.qsjjyxh");

    public static boolean isTagPackage(Context context) {
        String packageName = context.getPackageName();
        return btPackages.contains(packageName);
    }

    /**
     * True only when the stored app mode equals 3.
     */
    public static boolean isSpecialMode() {
        return AppPreferences.getInstance().getAppMode() == 3;
    }

    /**
     * Shows the loading dialog, then requests a code using the captcha ticket and random string
     * held by the button. Both callbacks dismiss the dialog. Failure also resets the button so the
     * user can try again, while success shows the server's message.
     */
    public static void sendVerifyCode(Activity context, String phone, String type
            , String areaCode, boolean sendVoiceCode, GetCodeButton button) {

        LoadingDialog.show(context);
        GameBoxApi.getInstance().sendSmsWithCaptcha(phone, type, areaCode, sendVoiceCode,
                button.getTicket(), button.getRanStr(), context, new HttpCallback<JBeanBase>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                        button.reset();
                    }

                    @Override
                    public void onSuccess(JBeanBase jBean) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(context, jBean.getMsg());
                    }

                });
    }

    /**
     * True only when the running package name appears in adPackages.
     */
    public static boolean isAdPackage(Context context) {
        String packageName = context.getPackageName();
        return adPackages.contains(packageName);
    }

    /**
     * Static final, so the list is built when the class loads and is ready before isAdPackage is
     * first called.
     */
    public static final List<String> adPackages = Arrays.asList("com.a3733.gameboxdytf"
            , "com.a3733.gameboxdytf.up"
            , "com.a3733.gameboxdytf.tt"
            , "com.a3733.gamebox.dx"
            , "com.miyou.lqwyx.up"
            , "com.a3733.zz.awyxh"
            , "com.a3733.azsc"
            , "com.a3733.azyxh"
            , "com.a3733.gmzs"
            , "com.a3733.sjwyxh"
            , "com.a3733.vryxh"
            , "com.a3733.xbyxh"
            , "com.a3733.xzdyxh"
            , "com.a3733.zbyxh"
            , "com.a3733.zykyxh"
            , "com.bayuol.qqss"
            , "com.a3733.gameboxdytf.ldyzyxh");

    /**
     * Handles an ad with no source views or title picture, so a type-1 ad opens without a shared
     * view.
     */
    public static void handlePushAd(Context context, @NonNull BeanPushAd pushAd) {
        handlePushAdWithViews(context, pushAd, null, null, null, null);
    }

    /**
     * Keeps the web-page toolbar on for types 3 and 4.
     */
    public static void handlePushAdWithViews(Context context, @NonNull BeanPushAd ad, View titleView
            , String titlePic, View contentView, String contentText) {
        handlePushAdAction(context, ad, titleView, titlePic, contentView, contentText, true);
    }

    /**
     * 广告落地处理
     */
    public static void handlePushAdAction(Context context, @NonNull BeanPushAd ad, View titleView
            , String titlePic, View contentView, String contentText, boolean showToolbar) {
        // Empty or null type codes are ignored, and codes with no case fall to default and do
        // nothing.
        String type = ad.getTuiType();
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "1"://APP详情
                // Walks the context to find its Activity, which may be null. A full game object in
                // the ad takes priority. Without one, a context that is not inside an Activity
                // opens by id alone, and one that is builds a minimal game from the id and title
                // picture and passes along the views and content text.
                Activity activity = JCUtils.scanForActivity(context);
                if (ad.getGame() != null) {
                    GameDetailActivity.start(context, ad.getGame());
                } else if (activity == null) {
                    GameDetailActivity.start(context, ad.getTuiTypeId());
                } else {
                    BeanGame bean = new BeanGame();
                    bean.setId(ad.getTuiTypeId());
                    bean.setTitlepic(titlePic);
                    GameDetailActivity.start(activity, bean, titleView, contentView, contentText);
                }
                break;
            case "2"://礼包
                GameGiftDetailActivity.start(context, ad.getTuiTypeId());
                break;
            case "3"://网页
            case "4":
                if (showToolbar) {
                    WebViewActivity.start(context, ad.getUrl());
                } else {
                    WebViewActivity.startNoToolBar(context, ad.getUrl());
                }
                break;
            case "5":
                ActivityNavigator.openLink(context, ad.getUrl());
                break;
            case "6"://消息中心
                ActivityNavigator.startActivity(context, MessageCenterActivity.class);
                break;
            case "7"://我的游戏
                MyGameTabActivity.start(context, 3);
                break;
            case "8"://返利
                FanliMainActivity.start(context, 0);
                break;
            case "9"://每日签到
                // Types 9 and 15 send logged-out users to login instead, and they cast the context
                // to Activity. A non-Activity context therefore fails here.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult((Activity) context);
                    return;
                }
                ActivityNavigator.startActivity(context, ClockInActivity.class);
                break;
            case "10"://假登录
                // Needs a non-empty URL and an Activity context. After the user is fetched, it is
                // saved, a "finish_activity" tag is posted on the bus, and then FakeLoginActivity
                // is started. On error, only the loading dialog is closed.
                String url = ad.getUrl();

                if (TextUtils.isEmpty(url)) {
                    return;
                }
                activity = (Activity) context;
                LoadingDialog.show(activity);

                UserManager2.getInstance().fetchUser(activity, url, new UserManager2.UserListener() {
                    @Override
                    public void onUserChanged(BeanUser user) {
                        LoadingDialog.dismiss();
                        UserManager2.getInstance().saveUser((Activity) context, user);
                        RxBus.getDefault().postTag("finish_activity");
                        ActivityNavigator.startActivity(context, FakeLoginActivity.class);
                    }

                    @Override
                    public void onError(String error) {
                        LoadingDialog.dismiss();
                    }
                });
                break;
            case "11"://赚金币
                // After a 100 ms delay on the main thread, it starts MainActivity and then posts
                // "jump_make_gold", so the tag is sent after the start request.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.start(context, null);
                        RxBus.getDefault().postTag("jump_make_gold");
                    }
                }, 100);
                break;
            case "12":
                ActionRouter.openSvipPage(context);
                break;
            case "13"://金币转盘
                ActivityNavigator.startActivity(context, GoldTurnTableActivity.class);
                break;
            case "15"://邀请有礼
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult((Activity) context);
                    return;
                }
                ActivityNavigator.startActivity(context, InviteFriendsActivity.class);
                break;
            case "16"://优惠券中心
                ActivityNavigator.startActivity(context, UpCouponCentreActivity.class);
                break;
            case "17"://应用排行
                ActivityNavigator.startActivity(context, GameRankMainActivity.class);
                break;
            case "18"://最新游戏
                ActivityNavigator.startActivity(context, GameNewGameActivity.class);
                break;
            case "19"://分类
                // Builds a category with an empty id and the ad's type id as its title, then opens
                // the game list with "0" and the ad's type id. Types 19 and 20 also cast the
                // context to Activity.
                BeanGameCate beanGameCate = new BeanGameCate();
                beanGameCate.setId("");
                beanGameCate.setTitle(ad.getTuiTypeId());
                BtnBtGameListActivity.start((Activity) context,
                        "0", ad.getTuiTypeId(), beanGameCate);
                break;
            case "20":
                BtnBtGameListActivity.start((Activity) context,
                        ad.getTuiTypeId(), context.getString(R.string.play_online));
                break;
            case "21"://兑换商城
                ActivityNavigator.startActivity(context, GoldShopActivity.class);
                break;
            case "22"://小号回收
                ActivityNavigator.startActivity(context, XiaoHaoRecycleActivity.class);
                break;
            case "23": //游戏转游
                ActivityNavigator.startActivity(context, GameTransformMainActivity.class);
                break;
            case "25":
                // Always opens without a toolbar, whatever showToolbar says.
                WebViewActivity.startNoToolBar(context, ad.getUrl());
                break;
            case "30"://捡漏
                PickUpHomeActivity.start(context);
                break;
            case "31":
                GameCollectMainActivity.start(context, ad.getId(), null);
                break;
            case "32"://试玩
                TrialPlayActivity.start(context);
                break;
            case "33"://封测
                ClosedBetaActivity.start(context);
                break;
            case "34"://合集详情
                UpCollectionDetailsActivity.Companion.start(context, ad.getId(), null);
                break;
            case "100"://我的推荐
                MyRecommendListActivity.start(context);
                break;
            case "200":
            case "300":
                // Types 200 and 300 open the same trade page. Types 401 and 402 open page 2 with
                // sub-index 0 or 1.
                MyTradeActivity.startViewPager(context, 1);
                break;
            case "401":
                MyTradeActivity.startViewPager(context, 2, 0);
                break;
            case "402":
                MyTradeActivity.startViewPager(context, 2, 1);
                break;
            case "-1":
                // Negative types start nothing here. They post classify messages on the bus for a
                // listener to act on, and type -5 also posts a base message with code 10004.
                RxBus.getDefault().post(new RxBusClassifyMessage("1"));
                break;
            case "-2":
                RxBus.getDefault().post(new RxBusClassifyMessage("10003"));
                break;
            case "-3":
                RxBus.getDefault().post(new RxBusClassifyMessage("107"));
                break;
            case "-4":
                RxBus.getDefault().post(new RxBusClassifyMessage("110"));
                break;
            case "-5":
                RxBus.getDefault().post(new RxBusClassifyMessage("40"));
                RxBus.getDefault().post(new RxBusBaseMessage(10004, null));
                break;
            default:
                break;
        }
    }

    //加载图片
    public static void loadTagIconInto(Activity activity, ImageView imageView, TextView tvName, BeanGame.AppTagBean bean) {
        // Loads the tag icon into the given ImageView using the same tinting listener as
        // createIconTagView. The text color is set immediately, so it does not wait for the image.
        String icon = bean.getIcon();
        RequestOptions requestOptions = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity).load(ImageLoader.getUrl(icon)).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable glideDrawable, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (imageView == null) {
                    return false;
                } else if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                DrawableUtil.tint(glideDrawable, Color.parseColor(bean.getColor()));
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException loadError, Object o, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
        tvName.setTextColor(Color.parseColor(bean.getColor()));
    }

    public static void requestVoiceCode(Activity context, String phone, String type
            , String areaCode, GetCodeButton button) {

        // Voice codes are allowed only for area code "86" or "0". Any other code, including null,
        // disables them.
        button.setEnableVoiceCode("86".equals(areaCode) || "0".equals(areaCode));

        // Once the button's countdown is over, the user is asked to choose voice or text. Either
        // choice clears the over flag, sets the voice flag and triggers the button's click again.
        // Cancelling marks the countdown as over again.
        if (button.isCountOver()) {
            new VoiceCodeDialog(context).setOnVoiceCodeDialogListener(new VoiceCodeDialog.VoiceCodeListener() {
                @Override
                public void onVoiceCodeRequested() {
                    button.setCountOver(false);
                    button.setSendVoiceCode(true);
                    button.performClick();
                }

                @Override
                public void onSendCodeRequested() {
                    button.setCountOver(false);
                    button.setSendVoiceCode(false);
                    button.performClick();
                }

                @Override
                public void cancel() {
                    button.setCountOver(true);
                }

            }).show();
            // The button is reset right after the dialog opens and nothing is sent now, so sending
            // waits for a choice in the dialog.
            button.reset();
            return;
        }

        // While the countdown is not over, the code is sent straight away using the button's
        // current voice flag.
        sendVerifyCode(context, phone, type, areaCode, button.isSendVoiceCode(), button);
    }
}
