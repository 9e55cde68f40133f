/*
 * Shows one account trade listing with an image and video pager, the account details, the game
 * card and similar listings, and lets the user collect, share, buy or withdraw it. Until the
 * detail reply is bound, only the id of the trade from the intent is used. init fetches the full
 * trade, then always fetches its status; only after a status arrives does it load similar listings
 * and the collection state. applyStatus and isTradeOwner decide which bottom button shows, and
 * onClick runs every action through login and status checks.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.adapter.pageradapter.TradeImageViewPagerAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeDetail;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ShareHelper;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * @Description: 小号详情（图片/视频轮播版）
 */
public class XiaoHaoDetailActivity extends BaseActivity {
    /**
     * Intent key for the serialized trade; start puts it in and initView2 reads it back.
     */
    public static final String TRADE_BEAN = "trade_bean";

    public FrameLayout flViewPagerLayout;
    public ImageView ivKefu;
    public ImageView ivShare;
    public ViewPager viewPager;
    public LinearLayout indicator;
    public TextView tvGameContent;
    public TextView tvXiaoHaoID;
    public TextView tvRecharge;
    public ImageView ivQuestion;
    public TextView tvPrice;
    public RadiusTextView tvGoldNum;
    public TextView tvDesignatedUser;
    public TextView tvXhDays;
    public TextView tvShowTime;
    public TextView tvDesc;
    public FrameLayout layoutItem;
    public ImageView ivGameIcon;
    public ImageView ivTuijian;
    public TextView tvTitle;
    public TextView tvDiscount;
    public LinearLayout layoutTag;
    public TextView tvOtherInfo;
    public TextView tvBriefContent;
    public LinearLayout layoutBtn;
    public DownloadButton downloadButton;
    public TextView tvGameArea;
    public TextView tvTwoLevelPwd;
    public ImageView ivCheck;
    public CardView cardView;
    public TextView tvMore;
    public RecyclerView recyclerView;
    public TextView tvMoreConsumer;
    public LinearLayout llMoreConsumer;
    public MyNestedScrollView scrollView;
    public TextView ivCollection;
    public TextView btnBuySell;
    public TextView btnDelete;
    public LinearLayout llAction;
    public LinearLayout rootView;
    public LinearLayout platformContainer;
    public TextView tvResult;
    public TextView tvRemark;

    /**
     * Starts as the intent's copy and is replaced by the server's trade once the detail reply is
     * bound.
     */
    public BeanXiaoHaoTrade trade;
    public BeanGame game;
    /**
     * True only when a signed-in user's id equals the trade's memId; it stays false if the detail
     * request fails.
     */
    public boolean isTradeOwner;
    /**
     * Last status code from the server; onClick reads it so buying is allowed only in state 3.
     */
    public int statusCode;
    public TradeImageViewPagerAdapter pagerAdapter;
    public BuyXiaoHaoAdapter buyAdapter;
    /**
     * Kept so createOrder can close it whichever way the order reply goes.
     */
    public TradeBuyToKnowDialog buyToKnowDialog;

    public static void start(Context context, BeanXiaoHaoTrade trade) {
        // A null trade never opens the screen; the user gets a missing-parameter toast instead.
        if (trade == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, XiaoHaoDetailActivity.class);
        intent.putExtra(TRADE_BEAN, trade);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_detail;
    }

    @Override
    public void initView2() {
        trade = (BeanXiaoHaoTrade) getIntent().getSerializableExtra(TRADE_BEAN);
    }

