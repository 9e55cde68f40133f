/*
 * Builds and sends the game-box backend's HTTP requests, one public method per call. Nearly every
 * method takes a fresh ordered map from createParams, adds its own keys, turns a relative path and
 * that map into a request with buildUrl, and passes it to sendRequest with the bean class the
 * HttpCallback will receive. Many methods are thin overloads that fill in defaults and delegate to
 * a fuller sibling, so the request actually sent is decided by the innermost method of each chain.
 * The shared instance sets rawParams in its constructor, which makes encryptPassword return
 * passwords unchanged. List arguments are serialized with the inherited gson, and file uploads
 * skip the map to build multipart bodies sent through apiService and sendCall.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.bean.BeanApkInfo;

import com.a3733.cwbgamebox.bean.BeanClassify;
import com.a3733.cwbgamebox.bean.BeanClassifyCate;
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll;
import com.a3733.cwbgamebox.bean.BeanClassifyCateGames;
import com.a3733.cwbgamebox.bean.BeanHotSearch;
import com.a3733.cwbgamebox.bean.BeanSandboxInit;
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo;
import com.a3733.gamebox.bean.BeanGameLibraryIndex;
import com.a3733.gamebox.bean.BeanGameLibraryMore;
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.bean.BeanHomeCollectIndex;
import com.a3733.gamebox.bean.BeanMakeGold;
import com.a3733.gamebox.bean.BeanPics;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.BeanUpDrafts;
import com.a3733.gamebox.bean.BeanUpDynamic;
import com.a3733.gamebox.bean.BeanUpHomeTab;
import com.a3733.gamebox.bean.BeanUpLoader;
import com.a3733.gamebox.bean.BeanUpRankingTab;
import com.a3733.gamebox.bean.BeanUpRes;
import com.a3733.gamebox.bean.BeanUpTab;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.bean.BeanWelfareCenter;
import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.bean.JBeanAccountInfo;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseXiaohaoList;
import com.a3733.gamebox.bean.JBeanActionList;
import com.a3733.gamebox.bean.JBeanAdAndCoupon;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanBargain;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanBaseString;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.a3733.gamebox.bean.JBeanCheckBirthday;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.bean.JBeanCountry;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanCouponStatus;
import com.a3733.gamebox.bean.JBeanDayPay;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanFastComment;
import com.a3733.gamebox.bean.JBeanFeedBackList;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanGameSubscribe;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanGitfCenter;
import com.a3733.gamebox.bean.JBeanGoldDial;
import com.a3733.gamebox.bean.JBeanGoldRaffle;
import com.a3733.gamebox.bean.JBeanGoldRecord;
import com.a3733.gamebox.bean.JBeanGoldWon;
import com.a3733.gamebox.bean.JBeanH5Game;
import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.bean.JBeanHomeHotDetail;
import com.a3733.gamebox.bean.JBeanIndexAdConfigExtra;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.bean.JBeanInt;
import com.a3733.gamebox.bean.JBeanInviteCount;
import com.a3733.gamebox.bean.JBeanInvitedUsers;
import com.a3733.gamebox.bean.JBeanLimitWelfare;
import com.a3733.gamebox.bean.JBeanMsgList;
import com.a3733.gamebox.bean.JBeanMyBargain;
import com.a3733.gamebox.bean.JBeanMyFanli;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.bean.JBeanOnline;
import com.a3733.gamebox.bean.JBeanPermissionList;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.bean.JBeanPickUpDetail;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.bean.JBeanPolishSaleAccount;
import com.a3733.gamebox.bean.JBeanPtbRecord;
import com.a3733.gamebox.bean.JBeanPushAd;
import com.a3733.gamebox.bean.JBeanQuickCommon;
import com.a3733.gamebox.bean.JBeanRating;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;
import com.a3733.gamebox.bean.JBeanReportCate;
import com.a3733.gamebox.bean.JBeanRsaKey;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.bean.JBeanServerRemind;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JBeanStrategyAddGold;
import com.a3733.gamebox.bean.JBeanStrategyCate;
import com.a3733.gamebox.bean.JBeanStrategyCpsDetail;
import com.a3733.gamebox.bean.JBeanStrategyDetail;
import com.a3733.gamebox.bean.JBeanStrategyGame;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.bean.JBeanStrategyNewsList;
import com.a3733.gamebox.bean.JBeanStrategyTagSet;
import com.a3733.gamebox.bean.JBeanTouTiao;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.bean.JBeanTransForm;
import com.a3733.gamebox.bean.JBeanTransFormDetail;
import com.a3733.gamebox.bean.JBeanTransFormExChange;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.a3733.gamebox.bean.JBeanUpMyResource;
import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserCancelTips;
import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeanUserFollowed;
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeanUserInvite;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.JBeanVideoRecommend;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.bean.JBeanWelfare;
import com.a3733.gamebox.bean.JBeanWxBind;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseGame;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.bean.JBeanXiaoHaoStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeDetail;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeIndex;
import com.a3733.gamebox.bean.JBeanXiaoHaoVideo;
import com.a3733.gamebox.bean.JBeanZhuantiContent;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.bean.JBeanZhuanyouRecordSum;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.bean.JBeanZybNewsComment;
import com.a3733.gamebox.bean.JBeanZybNewsDetail;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.bean.RBeanReportExtra;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaList;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaMemberList;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.homepage.JBeanGameCollect;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct2Info;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;
import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealIndex;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealItem;
import com.a3733.gamebox.bean.homepage.JGameNewGame;
import com.a3733.gamebox.bean.pay.record.JBeanPayRecord;
import com.a3733.gamebox.bean.question.JBeanGameQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestionDetail;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayDetail;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayList;
import com.a3733.gamebox.bean.uc.BeanUcGame;
import com.reyun.tracking.sdk.Tracking;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Relies on BaseApi for createParams, buildUrl, sendRequest, sendRequestWithFlag, sendCall, gson,
 * apiService and rawParams. This class only decides endpoint paths, parameter names, which values
 * are sent and how each argument is turned into a string.
 */
public class GameBoxApi extends BaseApi {

    /**
     * Created once, eagerly, when the class loads, and returned by getInstance. The constructor is
     * still public, so code that calls new gets a separate instance, which also starts with
     * rawParams set to true.
     */
    public final static GameBoxApi INSTANCE = new GameBoxApi();
    public static GameBoxApi getInstance() {
        return INSTANCE;
    }

    public GameBoxApi() {
        // Set before any request is built, so encryptPassword on this instance returns the
        // password text as given instead of encrypting it, unless rawParams is changed later.
        // getUserInfoByToken also passes this flag straight to buildUrlWithOptions.
        rawParams = true;
    }

    @Override
    public Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        // Builds the Retrofit behind apiService from the given base URL and client, adding only
        // the RxJava2 call adapter. No converter factory is registered here. The bean class for
        // each call is passed separately to sendRequest or sendCall.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Default number of rows sent as listRows. It is a String because every parameter map is
     * String-to-String, so it can be put without conversion.
     */
    public final static String PAGE_SIZE = "20";
    /**
     * Half the default page size. In this class only getGameRecommendList sends it.
     */
    public final static String SMALL_PAGE_SIZE = "10";

    /**
     * Shares api/game/getRecommendList with getGameRecommendList. This variant fixes type to "1",
     * sends no gameId and asks for PAGE_SIZE rows, while the other sends gameId with
     * SMALL_PAGE_SIZE.
     */
    public void getPlayerRecommendList(Activity activity, int page, HttpCallback<JBeanPlayerRecommendList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        params.put("type", "1");
        sendRequest(activity, callback, JBeanPlayerRecommendList.class,
                buildUrl("api/game/getRecommendList", params));
    }

    /**
     * Returns the same JBeanXiaoHaoChooseAccount bean as getChooseAccountByGameId, but filtered by
     * card id on a different path. One callback type therefore serves both lookups.
     */
    public void getChooseAccountByCard(Activity activity, String cardId, HttpCallback<JBeanXiaoHaoChooseAccount> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("cardId", cardId);
        sendRequest(activity, callback, JBeanXiaoHaoChooseAccount.class,
                buildUrl("api/xiaohao/myListByCard", params));
    }

