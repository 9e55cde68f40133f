/*
 * Routes taps to app screens. Static methods map server-supplied action codes, user-center
 * function items and channel ads to activity launches, web pages or RxBus posts. routeAction and
 * handleMySelfFunction switch on an integer code, and a code with no matching case does nothing.
 * Many branches check login through ensureLogin, which opens the login screen for a result when
 * the user is signed out. The SVIP and fun card helpers read a URL and two toolbar colours from
 * AppPreferences. The class keeps no state of its own; every value comes from the arguments or
 * from app-wide singletons.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.a3733.cwbgamebox.ui.home.ClassifyActivity;
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.cwbgamebox.ui.home.UpCouponCentreActivity;
import com.a3733.cwbgamebox.ui.home.UpGameListActivity;
import com.a3733.cwbgamebox.ui.home.UpGiftBagActivity;
import com.a3733.cwbgamebox.ui.home.UpIndexActivity;
import com.a3733.cwbgamebox.ui.home.UpOnlineClassifyActivity;
import com.a3733.cwbgamebox.ui.home.UpRankActivity;
import com.a3733.cwbgamebox.ui.home.UpSubscribeGameListActivity;
import com.a3733.cwbgamebox.ui.home.upRes.UpResourcesActivity;
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity;
import com.a3733.cwbgamebox.ui.mine.MyVideoActivity;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.a3733.gamebox.ui.collect.GameZeroMainActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.fanli.MyFanliActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;
import com.a3733.gamebox.ui.index.BtnGMListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.DynamicMainActivity;
import com.a3733.gamebox.ui.index.OnlineGameActivity;
import com.a3733.gamebox.ui.index.OtherGameActivity;
import com.a3733.gamebox.ui.index.mod.ModGameListActivity;
import com.a3733.gamebox.ui.index.up.BtUpGameListActivity;
import com.a3733.gamebox.ui.order.MyPayRecordActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;
import com.a3733.gamebox.ui.question.mine.MyQuestionActivity;
import com.a3733.gamebox.ui.trial_play.TrialPlayActivity;
import com.a3733.gamebox.ui.up.FocusUpActivity;
import com.a3733.gamebox.ui.up.GoToUpActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.ui.user.MyGiftTabActivity;
import com.a3733.gamebox.ui.user.MyRecommendListActivity;
import com.a3733.gamebox.ui.user.MyStarsActivity;
import com.a3733.gamebox.ui.video.VideoRecommendActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.xiaohao.manage.XiaoHaoManageHomeActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransformMainActivity;
import com.fxwff.yxh02.R;

/**
 * 跳转静态工具类
 * 该类集中了跳转到各个页面的统一处理方法
 */
public class ActionRouter {

    /**
     * Logs the click first, then opens the SVIP charge URL from preferences. The coloured toolbar
     * is used only when both colour strings are non-empty and parse. A malformed value such as
     * "#12" makes Color.parseColor throw, and the catch opens the same URL with the default
     * toolbar instead.
     */
    public static void openSvipPage(Context context) {
        Analytics.getInstance().trackEvent(context, "Recharge_SVIP");
        String url = AppPreferences.getInstance().getVipChargeUrl();
        String topColor = AppPreferences.getInstance().getSvipTopColor();
        String barColor = AppPreferences.getInstance().getSvipBarColor();
        // Both strings are checked before parsing, because an empty colour would otherwise always
        // take the exception path.
        if (!TextUtils.isEmpty(topColor) && !TextUtils.isEmpty(barColor)) {
            try {
                WebViewActivity.startColorToolbar(context, url, Color.parseColor(topColor), Color.parseColor(barColor));
            } catch (Exception e) {
                WebViewActivity.start(context, url);
            }
        } else {
            WebViewActivity.start(context, url);
        }
    }

    /**
     * Does the same as openSvipPage, but launches for a result so the calling activity gets
     * requestCode back in onActivityResult. Both fallback paths pass the same true flag and
     * requestCode, so the caller sees one request code whichever path runs.
     */
    public static void openSvipPageForResult(Activity activity, int requestCode) {
        Analytics.getInstance().trackEvent(activity, "Recharge_SVIP");
        String url = AppPreferences.getInstance().getVipChargeUrl();
        String topColor = AppPreferences.getInstance().getSvipTopColor();
        String barColor = AppPreferences.getInstance().getSvipBarColor();
        if (!TextUtils.isEmpty(topColor) && !TextUtils.isEmpty(barColor)) {
            try {
                WebViewActivity.startColorToolbarForResult(activity, url, Color.parseColor(topColor), Color.parseColor(barColor), requestCode);
            } catch (Exception e) {
                WebViewActivity.startForResult(activity, url, true, requestCode);
            }
        } else {
            WebViewActivity.startForResult(activity, url, true, requestCode);
        }
    }