    @Override
    public void init() {
        // A missing extra closes the screen before any adapter is set up or any request is sent.
        if (trade == null) {
            finish();
            return;
        }
        pagerAdapter = new TradeImageViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
        // The similar-listings list starts empty and is filled by loadConsumerTrades.
        buyAdapter = new BuyXiaoHaoAdapter(activity, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(buyAdapter);
        // Starts the request chain: detail, then status, then listings and collection state.
        loadTradeDetail();
    }

    /**
     * The pager's video page reports its play state here; the dots are hidden while it plays.
     */
    public void changeIndicator(boolean playing) {
        indicator.setVisibility(playing ? View.GONE : View.VISIBLE);
    }

    /**
     * Draws one 6dp dot per pager page with 3dp of margin on each side; for example, 3 pages give
     * three dots with 6dp between them.
     */
    public final void bindIndicator(int count) {
        indicator.removeAllViews();
        int size = DensityUtil.dp2px(6.0f);
        for (int i = 0; i < count; i++) {
            View dot = new View(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            dot.setBackgroundResource(R.drawable.shape_place_holder);
            indicator.addView(dot, lp);
        }
        // Re-highlights the current page so a rebind keeps the right dot lit.
        selectIndicator(viewPager.getCurrentItem());
    }

    public final void selectIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // The selected dot is opaque and the others are at 40%; a position past the dot count
            // leaves all of them dim.
            indicator.getChildAt(i).setAlpha(i == position ? 1.0f : 0.4f);
        }
    }