    /**
     * Uses the web/ path prefix rather than api/, like markFeedbackRead. Only the page number is
     * added; no listRows is requested.
     */
    public void getFeedbackInform(int page, Activity activity, HttpCallback<JBeanFeedBackList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanFeedBackList.class,
                buildUrl("web/feedback/inform", params));
    }

    /**
     * Counterpart of getChooseAccountByCard, keyed by gameId and posted to myListByGameId. Both
     * read the same bean.
     */
    public void getChooseAccountByGameId(Activity activity, String gameId, HttpCallback<JBeanXiaoHaoChooseAccount> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        sendRequest(activity, callback, JBeanXiaoHaoChooseAccount.class,
                buildUrl("api/xiaohao/myListByGameId", params));
    }

    /**
     * Goes to the api/admin prefix shared with deleteComment. The id is passed through
     * String.valueOf, which returns a non-null String argument unchanged.
     */
    public void deleteAvatar(String userId, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("userId", String.valueOf(userId));

        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/admin/delAvatar", params));
    }

    /**
     * Innermost method of the card-list chain used by getCardListByGame and getCardListWithXh.
     * gameId, classId and xhId are put even when null. listRows arrives as a ready-made string, so
     * the wrappers decide the page size.
     */
    public void getCardList(String gameId, String classId, String xhId, int page, String listRows, Activity activity, HttpCallback<JBeanCardList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("classId", classId);
        params.put("xhId", xhId);
        // The hot flag goes with the first page alone. Page 1 stores isHot as "1"; page 2 and
        // later store a null value, and buildUrl decides how that entry is serialized.
        params.put("isHot", page == 1 ? "1" : null);
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows);
        sendRequest(activity, callback, JBeanCardList.class,
                buildUrl("api/card/index", params));
    }

    /**
     * Identifies the bargain by both its trade and its own id, the same pair appointUser sends.
     * The reply is a plain JBeanBase.
     */
    public void cancelBargain(Activity activity, String tradeId, String bargainId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("tradeId", tradeId);
        params.put("bargainId", bargainId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/cancelBargain", params));
    }

    /**
     * Same api/admin prefix as deleteAvatar. The comment id is passed through String.valueOf
     * before it is stored.
     */
    public void deleteComment(String commentId, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("commentId", String.valueOf(commentId));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/admin/delComment", params));
    }

    /**
     * Sends the same tradeId and bargainId pair as cancelBargain, plus oldAmount, which the caller
     * passes as text already formatted for the server.
     */
    public void appointUser(Activity activity, String tradeId, String bargainId, String oldAmount, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("tradeId", tradeId);
        params.put("bargainId", bargainId);
        params.put("oldAmount", oldAmount);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/appointUser", params));
    }

    /**
     * userFrom is fixed to "1" here, whereas followUser and getFollowedUsers let the caller choose
     * it. state is forwarded unchanged.
     */
    public void blockUser(Activity activity, String userId, String state, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("userId", userId);
        params.put("userFrom", "1");
        params.put("state", state);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/blockUser", params));
    }

    /**
     * Closing an order and deleting one are separate paths: api/order/close here and
     * api/order/delOrder in deleteOrder, both keyed by orderId.
     */
    public void closeOrder(Activity activity, String orderId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("orderId", orderId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/order/close", params));
    }

    /**
     * Sends the same cardId and xhId keys as getCardNumber. The two differ only in path (read vs
     * get) and response bean.
     */
    public void readCard(String cardId, String xhId, Activity activity, HttpCallback<JBeanCardDetail> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("cardId", cardId);
        params.put("xhId", xhId);
        sendRequest(activity, callback, JBeanCardDetail.class,
                buildUrl("api/card/read", params));
    }

    /**
     * type is an int converted with String.valueOf, for example 2 becomes "2". keyword is put even
     * when null or empty, unlike getGameListForSale, which leaves out an empty keyword.
     */
    public void getGiftCardList(int type, String keyword, int page, Activity activity, HttpCallback<JBeanGitfCenter> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("keyword", keyword);
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGitfCenter.class,
                buildUrl("api/card/cardList", params));
    }

    /**
     * Same key pair as readCard, sent to api/card/get and read as JBeanGetCardNumber. Neither
     * method checks whether xhId is present.
     */
    public void getCardNumber(String cardId, String xhId, Activity activity, HttpCallback<JBeanGetCardNumber> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("cardId", cardId);
        params.put("xhId", xhId);
        sendRequest(activity, callback, JBeanGetCardNumber.class,
                buildUrl("api/card/get", params));
    }

    /**
     * Outermost card-list overload. It supplies a null xhId, so the request ends in getCardList
     * with xhId null and listRows PAGE_SIZE.
     */
    public void getCardListByGame(String gameId, String classId, int page, Activity activity, HttpCallback<JBeanCardList> callback) {
        getCardListWithXh(gameId, classId, null, page, activity, callback);
    }

    /**
     * Middle step of the card-list chain. It fixes listRows to PAGE_SIZE ("20") and forwards the
     * rest unchanged.
     */
    public void getCardListWithXh(String gameId, String classId, String xhId, int page, Activity activity, HttpCallback<JBeanCardList> callback) {
        getCardList(gameId, classId, xhId, page, PAGE_SIZE, activity, callback);
    }

    /**
     * Sends only tradeId. The reply is read as JBeanBase, like cancelBargain and appointUser.
     */
    public void checkBargain(Activity activity, String tradeId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("tradeId", tradeId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/checkBargain", params));
    }

    /**
     * Lists entries for one card under api/card/taohao, paged with PAGE_SIZE.
     */
    public void getCardTaoList(String cardId, int page, Activity activity, HttpCallback<JBeanCardTaoList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("cardId", cardId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanCardTaoList.class,
                buildUrl("api/card/taohao", params));
    }

    /**
     * No user id is passed. The endpoint receives classId, page and PAGE_SIZE, and classId is put
     * even when null.
     */
    public void getMyCardList(String classId, int page, Activity activity, HttpCallback<JBeanCardList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanCardList.class,
                buildUrl("api/card/mine", params));
    }

    /**
     * status is forwarded as the caller's string, with no conversion or check before it is put.
     */
    public void changeOpenIndex(Activity activity, String status, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("status", status);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/changeOpenIndex", params));
    }

    /**
     * Encodes the flag as "1" or "0" under is_close. It is sent through sendRequestWithFlag with
     * false, the same variant used by login, registration, password change and update checks.
     */
    public void checkBirthday(boolean isClose, Activity activity, HttpCallback<JBeanCheckBirthday> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("is_close", isClose ? "1" : "0");
        sendRequestWithFlag(activity, callback, JBeanCheckBirthday.class,
                buildUrl("api/user/checkBirthday", params), false);
    }

    /**
     * Uses snake_case keys (game_package_name, game_name), as the other Sandbox endpoints do,
     * rather than the camelCase keys of most api/ paths.
     */
    public void getSandboxInit(Activity activity, String packageName, String gameName, HttpCallback<BeanSandboxInit> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("game_package_name", packageName);
        params.put("game_name", gameName);
        sendRequest(activity, callback, BeanSandboxInit.class,
                buildUrl("api/Sandbox/init", params));
    }

    /**
     * Looks up account information by username alone and returns JBeanAccountInfo. No password
     * goes with this request.
     */
    public void checkUserInfo(Activity activity, String username, HttpCallback<JBeanAccountInfo> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("username", username);
        sendRequest(activity, callback, JBeanAccountInfo.class,
                buildUrl("api/user/checkUserInfo", params));
    }

    /**
     * Shares the api/watch_log prefix with addWatchLog. Here type is an int turned into its
     * decimal text, for example 3 becomes "3", while addWatchLog takes type as a String.
     */
    public void signWatchAddPoints(Activity activity, int type, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", String.valueOf(type));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/watch_log/signWatchAddPoints", params));
    }

    /**
     * comment must be non-null, because its source and comment ids are read while the map is
     * built. The reply is read as JBeanInt rather than JBeanBase.
     */
    public void commentAction(BeanComment comment, String action, Activity activity, HttpCallback<JBeanInt> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("sourceId", comment.getSourceId());
        params.put("commentId", comment.getCommentId());
        params.put("action", action);
        sendRequest(activity, callback, JBeanInt.class,
                buildUrl("api/comment/action", params));
    }

    /**
     * Outermost of three comment-list overloads. classId becomes null here and justSum becomes
     * null one level down, so every call in this chain is finally built by getCommentsFull.
     */
    public void getCommentsBySource(String sourceId, String order, int page, int listRows, Activity activity, HttpCallback<JBeanCommentList> callback) {
        getCommentsByClassAndSource(null, sourceId, order, page, listRows, activity, callback);
    }

    /**
     * Adds no keys itself. It passes null as justSum to getCommentsFull and keeps every other
     * argument.
     */
    public void getCommentsByClassAndSource(String classId, String sourceId, String order, int page, int listRows, Activity activity, HttpCallback<JBeanCommentList> callback) {
        getCommentsFull(classId, sourceId, order, null, page, listRows, activity, callback);
    }

    /**
     * Builds api/comment/comments for this overload chain. Because params is a LinkedHashMap, the
     * keys keep their insertion order (classId, sourceId, page, listRows, order, justSum), and
     * null arguments still get an entry. getCommentsFiltered, getCommentsByIds and
     * getCommentsByText post to the same path with their own key sets.
     */
    public void getCommentsFull(String classId, String sourceId, String order, String justSum, int page, int listRows, Activity activity,
                                HttpCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        params.put("order", order);
        params.put("justSum", justSum);
        sendRequest(activity, callback, JBeanCommentList.class,
                buildUrl("api/comment/comments", params));
    }

    /**
     * Like getCommentsBySource, but lets the caller choose justSum. classId is null.
     */
    public void getCommentsSortedBySource(String sourceId, String order, String justSum, int page, int listRows, Activity activity,
                                          HttpCallback<JBeanCommentList> callback) {
        getCommentsFull(null, sourceId, order, justSum, page, listRows, activity, callback);
    }

    /**
     * listRows is an int turned into text, for example 5 becomes "5". No classId or order key is
     * sent to api/comment/hots.
     */
    public void getHotComments(String sourceId, int page, int listRows, Activity activity, HttpCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        sendRequest(activity, callback, JBeanCommentList.class,
                buildUrl("api/comment/hots", params));
    }

    /**
     * Sends only the page, so no page size is requested for the caller's own comments.
     */
    public void getMyComments(int page, Activity activity, HttpCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanCommentList.class,
                buildUrl("api/comment/mine", params));
    }

    /**
     * type is an int converted to text. setCommentRead uses a separate path and sends no keys of
     * its own.
     */
    public void markCommentRead(int type, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", String.valueOf(type));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/comment/commentRead", params));
    }

    /**
     * Adds nothing beyond createParams' defaults. getFastCommentList reads a different bean from a
     * different comment path.
     */
    public void getQuickCommentList(Activity activity, HttpCallback<JBeanQuickCommon> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanQuickCommon.class,
                buildUrl("api/comment/quickList", params));
    }

    /*
     * sourceId:游戏id,礼包id等
     * commentId:评论id
     * */
    public void getReplies(String classId, String sourceId, String commentId, int page, String order, Activity activity, HttpCallback<JBeanComment> callback) {
        // Fixes listRows to PAGE_SIZE and forwards every other argument unchanged to
        // getRepliesWithSize.
        getRepliesWithSize(classId, sourceId, commentId, page, PAGE_SIZE, order, activity, callback);
    }

    /**
     * listRows is a caller-supplied string, so getReplies can pass PAGE_SIZE and other callers
     * their own size. All six keys are put every time, null values included.
     */
    public void getRepliesWithSize(String classId, String sourceId, String commentId, int page, String listRows, String order, Activity activity, HttpCallback<JBeanComment> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("sourceId", sourceId);
        params.put("commentId", commentId);
        params.put("order", order);
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows);
        sendRequest(activity, callback, JBeanComment.class,
                buildUrl("api/comment/replies", params));
    }

    /**
     * Entry point for username/password or phone-code login. The WeChat fields wxCode and wxInfoId
     * are passed as null, and loginWithParams builds the whole request.
     */
    public void login(Activity activity, String username, String password, String phone, String code, String phoneToken, String countryCode,
                      HttpCallback<JBeanUser> callback) {
        loginWithParams(activity, username, password, phone, code, phoneToken, countryCode, null, null, callback);
    }

    /*
     * 获取最新的沙盒
     * package_name:游戏包名
     */
    public void getLastSandboxSdk(Activity activity, String packageName, HttpCallback<BeanSandboxSdkInfo> callback) {
        // getFloatWindowSdk sends the same package_name key and reads the same BeanSandboxSdkInfo
        // bean from a different Sandbox path.
        LinkedHashMap<String, String> params = createParams();
        params.put("package_name", packageName);
        sendRequest(activity, callback, BeanSandboxSdkInfo.class,
                buildUrl("api/Sandbox/getLastSdk", params));
    }

    /**
     * order and sizeId are put even when null, and page size is fixed at PAGE_SIZE. getBtUpList
     * builds the same key set for api/game/btUpList.
     */
    public void getModGameList(Activity activity, int page, String order, String sizeId, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("order", order);
        params.put("sizeId", sizeId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/modGameList", params));
    }

    // RSA-encrypts the value unless raw params are enabled
    public final String encryptPassword(String password) {
        // Null or empty input gives "", so an empty password is sent as an empty value. With
        // rawParams true the text comes back unchanged, for example "abc" stays "abc"; otherwise
        // RsaHelper.encrypt is applied with the key string literal. Login, registration, reset,
        // change, set, wxUnbind and the trade secret all pass through here, so changing this
        // method changes all of them.
        return TextUtils.isEmpty(password) ? "" : (rawParams ? password : RsaHelper.encrypt(password,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmhp7mF5m6COjZZbt7nxAfLcGm Tbv4gpa3UyAoUBzZpeKwNzXv3nG8xdHtyS0wSKzec5HzJaRkLo7uwuTV6xbBe5qK aC9GjiVioyIfnZdah/K3O8QUfweSC+m+zdQ//SlIvHqKjuTeHmKmMw4trzgKZh8w ZoCItar4caX4VvlLQwIDAQAB"));
    }

    /*
     * 创建交易
     * 账号id、出售金额、标题、区服、简介、创建交易密码、图片地址、短信验证码
     * */
    public void createTrade(Activity activity, String xhId, String price, String title, String gameArea, String desc, String secret, ArrayList<String> images,
                            String smsCode, String videoUrl, String specifyUser, String roleName, HttpCallback<JBeanBase> callback) {
        // Puts the fields in a fixed order, with secret passed through encryptPassword (empty
        // becomes ""). roleName and specifyUser are put even when null. createTradeWithPlayFrom
        // posts to the same path with an extra optional playFrom key.
        LinkedHashMap<String, String> params = createParams();
        params.put("xhId", xhId);
        params.put("price", price);
        params.put("title", title);
        params.put("gameArea", gameArea);
        params.put("desc", desc);
        params.put("secret", encryptPassword(secret));
        // An empty list and a null list both leave the images key out entirely, so the request
        // then carries no image information.
        if (images != null && !images.isEmpty()) {
            // gson turns the list into a JSON array string, because the map can only hold strings.
            // For example the entries a.jpg and b.jpg become ["a.jpg","b.jpg"].
            params.put("images", gson.toJson(images));
        }
        params.put("smsCode", smsCode);
        params.put("videoUrl", videoUrl);
        params.put("roleName", roleName);
        params.put("specifyUser", specifyUser);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/createTrade", params));
    }

    /*
     * 获取可推送的优惠卷
     * */
    public void getPushCoupon(Activity activity, HttpCallback<JBeanCoupon> callback) {
        // Adds nothing beyond createParams' defaults. getCouponGetPush reads the same JBeanCoupon
        // bean from api/coupon/getPush.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanCoupon.class,
                buildUrl("api/coupon/push", params));
    }

    /**
     * recycleId is an int converted to text, and rmb is forwarded as the caller's formatted
     * amount. createOrder returns the same bean, but sends ssId and price to a separate path.
     */
    public void createOrderJL(Activity activity, int recycleId, String rmb, HttpCallback<JBeanXiaoHaoCreateOrder> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("recycleId", String.valueOf(recycleId));
        params.put("rmb", rmb);
        sendRequest(activity, callback, JBeanXiaoHaoCreateOrder.class,
                buildUrl("api/xiaohao/createOrderJL", params));
    }

    /*
         * 创建交易
         * 账号id、出售金额、标题、区服、简介、创建交易密码、图片地址、短信验证码、入口
         * */
    public void createTradeWithPlayFrom(Activity activity, String xhId, String price, String title, String gameArea, String desc, String secret, ArrayList<String> images,
                                        String smsCode, String videoUrl, String specifyUser, String roleName, String playFrom, HttpCallback<JBeanBase> callback) {
        // Same keys in the same order as createTrade, including encryptPassword on secret and the
        // images check. playFrom is added last and only when non-empty, so null or "" produces
        // exactly the request createTrade sends.
        LinkedHashMap<String, String> params = createParams();
        params.put("xhId", xhId);
        params.put("price", price);
        params.put("title", title);
        params.put("gameArea", gameArea);
        params.put("desc", desc);
        params.put("secret", encryptPassword(secret));
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }
        params.put("smsCode", smsCode);
        params.put("videoUrl", videoUrl);
        params.put("roleName", roleName);
        params.put("specifyUser", specifyUser);
        if (!TextUtils.isEmpty(playFrom)) {
            params.put("playFrom", playFrom);
        }
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/createTrade", params));
    }

    /*
         * 删除草稿
         * */
    public void deleteDraft(Activity activity, int classId, String ids, HttpCallback<JBeanBase> callback) {
        // class_id is an int turned into text. ids is a single caller-built string, so joining
        // several draft ids is the caller's job. saveDraft and getDraftList use the same
        // snake_case class key.
        LinkedHashMap<String, String> params = createParams();
        params.put("class_id", String.valueOf(classId));
        params.put("ids", ids);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/comment/delDraft", params));
    }

    /*
     * 创建小号
     * */
    public void createXiaoHao(Activity activity, String nickname, String gameId, HttpCallback<JBeanXiaoHaoChooseAccount> callback) {
        // Returns the same JBeanXiaoHaoChooseAccount bean as the account lookups, so the newly
        // created entry can be handled by that callback type.
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("nickname", nickname);
        sendRequest(activity, callback, JBeanXiaoHaoChooseAccount.class,
                buildUrl("api/xiaohao/create", params));
    }

    /*
     * 删除订单
     *
     */
    public void deleteOrder(Activity activity, String orderId, HttpCallback<JBeanBase> callback) {
        // Removal path for an order, separate from closeOrder's api/order/close. Both send only
        // orderId.
        LinkedHashMap<String, String> params = createParams();
        params.put("orderId", orderId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/order/delOrder", params));
    }

    /**
     * A statistics call that still gives the caller a JBeanBase callback, unlike the download
     * reports, which pass null for both activity and callback.
     */
    public void reportBanner(Activity activity, String id, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/statistics/banner", params));
    }

    /*
     * 是不是新用户
     * */
    public void getNewUser(Activity activity, HttpCallback<JBeanBase> callback) {
        // No keys are added. The answer comes back in the JBeanBase reply.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/newUser", params));
    }

    /*
     * 帖子列表
     * page:分页
     * listRows:每页内容数量
     * */
    public void getDynamics(int type, int page, int listRows, Activity activity, HttpCallback<JBeandDynamic> callback) {
        // getAttention sends the same type, page and listRows keys to the same api/dynamic/find
        // path. Only the bean used to read the reply differs.
        LinkedHashMap<String, String> params = createParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        sendRequest(activity, callback, JBeandDynamic.class,
                buildUrl("api/dynamic/find", params));
    }

    /*
     * 关注的帖子列表
     * page:分页
     * listRows:每页内容数量
     * */
    public void getAttention(int type, int page, int listRows, Activity activity, HttpCallback<JBeanAttention> callback) {
        // Builds exactly the same request as getDynamics, but reads the reply as JBeanAttention
        // instead of JBeandDynamic.
        LinkedHashMap<String, String> params = createParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        sendRequest(activity, callback, JBeanAttention.class,
                buildUrl("api/dynamic/find", params));
    }

    /**
     * Sends classId to api/game/getCateTheme and reads JBeanGameCateNav, the bean getGameCate and
     * getHotKey also use.
     */
    public void getCateTheme(String classId, Activity activity, HttpCallback<JBeanGameCateNav> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        sendRequest(activity, callback, JBeanGameCateNav.class,
                buildUrl("api/game/getCateTheme", params));
    }

    /*
     * 添加游戏问答
     * */
    public void addGameQA(Activity activity, String gameId, String content, String pid, HttpCallback<JBeanBase> callback) {
        // Uses the snake_case game_id key, as getGameQaList does. pid is put even when null.
        LinkedHashMap<String, String> params = createParams();
        params.put("game_id", gameId);
        params.put("content", content);
        params.put("pid", pid);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/game/addGameQA", params));
    }

    /**
     * Fire-and-forget: both activity and callback are null, so no screen is tied to the call and
     * no code is told the result. The trailing false selects the same flag variant as the download
     * reports.
     */
    public void debugEvent(int typeId, String detail) {
        LinkedHashMap<String, String> params = createParams();
        params.put("typeId", String.valueOf(typeId));
        params.put("detail", detail);
        sendRequestWithFlag(null, null, JBeanBase.class,
                buildUrl("api/event/debug", params), false);
    }

    /**
     * getGameCateSimple hits the same api/game/cate path with a classId and reads
     * JBeanGameCateSimple instead of JBeanGameCateNav.
     */
    public void getGameCate(Activity activity, HttpCallback<JBeanGameCateNav> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanGameCateNav.class,
                buildUrl("api/game/cate", params));
    }

    /**
     * No extra keys. The trade-specific category list comes from cateForTrade as JBeanTradeCate.
     */
    public void getTradeCate(Activity activity, HttpCallback<JBeanTradeCate> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanTradeCate.class,
                buildUrl("api/game/cateForTrade", params));
    }

    /**
     * Same path as getGameCate, narrowed by classId, which is put even when null.
     */
    public void getGameCateSimple(String classId, Activity activity, HttpCallback<JBeanGameCateSimple> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        sendRequest(activity, callback, JBeanGameCateSimple.class,
                buildUrl("api/game/cate", params));
    }

    /*
     * 游戏点击下载时校验
     * */
    public void checkDownload(String gameId, Activity activity, HttpCallback<JBeanBase> callback) {
        // Sends only gameId. The reply is a plain JBeanBase that the caller reads before
        // downloading.
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/game/checkDown", params));
    }

    /**
     * Passes "" as keyword. getGameIndexV1 drops it, because TextUtils.isEmpty treats "" as empty.
     */
    public void getGameIndexV1Default(String classId, String type, String theme, int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        getGameIndexV1(classId, type, theme, page, "", activity, callback);
    }

    /**
     * Records a hot-word click by keyword alone. The keyword is put even when null.
     */
    public void clickHotWord(String keyword, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("keyword", keyword);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/game/clickHotWord", params));
    }

    /**
     * classId is always put, but type, theme and keyword are added only when non-empty, and no
     * listRows is sent. For example classId "5", type "" and keyword "rpg" produce classId,
     * keyword and page.
     */
    public void getGameIndexV1(String classId, String type, String theme, int page, String keyword, Activity activity, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(theme)) {
            params.put("theme", theme);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/index_v1", params));
    }

    /**
     * Pages through one collection by id. getGameCollectByTheme reads a different bean from
     * api/game/getGameCollect.
     */
    public void getGameCollect(Activity activity, String id, int page, HttpCallback<JBeanGameCollect> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameCollect.class,
                buildUrl("api/collect/gameCollect", params));
    }

    /**
     * Statistics call keyed by id, sharing the api/statistics prefix with reportBanner.
     */
    public void getStatisticsToutiao(Activity activity, String id, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/statistics/toutiao", params));
    }

    /*
     * 游戏问答详情
     * pid问题id,page 分页
     * */
    public void getGameQaDetail(Activity activity, String pid, int page, HttpCallback<JBeanGameQuestionDetail> callback) {
        // pid and page are the only keys added. page is converted from an int.
        LinkedHashMap<String, String> params = createParams();
        params.put("pid", pid);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameQuestionDetail.class,
                buildUrl("api/game/gameQaDetail", params));
    }

    /*
     * 游戏详情
     *
     * */
    public void getGameDetail(String id, String packageName, Activity activity, HttpCallback<JBeanGameDetail> callback) {
        // Looks up by id when id is non-empty and falls back to packageName otherwise, so only one
        // of the two is sent. Both branches add boxPackageName from activity, so activity must not
        // be null. For example id "" and packageName "com.x.y" sends packageName and
        // boxPackageName.
        LinkedHashMap<String, String> params = createParams();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
            params.put("boxPackageName", activity.getPackageName());
        } else {
            params.put("packageName", packageName);
            params.put("boxPackageName", activity.getPackageName());
        }

        sendRequest(activity, callback, JBeanGameDetail.class,
                buildUrl("api/game/read", params));
    }

    /*
     * 统计 - 游戏下载
     * 参数：
     * gameId 游戏id
     * classId 游戏详情来源
     * */
    public void reportDownloadAdded(String gameId, String classId, String type) {
        // Sent with null activity and null callback, so the result is never handed back. type is
        // forwarded as given. reportDownloadDone sends the same ids without type.
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("classId", classId);
        params.put("type", type);
        sendRequestWithFlag(null, null, JBeanBase.class,
                buildUrl("api/game/downloadAdded", params), false);
    }

    //下载完成统计
    public void reportDownloadDone(String gameId, String classId) {
        // Same null activity and callback and the same flag as reportDownloadAdded. Only gameId
        // and classId are reported.
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("classId", classId);
        sendRequestWithFlag(null, null, JBeanBase.class,
                buildUrl("api/game/downloadDone", params), false);
    }

    /*
     * 关注取消关注
     * memId: 用户id
     * */
    public void focusUser(Activity activity, String memId, String type, HttpCallback<JBeanBase> callback) {
        // type is forwarded unchanged. followUser is a separate api/user/follow call that takes
        // int arguments and returns JBeanUserFollow.
        LinkedHashMap<String, String> params = createParams();
        params.put("memId", memId);
        params.put("type", type);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/focusUser", params));
    }

    /*
     * 游戏问答列表
     * 参数 game_id ,page 分页
     * */
    public void getGameQaList(Activity activity, String gameId, int page, HttpCallback<JBeanGameQuestion> callback) {
        // Uses snake_case game_id, like addGameQA. page is converted from an int.
        LinkedHashMap<String, String> params = createParams();
        params.put("game_id", gameId);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameQuestion.class,
                buildUrl("api/game/gameQaList", params));
    }

    /*
     H5
     */
    public void getH5Games(int page, Activity activity, HttpCallback<JBeanH5Game> callback) {
        // Paged with PAGE_SIZE. No filter keys are sent.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanH5Game.class,
                buildUrl("api/game/h5Games", params));
    }

    /**
     * Top of the api/game/index chain. sizeId becomes null here and theme "" one level down, so
     * every call ends in getGameIndex.
     */
    public void getGameIndexByOrder(String type, String order, String classId, int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        getGameIndexWithSize(type, order, classId, null, page, activity, callback);
    }

    /**
     * Uses the web/ prefix like getFeedbackInform. Only createParams' defaults are sent.
     */
    public void markFeedbackRead(Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("web/feedback/feedbackRead", params));
    }

    /**
     * Fixes theme to "" and forwards the other arguments unchanged to getGameIndex.
     */
    public void getGameIndexWithSize(String type, String order, String classId, String sizeId, int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        getGameIndex(type, "", order, classId, sizeId, page, activity, callback);
    }

    /**
     * Unlike getGameIndexV1, every key is put whatever its value, so "" or null theme, order,
     * classId or sizeId still appear in the map. listRows is always PAGE_SIZE.
     */
    public void getGameIndex(String type, String theme, String order, String classId, String sizeId, int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("theme", theme);
        params.put("order", order);
        params.put("classId", classId);
        params.put("sizeId", sizeId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/index", params));
    }

    /**
     * Paged with PAGE_SIZE. getRecommendGames posts to api/game/recommend with classId and no
     * listRows.
     */
    public void getTuijianGames(int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/tuijian", params));
    }

    /*
     * 最近玩过的游戏记录列表
     *
     * */
    public void getResourceGameRecordList(int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        // deleteGameRecord posts to the neighbouring api/resource/gameRecordDel path. Here only
        // page and PAGE_SIZE are sent.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/resource/gameRecordList", params));
    }

    /*
     * 推荐游戏列表
     * */
    public void getRecommendGames(int page, String classId, Activity activity, HttpCallback<JBeanGameList> callback) {
        // classId is put even when null, and no listRows is requested.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("classId", classId);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/recommend", params));
    }

    /**
     * view_type uses snake_case. Both ints are converted with String.valueOf.
     */
    public void getGameSp(int viewType, int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("view_type", String.valueOf(viewType));
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/getGameSp", params));
    }

    /**
     * gameIds is one string, so several ids must already be joined by the caller. The reply is
     * read as JBeanGameStars, not JBeanBase.
     */
    public void deleteGameRecord(String gameIds, Activity activity, HttpCallback<JBeanGameStars> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameIds", gameIds);
        sendRequest(activity, callback, JBeanGameStars.class,
                buildUrl("api/resource/gameRecordDel", params));
    }

    /**
     * Paged with PAGE_SIZE. getNewGameListByType and getNewGameListV2 use other paths and the
     * JGameNewGame bean.
     */
    public void getNewGameList(int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/newList", params));
    }

    /*
     * 获取预约游戏
     * */
    public void getSubscribeGames(int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        // getH5SubscribeGames posts to the same path with is_h5 "1" and reads BeanGameList instead
        // of JBeanGameList.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/subscribeGames", params));

    }

    /**
     * page and PAGE_SIZE come first, then order and sizeId, which are put even when null.
     */
    public void getSpeedUpList(int page, String order, String sizeId, Activity activity, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        params.put("order", order);
        params.put("sizeId", sizeId);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/speedUpList", params));
    }

    /**
     * getNewGameListV2 sends identical type and page keys to newGameListV2. Both read
     * JGameNewGame.
     */
    public void getNewGameListByType(Activity activity, int type, int page, HttpCallback<JGameNewGame> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JGameNewGame.class,
                buildUrl("api/game/newGameList", params));
    }

    /**
     * all is a boolean that String.valueOf turns into "true" or "false", whereas getTitleHintsAll
     * sends "1". The two methods therefore send different text for the same flag.
     */
    public void getTitleHints(String keyword, int page, int listRows, boolean all, Activity activity, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        params.put("all", String.valueOf(all));
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/titleHints", params));

    }

    /**
     * Sends all as the literal "1" and no listRows. Note that activity comes before page in this
     * signature, unlike getTitleHints.
     */
    public void getTitleHintsAll(String keyword, Activity activity, int page, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("all", "1");
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/titleHints", params));
    }

    /**
     * Paged with PAGE_SIZE and no filters.
     */
    public void getTpList(int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/tpList", params));
    }

    /**
     * No extra keys. It returns the same JBeanGameCateNav bean as getGameCate.
     */
    public void getGameClassList(Activity activity, HttpCallback<JBeanGameCateNav> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanGameCateNav.class,
                buildUrl("api/game/getGameClassList", params));
    }

    /**
     * Sends only gameId and reads a plain JBeanBase.
     */
    public void tweetsGame(Activity activity, String gameId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/game/tweetsGame", params));
    }

    /**
     * status is an int sent as its decimal text. remindServer follows the same id-plus-status
     * pattern for servers.
     */
    public void subscribeGame(String gameId, int status, Activity activity, HttpCallback<JBeanGameSubscribe> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("status", String.valueOf(status));
        sendRequest(activity, callback, JBeanGameSubscribe.class,
                buildUrl("api/game/subscribe", params));
    }

    /**
     * Paged with PAGE_SIZE and read as JBeanGameCollect, the bean getGameCollect also uses.
     */
    public void getZeroGame(Activity activity, int page, HttpCallback<JBeanGameCollect> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameCollect.class,
                buildUrl("api/game/zeroGame", params));
    }

    /**
     * keyword is added only when non-empty; the if has no braces, so only that put is conditional.
     * getGameListByKeyword uses the same path but always sends keyword, tfShow and listRows.
     */
    public void getGameListForSale(Activity activity, int page, String keyword, HttpCallback<JBeanAccountSaleChooseGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        sendRequest(activity, callback, JBeanAccountSaleChooseGameList.class,
                buildUrl("api/xiaohao/getGameList", params));
    }

    /*
     * 我的优惠卷列表
     * */
    public void getMyCoupons(Activity activity, String state, int page, HttpCallback<JBeanCoupon> callback) {
        // state is forwarded unchanged. page is converted from an int.
        LinkedHashMap<String, String> params = createParams();
        params.put("state", state);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanCoupon.class,
                buildUrl("api/coupon/mine", params));
    }

    /**
     * appId is put after page and is sent even when null.
     */
    public void getXhList(Activity activity, String appId, int page, HttpCallback<JBeanAccountSaleChooseXiaohaoList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("appId", appId);
        sendRequest(activity, callback, JBeanAccountSaleChooseXiaohaoList.class,
                buildUrl("api/xiaohao/getXhList", params));
    }

    /**
     * getMyModularV2 reads the same JBeanActionList bean from myModularV2.
     */
    public void getMyModular(Activity activity, HttpCallback<JBeanActionList> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanActionList.class,
                buildUrl("api/user/myModular", params));
    }

    /**
     * A cwb/ path, unlike the api/ prefix most methods use. id is put after the paging keys.
     */
    public void getCateList(Activity activity, String id, int page, HttpCallback<BeanClassifyCate> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        params.put("id", id);
        sendRequest(activity, callback, BeanClassifyCate.class,
                buildUrl("cwb/index/getCateList", params));
    }

    /**
     * 游戏排行榜
     *
     * @param page     页码
     */
    public void getRanking(String type, int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        // type is forwarded as a string, and page size is PAGE_SIZE.
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/ranking", params));
    }

    /*
     * 议价列表
     *
     * */
    public void getBargainList(Activity activity, String tradeId, HttpCallback<JBeanBargain> callback) {
        // The bargains for one trade, looked up by tradeId alone.
        LinkedHashMap<String, String> params = createParams();
        params.put("tradeId", tradeId);
        sendRequest(activity, callback, JBeanBargain.class,
                buildUrl("api/xiaohao/bargainList", params));
    }

    /**
     * Same key set as getModGameList, on btUpList. Null order and sizeId are still put.
     */
    public void getBtUpList(Activity activity, int page, String order, String sizeId, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("order", order);
        params.put("sizeId", sizeId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/btUpList", params));
    }

    /**
     * extraParams is copied in after createParams' defaults, so its keys replace defaults with the
     * same name. page is put last, so it replaces any page key inside extraParams. A null
     * extraParams makes putAll throw NullPointerException before any request is made.
     */
    public void getCateGames(Activity activity, HashMap<String, String> extraParams, int page, HttpCallback<BeanClassifyCateGames> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.putAll(extraParams);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanClassifyCateGames.class,
                buildUrl("cwb/index/getCateGame", params));
    }

    /*
     * 我的问答帖子列表
     * */
    public void getMyGameQa(Activity activity, int type, int page, HttpCallback<JBeanGameQuestion> callback) {
        // type and page are ints converted to text.
        LinkedHashMap<String, String> params = createParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameQuestion.class,
                buildUrl("api/game/myGameQa", params));
    }

    /*
     * 内部测试列表
     *
     * */
    public void getInternalTestList(Activity activity, HttpCallback<JBeanClosedBetaList> callback) {
        // No extra keys. The internal-test list is read as JBeanClosedBetaList.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanClosedBetaList.class,
                buildUrl("api/internal_test/getList", params));
    }

    /*
     * 参加内部测试的会员
     *
     * */
    public void getInternalTestMemList(Activity activity, HttpCallback<JBeanClosedBetaMemberList> callback) {
        // No extra keys. The member list is read as JBeanClosedBetaMemberList.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanClosedBetaMemberList.class,
                buildUrl("api/internal_test/getTestMemList", params));
    }

    /**
     * Same type and page keys as getNewGameListByType, on the V2 path.
     */
    public void getNewGameListV2(Activity activity, int type, int page, HttpCallback<JGameNewGame> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JGameNewGame.class,
                buildUrl("api/game/newGameListV2", params));
    }

    /*
     * 该会员在内测游戏中的激活码等参数
     *
     * */
    public void getTextCoupon(Activity activity, String id, String xhId, HttpCallback<JBeanBase> callback) {
        // Uses snake_case xh_id, unlike the camelCase xhId in most xiaohao calls. The reply is a
        // plain JBeanBase.
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("xh_id", xhId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/internal_test/getTextCoupon", params));
    }

    /*
     * 同CP其他游戏
     * 根据游戏id得到同CP的其它游戏
     * */
    public void getCpOtherGame(Activity activity, String id, int page, HttpCallback<BeanGameList> callback) {
        // page is put before id. The reply is BeanGameList, not JBeanGameList.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("id", id);
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("api/game/getCPOtherGame", params));
    }

    /*
     * 获取草稿
     * */
    public void getDraftList(Activity activity, int classId, String sourceId, HttpCallback<BeanUpDrafts> callback) {
        // classId is an int turned into text under class_id. source_id is put even when null.
        LinkedHashMap<String, String> params = createParams();
        params.put("class_id", String.valueOf(classId));
        params.put("source_id", sourceId);
        sendRequest(activity, callback, BeanUpDrafts.class,
                buildUrl("api/comment/getDraftList", params));
    }

    /*
     * 获取首充优惠劵
     * */
    public void getFirstCouponAjax(Activity activity, HttpCallback<JBeanFirstCoupon> callback) {
        // Uses the web/ prefix. takeFirstCoupon and isReceiveFirstCoupon use neighbouring paths.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanFirstCoupon.class,
                buildUrl("web/coupon/getFirstCouponAjax", params));
    }

    /**
     * No extra keys. This is a different path and bean from getQuickCommentList.
     */
    public void getFastCommentList(Activity activity, HttpCallback<JBeanFastComment> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanFastComment.class,
                buildUrl("api/comment/getFastCommentList", params));
    }

    /**
     * getFocusUp pages the same api/user area but reads BeanUpLoader instead of BeanUpRes.
     */
    public void getFocusUpGame(Activity activity, int page, HttpCallback<BeanUpRes> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanUpRes.class,
                buildUrl("api/user/getFocusUpGame", params));
    }

    /**
     * Only the page number is sent.
     */
    public void getFocusUp(Activity activity, int page, HttpCallback<BeanUpLoader> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanUpLoader.class,
                buildUrl("api/user/getFocusUp", params));
    }

    /**
     * Sends only id and reads BeanGameLibraryMore.
     */
    public void getUpSpMore(Activity activity, String id, HttpCallback<BeanGameLibraryMore> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        sendRequest(activity, callback, BeanGameLibraryMore.class,
                buildUrl("api/game/upSpMore", params));
    }

    /**
     * No extra keys. It reads BeanGameLibraryIndex.
     */
    public void getUpGameIndex(Activity activity, HttpCallback<BeanGameLibraryIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, BeanGameLibraryIndex.class,
                buildUrl("api/game/upGameIndex", params));
    }

    /**
     * id then page, read as BeanPics.
     */
    public void getGameAlbum(Activity activity, String id, int page, HttpCallback<BeanPics> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanPics.class,
                buildUrl("api/game/getGameAlbum", params));
    }

    /**
     * Same signDate key and JBeanClockIn reply as repairSign, on repairDeductGold. signDate is
     * sent as the caller formats it.
     */
    public void repairDeductGold(Activity activity, String signDate, HttpCallback<JBeanClockIn> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("signDate", signDate);
        sendRequest(activity, callback, JBeanClockIn.class,
                buildUrl("api/user/repairDeductGold", params));
    }

    /**
     * getUpCollectListByUp hits the same path keyed by up_id instead of order_type. orderType is
     * put even when null.
     */
    public void getUpCollectList(Activity activity, int page, String orderType, HttpCallback<BeanHomeCollectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("order_type", orderType);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanHomeCollectIndex.class,
                buildUrl("api/collect/getUpCollectList", params));
    }

    /**
     * Sends only id. It reads the same BeanHomeCollectIndex bean as the list calls.
     */
    public void getUpCollectInfo(Activity activity, String id, HttpCallback<BeanHomeCollectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        sendRequest(activity, callback, BeanHomeCollectIndex.class,
                buildUrl("api/collect/getUpCollectInfo", params));
    }

    /**
     * A cwb/ path with no extra keys. getHotKey reads a different bean from api/search/getHotKey.
     */
    public void getHotSearch(Activity activity, HttpCallback<BeanHotSearch> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, BeanHotSearch.class,
                buildUrl("cwb/index/search", params));
    }

    /**
     * Records a comment click by sourceId alone.
     */
    public void clickComment(Activity activity, String sourceId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("sourceId", sourceId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/comment/clickComment", params));
    }

    /*
     * 获取新闻攻略标签统计数据
     * mgId 根据链接取出
     * */
    public void getTagSet(Activity activity, String mgId, HttpCallback<JBeanStrategyTagSet> callback) {
        // Sends only mgId and reads JBeanStrategyTagSet.
        LinkedHashMap<String, String> params = createParams();
        params.put("mgId", mgId);
        sendRequest(activity, callback, JBeanStrategyTagSet.class,
                buildUrl("api/main_game/tagSet", params));
    }

    //支付记录
    public void getPayRecordList(Activity activity, int status, int page, HttpCallback<JBeanPayRecord> callback) {
        // status is turned into text by concatenation with "", for example 0 becomes "0". The path
        // uses the uapi/ prefix. getUserPayRecord is a separate call to api/user/payRecord with a
        // different bean of the same simple name.
        LinkedHashMap<String, String> params = createParams();
        params.put("status", status + "");
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanPayRecord.class,
                buildUrl("uapi/h5_sdk/payRecordList", params));
    }

    /**
     * page and type are ints converted to text.
     */
    public void getMyBargain(Activity activity, int page, int type, HttpCallback<JBeanMyBargain> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(type));
        sendRequest(activity, callback, JBeanMyBargain.class,
                buildUrl("api/xiaohao/myBargain", params));
    }

    /**
     * V2 counterpart of getMyModular, with the same bean and no extra keys.
     */
    public void getMyModularV2(Activity activity, HttpCallback<JBeanActionList> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanActionList.class,
                buildUrl("api/user/myModularV2", params));
    }

    /**
     * status becomes text by concatenation with "". getMyRebate posts to a different path with
     * status fixed to -1.
     */
    public void getRebateList(Activity activity, int status, int page, HttpCallback<JBeanMyFanli> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("status", status + "");
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanMyFanli.class,
                buildUrl("api/rebate/getList", params));
    }

    /*
     * 我的订单列表
     * page:分页
     * */
    public void getOrderIndex(Activity activity, int page, int status, String keyword, HttpCallback<JBeanMyOrder> callback) {
        // status is an int converted to text. keyword is put even when null. Page size is
        // PAGE_SIZE.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("status", String.valueOf(status));
        params.put("keyword", keyword);
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanMyOrder.class,
                buildUrl("api/order/index", params));
    }

    /**
     * Sends orderId and status as given. changeOrderStatus posts the same keys to the non-JL path.
     */
    public void changeOrderStatusJL(Activity activity, String orderId, String status, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("orderId", orderId);
        params.put("status", status);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/changeOrderStatusJL", params));

    }

    /*
     * 游戏权限信息
     * */
    public void getPermissionInfo(Activity activity, String id, HttpCallback<JBeanPermissionList> callback) {
        // Sends only id and reads JBeanPermissionList.
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        sendRequest(activity, callback, JBeanPermissionList.class,
                buildUrl("api/game/getPermissionInfo", params));
    }

    /**
     * recycleId is an int converted to text, matching the key createOrderJL uses.
     */
    public void getJianlouItem(Activity activity, int recycleId, HttpCallback<JBeanPickUpDetail> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("recycleId", String.valueOf(recycleId));
        sendRequest(activity, callback, JBeanPickUpDetail.class,
                buildUrl("api/xiaohao/jianlouItem", params));
    }

    /**
     * Same page and status keys as getMyOrderList, on the JL path.
     */
    public void getMyOrderListJL(Activity activity, int page, String status, HttpCallback<JBeanXiaoHaoOrder> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("status", status);
        sendRequest(activity, callback, JBeanXiaoHaoOrder.class,
                buildUrl("api/xiaohao/myOrderListJL", params));
    }

    /**
     * All nine filters are put unconditionally and in a fixed order, so callers pass null for
     * filters they don't use. getTradeList sends a similar set for trades.
     */
    public void getJianlouList(Activity activity, int page, String isDone, String order, String deviceFrom, String cateType, String noAbout, String gameId, String priceId, String recycleId, HttpCallback<JBeanPickUp> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("isDone", isDone);
        params.put("order", order);
        params.put("deviceFrom", deviceFrom);
        params.put("cateType", cateType);
        params.put("noAbout", noAbout);
        params.put("gameId", gameId);
        params.put("priceId", priceId);
        params.put("recycleId", recycleId);
        sendRequest(activity, callback, JBeanPickUp.class,
                buildUrl("api/xiaohao/jianlouList", params));
    }

    /**
     * is_h5 is an int sent as text, whereas getDownloadedGames encodes its isH5 boolean as "1" or
     * "0".
     */
    public void getPlayedCardList(Activity activity, int isH5, int page, HttpCallback<JBeanCardList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("is_h5", String.valueOf(isH5));
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanCardList.class,
                buildUrl("api/card/getPlayedCardList", params));
    }

    //获取悬浮窗SDK
    public void getFloatWindowSdk(Activity activity, String packageName, HttpCallback<BeanSandboxSdkInfo> callback) {
        // Same package_name key and BeanSandboxSdkInfo bean as getLastSandboxSdk, on a different
        // path.
        LinkedHashMap<String, String> params = createParams();
        params.put("package_name", packageName);
        sendRequest(activity, callback, BeanSandboxSdkInfo.class,
                buildUrl("api/Sandbox/getFloatWindowSdk", params));
    }

    //同名游戏
    public void getSameNameGame(Activity activity, String gameId, int page, HttpCallback<BeanGameList> callback) {
        // Uses snake_case game_id. page is put first.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("game_id", gameId);
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("api/game/getSameNameGame", params));
    }

    /**
     * A cwb/bt_game path. type is forwarded as a string.
     */
    public void getBtRankList(Activity activity, String type, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("cwb/bt_game/rankList", params));
    }

    /*
     * 获取新闻攻略某游戏里面的内容
     * mgId 根据链接取出
     * */
    public void getMainGameInfo(Activity activity, int page, String mgId, HttpCallback<JBeanStrategyGame> callback) {
        // mgId is put before page and sent even when null.
        LinkedHashMap<String, String> params = createParams();
        params.put("mgId", mgId);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanStrategyGame.class,
                buildUrl("api/main_game/gameInfo", params));
    }

    /**
     * 获取攻略或者新闻详情
     * id
     * infoPackage：是否是攻略
     */
    public void getStrategyDetail(Activity activity, long id, boolean infoPackage, HttpCallback<JBeanStrategyDetail> callback) {
        // infoPackage true keeps infoDetail and false switches to newsDetail. id is a long turned
        // into text by concatenation, for example 42 becomes "42". getStrategyList chooses between
        // infoList and newsList the same way.
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id + "");
        String url = "api/info_package/infoDetail";
        if (!infoPackage) {
            url = "api/info_package/newsDetail";
        }
        sendRequest(activity, callback, JBeanStrategyDetail.class,
                buildUrl(url, params));
    }

    /*
     * 得到热搜词
     *
     * */
    public void getHotKey(Activity activity, HttpCallback<JBeanGameCateNav> callback) {
        // No extra keys. It returns the same JBeanGameCateNav bean as getGameCate.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanGameCateNav.class,
                buildUrl("api/search/getHotKey", params));
    }

    /**
     * 获取攻略
     * newsId
     */
    public void getStrategyCpsDetail(Activity activity, String newsId, HttpCallback<JBeanStrategyCpsDetail> callback) {
        // Sends only newsId and reads JBeanStrategyCpsDetail from api/main_game/detail.
        LinkedHashMap<String, String> params = createParams();
        params.put("newsId", newsId);
        sendRequest(activity, callback, JBeanStrategyCpsDetail.class,
                buildUrl("api/main_game/detail", params));
    }

    /*
     * 获取新闻攻略某游戏里面的内容
     * mgId 根据链接取出
     * tagId 标签id
     *
     * */
    public void getMainGameNewsList(Activity activity, int page, String mgId, String tagId, HttpCallback<JBeanStrategyNewsList> callback) {
        // page, mgId and tagId are put in that order, with null values kept.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("mgId", mgId);
        params.put("tagId", tagId);
        sendRequest(activity, callback, JBeanStrategyNewsList.class,
                buildUrl("api/main_game/newsList", params));
    }

    /**
     * 福利列表
     */
    public void getMainGameWelfare(Activity activity, HttpCallback<JBeanWelfare> callback) {
        // No extra keys. It reads JBeanWelfare from api/main_game/welfare.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanWelfare.class,
                buildUrl("api/main_game/welfare", params));
    }

    /*
     * 试玩详情
     *  */
    public void getTrialPlayDetail(Activity activity, String trialId, HttpCallback<JBeanTrialPlayDetail> callback) {
        // Uses snake_case trial_id, as takeTrial and takeTrialReward do.
        LinkedHashMap<String, String> params = createParams();
        params.put("trial_id", trialId);
        sendRequest(activity, callback, JBeanTrialPlayDetail.class,
                buildUrl("api/trial_play/detail", params));
    }

    /*
     * 未读评论数
     *
     * */
    public void getUnreadCount(Activity activity, HttpCallback<BeanUnReadCount> callback) {
        // No extra keys. The count comes back in BeanUnReadCount.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, BeanUnReadCount.class,
                buildUrl("api/comment/getUnreadCount", params));
    }

    /*
     * 试玩列表
     * */
    public void getTrialPlayList(Activity activity, int page, HttpCallback<JBeanTrialPlayList> callback) {
        // Paged with PAGE_SIZE under api/trial_play/index.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanTrialPlayList.class,
                buildUrl("api/trial_play/index", params));
    }

    /**
     * from and id are left out only when null. An empty string is still sent, unlike the TextUtils
     * checks elsewhere in this class.
     */
    public void getAllCate(Activity activity, String from, String id, HttpCallback<BeanClassifyCateAll> callback) {
        LinkedHashMap<String, String> params = createParams();
        if (from != null) {
            params.put("from", from);
        }
        if (id != null) {
            params.put("id", id);
        }
        sendRequest(activity, callback, BeanClassifyCateAll.class,
                buildUrl("cwb/index/getAllCate", params));
    }

    /*
     * 添加评论
     * */
    public void submitComment(int rating, String sourceId, String replyOuterId, String replyCommentId, String content, List<String> images, boolean isQuick, boolean installed, Activity activity, HttpCallback<JBeanBase> callback) {
        // Passes a null classId to submitCommentWithClass, which builds the request.
        submitCommentWithClass(null, rating, sourceId, replyOuterId, replyCommentId, content, images, isQuick, installed, activity, callback);
    }

    /**
     * id then page, read as BeanGameList from api/collect/getGameList.
     */
    public void getCollectGameList(Activity activity, String id, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("api/collect/getGameList", params));
    }

    /*
     *   获取分类
     * */
    public void getCateClass(Activity activity, int page, HttpCallback<BeanClassify> callback) {
        // A cwb/ path paged by page only.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanClassify.class,
                buildUrl("cwb/index/getCateClass", params));
    }

    /**
     * A cwb/ path that reads UpHomeSelectIndex, the bean shared by most cwb index screens.
     */
    public void getFeaturedCollect(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/index/getFeaturedCollect", params));
    }

    /**
     * Sends memId and page and reads BeanUpDynamic.
     */
    public void getUpComment(Activity activity, String memId, int page, HttpCallback<BeanUpDynamic> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("memId", memId);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanUpDynamic.class,
                buildUrl("api/user/getUpComment", params));
    }

    /**
     * order_type is an int converted to text. The path is index_v1, shared with getGameIndexV1 and
     * getGameIndexV1ByClass.
     */
    public void getGameIndexV1ByOrder(Activity activity, String classId, int order_type, int page, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("order_type", String.valueOf(order_type));
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/index_v1", params));
    }

    /**
     * classId, order and type are ints turned into text. equipment is added only when non-empty.
     * justSum is fixed to "0", unlike getCommentsFull, which forwards the caller's value. No
     * listRows is sent.
     */
    public void getCommentsFiltered(Activity activity, int classId, String sourceid, int order, int type, String equipment, int page, HttpCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", String.valueOf(classId));
        params.put("sourceId", sourceid);
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(type));
        params.put("order", String.valueOf(order));
        if (!TextUtils.isEmpty(equipment)) {
            params.put("equipment", equipment);
        }
        params.put("justSum", "0");
        sendRequest(activity, callback, JBeanCommentList.class,
                buildUrl("api/comment/comments", params));
    }


    /**
     * Same index_v1 path as getGameIndexV1, but sends only classId and page and reads
     * BeanGameList.
     */
    public void getGameIndexV1ByClass(Activity activity, String classId, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("api/game/index_v1", params));
    }

    /**
     * A cwb/ path paged by page only, read as UpHomeSelectIndex.
     */
    public void getGameLibrary(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/index/gameLibrary", params));
    }

    /**
     * Same shape as getGameLibrary, on cwb/index/index.
     */
    public void getHomeIndex(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/index/index", params));
    }

    /**
     * Sends memId to api/user/getUpGameList and reads BeanGameList. The overload taking id and
     * orderType uses cwb/up/upGameList instead.
     */
    public void getUpGameList(Activity activity, String memId, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("memId", memId);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("api/user/getUpGameList", params));
    }

    /**
     * No extra keys. It reads BeanUpHomeTab.
     */
    public void getShowList(Activity activity, HttpCallback<BeanUpHomeTab> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, BeanUpHomeTab.class,
                buildUrl("cwb/index/getShowList", params));
    }

    /**
     * id then page, on a cwb/ path.
     */
    public void getItemSp(Activity activity, String id, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("cwb/index/getItemSp", params));
    }

    /**
     * Same path as getSubscribeGames, with is_h5 fixed to "1", and read as BeanGameList.
     */
    public void getH5SubscribeGames(Activity activity, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("is_h5", "1");
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("api/game/subscribeGames", params));

    }

    /**
     * One of three cwb/online_game calls. Card and index read UpHomeSelectIndex, and cardList
     * reads BeanGameList.
     */
    public void getOnlineCard(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/online_game/card", params));
    }

    /**
     * Same key set and bean as getOnlineCard, on the index path.
     */
    public void getOnlineIndex(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/online_game/index", params));
    }

    /**
     * id then page for one card's game list.
     */
    public void getOnlineCardList(Activity activity, String id, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("cwb/online_game/cardList", params));
    }

    /**
     * A cwb/zxw path read as UpHomeSelectIndex.
     */
    public void getZxwIndex(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/zxw/index", params));
    }

    /**
     * type is forwarded as a string. The reply is read as BeanGameList.
     */
    public void getZxwTopList(Activity activity, String type, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("cwb/zxw/topList", params));
    }

    /**
     * Uses snake_case game_id and puts page first.
     */
    public void getUpOwnerGame(Activity activity, String gameId, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("game_id", gameId);
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("api/game/getUpOwnerGame", params));
    }

    /**
     * No extra keys. getTabUpRanking reads the same BeanUpRankingTab bean from
     * api/game/tabUpRanking.
     */
    public void getRankTab(Activity activity, HttpCallback<BeanUpRankingTab> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, BeanUpRankingTab.class,
                buildUrl("cwb/bt_game/rankTab", params));
    }

    /**
     * Uses snake_case tab_id and puts page first.
     */
    public void getUpList(Activity activity, String tabId, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("tab_id", tabId);
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("cwb/up/upList", params));
    }

    /**
     * type is forwarded as a string, on api/game/webRanking.
     */
    public void getWebRanking(Activity activity, String type, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("api/game/webRanking", params));
    }

    /**
     * No extra keys. It reads BeanUpTab.
     */
    public void getUpTabList(Activity activity, HttpCallback<BeanUpTab> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, BeanUpTab.class,
                buildUrl("cwb/up/tabList", params));
    }

    /*
     * 更改回收重新出售状态
     *
     * */

    public void changeRecycleStatus(Activity activity, String recycleId, String status, HttpCallback<JBeanBase> callback) {
        // Sends recycleId and status as given. changeTradeStatus follows the same pattern for
        // trades.
        LinkedHashMap<String, String> params = createParams();
        params.put("recycleId", recycleId);
        params.put("status", status);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/changeRecycleStatus", params));

    }

    /*
     * Up主收藏板块
     *
     * */
    public void getUpCollectListByUp(Activity activity, String upId, int page, HttpCallback<BeanHomeCollectIndex> callback) {
        // Same path as getUpCollectList, keyed by up_id instead of order_type.
        LinkedHashMap<String, String> params = createParams();
        params.put("up_id", upId);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanHomeCollectIndex.class,
                buildUrl("api/collect/getUpCollectList", params));
    }

    /**
     * A cwb/speed_game path read as UpHomeSelectIndex.
     */
    public void getSpeedGameIndex(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/speed_game/index", params));
    }

    /**
     * A cwb/online_game path, separate from getSubscribeGames' api/game path.
     */
    public void getOnlineSubscribeGames(Activity activity, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("cwb/online_game/subscribeGames", params));
    }

    /**
     * Same BeanUpRankingTab bean as getRankTab, from the api/game path.
     */
    public void getTabUpRanking(Activity activity, HttpCallback<BeanUpRankingTab> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, BeanUpRankingTab.class,
                buildUrl("api/game/tabUpRanking", params));

    }

    /*
     * 判断有没有收藏帖子的状态
     *
     * */
    public void getCollStatus(String classId, String sourceId, Activity activity, HttpCallback<JBeanGameStars> callback) {
        // Reads the same classId and sourceId pair that collectResource changes, with the same
        // JBeanGameStars reply.
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("sourceId", sourceId);
        sendRequest(activity, callback, JBeanGameStars.class,
                buildUrl("api/resource/collStatus", params));
    }

    /*
     * 常玩游戏
     * user_id	我的id
     *
     * */
    public void getFrequentGames(Activity activity, String user_id, int page, HttpCallback<BeanGameList> callback) {
        // Uses snake_case user_id and puts page first.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("user_id", user_id);
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("cwb/index/getFrequentGames", params));
    }

    /*
     * 推荐视频列表
     *
     * */
    public void getVideoList(int page, Activity activity, HttpCallback<JBeanVideoRecommend> callback) {
        // Paged with PAGE_SIZE. getVideoListByGame adds gameId on api/game/videoList.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanVideoRecommend.class,
                buildUrl("api/game/getVideoList", params));
    }

    /*
     * 领取周福利
     * */
    public void takeWeekWelfare(Activity activity, String type, HttpCallback<JBeanBase> callback) {
        // type is already a String, so String.valueOf leaves a non-null value unchanged.
        LinkedHashMap<String, String> params = createParams();
        params.put("type", String.valueOf(type));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/week_welfare/take", params));

    }

    /*
     * 得到某个游戏的视频
     * */
    public void getVideoListByGame(String gameId, int page, Activity activity, HttpCallback<JBeanVideoRecommendById> callback) {
        // page and PAGE_SIZE come before gameId. The reply is read as JBeanVideoRecommendById.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        params.put("gameId", gameId);
        sendRequest(activity, callback, JBeanVideoRecommendById.class,
                buildUrl("api/game/videoList", params));
    }

    //福利中心
    public void getWelfareCenter(Activity activity, HttpCallback<BeanWelfareCenter> callback) {
        // A cwb/ path with no extra keys.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, BeanWelfareCenter.class,
                buildUrl("cwb/index/welfareCenter", params));
    }

    /*
     * 获得全部玩家的列表
     *
     * */
    public void getAllPlayerList(Activity activity, int page, String type, String keyword, HttpCallback<JBeanXiaoHaoAllPlayer> callback) {
        // type and keyword are put even when null.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("type", type);
        params.put("keyword", keyword);
        sendRequest(activity, callback, JBeanXiaoHaoAllPlayer.class,
                buildUrl("api/xiaohao/allPayerList", params));
    }

    /*
     * 获得可以回收的游戏列表
     *
     * */

    public void getGameListXiaohao(Activity activity, int page, String keyword, HttpCallback<JBeanXiaoHaoChooseGame> callback) {
        // keyword is put even when null, unlike getGameListForSale.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("keyword", keyword);
        sendRequest(activity, callback, JBeanXiaoHaoChooseGame.class,
                buildUrl("api/xiaohao/gameList", params));
    }

    /**
     * Sends ssId and price. createOrderJL returns the same bean, keyed by recycleId and rmb.
     */
    public void createOrder(Activity activity, String ssId, String price, HttpCallback<JBeanXiaoHaoCreateOrder> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("ssId", ssId);
        params.put("price", price);
        sendRequest(activity, callback, JBeanXiaoHaoCreateOrder.class,
                buildUrl("api/xiaohao/createOrder", params));
    }

    /*
     * 更改交易状态
     *
     * */
    public void changeTradeStatus(Activity activity, String tradeId, String status, HttpCallback<JBeanBase> callback) {
        // Sends tradeId and status as given.
        LinkedHashMap<String, String> params = createParams();
        params.put("tradeId", tradeId);
        params.put("status", status);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/changeTradeStatus", params));

    }

    /*
         * 编辑交易
         *
         * */
    public void editTrade(Activity activity, String tradeId, String price, String title, String gameArea, String desc, String secret, ArrayList<String> images,
                          String smsCode, String videoUrl, String specifyUser, String roleName, String playFrom, HttpCallback<JBeanBase> callback) {
        // Keyed by tradeId instead of xhId. roleName and playFrom are both optional here and added
        // only when non-empty, whereas createTrade always puts roleName. secret still passes
        // through encryptPassword, and images are JSON-encoded only when present.
        LinkedHashMap<String, String> params = createParams();
        params.put("tradeId", tradeId);
        params.put("price", price);
        params.put("title", title);
        params.put("gameArea", gameArea);
        params.put("desc", desc);
        params.put("secret", encryptPassword(secret));
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }
        params.put("smsCode", smsCode);
        params.put("videoUrl", videoUrl);
        params.put("specifyUser", specifyUser);
        if (!TextUtils.isEmpty(roleName)) {
            params.put("roleName", roleName);
        }
        if (!TextUtils.isEmpty(playFrom)) {
            params.put("playFrom", playFrom);
        }
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/editTrade", params));
    }

    /**
     * Passes "" as appId. getXiaohaoManageByApp does not filter empty values, so appId is still
     * sent as an empty string.
     */
    public void getXiaohaoManage(Activity activity, int page, String keyword, HttpCallback<JBeanXiaoHaoManage> callback) {
        getXiaohaoManageByApp(activity, page, keyword, "", callback);
    }

    /**
     * page and PAGE_SIZE first, then keyword and appId, both put even when null or empty.
     */
    public void getXiaohaoManageByApp(Activity activity, int page, String keyword, String appId, HttpCallback<JBeanXiaoHaoManage> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        params.put("keyword", keyword);
        params.put("appId", appId);
        sendRequest(activity, callback, JBeanXiaoHaoManage.class,
                buildUrl("api/xiaohao/manage", params));
    }


    /*
     * 得到输入之后的游戏名
     * keyword:游戏名
     * tfShow 是否显示账号总数
     *
     * */

    public void getGameListByKeyword(Activity activity, int page, String keyword, int tfShow, HttpCallback<JBeanXiaoHaoManage> callback) {
        // Same path as getGameListForSale, but keyword, tfShow and PAGE_SIZE are always sent.
        // tfShow is an int converted to text.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        params.put("keyword", keyword);
        params.put("tfShow", String.valueOf(tfShow));
        sendRequest(activity, callback, JBeanXiaoHaoManage.class,
                buildUrl("api/xiaohao/getGameList", params));
    }

    /**
     * Only the page number is sent.
     */
    public void getMyRecycleList(Activity activity, int page, HttpCallback<JBeanXiaoHaoMyRecycle> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanXiaoHaoMyRecycle.class,
                buildUrl("api/xiaohao/myRecycleList", params));
    }

    /**
     * status is forwarded as a string. getMyOrderListJL uses the JL path with the same keys.
     */
    public void getMyOrderList(Activity activity, int page, String status, HttpCallback<JBeanXiaoHaoOrder> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("status", status);
        sendRequest(activity, callback, JBeanXiaoHaoOrder.class,
                buildUrl("api/xiaohao/myOrderList", params));
    }

    /**
     * status is forwarded as a string and read as JBeanXiaoHaoTrade.
     */
    public void getMyTradeList(Activity activity, int page, String status, HttpCallback<JBeanXiaoHaoTrade> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("status", status);
        sendRequest(activity, callback, JBeanXiaoHaoTrade.class,
                buildUrl("api/xiaohao/myTradeList", params));
    }

    /**
     * Sends xhId and type and reads JBeanXiaoHaoPaySum.
     */
    public void getPaySum(Activity activity, String xhId, String type, HttpCallback<JBeanXiaoHaoPaySum> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("xhId", xhId);
        params.put("type", type);
        sendRequest(activity, callback, JBeanXiaoHaoPaySum.class,
                buildUrl("api/xiaohao/paySum", params));
    }

    /*
     * 获得支付的地址
     * */
    public void getPayUrl(Activity activity, String orderId, String orderType, HttpCallback<JBeanXiaoHaoPayUrl> callback) {
        // orderId and orderType are forwarded as given. The reply is JBeanXiaoHaoPayUrl.
        LinkedHashMap<String, String> params = createParams();
        params.put("orderId", orderId);
        params.put("orderType", orderType);
        sendRequest(activity, callback, JBeanXiaoHaoPayUrl.class,
                buildUrl("api/xiaohao/payUrl", params));
    }

    /*
     * 发布回收信息
     *
     * */
    public void recycle(Activity activity, String xhId, String recyclePtb, String gameArea, String smsCode, String secret, String roleName, HttpCallback<JBeanBase> callback) {
        // secret is stored as given. Unlike createTrade and editTrade it does not pass through
        // encryptPassword, so there is no null-to-"" substitution here.
        LinkedHashMap<String, String> params = createParams();
        params.put("xhId", xhId);
        params.put("recyclePtb", recyclePtb);
        params.put("smsCode", smsCode);
        //区服
        params.put("gameArea", gameArea);
        params.put("secret", secret);
        params.put("roleName", roleName);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/recycle", params));
    }

    /**
     * Both booleans become "true" or "false" through String.valueOf, not the "1"/"0" many flags
     * here use. useEwm is a caller string. getIndexExtraSimple sends "false" for both flags.
     */
    public void getIndexExtra(Activity activity, boolean statrtup, boolean retry, String useEwm, HttpCallback<JBeanIndexExtra> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("startup", String.valueOf(statrtup));
        params.put("retry", String.valueOf(retry));
        params.put("use_ewm", useEwm);
        sendRequest(activity, callback, JBeanIndexExtra.class,
                buildUrl("api/index/extra", params));
    }

    /**
     * isQuick and installed become "true" or "false", and images are JSON-encoded only when
     * present. submitComment passes a null classId, and submitCommentSimple adds rating 0 and both
     * flags false. postComment targets the same path without the two flags.
     */
    public void submitCommentWithClass(String classId, int rating, String sourceId, String replyOuterId, String replyCommentId, String content, List<String> images, boolean isQuick, boolean installed, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("rating", String.valueOf(rating));
        params.put("sourceId", sourceId);
        params.put("replyOuterId", replyOuterId);
        params.put("replyCommentId", replyCommentId);
        params.put("content", content);
        params.put("isQuick", String.valueOf(isQuick));
        params.put("installed", String.valueOf(installed));
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/comment/submit", params));
    }

    /*
     * 出售账号列表
     *
     * */
    public void getTradeList(Activity activity, int page, String isDone, String order, String deviceFrom, String cateType, String gameId, String tradeId, HttpCallback<JBeanXiaoHaoTrade> callback) {
        // All filters are put unconditionally, with tradeId before gameId, so unused filters go in
        // as null.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("isDone", isDone);
        params.put("order", order);
        params.put("deviceFrom", deviceFrom);
        params.put("cateType", cateType);
        params.put("tradeId", tradeId);
        params.put("gameId", gameId);
        sendRequest(activity, callback, JBeanXiaoHaoTrade.class,
                buildUrl("api/xiaohao/tradeList", params));

    }

    /**
     * Sends only tradeId and reads the full detail bean.
     */
    public void getTradeItem(Activity activity, String tradeId, HttpCallback<JBeanXiaoHaoTradeDetail> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("tradeId", tradeId);
        sendRequest(activity, callback, JBeanXiaoHaoTradeDetail.class,
                buildUrl("api/xiaohao/tradeItem", params));
    }

    /**
     * Same single key as getTradeItem, but reads JBeanXiaoHaoStatus.
     */
    public void getTradeStatus(Activity activity, String tradeId, HttpCallback<JBeanXiaoHaoStatus> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("tradeId", tradeId);
        sendRequest(activity, callback, JBeanXiaoHaoStatus.class,
                buildUrl("api/xiaohao/tradeStatus", params));
    }

    /*
     * 获得金币转盘的列表
     * */
    public void getGoldDialList(Activity activity, HttpCallback<JBeanGoldDial> callback) {
        // No extra keys. goldDialRaffle and getMyWonList share the api/gold_dial prefix.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanGoldDial.class,
                buildUrl("api/gold_dial/goldDialList", params));
    }

    /**
     * page then xhId, read as JBeanXiaoHaoVideo.
     */
    public void getXiaohaoVideo(Activity activity, int page, String xhId, HttpCallback<JBeanXiaoHaoVideo> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("xhId", xhId);
        sendRequest(activity, callback, JBeanXiaoHaoVideo.class,
                buildUrl("api/xiaohao/getXiaoHaoVideo", params));
    }

    /*
     * 金币转盘抽奖
     * type
     * */
    public void goldDialRaffle(Activity activity, int type, HttpCallback<JBeanGoldRaffle> callback) {
        // type is an int converted to text. The reply is read as JBeanGoldRaffle.
        LinkedHashMap<String, String> params = createParams();
        params.put("type", String.valueOf(type));
        sendRequest(activity, callback, JBeanGoldRaffle.class,
                buildUrl("api/gold_dial/raffle", params));
    }

    //首页广告配置
    public void getIndexAd(Activity activity, HttpCallback<JBeanPushAd> callback) {
        // No extra keys. It reads JBeanPushAd.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanPushAd.class,
                buildUrl("api/index/ad", params));
    }

    /*
     * 我的中奖记录
     *
     * */
    public void getMyWonList(Activity activity, HttpCallback<JBeanGoldWon> callback) {
        // No extra keys. It reads JBeanGoldWon.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanGoldWon.class,
                buildUrl("api/gold_dial/myWonList", params));
    }

    //弹窗广告与优惠卷
    public void getAdAndCoupon(Activity activity, HttpCallback<JBeanAdAndCoupon> callback) {
        // No extra keys. It reads JBeanAdAndCoupon.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanAdAndCoupon.class,
                buildUrl("api/index/adAndCoupon", params));
    }

    //弹窗广告链接提交
    public void submitAdInfo(Activity activity, List<Map<String, String>> adPackAges, HttpCallback<JBeanBase> callback) {
        // adInfo is added only when the list has entries; otherwise only createParams' defaults go
        // out. Each map becomes a JSON object inside a JSON array, for example one entry with key
        // pkg gives [{"pkg":"..."}].
        LinkedHashMap<String, String> params = createParams();
        if (adPackAges != null && !adPackAges.isEmpty()) {
            String packages = gson.toJson(adPackAges);
            params.put("adInfo", packages);
        }
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/index/adInfo", params));
    }

    /**
     * getGameCenterCarDetail sends the same id to the same path but reads JBeanHomeDownAct2Info.
     */
    public void getDownActivityInfo(Activity activity, int id, HttpCallback<JBeanHomeDownActInfo> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", String.valueOf(id));
        sendRequest(activity, callback, JBeanHomeDownActInfo.class,
                buildUrl("api/index/getDownActivityInfo", params));
    }

    /**
     * No extra keys. It reads JBeanHomeDownAct from getDownActivity.
     */
    public void getGameCenterGiftIndex(Activity activity, HttpCallback<JBeanHomeDownAct> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanHomeDownAct.class,
                buildUrl("api/index/getDownActivity", params));
    }

    /**
     * No extra keys. It reads JBeanIndexAdConfigExtra from api/index/getAd.
     */
    public void getIndexAdConfig(Activity activity, HttpCallback<JBeanIndexAdConfigExtra> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanIndexAdConfigExtra.class,
                buildUrl("api/index/getAd", params));
    }

    /**
     * No extra keys. It reads JBeanLimitWelfare from the gold_exchange list that raffle also uses.
     */
    public void getGameCar(Activity activity, HttpCallback<JBeanLimitWelfare> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanLimitWelfare.class,
                buildUrl("api/gold_exchange/exchangeList", params));
    }

    /**
     * Same request as getDownActivityInfo, read into a different bean.
     */
    public void getGameCenterCarDetail(Activity activity, int id, HttpCallback<JBeanHomeDownAct2Info> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", String.valueOf(id));
        sendRequest(activity, callback, JBeanHomeDownAct2Info.class,
                buildUrl("api/index/getDownActivityInfo", params));
    }

    /**
     * No extra keys. getWeekWelfareItem and takeWeekWelfare share the week_welfare prefix.
     */
    public void getWeekWelfareIndex(Activity activity, HttpCallback<JBeanHomeWeekWealIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanHomeWeekWealIndex.class,
                buildUrl("api/week_welfare/index", params));
    }

    /**
     * xh_id is added only when non-empty, so the prize can be claimed without an account id.
     */
    public void receivePrize(Activity activity, int id, String xhId, HttpCallback<JBeanCardDetail> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", String.valueOf(id));
        if (!TextUtils.isEmpty(xhId)) {
            params.put("xh_id", xhId);
        }
        sendRequest(activity, callback, JBeanCardDetail.class,
                buildUrl("api/index/receiveRrize", params));
    }

    /**
     * type is concatenated with "" instead of being put directly, so a non-null value is sent
     * unchanged.
     */
    public void getWeekWelfareItem(Activity activity, String type, HttpCallback<JBeanHomeWeekWealItem> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", "" + type);
        sendRequest(activity, callback, JBeanHomeWeekWealItem.class,
                buildUrl("api/week_welfare/item", params));
    }

    /**
     * Sends the fixed v "1" alongside the page, as getIndexV2 and getIndexNew do.
     */
    public void getIndexIndex(int page, Activity activity, HttpCallback<JBeanIndexIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("v", "1");
        sendRequest(activity, callback, JBeanIndexIndex.class,
                buildUrl("api/index/index", params));
    }

    /**
     * Same v "1" as getIndexIndex, put before page, and read as JBeanHomePage.
     */
    public void getIndexV2(Activity activity, int page, HttpCallback<JBeanHomePage> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("v", "1");
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanHomePage.class,
                buildUrl("api/index/indexV2", params));
    }

    /**
     * Like getIndexV2, plus use_ewm, and sent to indexNew with the same bean.
     */
    public void getIndexNew(Activity activity, String useEwm, int page, HttpCallback<JBeanHomePage> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("v", "1");
        params.put("page", String.valueOf(page));
        params.put("use_ewm", useEwm);
        sendRequest(activity, callback, JBeanHomePage.class,
                buildUrl("api/index/indexNew", params));
    }

    /**
     * recycleId and redeemPrice are forwarded as given.
     */
    public void redeem(Activity activity, String recycleId, String redeemPrice, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("recycleId", recycleId);
        params.put("redeemPrice", redeemPrice);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/redeem", params));
    }

    /**
     * Only the page number is sent.
     */
    public void getOnlineList(Activity activity, int page, HttpCallback<JBeanOnline> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanOnline.class,
                buildUrl("api/index/onlineList", params));
    }

    /**
     * Fills rating 0 and both flags false, then goes through submitComment and
     * submitCommentWithClass with a null classId.
     */
    public void submitCommentSimple(String sourceId, String replyOuterId, String replyCommentId, String content, List<String> images, Activity activity,
                                    HttpCallback<JBeanBase> callback) {
        submitComment(0, sourceId, replyOuterId, replyCommentId, content, images, false, false, activity, callback);
    }

    /**
     * position is an int converted to text.
     */
    public void getToutiao(Activity activity, int position, HttpCallback<JBeanTouTiao> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("position", String.valueOf(position));
        sendRequest(activity, callback, JBeanTouTiao.class,
                buildUrl("api/index/toutiao", params));
    }

    /**
     * No extra keys. The reply is read as JBeanRsaKey.
     */
    public void getRsaKey(Activity activity, HttpCallback<JBeanRsaKey> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanRsaKey.class,
                buildUrl("api/index/rsaKey", params));
    }

    /**
     * Paged with PAGE_SIZE under api/integral.
     */
    public void getIntegralApps(Activity activity, int page, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/integral/apps", params));
    }

    /**
     * apps is serialized with no empty check, so an empty list is sent as [].
     */
    public void submitInstalledApps(Activity activity, List<BeanMakeGold> apps, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("apps", gson.toJson(apps));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/integral/installedApps", params));
    }

    /**
     * Sends xhId, couponId and gameId as given and reads JBeanCouponStatus.
     */
    public void checkCoupon(Activity activity, String xhId, String couponId, String gameId, HttpCallback<JBeanCouponStatus> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("xhId", xhId);
        params.put("couponId", couponId);
        params.put("gameId", gameId);
        sendRequest(activity, callback, JBeanCouponStatus.class,
                buildUrl("api/coupon/checkCoupon", params));
    }

    /**
     * Sends only gameId and reads a plain JBeanBase.
     */
    public void isPlayGame(Activity activity, String gameId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/game/isPlayGame", params));
    }

    /**
     * Sends ruleId and reads JBeanStrategyAddGold.
     */
    public void addStrategyGold(Activity activity, String ruleId, HttpCallback<JBeanStrategyAddGold> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("ruleId", ruleId);
        sendRequest(activity, callback, JBeanStrategyAddGold.class,
                buildUrl("api/main_game/addGold", params));
    }

    /**
     * Fire-and-forget version of claimMissionReward: same path and type key, but a null callback,
     * so the outcome is not reported.
     */
    public void missionReward(Activity activity, String type) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        sendRequest(activity, null, JBeanBase.class,
                buildUrl("api/mission/reward", params));
    }

    /**
     * Sends only id, on api/news/read.
     */
    public void getNewsDetail(String id, Activity activity, HttpCallback<JBeanNewsDetail> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        sendRequest(activity, callback, JBeanNewsDetail.class,
                buildUrl("api/news/read", params));
    }

    /**
     * Like getGameNewsListWithSize, plus isOverdue as an int converted to text.
     */
    public void getGameNewsListWithOverdue(Activity activity, String gameId, int type, int page, String listRows, int isOverdue, HttpCallback<JBeanNewsList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows);
        params.put("isOverdue", String.valueOf(isOverdue));
        sendRequest(activity, callback, JBeanNewsList.class,
                buildUrl("api/news/gameNewsList", params));
    }

    /**
     * Same path as submitCommentWithClass, but sends no isQuick or installed keys and puts content
     * before rating.
     */
    public void postComment(String classId, String sourceId, String content, String replyOuterId, String replyCommentId, int rating, List<String> images, Activity activity,
                            HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", String.valueOf(classId));
        params.put("sourceId", sourceId);
        params.put("content", content);
        params.put("rating", String.valueOf(rating));
        params.put("replyOuterId", replyOuterId);
        params.put("replyCommentId", replyCommentId);
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/comment/submit", params));
    }

    /**
     * Same path as getPlayerRecommendList, with gameId and the smaller SMALL_PAGE_SIZE ("10")
     * instead of type "1" and PAGE_SIZE.
     */
    public void getGameRecommendList(Activity activity, int page, String gameId, HttpCallback<JBeanPlayerRecommendList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", SMALL_PAGE_SIZE);
        params.put("gameId", gameId);
        sendRequest(activity, callback, JBeanPlayerRecommendList.class,
                buildUrl("api/game/getRecommendList", params));
    }

    /**
     * Sends only activityId.
     */
    public void obtainRebateAward(Activity activity, String activityId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("activityId", activityId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/rebate/obtainAward", params));
    }

    /**
     * Fixes listRows to PAGE_SIZE and delegates.
     */
    public void getGameNewsList(Activity activity, String gameId, int type, int page, HttpCallback<JBeanNewsList> callback) {
        getGameNewsListWithSize(activity, gameId, type, page, PAGE_SIZE, callback);
    }

    /**
     * listRows is taken as a string, so getGameNewsList can pass PAGE_SIZE.
     */
    public void getGameNewsListWithSize(Activity activity, String gameId, int type, int page, String listRows, HttpCallback<JBeanNewsList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows);
        sendRequest(activity, callback, JBeanNewsList.class,
                buildUrl("api/news/gameNewsList", params));
    }

    /**
     * classId and title are put even when null, with PAGE_SIZE rows. getNewsMessage reads the same
     * bean.
     */
    public void getHotNewsList(Activity activity, String classId, String title, int page, HttpCallback<JBeanNewsMessage> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("title", title);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanNewsMessage.class,
                buildUrl("api/news/hotList", params));
    }

    /**
     * gameTitle and classId are put even when null, with PAGE_SIZE rows.
     */
    public void getNewsIndex(String gameTitle, String classId, int page, Activity activity, HttpCallback<JBeanNewsList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameTitle", gameTitle);
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanNewsList.class,
                buildUrl("api/news/index", params));
    }

    /**
     * No extra keys. markCommentRead is the variant that takes a type.
     */
    public void setCommentRead(Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/comment/setCommentRead", params));
    }

    /**
     * Sends only id, under api/internal_test.
     */
    public void participateTest(Activity activity, String id, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/internal_test/participateTest", params));
    }

    /**
     * status is an int converted to text. id and content are put even when null.
     */
    public void addGameRecommend(Activity activity, String gameId, int status, String id, String content, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("status", String.valueOf(status));
        params.put("id", id);
        params.put("content", content);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/game/addGameRecommend", params));
    }

    /**
     * Uses the pay/ prefix rather than api/.
     */
    public void cancelPayOrder(Activity activity, String orderId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("orderId", orderId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("pay/api/cancelOrder", params));
    }

    /**
     * No extra keys. getRecommendInfo reads the same bean for a given game and id.
     */
    public void getRecommendDraft(Activity activity, HttpCallback<JBeanPlayerRecommendInfo> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanPlayerRecommendInfo.class,
                buildUrl("api/game/getRecommendDraft", params));
    }

    /**
     * gameId and id are put even when null.
     */
    public void getRecommendInfo(Activity activity, String gameId, String id, HttpCallback<JBeanPlayerRecommendInfo> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("id", id);
        sendRequest(activity, callback, JBeanPlayerRecommendInfo.class,
                buildUrl("api/game/getRecommendInfo", params));
    }

    /**
     * Sends the file by its file_url string rather than as bytes, with the image list under imgs
     * instead of images. uploadApk is the method that sends an APK as multipart. The request goes
     * through the false flag variant.
     */
    public void uploadUpGame(Activity activity, String fileUrl, String fileName, String content, String apkIcon, ArrayList<String> images, String cate,
                             String tag, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("file_url", fileUrl);
        params.put("file_name", fileName);
        params.put("content", content);
        params.put("apk_icon", apkIcon);
        params.put("cate", cate);
        params.put("tag", tag);
        if (images != null && !images.isEmpty()) {
            params.put("imgs", gson.toJson(images));
        }
        sendRequestWithFlag(activity, callback, JBeanBase.class,
                buildUrl("api/user/upGame", params), false);
    }

    /**
     * Takes tradeId and xhId but sends them under snake_case t_id and xh_id.
     */
    public void polishTrade(Activity activity, String tradeId, String xhId, HttpCallback<JBeanPolishSaleAccount> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("t_id", tradeId);
        params.put("xh_id", xhId);
        sendRequest(activity, callback, JBeanPolishSaleAccount.class,
                buildUrl("api/xiaohao/polish", params));
    }

    /**
     * type is an int converted to text.
     */
    public void thumbRecommend(Activity activity, String reId, int type, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("reId", reId);
        params.put("type", String.valueOf(type));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/game/recommendThumb", params));
    }

    /**
     * keyword is put even when null, with PAGE_SIZE rows.
     */
    public void getRebateGameList(Activity activity, int page, String keyword, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        params.put("keyword", keyword);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/rebate/gameList", params));
    }

    /**
     * gameId wins when non-empty; appId is sent only as the fallback, so the two never appear
     * together. For example gameId "" and appId "9" sends appId "9".
     */
    public void getMyDayPay(Activity activity, String gameId, String appId, String xhId, String date, HttpCallback<JBeanDayPay> callback) {
        LinkedHashMap<String, String> params = createParams();
        if (!TextUtils.isEmpty(gameId)) {
            params.put("gameId", gameId);
        } else {
            params.put("appId", appId);
        }
        params.put("xhId", xhId);
        params.put("date", date);
        sendRequest(activity, callback, JBeanDayPay.class,
                buildUrl("api/rebate/myDayPay", params));
    }

    /**
     * status is fixed to -1, sent as "-1".
     */
    public void getMyRebate(Activity activity, int page, HttpCallback<JBeanFanli> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("status", String.valueOf(-1));
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanFanli.class,
                buildUrl("api/rebate/mine", params));
    }

    /**
     * Same gameId-or-appId choice as getMyDayPay, followed by the other fields, put even when
     * null.
     */
    public void submitRebate(Activity activity, String gameId, String appId, String xhId, String date, String gameArea, String gameRoleName, String gameRoleId,
                             String contact, String remark, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        if (!TextUtils.isEmpty(gameId)) {
            params.put("gameId", gameId);
        } else {
            params.put("appId", appId);
        }
        params.put("xhId", xhId);
        params.put("date", date);
        params.put("gameArea", gameArea);
        params.put("gameRoleName", gameRoleName);
        params.put("gameRoleId", gameRoleId);
        params.put("contact", contact);
        params.put("remark", remark);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/rebate/submit", params));
    }

    /**
     * Same key and bean as repairDeductGold, on a separate path.
     */
    public void repairSign(Activity activity, String signDate, HttpCallback<JBeanClockIn> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("signDate", signDate);
        sendRequest(activity, callback, JBeanClockIn.class,
                buildUrl("api/user/repairSign", params));
    }

    /**
     * collect true sends status "1" and false sends "-1".
     */
    public void collectResource(String classId, String sourceId, boolean collect, Activity activity, HttpCallback<JBeanGameStars> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("sourceId", sourceId);
        params.put("status", collect ? "1" : "-1");
        sendRequest(activity, callback, JBeanGameStars.class,
                buildUrl("api/resource/collect", params));
    }

    /**
     * type is a caller string here, unlike signWatchAddPoints.
     */
    public void addWatchLog(Activity activity, String type, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/watch_log/addWatchLog", params));
    }

    /**
     * imgs is a string prepared by the caller, not a list serialized here.
     */
    public void saveDraft(Activity activity, int classId, String sourceId, String content, String imgs, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("class_id", String.valueOf(classId));
        params.put("source_id", sourceId);
        params.put("content", content);
        params.put("imgs", imgs);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/comment/saveDraft", params));
    }

    /**
     * Paged with PAGE_SIZE. searchWithOrder adds orderType and sizeId to the same path.
     */
    public void search(String type, String keyword, String fromAction, int page, Activity activity, HttpCallback<JBeanSearchIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("fromAction", fromAction);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanSearchIndex.class,
                buildUrl("api/search/index", params));
    }

    /**
     * status is an int converted to text.
     */
    public void remindServer(String serverId, int status, Activity activity, HttpCallback<JBeanServerRemind> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("serverId", serverId);
        params.put("status", String.valueOf(status));
        sendRequest(activity, callback, JBeanServerRemind.class,
                buildUrl("api/server/remind", params));
    }

    /**
     * Same base keys as search, plus orderType as text and sizeId, which is put even when null.
     */
    public void searchWithOrder(String type, String keyword, String fromAction, int orderType, String sizeId, int page, Activity activity,
                                HttpCallback<JBeanSearchIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("fromAction", fromAction);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        params.put("orderType", String.valueOf(orderType));
        params.put("sizeId", sizeId);
        sendRequest(activity, callback, JBeanSearchIndex.class,
                buildUrl("api/search/index", params));
    }

    /**
     * ids is JSON-encoded with no empty check, so an empty list is sent as [].
     */
    public void getServerList(List<String> ids, String gameId, String type, int page, Activity activity, HttpCallback<JBeanServerList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("ids", gson.toJson(ids));
        params.put("gameId", gameId);
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanServerList.class,
                buildUrl("api/server/index", params));
    }

    /**
     * Paged with PAGE_SIZE under api/server/myList.
     */
    public void getMyServerList(int page, Activity activity, HttpCallback<JBeanServerList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanServerList.class,
                buildUrl("api/server/myList", params));
    }

    /**
     * voice becomes "1" or "0". sendSmsWithCaptcha adds ticket and randStr to the same path.
     */
    public void sendSms(String phone, String type, String countryCode, boolean voice, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("phone", phone);
        params.put("type", type);
        params.put("countryCode", countryCode);
        params.put("voice", voice ? "1" : "0");
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/sms/send", params));
    }

    /**
     * The URL comes from ServerConfig.Holder.getActivityUrl through buildUrlWithFlag with false,
     * not from a relative api path. No callback is passed.
     */
    public void reportActivity(Activity activity, String name) {
        LinkedHashMap<String, String> params = createParams();
        params.put("activity", name);
        sendRequest(activity, null, JBeanBase.class,
                buildUrlWithFlag(ServerConfig.Holder.getActivityUrl(), params, false));
    }

    /**
     * Same keys as sendSms, followed by the captcha's ticket and randStr.
     */
    public void sendSmsWithCaptcha(String phone, String type, String countryCode, boolean voice, String ticket, String randStr, Activity activity,
                                   HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("phone", phone);
        params.put("type", type);
        params.put("countryCode", countryCode);
        params.put("voice", voice ? "1" : "0");
        params.put("ticket", ticket);
        params.put("randStr", randStr);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/sms/send", params));
    }

    /**
     * Every argument is an int converted with String.valueOf. justSum is not sent.
     */
    public void getCommentsByIds(int sourceId, int classId, int page, int listRows, int order, Activity activity, HttpCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("sourceId", String.valueOf(sourceId));
        params.put("classId", String.valueOf(classId));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        params.put("order", String.valueOf(order));
        sendRequest(activity, callback, JBeanCommentList.class,
                buildUrl("api/comment/comments", params));
    }

    /**
     * All three values are ints turned into text. blockUser fixes userFrom to "1" instead.
     */
    public void followUser(int status, int userId, int userFrom, Activity activity, HttpCallback<JBeanUserFollow> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("status", String.valueOf(status));
        params.put("userId", String.valueOf(userId));
        params.put("userFrom", String.valueOf(userFrom));
        sendRequest(activity, callback, JBeanUserFollow.class,
                buildUrl("api/user/follow", params));
    }

    /**
     * All three values are ints turned into text.
     */
    public void getDynamicDetail(int sourceId, int page, int listRows, Activity activity, HttpCallback<BeanSquareDetailHeads> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("sourceId", String.valueOf(sourceId));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        sendRequest(activity, callback, BeanSquareDetailHeads.class,
                buildUrl("api/dynamic/detail", params));
    }

    /**
     * Both ids are ints turned into text. The reply is read as JBeanDynamicSupport.
     */
    public void supportResource(int classId, int sourceId, Activity activity, HttpCallback<JBeanDynamicSupport> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", String.valueOf(classId));
        params.put("sourceId", String.valueOf(sourceId));
        sendRequest(activity, callback, JBeanDynamicSupport.class,
                buildUrl("api/resource/support", params));
    }

    /**
     * Uses snake_case take_id on the V1 path, alongside isRegression.
     */
    public void takeRegression(Activity activity, String takeId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("take_id", takeId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/takeRegressionV1", params));
    }

    /**
     * build is an int converted to text. images are JSON-encoded only when present.
     */
    public void submitDynamic(ArrayList<String> images, String content, int build, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("content", content);
        params.put("build", String.valueOf(build));
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/dynamic/submit", params));
    }

    /**
     * Returns before building anything when CouponUtil.isPrivacyAgreed reports no consent. In that
     * case the callback is never called.
     */
    public void submitDeviceInfo(Activity activity, HttpCallback<JBeanBase> callback) {
        if (!CouponUtil.isPrivacyAgreed(activity)) {
            return;
        }
        LinkedHashMap<String, String> params = createParams();
        String deviceId = Tracking.getDeviceId();
        String imei = DeviceInfo.getInstance().getImei();
        String androidId = DeviceInfo.getInstance().getAndroidId();
        // A null identifier is replaced by "", so each of the three keys is always present.
        params.put("deviceid", deviceId == null ? "" : deviceId);
        params.put("imei", imei == null ? "" : imei);
        params.put("androidid", androidId == null ? "" : androidId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/submitUserInfo", params));
    }

    /**
     * gameName, url and remark are put even when null. submitCrackWishRemark uses the same path.
     */
    public void submitCrackWish(String gameName, String url, String remark, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameName", gameName);
        params.put("url", url);
        params.put("remark", remark);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/game/submitCrackWish", params));
    }

    /**
     * No extra keys. reportGame sends one of these categories back.
     */
    public void getReportCate(Activity activity, HttpCallback<JBeanReportCate> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanReportCate.class,
                buildUrl("api/common/reportCate", params));
    }

    /**
     * Uses trial_id. takeTrial uses the sibling take path with the same key.
     */
    public void takeTrialReward(Activity activity, String trialId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("trial_id", trialId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/trial_play/takeReward", params));
    }

    /**
     * All five caller fields are put even when null.
     */
    public void reportGame(String gameId, String gameTitle, String reportCate, String content, String contact, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("gameTitle", gameTitle);
        params.put("reportCate", reportCate);
        params.put("content", content);
        params.put("contact", contact);
        // extraJson is a newly constructed RBeanReportExtra serialized by gson, so whatever its
        // constructor fills in is what is sent.
        params.put("extraJson", gson.toJson(new RBeanReportExtra()));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/common/report", params));
    }

    /**
     * type is an int converted to text.
     */
    public void collectGame(Activity activity, String id, int type, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("type", String.valueOf(type));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/collect/collectionGame", params));
    }

    /**
     * collect true sends type "1" and false sends "0". favoriteGame sends the same ids with
     * isDelete, where "1" means delete.
     */
    public void collectUpGame(String gameClassId, String gameId, boolean collect, Activity activity, HttpCallback<JBeanBaseBoolean> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameClassId", gameClassId);
        params.put("gameId", gameId);
        params.put("type", collect ? "1" : "0");
        sendRequest(activity, callback, JBeanBaseBoolean.class,
                buildUrl("api/game/collectionUpGame", params));
    }

    /**
     * No extra keys. It reads JBeanUpCate.
     */
    public void getUpCate(Activity activity, HttpCallback<JBeanUpCate> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanUpCate.class,
                buildUrl("api/game/getUpCate", params));
    }

    /**
     * No extra keys. It reads JBeanUpMyResource.
     */
    public void getSelfUpGame(Activity activity, HttpCallback<JBeanUpMyResource> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanUpMyResource.class,
                buildUrl("api/user/getSelfUpGame", params));
    }

    /**
     * A cwb/online_game path paged by page.
     */
    public void getOnlineCouponGames(Activity activity, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("cwb/online_game/coupon", params));
    }

    /**
     * remark is always sent, and gameName only when non-empty, on the same path as
     * submitCrackWish.
     */
    public void submitCrackWishRemark(Activity activity, String remark, String gameName, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("remark", remark);
        if (!TextUtils.isEmpty(gameName)) {
            params.put("gameName", gameName);
        }
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/game/submitCrackWish", params));
    }

    /**
     * good true sends type "1" and false sends "2", not "0".
     */
    public void evaluateUpGame(Activity activity, String gameId, boolean good, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("type", good ? "1" : "2");
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/game/upGameEvaluate", params));
    }

    /**
     * Uses the web/ prefix, like getFirstCouponAjax.
     */
    public void takeFirstCoupon(Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("web/coupon/takeByFirstCoupon", params));
    }

    /**
     * isManual becomes "1" or "0". The request goes through the false flag variant.
     */
    public void checkUpdate(boolean isManual, Activity activity, HttpCallback<JBeanUpdateCheck> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("isManual", isManual ? "1" : "0");
        sendRequestWithFlag(activity, callback, JBeanUpdateCheck.class,
                buildUrl("api/update/check", params), false);
    }

    /**
     * A null bean ends the call with no request. Otherwise only updateId is reported, with null
     * activity and callback.
     */
    public void logUpdateInstall(JBeanUpdateCheck.DataBean bean) {
        if (bean == null) {
            return;
        }
        LinkedHashMap<String, String> params = createParams();
        params.put("updateId", String.valueOf(bean.getUpdateId()));
        sendRequestWithFlag(null, null, JBeanBase.class,
                buildUrl("api/update/logInstall", params), false);
    }

    /**
     * Multipart upload sent with sendCall through apiService rather than sendRequest. The token
     * from UserManager2 is added as-is, without the null check uploadImage performs.
     */
    @Deprecated
    public void uploadAvatar(File file, Activity activity, HttpCallback<JBeanBase> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", UserManager2.getInstance().getToken());
        builder.addFormDataPart("avatar", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        sendCall(activity, callback, JBeanBase.class, apiService.upload("api/user/uploadAvatar", builder.build()));
    }

    /**
     * No extra keys. clockInForBalance also returns JBeanBalance, from api/user/clockIn.
     */
    public void getBalance(Activity activity, HttpCallback<JBeanBalance> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanBalance.class,
                buildUrl("api/user/balance", params));
    }

    /**
     * No extra keys. It reads JBeanClockIn.
     */
    public void activeSign(Activity activity, HttpCallback<JBeanClockIn> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanClockIn.class,
                buildUrl("api/user/activeSign", params));
    }

    /**
     * unbindPhone sends the same three keys to the unbind path.
     */
    public void bindPhone(String phone, String code, String countryCode, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("countryCode", countryCode);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/bindPhone", params));
    }

    /**
     * Sends only code. getCancelTips reads the related tips.
     */
    public void cancelUser(Activity activity, String code, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("code", code);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/cancelUser", params));
    }

    /**
     * No extra keys. It reads JBeanStrategyCate.
     */
    public void getStrategyCate(Activity activity, HttpCallback<JBeanStrategyCate> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanStrategyCate.class,
                buildUrl("api/info_package/cate", params));
    }

    public void getCancelTips(Activity activity, HttpCallback<JBeanUserCancelTips> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanUserCancelTips.class,
                buildUrl("api/user/cancelTip", params));
    }

    /**
     * Mirrors logUpdateInstall: a null bean sends nothing; otherwise updateId goes out with null
     * activity and callback.
     */
    public void logUpdateDownload(JBeanUpdateCheck.DataBean bean) {
        if (bean == null) {
            return;
        }
        LinkedHashMap<String, String> params = createParams();
        params.put("updateId", String.valueOf(bean.getUpdateId()));
        sendRequestWithFlag(null, null, JBeanBase.class,
                buildUrl("api/update/logDownload", params), false);
    }

    /**
     * certifyWithImage posts to imgCertification with cardImg in addition to these two keys.
     */
    public void certify(String realName, String idCard, Activity activity, HttpCallback<JBeanUserCertification> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("realName", realName);
        params.put("idCard", idCard);
        sendRequest(activity, callback, JBeanUserCertification.class,
                buildUrl("api/user/certification", params));
    }

    /**
     * Paged with PAGE_SIZE.
     */
    public void getExpRecord(int page, Activity activity, HttpCallback<JBeanExpRecord> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanExpRecord.class,
                buildUrl("api/user/expRecord", params));
    }

    /**
     * Changes the user's own nickname through changeInfo and reads JBeanUser. changeNickName
     * renames one xiaohao instead.
     */
    public void changeNickname(String nickname, Activity activity, HttpCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("nickname", nickname);
        sendRequest(activity, callback, JBeanUser.class,
                buildUrl("api/user/changeInfo", params));
    }

    /**
     * amount is forwarded as the caller's text.
     */
    public void submitBargain(Activity activity, String tradeId, String amount, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("tradeId", tradeId);
        params.put("amount", amount);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/submitBargain", params));
    }

    /**
     * Sends the avatar string to changeAvatar and reads JBeanUser.
     */
    public void changeAvatar(String avatar, Activity activity, HttpCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("avatar", avatar);
        sendRequest(activity, callback, JBeanUser.class,
                buildUrl("api/user/changeAvatar", params));
    }

    /**
     * Same path as clockIn, but the reply is read as JBeanBalance instead of JBeanClockIn.
     */
    public void clockInForBalance(Activity activity, HttpCallback<JBeanBalance> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanBalance.class,
                buildUrl("api/user/clockIn", params));
    }

    /**
     * Both passwords go through encryptPassword, so an empty value becomes "". The request goes
     * through the false flag variant.
     */
    public void changePassword(String password, String newPassword, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("password", encryptPassword(password));
        params.put("newPassword", encryptPassword(newPassword));
        sendRequestWithFlag(activity, callback, JBeanBase.class,
                buildUrl("api/user/changePassword", params), false);
    }

    /**
     * userEx must be non-null, because its sex, birthday and qq are read while the map is built.
     */
    public void changeInfoEx(BeanUserEx userEx, Activity activity, HttpCallback<JBeanUserEx> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("sex", String.valueOf(userEx.getSex()));
        params.put("birthday", userEx.getBirthday());
        params.put("qq", userEx.getQq());
        sendRequest(activity, callback, JBeanUserEx.class,
                buildUrl("api/user/changeInfoEx", params));
    }

    /**
     * Same path as clockInForBalance, read as JBeanClockIn.
     */
    public void clockIn(Activity activity, HttpCallback<JBeanClockIn> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanClockIn.class,
                buildUrl("api/user/clockIn", params));
    }

    /**
     * isH5 becomes "1" or "0", and isDownLoad is added only when non-empty. listRows is PAGE_SIZE.
     */
    public void getDownloadedGames(int page, Activity activity, boolean isH5, String isDownLoad, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        params.put("isH5", isH5 ? "1" : "0");
        if (!TextUtils.isEmpty(isDownLoad)) {
            params.put("isDownLoad", isDownLoad);
        }
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/user/downloadedGame", params));
    }

    /**
     * showSubTitle is a Boolean object, so it must not be null: calling toString on null throws
     * NullPointerException. listRows is the caller's int made into text by concatenation.
     */
    public void getDownloadedGamesPaged(int page, Activity activity, boolean isH5, String isDownLoad, int listRows, Boolean showSubTitle,
                                        HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "" + listRows);
        params.put("isH5", isH5 ? "1" : "0");
        params.put("showSubTitle", showSubTitle.toString());
        if (!TextUtils.isEmpty(isDownLoad)) {
            params.put("isDownLoad", isDownLoad);
        }
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/user/downloadedGame", params));
    }

    /**
     * Passes "" as isDownLoad, which getDownloadedGames leaves out.
     */
    public void getDownloadedGamesDefault(int page, Activity activity, boolean isH5, HttpCallback<JBeanGameList> callback) {
        getDownloadedGames(page, activity, isH5, "", callback);
    }

    /**
     * The four collected-item methods post to the same api/resource/collection path and differ
     * only in the reply bean. classId is put even when null.
     */
    public void getCollectedTrades(@Nullable String classId, int page, Activity activity, HttpCallback<JBeanXiaoHaoTrade> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanXiaoHaoTrade.class,
                buildUrl("api/resource/collection", params));
    }

    /**
     * Same request shape as getCollectedTrades, read as JBeanGameList.
     */
    public void getCollectedGames(@Nullable String classId, int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/resource/collection", params));
    }

    /**
     * isDelete true sends "1", otherwise "0".
     */
    public void favoriteGame(String gameClassId, String gameId, boolean isDelete, Activity activity, HttpCallback<JBeanBaseBoolean> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameClassId", gameClassId);
        params.put("gameId", gameId);
        params.put("isDelete", isDelete ? "1" : "0");
        sendRequest(activity, callback, JBeanBaseBoolean.class,
                buildUrl("api/user/favoriteGame", params));
    }

    /**
     * Same collection path, read as JBeanNewsList.
     */
    public void getCollectedNews(@Nullable String classId, int page, Activity activity, HttpCallback<JBeanNewsList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanNewsList.class,
                buildUrl("api/resource/collection", params));
    }

    /**
     * Same collection path, read as JBeanPickUp.
     */
    public void getCollectedPickUps(@Nullable String classId, int page, Activity activity, HttpCallback<JBeanPickUp> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanPickUp.class,
                buildUrl("api/resource/collection", params));
    }

    /**
     * Paged with PAGE_SIZE.
     */
    public void getGoldRecord(int page, Activity activity, HttpCallback<JBeanGoldRecord> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGoldRecord.class,
                buildUrl("api/user/goldRecord", params));
    }

    /**
     * userId, userFrom and type are forwarded as strings, with PAGE_SIZE rows.
     */
    public void getFollowedUsers(String userId, String userFrom, int page, String type, Activity activity, HttpCallback<JBeanUserFollowed> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("userId", userId);
        params.put("userFrom", userFrom);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        params.put("type", type);
        sendRequest(activity, callback, JBeanUserFollowed.class,
                buildUrl("api/user/followed", params));
    }

    /**
     * No extra keys. It reads a plain JBeanBase.
     */
    public void hasPassword(Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/hasPwd", params));
    }

    /**
     * Same realName and idCard keys as certify, plus cardImg, on imgCertification.
     */
    public void certifyWithImage(Activity activity, String cardImg, String realName, String idCard, HttpCallback<JBeanUserCertification> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("cardImg", cardImg);
        params.put("realName", realName);
        params.put("idCard", idCard);
        sendRequest(activity, callback, JBeanUserCertification.class,
                buildUrl("api/user/imgCertification", params));
    }

    /**
     * userId and userFrom are forwarded as strings, with PAGE_SIZE rows.
     */
    public void getUserHomePage(String userId, String userFrom, int page, Activity activity, HttpCallback<JBeanUserHomePage> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("userId", userId);
        params.put("userFrom", userFrom);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanUserHomePage.class,
                buildUrl("api/user/homepage", params));
    }

    /**
     * Sends only memId and reads BeanUserIndexInfo.
     */
    public void getUserIndexInfo(Activity activity, String memId, HttpCallback<BeanUserIndexInfo> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("memId", memId);
        sendRequest(activity, callback, BeanUserIndexInfo.class,
                buildUrl("api/user/indexInfo", params));
    }

    /**
     * Passes the token explicitly with returnErr "1". buildUrlWithOptions receives rawParams and
     * false, unlike the plain buildUrl used by getUserInfo.
     */
    public void getUserInfoByToken(Activity activity, String token, HttpCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("token", token);
        params.put("returnErr", "1");
        sendRequest(activity, callback, JBeanUser.class,
                buildUrlWithOptions("api/user/info", params, rawParams, false));
    }

    /**
     * activity must be non-null, because its package name is read and sent.
     */
    public void getAboutUs(Activity activity, HttpCallback<JBeanAboutUs> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("packageName", activity.getPackageName());
        sendRequest(activity, callback, JBeanAboutUs.class,
                buildUrl("api/common/aboutUs", params));
    }

    /**
     * No extra keys. getGoldTask reads the same JBeanReadPointStatus bean from a different path.
     */
    public void getCommentReadStatus(Activity activity, HttpCallback<JBeanReadPointStatus> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanReadPointStatus.class,
                buildUrl("api/comment/commentReadStatus", params));
    }

    /**
     * returnErr becomes "1" or "0".
     */
    public void getUserInfo(boolean returnErr, Activity activity, HttpCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("returnErr", returnErr ? "1" : "0");
        sendRequest(activity, callback, JBeanUser.class,
                buildUrl("api/user/info", params));
    }

    /**
     * Passes hint false, sent as "0".
     */
    public void getUserInfoEx(Activity activity, HttpCallback<JBeanUserEx> callback) {
        getUserInfoExWithHint(false, activity, callback);
    }

    /**
     * hint becomes "1" or "0".
     */
    public void getUserInfoExWithHint(boolean hint, Activity activity, HttpCallback<JBeanUserEx> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("hint", hint ? "1" : "0");
        sendRequest(activity, callback, JBeanUserEx.class,
                buildUrl("api/user/infoEx", params));
    }

    /**
     * Same bean as getCommentReadStatus, from api/user/goldTask.
     */
    public void getGoldTask(Activity activity, HttpCallback<JBeanReadPointStatus> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanReadPointStatus.class,
                buildUrl("api/user/goldTask", params));
    }

    /**
     * Paged with PAGE_SIZE.
     */
    public void getUserInform(int page, Activity activity, HttpCallback<JBeanInform> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanInform.class,
                buildUrl("/api/user/inform", params));
    }

    /**
     * No extra keys. It reads JBeanInviteCount.
     */
    public void getInviteCount(Activity activity, HttpCallback<JBeanInviteCount> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanInviteCount.class,
                buildUrl("api/user/inviteCount", params));
    }

    /**
     * Paged with PAGE_SIZE.
     */
    public void getInvitedUsers(int page, Activity activity, HttpCallback<JBeanInvitedUsers> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanInvitedUsers.class,
                buildUrl("api/user/inviteUsers", params));
    }

    /**
     * Paged with PAGE_SIZE. This is a different path and bean from getInvitedUsers.
     */
    public void getInviteList(int page, Activity activity, HttpCallback<JBeanUserInvite> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanUserInvite.class,
                buildUrl("api/user/inviteList", params));
    }

    /**
     * No extra keys. takeRegression claims on the neighbouring V1 path.
     */
    public void isRegression(Activity activity, HttpCallback<JBeanUserRegression> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanUserRegression.class,
                buildUrl("api/user/isRegressionV1", params));
    }

    /**
     * All eight fields are put, null values included, so the caller decides which login fields
     * carry values. The password goes through encryptPassword, and the request uses the false flag
     * variant.
     */
    public void loginWithParams(Activity activity, String username, String password, String phone, String code, String phoneToken, String countryCode,
                                String wxCode, String wxInfoId, HttpCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("username", username);
        params.put("password", encryptPassword(password));
        params.put("phone", phone);
        params.put("code", code);
        params.put("phoneToken", phoneToken);
        params.put("countryCode", countryCode);
        params.put("wxCode", wxCode);
        params.put("wxInfoId", wxInfoId);
        sendRequestWithFlag(activity, callback, JBeanUser.class,
                buildUrl("api/user/login", params), false);
    }

    /**
     * The password goes through encryptPassword, so an empty value becomes "".
     */
    public void setPassword(Activity activity, String password, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("password", encryptPassword(password));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/setPassword", params));
    }

    /**
     * Paged with PAGE_SIZE.
     */
    public void getPtbRecord(int page, Activity activity, HttpCallback<JBeanPtbRecord> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanPtbRecord.class,
                buildUrl("api/user/ptbRecord", params));
    }

    /**
     * Paged with PAGE_SIZE.
     */
    public void getMessages(int page, Activity activity, HttpCallback<JBeanMsgList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanMsgList.class,
                buildUrl("api/user/message", params));
    }

    /**
     * Paged with PAGE_SIZE, on api/user rather than api/game.
     */
    public void getUserSubscribeGames(int page, Activity activity, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/user/subscribeGames", params));
    }

    /**
     * Uses the fully qualified class name, because another JBeanPayRecord of the same simple name
     * is imported for getPayRecordList.
     */
    public void getUserPayRecord(int page, Activity activity, HttpCallback<com.a3733.gamebox.bean.JBeanPayRecord> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, com.a3733.gamebox.bean.JBeanPayRecord.class,
                buildUrl("api/user/payRecord", params));
    }

    /**
     * Sends only pushRecordId.
     */
    public void markPushMsgRead(Activity activity, String pushRecordId, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("pushRecordId", pushRecordId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("/api/user/pushMsgRead", params));
    }

    /**
     * Uses snake_case box_num.
     */
    public void getGoldBox(Activity activity, String boxNum, HttpCallback<JBeanClockInHelpOrGold> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("box_num", boxNum);
        sendRequest(activity, callback, JBeanClockInHelpOrGold.class,
                buildUrl("api/user/getGoldBox", params));
    }

    /**
     * Final, so subclasses cannot change how registration is built. phone, username and others are
     * put even when null, and the password goes through encryptPassword. The request uses the
     * false flag variant.
     */
    public final void registerUser(String phone, String code, String countryCode, String username, String password, Activity activity,
                                   HttpCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("countryCode", countryCode);
        params.put("username", username);
        params.put("password", encryptPassword(password));
        sendRequestWithFlag(activity, callback, JBeanUser.class,
                buildUrl("api/user/register", params), false);
    }

    /**
     * Passes a null username, so registration is done by phone and code.
     */
    public void registerByPhone(String phone, String code, String countryCode, String password, Activity activity, HttpCallback<JBeanUser> callback) {
        registerUser(phone, code, countryCode, null, password, activity, callback);
    }

    /**
     * Only the page number is sent.
     */
    public void getUserSearchLike(Activity activity, int page, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/userSearchLike", params));
    }

    /**
     * The phone goes under mobile here rather than phone, together with the WeChat access_token
     * and openid.
     */
    public void wxLoginBindMobile(Activity activity, String accessToken, String openid, String mobile, String code, String countryCode,
                                  HttpCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("access_token", accessToken);
        params.put("openid", openid);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("countryCode", countryCode);
        sendRequest(activity, callback, JBeanUser.class,
                buildUrl("api/user/wxLoginBindMob", params));
    }

    /**
     * Same three keys as bindPhone.
     */
    public void unbindPhone(String phone, String code, String countryCode, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("countryCode", countryCode);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/unbindPhone", params));
    }

    /**
     * Sends access_token and openid only.
     */
    public void wxLogin(Activity activity, String accessToken, String openid, HttpCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("access_token", accessToken);
        params.put("openid", openid);
        sendRequest(activity, callback, JBeanUser.class,
                buildUrl("api/user/wxLogin", params));
    }

    /**
     * The password goes through encryptPassword.
     */
    public void wxUnbind(Activity activity, String password, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("password", encryptPassword(password));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/wxUnbind", params));
    }

    /**
     * Passes a null callback, so the view record is sent without reporting back.
     */
    public void recordVideoView(String gameId, Activity activity) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        sendRequest(activity, null, JBeanBaseBoolean.class,
                buildUrl("api/game/videoViewRecord", params));
    }

    /*
     *修改小号名称
     * */
    public void changeNickName(Activity activity, String xhId, String nickname, HttpCallback<JBeanBase> callback) {
        // Renames one xiaohao by xhId. changeNickname instead changes the user's own nickname.
        LinkedHashMap<String, String> params = createParams();
        params.put("xhId", xhId);
        params.put("nickname", nickname);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/changeNickName", params));
    }

    /**
     * No extra keys. It reads JBeanXiaoHaoTradeIndex.
     */
    public void getTradeIndex(Activity activity, HttpCallback<JBeanXiaoHaoTradeIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanXiaoHaoTradeIndex.class,
                buildUrl("api/xiaohao/tradeIndex", params));
    }

    /*
     * 转游游戏列表
     * */
    public void getZhuanyouGameListNew(Activity activity, int page, String keyword, HttpCallback<JBeanTransForm> callback) {
        // keyword is put before page and sent even when null. getZhuanyouGameList uses gameList
        // with JBeanGameList.
        LinkedHashMap<String, String> params = createParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanTransForm.class,
                buildUrl("api/zhuanyou/gameListNew", params));
    }

    /**
     * Same path as missionReward, but with a callback that receives the JBeanBase result.
     */
    public void claimMissionReward(Activity activity, String type, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/mission/reward", params));
    }

    /*
     * 专题列表
     *
     * */
    public void getZhuantiIndex(int page, Activity activity, HttpCallback<JBeanZhuantiIndex> callback) {
        // Paged with PAGE_SIZE.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanZhuantiIndex.class,
                buildUrl("api/subject/index", params));
    }

    /*
     * 专题内容
     * */
    public void getZhuantiContent(String id, int page, Activity activity, HttpCallback<JBeanZhuantiContent> callback) {
        // id, page and PAGE_SIZE.
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanZhuantiContent.class,
                buildUrl("api/subject/items", params));
    }

    /*
     * 搜索转游游戏
     *
     * */
    public void getZhuanyouGameList(Activity activity, int page, String keyword, HttpCallback<JBeanGameList> callback) {
        // Same keys as getZhuanyouGameListNew, on the older gameList path.
        LinkedHashMap<String, String> params = createParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/zhuanyou/gameList", params));
    }

    /**
     * refresh becomes "1" or "0".
     */
    public void getZhuanyouBalance(Activity activity, boolean refresh, HttpCallback<JBeanZhuanyouMyBalance> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("refresh", refresh ? "1" : "0");
        sendRequest(activity, callback, JBeanZhuanyouMyBalance.class,
                buildUrl("api/zhuanyou/getBalance", params));
    }

    /*
     * 查询某个游戏的优惠券
     * */
    public void getCouponForGame(Activity activity, String gameId, String xhId, HttpCallback<JBeanAllCoupon> callback) {
        // gameId and xhId are put even when null.
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("xhId", xhId);
        sendRequest(activity, callback, JBeanAllCoupon.class,
                buildUrl("api/coupon/coupon", params));
    }

    /*
     * 转游记录
     *
     * */
    public void getZhuanyouRecord(Activity activity, int page, HttpCallback<JBeanZhuanyouRecord> callback) {
        // Only the page number is sent.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanZhuanyouRecord.class,
                buildUrl("api/zhuanyou/record", params));
    }

    /*
     * 提交转游申请
     * gameId 游戏id gameArea 区服 gameRoleName 角色名称 gameRoleId 角色id ruleId 转游规则id contact 联系方式
     * */
    public void submitZhuanyou(Activity activity, String gameId, String gameArea, String gameRoleName, String gameRoleId, String ruleId, String contact, HttpCallback<JBeanBase> callback) {
        // All six fields are put in order, even when null.
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("gameArea", gameArea);
        params.put("gameRoleName", gameRoleName);
        params.put("gameRoleId", gameRoleId);
        params.put("ruleId", ruleId);
        params.put("contact", contact);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/zhuanyou/submit", params));
    }

    /**
     * Sends only id and reads JBeanTransFormExChange.
     */
    public void zydExchange(Activity activity, String id, HttpCallback<JBeanTransFormExChange> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        sendRequest(activity, callback, JBeanTransFormExChange.class,
                buildUrl("api/zhuanyou/zydExchange", params));
    }

    /*
     * 转游优惠券列表
     * */
    public void getZyCoupon(Activity activity, String gameId, HttpCallback<JBeanTransFormDetail> callback) {
        // Sends only gameId.
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        sendRequest(activity, callback, JBeanTransFormDetail.class,
                buildUrl("api/zhuanyou/zyCoupon", params));
    }

    /**
     * showCoupon is the literal "true" or "false". No page is sent, so this call is not paged.
     */
    public void getDownloadedGamesWithCoupon(Activity activity, boolean show_coupon, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("showCoupon", show_coupon ? "true" : "false");
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/user/downloadedGame", params));
    }

    /*
     * 转游规则
     * */
    public void getZhuanyouRules(Activity activity, String gameId, HttpCallback<JBeanZhuanyouRule> callback) {
        // Sends only gameId.
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        sendRequest(activity, callback, JBeanZhuanyouRule.class,
                buildUrl("api/zhuanyou/rules", params));
    }

    /**
     * Sends a fixed listRows of "30", not PAGE_SIZE. gameIds is added only when non-empty, and
     * isAdd becomes "1" or "0".
     */
    public void getStrategyIndex(Activity activity, int page, String gameIds, boolean isAdd,
                                 HttpCallback<JBeanSelectStrategy> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "30");
        if (!TextUtils.isEmpty(gameIds)) {
            params.put("gameIds", gameIds);
        }
        params.put("isAdd", isAdd ? "1" : "0");
        sendRequest(activity, callback, JBeanSelectStrategy.class,
                buildUrl("api/main_game/index", params));
    }

    /**
     * Same JBeanCoupon bean as getPushCoupon, from api/coupon/getPush.
     */
    public void getCouponGetPush(Activity activity, HttpCallback<JBeanCoupon> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanCoupon.class,
                buildUrl("api/coupon/getPush", params));
    }

    /**
     * Only the page number is sent.
     */
    public void getGameCoupons(Activity activity, int page, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/coupon/gameCoupons", params));
    }

    /*
     * 领取优惠劵
     * */
    public void takeCoupon(Activity activity, String couponId, String xh_Id, HttpCallback<JBeanBase> callback) {
        // The xh_Id argument is sent under the camelCase key xhId.
        LinkedHashMap<String, String> params = createParams();
        params.put("couponId", couponId);
        params.put("xhId", xh_Id);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/coupon/take", params));
    }

    /**
     * Sends only wxCode.
     */
    public void wxBind(Activity activity, String wxCode, HttpCallback<JBeanWxBind> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("wxCode", wxCode);
        sendRequest(activity, callback, JBeanWxBind.class,
                buildUrl("api/user/wxBind", params));
    }

    //检查更新
    public void upgradeGames(List<BeanApkInfo> gameList, Activity activity, HttpCallback<JBeanGameList> callback) {
        // If gson throws while serializing, the exception is printed and the request still goes
        // out without a gameJson key.
        LinkedHashMap<String, String> params = createParams();
        try {
            params.put("gameJson", gson.toJson(gameList));
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("api/game/upgrade", params));
    }

    /*
     * 所有回复消息列表
     *
     * */
    public void getReplyMe(int page, Activity activity, HttpCallback<JBeanCommentList> callback) {
        // Only the page number is sent.
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanCommentList.class,
                buildUrl("api/comment/replyMe", params));
    }

    /**
     * Passes null phone, code and countryCode, so registration is done by username and password.
     */
    public void registerUserSimple(String username, String password, Activity activity, HttpCallback<JBeanUser> callback) {
        registerUser(null, null, null, username, password, activity, callback);
    }

    /**
     * rating is an int converted to text.
     */
    public void rateGame(int rating, String gameId, Activity activity, HttpCallback<JBeanRating> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("rating", String.valueOf(rating));
        sendRequest(activity, callback, JBeanRating.class,
                buildUrl("api/user/ratingGame", params));
    }

    /**
     * ssId, price and smsCode are forwarded as given.
     */
    public void editTradePrice(Activity activity, String ssId, String price, String smsCode, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("ssId", ssId);
        params.put("price", price);
        params.put("smsCode", smsCode);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/editTradePrice", params));
    }

    /**
     * 查询总数
     *
     * @param activity
     */
    public void getRecordRmb(Activity activity, String id, HttpCallback<JBeanZhuanyouRecordSum> callback) {
        // The id argument is sent under recordId.
        LinkedHashMap<String, String> params = createParams();
        params.put("recordId", id);
        sendRequest(activity, callback, JBeanZhuanyouRecordSum.class,
                buildUrl("api/zhuanyou/recordRmb", params));
    }

    /**
     * 领取
     *
     * @param activity
     */
    public void raffle(Activity activity, String id, HttpCallback<JBeanReceiveWelfare> callback) {
        // The id argument is sent under ex_info_id.
        LinkedHashMap<String, String> params = createParams();
        params.put("ex_info_id", id);
        sendRequest(activity, callback, JBeanReceiveWelfare.class,
                buildUrl("api/gold_exchange/raffle", params));
    }

    /**
     * Sends "false" for both startup and retry.
     */
    public void getIndexExtraSimple(Activity activity, String useEwm, HttpCallback<JBeanIndexExtra> callback) {
        getIndexExtra(activity, false, false, useEwm, callback);
    }

    //试玩领券
    public void takeTrial(Activity activity, String trialId, HttpCallback<JBeanBase> callback) {
        // Same trial_id key as takeTrialReward, on the take path.
        LinkedHashMap<String, String> params = createParams();
        params.put("trial_id", trialId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/trial_play/take", params));
    }

    /**
     * The URL is built from EnvConfig's base URL plus the path rather than through buildUrl. The
     * params map is handed to QqLoginTask, which is started with execute.
     */
    public void loginByQq(Activity activity, HtmlContentCallback callback) {
        LinkedHashMap<String, String> params = createParams();
        new QqLoginTask(activity, EnvConfig.getInstance().getBaseUrl() + "api/user/qqLogin", params, callback).execute();
    }

    /*
     * 获取分享信息
     * */
    public void getShareInfo(Activity activity, String type, String id, HttpCallback<JBeanShareInfo> callback) {
        // type and id are put even when null.
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("id", id);
        sendRequest(activity, callback, JBeanShareInfo.class,
                buildUrl("api/common/shareInfo", params));
    }

    /**
     * orderType is put even when null.
     */
    public void getCouponList(Activity activity, String orderType, int page, HttpCallback<JBeanAllCoupon> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("orderType", orderType);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanAllCoupon.class,
                buildUrl("api/coupon/couponList", params));
    }

    /*
     * 根据游戏领取优惠券
     * */
    public void takeCouponByGame(Activity activity, String gameId, String xhId, HttpCallback<JBeanBase> callback) {
        // Same keys as getCouponForGame, on takeByGameId.
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("xhId", xhId);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/coupon/takeByGameId", params));
    }

    /**
     * The password goes through encryptPassword, so an empty value becomes "".
     */
    public void resetPassword(String phone, String code, String countryCode, String password, Activity activity, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("countryCode", countryCode);
        params.put("password", encryptPassword(password));
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/user/resetPassword", params));
    }

    /**
     * classId is sent under id and only when non-empty, as is keyword. page and listRows are made
     * into text by concatenation. infoPackage chooses infoList or newsList.
     */
    public void getStrategyList(Activity activity, boolean infoPackage, String classId, String keyword, int page, int listRows, HttpCallback<JBeanStrategyList> callback) {
        LinkedHashMap<String, String> params = createParams();
        if (!TextUtils.isEmpty(classId)) {
            params.put("id", classId);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("page", "" + page);
        params.put("listRows", "" + listRows);
        String url = "api/info_package/infoList";
        if (!infoPackage) {
            url = "api/info_package/newsList";
        }
        sendRequest(activity, callback, JBeanStrategyList.class,
                buildUrl(url, params));
    }

    /*
     * 选取小号实时价格
     * */
    public void getXiaohaoMyList(Activity activity, String gameId, String type, String showRmb, int page, HttpCallback<JBeanXiaoHaoChooseAccount> callback) {
        // gameId, showRmb, page and type are put in that order, null values included.
        LinkedHashMap<String, String> params = createParams();
        params.put("gameId", gameId);
        params.put("showRmb", showRmb);
        params.put("page", String.valueOf(page));
        params.put("type", type);
        sendRequest(activity, callback, JBeanXiaoHaoChooseAccount.class,
                buildUrl("api/xiaohao/myList", params));
    }

    /**
     * Passes a null callback, so the URL report is sent without reporting back.
     */
    public void openExternalUrl(Activity activity, String url) {
        LinkedHashMap<String, String> params = createParams();
        params.put("url", url);
        sendRequest(activity, null, JBeanBase.class,
                buildUrl("api/common/exurl", params));
    }

    /**
     * A cwb/bt_game path paged by page.
     */
    public void getBtGameIndex(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/bt_game/index", params));
    }

    /**
     * Same JBeanNewsMessage bean as getHotNewsList, from api/news/message with PAGE_SIZE rows.
     */
    public void getNewsMessage(Activity activity, String classId, int page, HttpCallback<JBeanNewsMessage> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", PAGE_SIZE);
        sendRequest(activity, callback, JBeanNewsMessage.class,
                buildUrl("api/news/message", params));
    }

    /**
     * Same keys as changeOrderStatusJL, on the non-JL path.
     */
    public void changeOrderStatus(Activity activity, String orderId, String status, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("orderId", orderId);
        params.put("status", status);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/xiaohao/changeOrderStatus", params));
    }

    /**
     * classId is an int converted to text. No listRows or order is sent.
     */
    public void getCommentsByText(Activity activity, int classId, String sourceId, String text, int page, HttpCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("classId", String.valueOf(classId));
        params.put("sourceId", sourceId);
        params.put("text", text);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanCommentList.class,
                buildUrl("api/comment/comments", params));
    }

    //是否领取过首冲优惠券
    public void isReceiveFirstCoupon(Activity activity, HttpCallback<JBeanCouponFisrtReceive> callback) {
        // No extra keys. It reads JBeanCouponFisrtReceive.
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanCouponFisrtReceive.class,
                buildUrl("api/coupon/isReceiveFirstC", params));
    }

    /**
     * 某个时间段内上线的新游戏
     *
     * @param first_time 开始时间
     * @param now_time   结束时间
     */
    public void getNewGameListByTime(Activity activity, long first_time, long now_time, HttpCallback<BeanGameList> callback) {
        // Both longs are sent as their decimal text, in whatever unit the caller uses.
        LinkedHashMap<String, String> params = createParams();
        params.put("first_time", String.valueOf(first_time));
        params.put("now_time", String.valueOf(now_time));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("cwb/index/newGameList", params));
    }

    /*
     * 某人的全部评论
     *
     * */
    public void getSomeoneComments(String id, int page, Activity activity, HttpCallback<JBeanCommentList> callback) {
        // The id argument is sent under userId.
        LinkedHashMap<String, String> params = createParams();
        params.put("userId", id);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanCommentList.class,
                buildUrl("api/comment/someone", params));
    }

    /**
     * theme is added only when non-empty.
     */
    public void getGameCollectByTheme(Activity activity, int page, String theme, HttpCallback<BeanHomeCollectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        if (!TextUtils.isEmpty(theme)) {
            params.put("theme", theme);
        }
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanHomeCollectIndex.class,
                buildUrl("api/game/getGameCollect", params));
    }

    /**
     * type is forwarded as a string.
     */
    public void getUpRankGameList(Activity activity, String type, int page, HttpCallback<BeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanGameList.class,
                buildUrl("api/game/upRanking", params));
    }

    /**
     * A cwb/ path paged by page.
     */
    public void getSpecialList(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/index/getSpecialList", params));
    }

    /**
     * A cwb/ path paged by page.
     */
    public void getHomeRecommendThree(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/index/getHomeRecommendThree", params));
    }

    /**
     * page is taken as a String here and put unchanged, unlike the int pages elsewhere.
     */
    public void requestHot(Activity activity, String type, String keyword, String classId, String page, HttpCallback<JBeanHomeHot> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("classId", classId);
        params.put("page", page);
        sendRequest(activity, callback, JBeanHomeHot.class,
                buildUrl("api/news/hot", params));
    }

    /**
     * id and type are forwarded as given.
     */
    public void getHomeHotDetail(Activity activity, String id, String type, HttpCallback<JBeanHomeHotDetail> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("type", type);
        sendRequest(activity, callback, JBeanHomeHotDetail.class,
                buildUrl("api/news/hotDetail", params));
    }

    /**
     * Only the page number is sent.
     */
    public void getUcGames(Activity activity, int page, HttpCallback<BeanUcGame> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, BeanUcGame.class,
                buildUrl("api/game/ucGames", params));
    }

    /**
     * type is forwarded as a string.
     */
    public void getZybNewsList(Activity activity, String type, int page, HttpCallback<JBeanZybNews> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanZybNews.class,
                buildUrl("api/zyb/newsList", params));
    }

    /**
     * Sends only id.
     */
    public void getZybNewsDetail(Activity activity, String id, HttpCallback<JBeanZybNewsDetail> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        sendRequest(activity, callback, JBeanZybNewsDetail.class,
                buildUrl("api/zyb/newsDetail", params));
    }

    /**
     * id then page.
     */
    public void getZybNewsComments(Activity activity, String id, int page, HttpCallback<JBeanZybNewsComment> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanZybNewsComment.class,
                buildUrl("api/zyb/newsComment", params));
    }

    /**
     * url must parse as an http or https URL: HttpUrl.parse returns null otherwise, and newBuilder
     * would then throw. page is appended as a query parameter, and the result goes to
     * HtmlContentLoader instead of sendRequest.
     */
    public void fetchList(Activity activity, String url, int page, HtmlContentCallback callback) {
        HtmlContentLoader.getInstance().get(HttpUrl.parse(url).newBuilder()
                .addQueryParameter("page", String.valueOf(page)).build(), callback);
    }

    /**
     * Passes showTips true to the full overload.
     */
    public void uploadImage(String type, File file, Activity activity, HttpCallback<JBeanImageUpload> callback) {
        uploadImage(type, file, activity, callback, true);
    }

    public void uploadImage(String type, File file, Activity activity, HttpCallback<JBeanImageUpload> callback, boolean showTips) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String token = UserManager2.getInstance().getToken();
        if (token != null) {
            builder.addFormDataPart("token", token);
        }
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        sendCall(activity, callback, JBeanImageUpload.class, apiService.upload("api/common/uploadImage", builder.build()), showTips);
    }

    /**
     * The token is added as-is, and the file is declared as an Android package archive. The caller
     * supplies the full upload path.
     */
    public void uploadApk(File file, String url, Activity activity, HttpCallback<JBeanBaseString> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", UserManager2.getInstance().getToken());
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/vnd.android.package-archive"), file));
        sendCall(activity, callback, JBeanBaseString.class, apiService.upload(url, builder.build()));
    }

    /**
     * A cwb/ path paged by page.
     */
    public void getPlayerRecommendIndex(Activity activity, int page, HttpCallback<UpHomeSelectIndex> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, UpHomeSelectIndex.class,
                buildUrl("cwb/index/getPlayerRecommendList", params));
    }

    /**
     * Posts to cwb/up/upGameList with id and order_type and reads JBeanGameList. This is a
     * different call from the memId overload of the same name.
     */
    public void getUpGameList(Activity activity, String id, int orderType, int page, HttpCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("order_type", String.valueOf(orderType));
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanGameList.class,
                buildUrl("cwb/up/upGameList", params));
    }

    /**
     * title and content are forwarded as given.
     */
    public void requestResourceUpdate(Activity activity, String title, String content, HttpCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("title", title);
        params.put("content", content);
        sendRequest(activity, callback, JBeanBase.class,
                buildUrl("api/resource/requestUpdate", params));
    }

    /**
     * onlyHost becomes "1" or "0", and order is an int converted to text. No page is sent.
     */
    public void getZybCircleComments(Activity activity, String id, boolean onlyHost, int order, HttpCallback<JBeanZybCircleComment> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("id", id);
        params.put("onlyHost", onlyHost ? "1" : "0");
        params.put("order", String.valueOf(order));
        sendRequest(activity, callback, JBeanZybCircleComment.class,
                buildUrl("api/zyb/circleComment", params));
    }

    /**
     * No extra keys. It reads JBeanCountry.
     */
    public void getCountryList(Activity activity, HttpCallback<JBeanCountry> callback) {
        LinkedHashMap<String, String> params = createParams();
        sendRequest(activity, callback, JBeanCountry.class,
                buildUrl("api/common/countryList", params));
    }

    /**
     * Only the page number is sent.
     */
    public void getZybCircleList(Activity activity, int page, HttpCallback<JBeanZybCircle> callback) {
        LinkedHashMap<String, String> params = createParams();
        params.put("page", String.valueOf(page));
        sendRequest(activity, callback, JBeanZybCircle.class,
                buildUrl("api/zyb/circleList", params));
    }
}
