/*
 * Shows one listed trade item. It reads a BeanPickUp from the launching intent, draws its price
 * and game at once, then fetches the full detail and rebinds the screen with it. onCreate sets up
 * the recycler and calls initView, which binds the intent data and starts loadPickUpDetail. That
 * result flows through bindPickUp, which swaps the current pickUp for the detail's recycle object,
 * fills servers, button state, collection state and trade history, and loads up to three other
 * listings of the same game. The buy button opens a confirmation dialog only while statusCode is
 * 1, and confirming runs createOrder, which opens the payment page and closes this screen.
 */
package com.a3733.gamebox.ui.pickup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.pickup.PickUpDetailAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanTradeHistory;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.bean.JBeanPickUpDetail;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.GameStatusTradeView;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeHistoryDialog;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ShareHelper;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class PickUpDetailActivity extends BaseRecyclerActivity {

    public static final String GAME_BEAN = "game_bean";
    /**
     * Intent extra key under which start stores the BeanPickUp and initView2 reads it back.
     */
    public static final String EXTRA_BEAN = "bean";

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    /**
     * A null item is refused with a toast instead of opening an empty page. Otherwise the item
     * travels as a Serializable extra, so BeanPickUp must stay serializable.
     */
    public static void start(Context context, BeanPickUp pickUp) {
        if (pickUp == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, PickUpDetailActivity.class);
        intent.putExtra(EXTRA_BEAN, pickUp);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_detail;
    }

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.platformContainer)
    LinearLayout platformContainer;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivGameIconMini)
    ImageView ivGameIconMini;
    @BindView(R.id.tvTitleMini)
    TextView tvTitleMini;
    @BindView(R.id.tvSubTitleMini)
    TextView tvSubTitleMini;
    @BindView(R.id.ivStatusTrade)
    GameStatusTradeView ivStatusTrade;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.llMoreConsumer)
    LinearLayout llMoreConsumer;
    @BindView(R.id.tvSell)
    TextView tvSell;
    @BindView(R.id.llAction)
    LinearLayout llAction;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.ivCollection)
    TextView ivCollection;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.btnBuySell)
    TextView btnBuySell;
    @BindView(R.id.tvTradeHistory)
    TextView tvTradeHistory;

    /**
     * Empty until bindGame runs. loadSameGamePickUps treats the empty value as missing and toasts
     * instead of sending a request.
     */
    public String gameId = "";
    /**
     * String form of the item id, set in initView and sent with the collection and same-game
     * requests.
     */
    public String pickUpId = "";
    public PickUpDetailAdapter adapter;
    public BeanPickUp pickUp;
    /**
     * Last trade status code from bindButtonStatus. It starts at 0, so the buy button does nothing
     * until a status with code 1 arrives.
     */
    public int statusCode;
    /**
     * Created on each buy click; the callbacks in createOrder dismiss this same instance.
     */
    public TradeBuyToKnowDialog tradeDialog;
    /**
     * Slash-joined platform names, shown inside the purchase confirmation dialog.
     */
    public String platformNames;
    /**
     * Both history lists are kept from the latest detail so the history dialog can show them
     * later; either may be null.
     */
    public List<BeanTradeHistory> tradeList;
    public List<BeanTradeHistory> jlList;


    @Override
    public void initView2() {
        // Only reads the extra. Validation happens later in initView, which toasts when the item
        // is null or has id 0.
        pickUp = (BeanPickUp) getIntent().getSerializableExtra(EXTRA_BEAN);
    }

    /**
     * 创建一个带圆角的背景Drawable
     * 使用GradientDrawable实现圆角效果，并设置指定的颜色
     *
     * @param colorString 背景颜色的十六进制字符串表示
     * @return 返回一个设置了圆角和指定颜色的GradientDrawable对象
     */
    public final GradientDrawable createRoundedBackground(String colorString) {
        // 创建一个渐变Drawable对象
        GradientDrawable bg = new GradientDrawable();
        // 设置Drawable的形状为矩形
        bg.setShape(GradientDrawable.RECTANGLE);
        // 设置Drawable的背景颜色为指定的颜色
        bg.setColor(Color.parseColor(colorString));
        // 设置Drawable的圆角半径为8dp
        bg.setCornerRadius(DensityUtil.dp2px(8));
        // 返回创建的圆角背景Drawable
        return bg;
    }

    /**
     * 填充服务器视图容器
     * 如果服务器列表为空或null，则隐藏容器；否则显示容器并填充服务器视图
     *
     * @param container 用于填充服务器视图的LinearLayout容器
     * @param servers 服务器列表，包含要在界面上展示的服务器信息
     */
    public final void fillServerViews(LinearLayout container, List<BeanPickUp.ServersBean> servers) {
        // 检查服务器列表是否为空或长度为0
        if (servers == null || servers.size() == 0) {
            // 隐藏容器
            container.setVisibility(View.GONE);
            return;
        }

        // 显示容器
        container.setVisibility(View.VISIBLE);
        // 清空容器内已有的视图
        container.removeAllViews();

        // 遍历服务器列表，创建并添加服务器视图到容器中
        for (int i = 0; i < servers.size(); i++) {
            // One inflated row is added per server, in list order. Because the container was
            // cleared first, repeated calls replace the rows instead of appending to them.
            container.addView(createServerView(servers.get(i)));
        }
    }


    /**
     * 创建订单函数。
     * 此函数用于实际处理订单创建的逻辑。
     */
    public final void createOrder() {
        // 检查全局变量pickUp是否为空或其ID为0，如果是，则显示错误消息并返回
        if (pickUp == null || pickUp.getId() == 0) {
            // A missing or zero id stops here, before the loading dialog is shown, so this path
            // has nothing to dismiss.
            ToastUtil.show(activity, getString(R.string.missing_parameter));
            return;
        }

        // 显示加载对话框
        LoadingDialog.show(activity);

        // 获取商品ID
        int serverId = pickUp.getId();
        // 获取支付金额（以 RMB 为单位）
        String payNum = pickUp.getRmb();

        // 调用API接口创建小号交易订单
        GameBoxApi.getInstance().createOrderJL(activity, serverId, payNum, new HttpCallback<JBeanXiaoHaoCreateOrder>() {
            // 请求成功的回调方法
            @Override
            public void onSuccess(JBeanXiaoHaoCreateOrder data) {
                // 关闭加载对话框
                LoadingDialog.dismiss();
                // 关闭交易对话框
                getTradeDialog(PickUpDetailActivity.this).dismiss();

                // 检查请求返回的数据是否有效
                if (data != null) {
                    // 获取订单的详细信息
                    JBeanXiaoHaoCreateOrder.OrderBean orderBean = data.getData();
                    // Only a non-null order with a non-empty pay URL leads anywhere. Otherwise
                    // both dialogs are closed and the user stays on this page.
                    if (orderBean != null) {
                        // 获取支付URL
                        String url = orderBean.getPayUrl();
                        // 如果支付URL不为空，则跳转到WebView页面进行支付，并关闭当前页面
                        if (!isTextEmpty(PickUpDetailActivity.this, url)) {
                            WebViewActivity.startByXiaoHaoPickUpDetail(getWebContext(PickUpDetailActivity.this), url, true);
                            // After the pay URL is handed to the web page, this screen finishes,
                            // so it is no longer in the back stack behind the payment page.
                            PickUpDetailActivity.this.finish();
                        }
                    }
                }
            }

            // 请求失败的回调方法
            @Override
            public void onFailure(int code, String msg) {
                // 关闭加载对话框
                LoadingDialog.dismiss();
                // 关闭交易对话框
                getTradeDialog(PickUpDetailActivity.this).dismiss();
            }
        });
    }

    /**
     * 加载拾取详情的方法
     * 该方法用于异步加载商品的详细信息，包括价格、服务器及按钮状态等。
     */
    public final void loadPickUpDetail() {
        // 检查pickUp对象是否为空或其ID为0，确保加载操作的有效性
        if (pickUp == null || pickUp.getId() == 0) {
            // 提示用户缺少必要参数
            ToastUtil.show(activity, getString(R.string.missing_parameter));
            // This is the same guard as in initView; without a valid id no detail request is sent.
            return;
        }

        // 执行API调用，获取拾取的详情信息
        GameBoxApi.getInstance().getJianlouItem(activity, pickUp.getId(), new HttpCallback<JBeanPickUpDetail>() {
            // 成功获取到拾取详情信息后的回调
            @Override
            public void onSuccess(JBeanPickUpDetail jBeanPickUpDetail) {
                // 绑定获取到的拾取详情信息
                bindPickUpOf(PickUpDetailActivity.this, jBeanPickUpDetail.getData());
            }

            // 请求失败时的回调
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    /**
     * Builds one server row. The server name is inserted into the regional_service_id_1 format
     * string, and the amount from getSuma is shown as plain text.
     */
    public final View createServerView(BeanPickUp.ServersBean bean) {
        View view = View.inflate(activity, R.layout.item_pick_up_detail_server_child, null);
        TextView tvName = view.findViewById(R.id.tvServer);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        String serverName = bean.getServer();
        tvName.setText(String.format(getString(R.string.regional_service_id_1), serverName));
        String price = bean.getSuma();
        tvPrice.setText(price);
        return view;
    }

    /**
     * Joins the names of non-null platforms with a slash and drops the trailing one. For A, null,
     * B the builder holds A/B/ and the method returns A/B. A null or empty list gives an empty
     * string, and so does a list whose entries are all null.
     */
    public final String joinPlatformNames(List<BeanPlatform> platforms) {
        if (platforms == null || platforms.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        int len = platforms.size();
        for (int i = 0; i < len; i++) {
            BeanPlatform platform = platforms.get(i);
            if (platform == null) {
                continue;
            }
            sb.append(platform.getName()).append("/");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length()-1);
        return sb.toString();
    }

    /**
     * A request is sent only for logged-in users. A returned collection status of 1 selects the
     * collect view, any other value clears it, and failures leave it unchanged.
     */
    public final void loadCollectionStatus() {
        if (UserManager2.getInstance().isLoggedIn()) {
            GameBoxApi.getInstance()
                    .getCollStatus(String.valueOf(6), pickUpId, activity, new HttpCallback<JBeanGameStars>() {
                        @Override
                        public void onSuccess(JBeanGameStars data) {
                            ivCollection.setSelected(data.getData().getCollectionStatus() == 1);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });
        }
    }

    /**
     * Requests share data for the item's game with type 1 and passes the returned share info to
     * ShareHelper; failures are ignored.
     */
    public final void share() {
        GameBoxApi.getInstance()
                .getShareInfo(activity, "1", pickUp.getGame().getId(), new HttpCallback<JBeanShareInfo>() {
                    @Override
                    public void onSuccess(JBeanShareInfo data) {
                        ShareHelper.share(getShareContext(PickUpDetailActivity.this), data.getData().getShareInfo());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Loads other listings of the same game for the bottom list. It depends on gameId, which
     * bindGame sets, so it must run after bindPriceAndGame.
     */
    public final void loadSameGamePickUps() {
        if (isTextEmpty(gameId)) {
            ToastUtil.show(activity, getString(R.string.missing_game_id_parameter));
            return;
        }

        String order = String.valueOf(1);

        String deviceFrom = String.valueOf(0);

        // Apart from gameId and pickUpId, every argument is a fixed literal, so each call sends
        // the same filter values.
        GameBoxApi.getInstance()
                .getJianlouList(activity, 1, "0", order, deviceFrom, "0", "1", gameId, "0", pickUpId, new HttpCallback<JBeanPickUp>() {
                    @Override
                    public void onSuccess(JBeanPickUp data) {
                        JBeanPickUp.DataBean dataBean = data.getData();
                        if (dataBean != null) {

                            List<BeanPickUp> list = dataBean.getList();
                            // At most three listings are shown. With five results, subList(0, 3)
                            // passes only the first three to the adapter.
                            if (!list.isEmpty()) {
                                llMoreConsumer.setVisibility(View.VISIBLE);
                                tvMore.setVisibility(View.VISIBLE);
                                getPickUpAdapter(PickUpDetailActivity.this)
                                        .addItems(list.size() > 3? list.subList(0, 3):list, true);
                            } else {
                                tvMore.setVisibility(View.GONE);
                                recyclerView.onOk(false, getString(R.string.no_commodity));
                            }
                        }

                        // This runs even when getData is null, so each successful response scrolls
                        // the page back to its top.
                        scrollView.scrollTo(0, 0);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures are reported through the recycler's onNg with the server code
                        // and message.
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    /**
     * Sets up the vertical list and the empty and error views. It runs in onCreate before
     * initView, so the adapter exists by the time loadSameGamePickUps adds items.
     */
    public final void initRecycler() {
        adapter = new PickUpDetailAdapter(activity, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        initEmptyLayout();
    }

    // 绑定游戏信息到界面元素
    public final void bindGame(BeanGame bean) {
        // 如果游戏信息为空，则直接返回
        if (bean == null) {
            // A null game leaves gameId unchanged, so a later same-game load toasts if the id was
            // never set.
            return;
        }

        // 设置游戏的ID
        gameId = bean.getId();

        // 绑定游戏图标、名称等信息到小图标和文本框
        GameItemBinder.bindGameItem(activity, bean, ivGameIconMini, tvTitleMini, null, null, null, null, null, null, null);
        // 设置迷你栏的游戏标题和副标题
        GameTextBinder.bindTitle(tvTitleMini, tvSubTitleMini, bean);

        // 绑定游戏的详细信息，包括图标、标题、简介、标签、其他信息、折扣、推荐标志等
        GameItemBinder.bindGameItem(activity, bean, ivGameIcon, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
        // 设置游戏标题和副标题
        GameTextBinder.bindTitle(tvTitle, tvSubTitle, bean);

        // 初始化下载按钮
        downloadButton.init(activity, bean);
        // 根据游戏是否支持小号交易，设置出售按钮的可见性
        tvSell.setVisibility(bean.getDisXhTrade() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * The empty view is the comment-empty layout with the no_commodity text; the error view is
     * installed right after.
     */
    public final void initEmptyLayout() {
        View emptyView = View.inflate(activity, R.layout.layout_comment_empty, null);
        TextView textView = emptyView.findViewById(R.id.tvEmpty);
        textView.setText(getString(R.string.no_commodity));
        emptyLayout.setEmptyView(emptyView);
        initErrorView();
    }

    /**
     * 根据传入的交易状态信息设置按钮的显示和样式。
     *
     * @param pickUpJl 交易状态信息bean对象，包含按钮的颜色代码、状态码和显示文本。
     */
    public final void bindButtonStatus(BeanPickUp.StatusInfoJlBean pickUpJl) {
        // A null status returns early and leaves llAction and statusCode as they were, so the buy
        // click keeps its previous gate.
        if (pickUpJl == null) return;
        // The color comes from the server and goes straight to Color.parseColor, which throws
        // IllegalArgumentException on text it cannot parse.
        String colorCode = pickUpJl.getColor();

        // 显示按钮区域
        llAction.setVisibility(View.VISIBLE);
        // 设置按钮背景为圆角矩形，颜色根据colorCode动态设置
        btnBuySell.setBackgroundDrawable(createRoundedBackground(colorCode));

        // 根据状态码设置按钮文本
        statusCode = pickUpJl.getCode();
        // The code is stored because the buy click proceeds only for 1. For example, code 4 shows
        // role_sold and a later tap does nothing. Codes not listed, such as 2, show the server's
        // own text.
        switch (statusCode) {
            case 1: // 交易状态为可购买
                btnBuySell.setText(R.string.buy_now);
                break;
            case 3: // 交易状态为交易中
                btnBuySell.setText(R.string.the_trumpet_is_trading);
                break;
            case 4: // 交易状态为已售出
                btnBuySell.setText(R.string.role_sold);
                break;
            default: // 默认状态，显示自定义文本
                btnBuySell.setText(pickUpJl.getStr());
        }
    }


    /**
     * The error view is a centered, dark-gray, 18sp text built in code, with 20dp padding on every
     * side except the bottom.
     */
    public final void initErrorView() {
        TextView errorView = new TextView(activity);
        int padding = DensityUtil.dp2px(20);
        errorView.setPadding(padding, padding, padding, 0);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        errorView.setTextColor(Color.DKGRAY);
        errorView.setGravity(Gravity.CENTER);
        emptyLayout.setErrorView(errorView);
    }

    /**
     * Applies the full detail response. The nested recycle object becomes the current pickUp, so
     * createOrder and the click handlers use its id, price and game. Info text, servers and trade
     * history come from the outer object.
     */
    public final void bindPickUp(BeanPickUp pickUp) {
        BeanPickUp bean = pickUp.getRecycle();
        this.pickUp = bean;

        // Rebinding price and game first sets gameId, which loadSameGamePickUps below needs.
        bindPriceAndGame(bean);

        String infoDetail = pickUp.getInfoDetail();
        if (!isTextEmpty(infoDetail)) {
            tvInfo.setVisibility(View.VISIBLE);
            // infoDetail is rendered as HTML with 5dp of extra line spacing; empty text hides the
            // view.
            tvInfo.setText(Html.fromHtml(infoDetail));
            tvInfo.setLineSpacing(DensityUtil.dp2px(5), 1.0f);
        } else {
            tvInfo.setVisibility(View.GONE);
        }

        loadSameGamePickUps();

        fillServerViews(layoutContainer, pickUp.getServers());

        // Button state comes from the recycle object, not the outer one.
        bindButtonStatus(bean.getStatusInfoJl());

        loadCollectionStatus();

        bindTradeHistory(pickUp);
    }

    public final void bindPriceAndGame(BeanPickUp bean) {
        // The price is prefixed with ￥, and only that first character (span 0 to 1) is set to
        // 12sp. For a price of 30 the text is ￥30, and the digits keep the view's own size.
        SpannableString span = new SpannableString("￥" + bean.getRmb());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(12));
        span.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(span);

        bindGame(bean.getGame());
        List<BeanPlatform> platforms = bean.getPlatforms();
        // The joined names are kept for the purchase dialog, while the raw list is also drawn into
        // platformContainer.
        platformNames = joinPlatformNames(platforms);
        GameTextBinder.bindPlatforms(activity, platformContainer, platforms);
    }

    /**
     * The history entry is visible when at least one of the two lists is non-empty. With tradeList
     * empty and one entry in jlList, count is 1 and the entry shows.
     */
    public final void bindTradeHistory(BeanPickUp pickUp) {
        tradeList = pickUp.getTradeList();
        jlList = pickUp.getJlList();

        int count = 0;
        if (tradeList != null && tradeList.size() > 0) {
            count++;
        }

        if (jlList != null && jlList.size() > 0) {
            count++;
        }

        if (count > 0) {
            tvTradeHistory.setVisibility(View.VISIBLE);
        } else {
            tvTradeHistory.setVisibility(View.GONE);
        }
    }

    public final void showTradeHistory() {
        // Both cached lists are passed as they are, including null ones.
        new TradeHistoryDialog(activity)
                .getTradeHistory(tradeList, jlList);
    }

    /**
     * Requests the opposite of the current selection, then follows the server's answer: status 1
     * selects the view, and the response message is toasted. Login is checked here as well as in
     * onClick.
     */
    public final void toggleCollection() {
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        GameBoxApi.getInstance()
                .collectResource(String.valueOf(6), pickUpId, !ivCollection.isSelected(), activity,
                        new HttpCallback<JBeanGameStars>() {
                            @Override
                            public void onSuccess(JBeanGameStars data) {
                                ivCollection.setSelected(data.getData().getStatus() == 1);
                                ToastUtil.show(getToastContext(PickUpDetailActivity.this), data.getMsg());
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // On failure the selection is left unchanged.
                                LoadingDialog.dismiss();
                            }
                        });
    }

    /**
     * With a valid item, this records pickUpId, binds the intent data at once and requests the
     * full detail.
     */
    public final void initView() {
        if (pickUp == null || pickUp.getId() == 0) {
            ToastUtil.show(activity, getString(R.string.missing_parameter));
            return;
        }

        // skipInitialRefresh is inherited from the base class and set before any loading starts.
        // This screen loads its own list only after the detail arrives.
        skipInitialRefresh = true;

        pickUpId = String.valueOf(pickUp.getId());

        bindPriceAndGame(pickUp);

        loadPickUpDetail();
    }

    @OnClick({R.id.ivBack, R.id.cardView,R.id.ivCollection, R.id.tvMore, R.id.ivKefu, R.id.ivShare, R.id.tvTradeHistory, R.id.btnBuySell})
    public void onClick(View v) {
        // Taps flagged by ClickGuard.isFastClick are dropped before any handler runs.
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.cardView: {
                // 获取商品关联的游戏信息
                BeanGame game = pickUp.getGame() != null ? pickUp.getGame() : null;
                if (game != null) {
                    // 如果游戏信息存在，则启动游戏详情页面
                    GameDetailActivity.start(activity, game, ivGameIcon);
                } else {
                    // 如果游戏信息不存在，则显示参数缺失提示
                    ToastUtil.show(activity, getString(R.string.parameter_is_null));
                }
            }
            break;
            case R.id.ivCollection:
                // Login is checked before toggleCollection, which checks it again.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }

                toggleCollection();
                break;
            case R.id.ivKefu:
                ServiceCenterActivity.start(activity);
                break;
            case R.id.ivShare:
                share();
                break;
            case R.id.tvTradeHistory:
                showTradeHistory();
                break;
            case R.id.btnBuySell:
                // 检查用户是否登录，如果未登录则跳转到登录页面
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }

                // Only status code 1 lets a purchase start. Any other code, including the initial
                // 0, is ignored.
                if (statusCode != 1) return;

                // 显示交易确认对话框
                tradeDialog = new TradeBuyToKnowDialog(activity, platformNames);

                // 设置用户确认操作后的回调
                tradeDialog.setUserConfirmListener(result -> {
                    // 如果用户确认购买，则创建订单
                    if (result) {
                        // Only a confirmed result creates the order; the callbacks in createOrder
                        // later dismiss this dialog.
                        createOrder();
                    }
                }).show();
                break;
            case R.id.tvMore:
                // 查看该游戏的更多商品
                if (pickUp.getGame() == null) return;

                // Opens PickUpHomeActivity with the item's game; the tap is ignored when the item
                // has no game.
                PickUpHomeActivity.start(activity, pickUp.getGame());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent. When immersive is set, rootView gets top padding
        // equal to the status bar height, so its content starts below the bar.
        ActivityNavigator.setTransparentStatusBar(activity, true);
        if (immersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DensityUtil.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        // initRecycler must come before initView, because the detail response later adds items to
        // the adapter.
        initRecycler();

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // A refresh reloads only the same-game list, not the item detail.
        loadSameGamePickUps();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * These static accessors let the anonymous HttpCallback classes reach this instance's adapter,
     * dialog and methods.
     */
    public static PickUpDetailAdapter getPickUpAdapter(PickUpDetailActivity activity) {
        return activity.adapter;
    }

    public static TradeBuyToKnowDialog getTradeDialog(PickUpDetailActivity activity) {
        return activity.tradeDialog;
    }

    public static void createOrderOf(PickUpDetailActivity activity) {
        activity.createOrder();
    }

    public static boolean isTextEmpty(PickUpDetailActivity activity, CharSequence str) {
        return activity.isTextEmpty(str);
    }

    public static void bindPickUpOf(PickUpDetailActivity activity, BeanPickUp beanPickUp) {
        activity.bindPickUp(beanPickUp);
    }

    /**
     * Each of these returns the inherited activity field, which serves as the context for the web
     * page, toast and share calls.
     */
    public static BasicActivity getWebContext(PickUpDetailActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getToastContext(PickUpDetailActivity activity) {
        return activity.activity;
    }

    public static BasicActivity getShareContext(PickUpDetailActivity activity) {
        return activity.activity;
    }
}