    public final void loadTradeDetail() {
        GameBoxApi.getInstance().getTradeItem(activity, String.valueOf(trade.getId()), new HttpCallback<JBeanXiaoHaoTradeDetail>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failed detail request still loads the status for the intent's trade id, but
                // nothing is bound, so the pager, game card and owner flag stay empty.
                loadTradeStatus();
            }

            @Override
            public void onSuccess(JBeanXiaoHaoTradeDetail jBean) {
                JBeanXiaoHaoTradeDetail.DataBean bean = jBean.getData();
                if (bean != null && bean.getTrade() != null) {
                    bindTrade(bean.getTrade());
                }
                loadTradeStatus();
            }
        });
    }

    public final void bindTrade(BeanXiaoHaoTrade trade) {
        this.trade = trade;
        String userId = UserManager2.getInstance().getUserId();
        // An empty user id means no one is signed in, so the owner flag is false. The trade's
        // memId is compared as text.
        isTradeOwner = !isTextEmpty(userId) && userId.equals(String.valueOf(trade.getMemId()));

        pagerAdapter.setTradeData(activity, trade);
        // The dots follow the adapter's page count after it has taken the new trade.
        bindIndicator(pagerAdapter.getCount());

        tvGameContent.setText(trade.getTitle());
        tvDesc.setText(trade.getDesc());
        tvDesc.setVisibility(TextUtils.isEmpty(trade.getDesc()) ? View.GONE : View.VISIBLE);
        tvXiaoHaoID.setText(String.format(getString(R.string.trumpet_id_placeholder1), trade.getXhId()));
        tvRecharge.setText(String.format(getString(R.string.actual_recharge), trade.getPaySum()));
        tvXhDays.setText(String.format(getString(R.string.the_trumpet_was_created_for_days), trade.getXhDays()));
        tvShowTime.setText(String.format(getString(R.string.shelf_time_placeholder),
                CountdownUtil.formatTime(trade.getShowTime(), CountdownUtil.FORMAT_DATE_TIME)));
        tvGameArea.setText(String.format(getString(R.string.regional_service_2), trade.getGameArea()));
        tvTwoLevelPwd.setText(trade.getSecret());
        tvTwoLevelPwd.setVisibility(isTextEmpty(trade.getSecret()) ? View.GONE : View.VISIBLE);
        // The designated-user note shows only when specifyMemId is not 0.
        tvDesignatedUser.setVisibility(trade.getSpecifyMemId() == 0 ? View.GONE : View.VISIBLE);
        tvRemark.setText(trade.getRemark());
        tvRemark.setVisibility(isTextEmpty(trade.getRemark()) ? View.GONE : View.VISIBLE);

        SpannableString span = new SpannableString("￥" + trade.getPrice());
        // Only the first character, the currency sign, is shrunk to 12sp; for example, ￥128 shows
        // the sign small and 128 at the view's own size.
        span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(12.0f)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(span);
        tvGoldNum.setText(String.format(getString(R.string.foldback_gold_coin_1), trade.getGoldNumNormal(), ""));

        GameTextBinder.bindPlatforms(activity, platformContainer, trade.getPlatforms());
        // game can be null. The game card is then left unbound, a tap on it does nothing, and the
        // listings section is hidden later.
        game = trade.getGame();
        if (game != null) {
            GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
            downloadButton.init(activity, game);
        }
    }

    public final void loadTradeStatus() {
        GameBoxApi.getInstance().getTradeStatus(activity, String.valueOf(trade.getId()), new HttpCallback<JBeanXiaoHaoStatus>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
                // On failure the action bar is made invisible but keeps its space, and listings
                // and the collection state are never loaded.
                llAction.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(JBeanXiaoHaoStatus jBean) {
                JBeanXiaoHaoStatus.DataBean bean = jBean.getData();
                if (bean == null || bean.getStatusInfo() == null) {
                    // A reply without status leaves the action bar and buttons as they are and
                    // loads nothing further.
                    return;
                }
                llAction.setVisibility(View.VISIBLE);
                applyStatus(bean.getStatusInfo());
                loadConsumerTrades();
                loadCollectionStatus();
            }
        });
    }

    /**
     * The owner may cancel a sale in states 1 to 4; other users may buy in state 3. Every other
     * state only shows the server's status text on the main button.
     */
    public final void applyStatus(BeanStatus statusInfo) {
        statusCode = statusInfo.getCodeX();
        // The status text and the optional status image come from the server; without an image the
        // check icon is hidden.
        tvResult.setText(statusInfo.getStr());
        if (TextUtils.isEmpty(statusInfo.getImage())) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);
            ImageLoader.load(this, statusInfo.getImage(), ivCheck);
        }
        btnDelete.setVisibility(View.GONE);
        btnBuySell.setVisibility(View.VISIBLE);
        // Both buttons are reset first so a repeated call never leaves a stale one. For example,
        // the owner in state 2 sees only cancel; another user in state 3 sees buy now; another
        // user in state 2 sees the status text, and onClick then does nothing on it.
        if (isTradeOwner && statusCode >= 1 && statusCode <= 4) {
            btnBuySell.setVisibility(View.GONE);
            btnDelete.setVisibility(View.VISIBLE);
            btnDelete.setText(R.string.cancel_a_sale);
        } else if (statusCode == 3) {
            btnBuySell.setText(R.string.buy_now);
        } else {
            btnBuySell.setText(statusInfo.getStr());
        }
    }

    public final void loadConsumerTrades() {
        if (game == null) {
            // Without a game there is nothing to match, so the section is hidden and no request is
            // sent.
            llMoreConsumer.setVisibility(View.GONE);
            return;
        }
        // Asks for the first page of listings for the same game, passing this trade's id along
        // with fixed filter values.
        GameBoxApi.getInstance().getTradeList(activity, 1, "0", "1", "0", "0", game.getId(),
                String.valueOf(trade.getId()), new HttpCallback<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoTrade bean) {
                        JBeanXiaoHaoTrade.DataBean data = bean.getData();
                        List<BeanXiaoHaoTrade> list = data == null ? null : data.getList();
                        if (list == null || list.isEmpty()) {
                            llMoreConsumer.setVisibility(View.GONE);
                            return;
                        }
                        llMoreConsumer.setVisibility(View.VISIBLE);
                        // Shows at most three listings and replaces earlier items; the more link
                        // appears when at least three came back. For example, 2 results show both
                        // with no link, and 5 show the first three plus the link.
                        buyAdapter.addItems(list.size() > 3 ? list.subList(0, 3) : list, true);
                        tvMoreConsumer.setVisibility(list.size() < 3 ? View.GONE : View.VISIBLE);
                    }
                });
    }

    public final void loadCollectionStatus() {
        // The collection state is asked for only when signed in; otherwise the button keeps its
        // unselected state.
        if (!UserManager2.getInstance().isLoggedIn()) {
            return;
        }
        GameBoxApi.getInstance().getCollStatus("5", String.valueOf(trade.getId()), activity, new HttpCallback<JBeanGameStars>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanGameStars bean) {
                ivCollection.setSelected(bean.getData().getCollectionStatus() == 1);
            }
        });
    }

    public void onClick(View view) {
        // Repeated fast taps are dropped before any branch runs.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivKefu) {
            ServiceCenterActivity.start(activity);
        } else if (id == R.id.ivShare) {
            shareTrade();
        } else if (id == R.id.ivQuestion) {
            DialogUtils.showMessage(activity, getString(R.string.actual_recharge_tips));
        } else if (id == R.id.cardView) {
            if (game != null) {
                GameDetailActivity.start(activity, game, ivGameIcon);
            }
        } else if (id == R.id.tvMore || id == R.id.tvMoreConsumer) {
            AccountTransactionActivity.startByGameDetail(activity, game);
        } else if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
        } else if (id == R.id.ivCollection) {
            toggleCollection();
        } else if (id == R.id.btnBuySell) {
            // Buying needs state 3 and a user who is not the seller; any other tap on this button
            // does nothing.
            if (statusCode == 3 && !isTradeOwner) {
                buyToKnowDialog = new TradeBuyToKnowDialog(activity, null);
                buyToKnowDialog.setUserConfirmListener(new TradeBuyToKnowDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(boolean confirm) {
                        if (confirm) {
                            createOrder();
                        }
                    }
                }).show();
            }
        } else if (id == R.id.btnDelete) {
            new TradeCancelSellDialog(activity).setUserCancelSell(new TradeCancelSellDialog.CancelSellListener() {
                @Override
                public void onConfirm(boolean confirm) {
                    if (confirm) {
                        // Confirming sends status "5" for this trade through changeTradeStatus.
                        changeTradeStatus("5");
                    }
                }
            }).show();
        }
    }

    public final void toggleCollection() {
        // Asks for the opposite of the current selection, then sets the selection from the
        // server's reply instead of flipping it locally, so a failure leaves it unchanged.
        GameBoxApi.getInstance().collectResource("5", String.valueOf(trade.getId()), !ivCollection.isSelected(), activity, new HttpCallback<JBeanGameStars>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanGameStars bean) {
                ivCollection.setSelected(bean.getData().getStatus() == 1);
                ToastUtil.show(activity, bean.getMsg());
            }
        });
    }

    public final void shareTrade() {
        // Fetches share info for this trade and hands it to ShareHelper; a failure shows nothing.
        GameBoxApi.getInstance().getShareInfo(activity, "3", String.valueOf(trade.getId()), new HttpCallback<JBeanShareInfo>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanShareInfo bean) {
                ShareHelper.share(activity, bean.getData().getShareInfo());
            }
        });
    }

    public final void changeTradeStatus(String status) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().changeTradeStatus(activity, String.valueOf(trade.getId()), status, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanBase bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, bean.getMsg());
                // Returns result code 4 to the opener and closes only after the server accepts the
                // change; a failure keeps the screen open with the message shown.
                setResult(4);
                finish();
            }
        });
    }

    public final void createOrder() {
        LoadingDialog.show(activity);
        // The order is made from the trade's ssId and its price as text.
        GameBoxApi.getInstance().createOrder(activity, String.valueOf(trade.getSsId()), String.valueOf(trade.getPrice()),
                new HttpCallback<JBeanXiaoHaoCreateOrder>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                        // Both the loading dialog and the buy dialog close on either path; a
                        // failure shows no message.
                        buyToKnowDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoCreateOrder jBean) {
                        LoadingDialog.dismiss();
                        buyToKnowDialog.dismiss();
                        JBeanXiaoHaoCreateOrder.OrderBean bean = jBean.getData();
                        // Only a reply with a payment URL moves on: the URL opens in a web view
                        // and this screen closes. Without one the user stays here with both
                        // dialogs closed.
                        if (bean != null && !isTextEmpty(bean.getPayUrl())) {
                            WebViewActivity.startByXiaoHaoDetail(activity, bean.getPayUrl(), true);
                            finish();
                        }
                    }
                });
    }
}