    /**
     * Opens the fun card page at the URL stored in preferences, using the colour and fallback
     * handling in openFunCardUrl.
     */
    public static void openFunCardPage(Context context) {
        String url = AppPreferences.getInstance().getWeekMonthCardUrl();
        openFunCardUrl(context, url);
    }

    /**
     * Used by openFunCardPage with the stored URL, and by routeAction code 1018 with a URL from
     * the server. The colours come from the week/month card preferences, not the SVIP ones. When a
     * colour is missing or fails to parse, it falls back to startByWeekMonthCard rather than the
     * plain start.
     */
    public static void openFunCardUrl(Context context, String url) {
        Analytics.getInstance().trackEvent(context, "click_fun_card");
        String topColor = AppPreferences.getInstance().getWeekMonthCardTopColor();
        String barColor = AppPreferences.getInstance().getWeekMonthCardBarColor();
        if (!TextUtils.isEmpty(topColor) && !TextUtils.isEmpty(barColor)) {
            try {
                WebViewActivity.startColorToolbar(context, url, Color.parseColor(topColor), Color.parseColor(barColor));
            } catch (Exception e) {
                WebViewActivity.startByWeekMonthCard(context, url, true);
            }
        } else {
            WebViewActivity.startByWeekMonthCard(context, url, true);
        }
    }

    /**
     * 根据 action code 跳转到对应页面
     */
    public static void routeAction(Activity activity, BeanAction ba) {
        // ba must be non-null, since its code is read at once. Several codes share a case so that
        // one screen serves them. Any code not listed leaves the user on the current screen.
        int code = ba.getActionCode();
        switch (code) {
            case 1000:
                GameDetailActivity.start(activity, ba.getExtraId());
                break;
            case 1002:
                // The extra id is compared as a string, so "43" and "043" take different branches.
                // Only the last two branches pass the id and title through.
                String lkCate = ba.getExtraId();
                if ("43".equals(lkCate))
                    ActivityNavigator.navigate(activity, BtnGMListActivity.class);
                else if ("40".equals(lkCate))
                    BtnCrackGameListActivity.start(activity, lkCate, ba.getText1());
                else
                    BtnBtGameListActivity.start(activity, lkCate, ba.getText1());
                break;
            case 1007:
                ActivityNavigator.navigate(activity, OtherGameActivity.class);
                break;
            case 1038:
                BtUpGameListActivity.start(activity, ba);
                break;
            case 1004:
                // No screen is started here. What happens depends on whichever RxBus subscribers
                // listen for this string.
                RxBus.getInstance().post("tab_gift");
                break;
            case 1005:
                WebViewActivity.start(activity, ba.getWebUrl());
                break;
            case 1:
            case 10:
            case 1042:
            case 1043:
                // The action code itself is passed on, so this one screen can tell which of the
                // four codes opened it.
                UpIndexActivity.Companion.start(activity, ba.getActionCode(), ba.getText1());
                break;
            case 2:
                // Shows a fixed toast instead of navigating.
                ToastUtil.showToast(activity, "\u6682\u672a\u5f00\u653e");
                break;
            case 3:
            case 4:
            case 1049:
                // The code, the extra id and the title are all forwarded, so the list screen
                // chooses its content from the code.
                UpGameListActivity.Companion.start(activity, ba.getActionCode(), ba.getExtraId(), ba.getText1());
                break;
            case 5:
            case 1047:
                UpRankActivity.Companion.start(activity, ba.getActionCode(), ba.getText1());
                // The rank event is posted only when an extra id exists. For example, an extra id
                // of "3" posts tab index 2. A non-numeric id makes Integer.parseInt throw
                // NumberFormatException, and nothing here catches it.
                if (!TextUtils.isEmpty(ba.getExtraId())) {
                    // 榜单页的 tab 下标从 0 开始
                    RxBus.getInstance().postSticky(new RankTabIndexEvent(Integer.valueOf(Integer.parseInt(ba.getExtraId()) - 1)));
                }
                break;
            case 6:
                UpOnlineClassifyActivity.Companion.start(activity, ba.getExtraId(), ba.getText1());
                break;
            case 7:
                // Code 7 asks for login first, while code 1028 opens the same gift bag screen
                // without any login check.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                } else {
                    UpGiftBagActivity.Companion.start(activity);
                }
                break;
            case 9:
                UpSubscribeGameListActivity.Companion.start(activity);
                break;
            case 11:
            case 1023:
                UpCouponCentreActivity.Companion.start(activity);
                break;
            case 12:
                // An empty extra id posts nothing. A non-numeric id throws from Integer.parseInt.
                if (!TextUtils.isEmpty(ba.getExtraId())) {
                    RxBus.getInstance().post(new ActionExtraIdEvent(Integer.parseInt(ba.getExtraId())));
                }
                break;
            case 13:
                WebViewActivity.startNoToolBar(activity, ba.getWebUrl());
                break;
            case 14:
            case 1030://游戏零氪中心
                GameZeroMainActivity.start(activity);
                break;
            case 15:
                ClosedBetaActivity.start(activity);
                break;
            case 16:
                TrialPlayActivity.start(activity);
                break;
            case 17:
                // Two events are posted, one plain and one sticky, and no screen is started here.
                RxBus.getInstance().post(new ActionPostEvent());
                RxBus.getInstance().postSticky(new ActionStickyEvent());
                break;
            case 1009:
                BtnSpeedupGameListActivity.start(activity);
                break;
            case 1010:
                ActivityNavigator.navigate(activity, DynamicMainActivity.class);
                break;
            case 1011:
                ActivityNavigator.navigate(activity, BtnSubscribeGameActivity.class);
                break;
            case 1013:
                ActivityNavigator.navigate(activity, OnlineGameActivity.class);
                break;
            case 1014://每日签到
                ActivityNavigator.navigate(activity, ClockInActivity.class);
                break;
            case 1015:
            case 1032://兑换商城
                ActivityNavigator.navigate(activity, GoldShopActivity.class);
                break;
            case 1016://赚金币
                RxBus.getInstance().post("jump_make_gold");
                break;
            case 1017:
                ActivityNavigator.navigate(activity, AccountTransactionActivity.class);
                break;
            case 1018:
                // The URL from the action wins. Only when it is empty does the URL stored in
                // preferences get used.
                String cardUrl = ba.getWebUrl();
                if (!TextUtils.isEmpty(cardUrl)) {
                    openFunCardUrl(activity, cardUrl);
                } else {
                    openFunCardPage(activity);
                }
                break;
            case 1019:
                ModGameListActivity.start(activity, ba);
                break;
            case 1020:
                PlayerRecommendActivity.start(activity, ba.getText1());
                break;
            case 1021:
                VideoRecommendActivity.start(activity);
                break;
            case 1022:
                PickUpHomeActivity.start(activity, ba.getText1());
                break;
            case 1026:
                ActivityNavigator.navigate(activity, GameNewGameActivity.class);
                break;
            case 1027:
                ActivityNavigator.navigate(activity, GameRankMainActivity.class);
                break;
            case 1028:
                UpGiftBagActivity.Companion.start(activity);
                break;
            case 1029://金币转盘
                ActivityNavigator.navigate(activity, GoldTurnTableActivity.class);
                break;
            case 1031://转游中心
                ActivityNavigator.navigate(activity, GameTransformMainActivity.class);
                break;
            case 1033:
                // Signed-out users get the login screen for a result and nothing else. Signed-in
                // users get a fallback chain: the action URL, then the gold gamble URL from
                // preferences, then a coming-soon toast when both are empty.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                } else {
                    String url = ba.getWebUrl();
                    if (!TextUtils.isEmpty(url)) {
                        WebViewActivity.startNoToolBar(activity, url);
                    } else {
                        url = AppPreferences.getInstance().getGoldGambleUrl();
                        if (!TextUtils.isEmpty(url)) {
                            WebViewActivity.startNoToolBar(activity, url);
                        } else {
                            ToastUtil.showToast(activity, activity.getString(R.string.coming_soon));
                        }
                    }
                }
                break;
            case 1034:
                // Only the heji id is forwarded; the second argument is always null from this
                // route.
                GameCollectMainActivity.start(activity, ba.getHejiId(), null);
                break;
            case 1035:
                // Two sticky posts are made in this order, and no screen is started. Subscribers
                // decide the result.
                RxBus.getInstance().postSticky(new RxBusClassifyMessage("40"));
                RxBus.getInstance().postSticky(new RxBusBaseMessage(10004, null));
                break;
            case 1036:
                TransactionActivity.start(activity);
                break;
            case 1040:
                RxBus.getInstance().postSticky(new RxBusClassifyMessage("1"));
                break;
            case 1041:
                String extraId = ba.getExtraId();
                // Forwards the extra id, cate id, type id and title, plus a constant 0, to the
                // classify screen.
                ClassifyActivity.Companion.startByType(activity, extraId, ba.getCateId(), ba.getTypeId(), ba.getText1(), 0);
                break;
            case 1044:
                UpResourcesActivity.Companion.start(activity);
                break;
            case 1045:
                UpCollectionDetailsActivity.Companion.start(activity, ba.getExtraId(), ba.getText1());
                break;
            case 1048://小号回收
                // When signed out, ensureLogin(activity, true) opens login, and neither the screen
                // nor the analytics event happens.
                if (ensureLogin(activity, true)) {
                    ActivityNavigator.navigate(activity, XiaoHaoRecycleActivity.class);
                    Analytics.getInstance().trackEvent(activity,"wode_gongneng_xiaohaohuishou");
                }
                break;
        }
    }

    /**
     * 确认登陆
     *
     * @param activity :活动
     * @param startLogin :未登陆时是否打开登陆页
     * @return :是否登陆
     */
    public static boolean ensureLogin(Activity activity, boolean startLogin) {
        // The login state is read before login is launched, so the return value never reflects a
        // login finished on the opened screen. A false result with startLogin true means the login
        // screen was just opened and the caller should stop. With startLogin false it only reports
        // the state.
        boolean isLogin = UserManager2.getInstance().isLoggedIn();
        if (!isLogin && startLogin) {
            LoginActivity.startForResult(activity);
        }
        return isLogin;
    }

    /**
     * 处理 服务器返回的Item的跳转
     *
     * @param beanUserCenterLinks ：服务器返回之Item
     */
    public static void handleMySelfFunction(Activity activity, BeanMySelfFunction beanUserCenterLinks) {
        // A null item is ignored. A tap the click guard reports as fast is dropped before the
        // switch, so no branch runs and no event is logged.
        if (beanUserCenterLinks == null) return;
        if (ClickGuard.isFastClick()) return;
        switch (beanUserCenterLinks.getAction()) {
            case 1:// 6倍返还
                // A URL sent by the server wins. Otherwise the built-in help page URL is used. The
                // event is logged in both cases.
                if (!TextUtils.isEmpty(beanUserCenterLinks.getUrl()))
                    WebViewActivity.start(activity, beanUserCenterLinks.getUrl());
                else
                    WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getRequiteUrl());
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_6beifanhuan");
                break;
            case 2:// 小号回收
                // Gated branches use return rather than break on a failed login, so their
                // analytics event is skipped as well as the screen.
                if (!ensureLogin(activity, true)) return;
                ActivityNavigator.navigate(activity, XiaoHaoRecycleActivity.class);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_xiaohaohuishou");
                break;
            case 3: //我要返利 +  Analytics
                if (!ensureLogin(activity, true)) return;
                ActivityNavigator.navigate(activity, FanliMainActivity.class);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_fanlishenqing");
                break;
            case 4: // 我的礼包+ Analytics
                if (!ensureLogin(activity, true)) return;
                ActivityNavigator.navigate(activity, MyGiftTabActivity.class);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_wodelibao");
                break;
            case 5: // 金币转盘
                // The gold turntable opens without a login check.
                ActivityNavigator.navigate(activity, GoldTurnTableActivity.class);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_jinbizhuanpan");
                break;
            case 6: //邀请赚金  Analytics
                if (!ensureLogin(activity, true)) return;
                ActivityNavigator.navigate(activity, InviteFriendsActivity.class);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_yaoqingzhuanjin");
                break;
            case 7: // 兑换商城
                // This branch opens the shop without logging an analytics event.
                ActivityNavigator.navigate(activity, GoldShopActivity.class);
                break;
            case 8: // 转游中心  Analytics
                ActivityNavigator.navigate(activity, GameTransformMainActivity.class);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_zhuanyouzhongxin");
                break;
            case 9: //我的游戏 + Analytics
                if (!ensureLogin(activity, true)) return;
                ActivityNavigator.navigate(activity, MyGameTabActivity.class);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_wodeyouxi");
                break;
            case 10:// 小号管理
                if (!ensureLogin(activity, true)) return;
                XiaoHaoManageHomeActivity.start(activity);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_xiaohaoguanli");
                break;
            case 11:// 联系客服 + Analytics
                ServiceCenterActivity.start(activity);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_lianxikefu");
                break;
            case 12://我的收藏 + ANALYTIC
                if (!ensureLogin(activity, true)) return;
                MyStarsActivity.start(activity);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_wodeshoucang");
                break;
            case 13://使用指南 + Analytics
                // Same fallback pattern as case 1: the server URL first, then the built-in guide
                // URL.
                if (!TextUtils.isEmpty(beanUserCenterLinks.getUrl())) {
                    WebViewActivity.start(activity, beanUserCenterLinks.getUrl());
                } else {
                    WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getUseGuideUrl());
                }
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_shiyongzhinan");
                break;
            case 14:// 我的问答
                if (!ensureLogin(activity, true)) return;
                ActivityNavigator.navigate(activity, MyQuestionActivity.class);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_wodewenda");
                break;
            case 15:// 我的发布
                if (!ensureLogin(activity, true)) return;
                MyRecommendListActivity.start(activity);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_wodefabu");
                break;
            case 16:// 投诉反馈 + Analytics
                // Login comes first. The page opens without a toolbar and with a true flag, from
                // the server URL or the built-in feedback URL.
                if (!ensureLogin(activity, true)) return;
                if (!TextUtils.isEmpty(beanUserCenterLinks.getUrl())) {
                    WebViewActivity.startNoToolBar(activity, beanUserCenterLinks.getUrl(), true);
                } else {
                    WebViewActivity.startNoToolBar(activity, ApiEndpoints.MainPageUrls.getFeedbackUrl(), true);
                }
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_tousufankui");
                break;
            case 17: // 微信提醒 +Analytics
                if (!ensureLogin(activity, true)) return;
                // Login comes first. The server URL is used if present; otherwise the built-in
                // page URL is used.
                if (!TextUtils.isEmpty(beanUserCenterLinks.getUrl())) {
                    WebViewActivity.start(activity, beanUserCenterLinks.getUrl());
                } else {
                    WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getWeixinUrl());
                }
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_weixintixing");
                break;
            case 19: // 我的返利
                // Gated by login but not tracked, as are cases 26 and 27.
                if (!ensureLogin(activity, true)) return;
                ActivityNavigator.navigate(activity, MyFanliActivity.class);
                break;
            case 20:
            case 21:
                // Codes 20 and 21 behave the same way. After a successful login check, an empty
                // URL does nothing.
                if (!ensureLogin(activity, true)) return;
                if (!TextUtils.isEmpty(beanUserCenterLinks.getUrl())) {
                    WebViewActivity.startNoToolBar(activity, beanUserCenterLinks.getUrl());
                }
                break;
            case 22:// 我要UP + Analytics
                if (!ensureLogin(activity, true)) return;
                ActivityNavigator.navigate(activity, GoToUpActivity.class);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_woyaoup");
                break;
            case 23:// 关注UP主 + Analytics
                if (!ensureLogin(activity, true)) return;
                ActivityNavigator.navigate(activity, FocusUpActivity.class);
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_guanzhuupzhu");
                break;
            case 24:// 我的主页 + Analytics
                if (!ensureLogin(activity, true)) return;
                // Opens the profile screen with the current user's id, which is only read after
                // the login check has passed.
                UpUserPageActivity.Companion.start(activity, UserManager2.getInstance().getUserId());
                Analytics.getInstance().trackEvent(activity,"wode_gongneng_wodezhuye");
                break;
            case 26:// 我的充值
                if (!ensureLogin(activity, true)) return;
                MyPayRecordActivity.start(activity);
                break;
            case 27://我的视频
                if (!ensureLogin(activity, true)) return;
                MyVideoActivity.Companion.start(activity);
                break;
            case 1001:// 自定义URL
                // Custom URL items need no login. An empty URL does nothing.
                if (!TextUtils.isEmpty(beanUserCenterLinks.getUrl()))
                    WebViewActivity.startNoToolBar(activity, beanUserCenterLinks.getUrl());
                break;
        }
    }

    public static void handleChannelAd(Activity activity, JBeanIndexExtra.ChannelAdInfoBean channelAdInfoBean) {
        // channelAdInfoBean must be non-null. Show type 0 wraps showExtra as the push ad type and
        // hands it to TagUtils.handlePushAd. The heji id is copied as the ad id only when
        // showExtra equals "31". Type 1 treats showExtra as a game id, type 4 treats it as a web
        // URL, and any other type does nothing.
        if (channelAdInfoBean.getShowType() == 0) {
            BeanPushAd pushAd = new BeanPushAd();
            pushAd.setTuiType(channelAdInfoBean.getShowExtra());
            if ("31".equals(channelAdInfoBean.getShowExtra())) {
                pushAd.setId(channelAdInfoBean.getHejiId());
            }
            TagUtils.handlePushAd(activity, pushAd);
        } else if (channelAdInfoBean.getShowType() == 1) {
            GameDetailActivity.start(activity, channelAdInfoBean.getShowExtra());
        } else if (channelAdInfoBean.getShowType() == 4) {
            WebViewActivity.start(activity, channelAdInfoBean.getShowExtra());
        }
    }
}
