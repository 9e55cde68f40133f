/*
 * Shows the detail page of one account trade listing and lets the viewer act on it according to
 * its status and to whether they own the trade or an order for it. The page is opened with an
 * order, a trade or a bare trade id; getTradeId picks the id from whichever is present and also
 * sets the ownership flags. Loading runs as a chain: loadTradeDetail binds the game, price,
 * pictures, servers, bargains and history, then loadTradeStatus fetches the status code, and
 * applyStatus relabels the action buttons before the similar-listings and collection requests run.
 * The statusCode field and the ownership flags are shared state that onClick reads later to decide
 * which dialog or request a button press starts.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BargainAdapter;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.adapter.accountsale.AccountSaleDetailPicAdapter;
import com.a3733.gamebox.bean.BeanBargain;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeHistory;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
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
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.dialog.BargainBottomDialog;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;
import com.a3733.gamebox.widget.dialog.TradeHistoryDialog;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.CollectionUtils;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.ActivityStack;
import lu.torrarix.foza.SleepyFox.ShareHelper;
import lu.torrarix.foza.SleepyFox.BargainListLauncher;

public class AccountSaleDetailActivity extends BaseActivity {

    public static final String GAME_BEAN = "game_bean";
    public static final String ORDER_BEAN = "order_bean";
    public static final String TRADE_BEAN = "trade_bean";
    public static final String TRADE_ID = "trade_id";

    @BindView(R.id.rvPic)
    RecyclerView rvPic;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvDesignatedUser)
    TextView tvDesignatedUser;

    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.tvInfo)
    TextView tvInfo;

    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.layoutBtn)
    LinearLayout layoutBtn;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    @BindView(R.id.tvTitleMini)
    TextView tvTitleMini;
    @BindView(R.id.tvSubTitleMini)
    TextView tvSubTitleMini;
    @BindView(R.id.ivGameIconMini)
    ImageView ivGameIconMini;

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;

    @BindView(R.id.platformContainer)
    LinearLayout platformContainer;
    @BindView(R.id.videoPlayer)
    JCVideoPlayerInner videoPlayer;

    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvGameContent)
    TextView tvGameContent;

    @BindView(R.id.btnBuySell)
    TextView btnBuySell;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.ivCollection)
    TextView ivCollection;
    @BindView(R.id.ivBargain)
    TextView ivBargain;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivKefu)
    ImageView ivKefu;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.tvBargainMore)
    TextView tvBargainMore;
    @BindView(R.id.layoutItem)
    FrameLayout layoutItem;
    @BindView(R.id.llBargain)
    LinearLayout llBargain;
    @BindView(R.id.rvBargain)
    RecyclerView rvBargain;

    @BindView(R.id.llMoreConsumer)
    LinearLayout llMoreConsumer;
    @BindView(R.id.tvMoreConsumer)
    TextView tvMoreConsumer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMore)
    TextView tvMore;

    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.llAction)
    LinearLayout llAction;

    /**
     * Either may be null. trade is replaced by the fresh copy from the detail response in
     * bindTradeDetail, while order keeps the value passed in the intent, so order-based values
     * such as the snapshot id stay as they were at launch.
     */
    public BeanXiaoHaoTrade trade;
    public BeanXiaoHaoOrder order;

    /**
     * The two owner flags are assigned only when a user id is present, so for a logged-out user
     * they keep their default false. isDesignatedBlocked is set by applyStatus and makes the buy
     * button do nothing.
     */
    public boolean isOrderOwner, isTradeOwner, isDesignatedBlocked;
    /**
     * Last status code stored by applyStatus; it stays 0 until the status request succeeds, and
     * onClick branches on it for btnBuySell and btnDelete.
     */
    public int statusCode;
    /**
     * Slash-joined platform names from joinPlatformNames, handed to the buy notice dialog when it
     * opens.
     */
    public String platformNames;
    public TradeBuyToKnowDialog buyToKnowDialog;
    public BuyXiaoHaoAdapter buyAdapter;
    public BargainAdapter bargainAdapter;
    public BeanGame game;
    public String gameId;
    /**
     * True when the order or trade carries a video url; the scroll listener controls playback only
     * while it is true.
     */
    public boolean hasVideo;
    /**
     * Raw TRADE_ID extra; it is 0 when the extra is missing, which getTradeId turns into -1.
     */
    public int tradeId;
    /**
     * Flag passed through JCVideoPlayerInner.setVideoPause in onPause and onResume; each call's
     * return value replaces it.
     */
    public boolean videoPaused = false;
    /**
     * Both history lists come straight from the detail response and are passed as they are to
     * TradeHistoryDialog; either may be null.
     */
    public List<BeanTradeHistory> tradeList;
    public List<BeanTradeHistory> jlList;

    /**
     * Replaces all four margins, in pixels, and asks for a new layout; when the view's layout
     * params are not MarginLayoutParams nothing changes.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * The order travels as a Serializable extra under ORDER_BEAN; a null order shows a toast and
     * opens nothing.
     */
    public static void startByOrder(Context context, BeanXiaoHaoOrder order) {
        if (order == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra(ORDER_BEAN, order);
        ActivityNavigator.startActivity(context, intent);
    }

    public static void startByTrade(Context context, BeanXiaoHaoTrade trade) {
        if (trade == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra(TRADE_BEAN, trade);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Same as startByTrade but launched from a fragment for a result; changeTradeStatus sets
     * result code 4 before finishing, so the fragment can tell that the status changed. The
     * fragment must be attached, since its context builds both the toast and the intent.
     */
    public static void startByTradeForRequestCode(Fragment fragment, BeanXiaoHaoTrade trade, int requestCode) {
        Context context = fragment.getContext();
        if (trade == null) {
            ToastUtil.show(context, fragment.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra(TRADE_BEAN, trade);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * No check here: a tradeId of 0 or below becomes -1 in getTradeId, and that is the id the
     * detail request then sends.
     */
    public static void startByTradeId(Context context, int tradeId) {
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra(TRADE_ID, tradeId);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_detail;
    }

    /**
     * Reads the three launch extras; each start method sets exactly one of them, and getTradeId
     * decides their priority.
     */
    @Override
    public void initView2() {
        Intent intent = getIntent();
        order = (BeanXiaoHaoOrder) intent.getSerializableExtra(ORDER_BEAN);
        trade = (BeanXiaoHaoTrade) intent.getSerializableExtra(TRADE_BEAN);
        tradeId = intent.getIntExtra(TRADE_ID, 0);
    }

    /**
     * Refreshes the whole page; the bargain adapter, the bargain dialog and onActivityResult all
     * call it, so detail, status, similar listings and collection state are fetched again in that
     * order.
     */
    public final void reloadTradeDetail() {
        loadTradeDetail(getTradeId());
    }

    /**
     * Resolves the trade id with order taking precedence over trade, and trade over the raw id. As
     * a side effect it recomputes isOrderOwner or isTradeOwner by comparing the user id with the
     * bean's member id as strings, e.g. user "1024" and getMemId() 1024 match. Only the flag of
     * the branch taken is touched.
     */
    public final int getTradeId() {
        String memberId = UserManager2.getInstance().getUserId();
        if (order != null) {
            if (!isTextEmpty(memberId)) {
                isOrderOwner = memberId.equals(String.valueOf(order.getMemId()));
            }
            BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();
            // An order without a snapshot gives -1, the same value returned when nothing else
            // identifies the trade.
            return tradeSnapshot == null ? -1 : tradeSnapshot.getTradeId();
        }
        if (trade != null) {
            if (!isTextEmpty(memberId)) {
                isTradeOwner = memberId.equals(String.valueOf(trade.getMemId()));
            }
            return trade.getId();
        }
        // e.g. an absent extra or 0 gives -1, while an extra of 812 gives 812.
        return tradeId <= 0 ? -1 : tradeId;
    }

    /**
     * Binds one detail response. A response without a trade closes the page at once, since every
     * later step reads from it. The fresh trade replaces the field, so later clicks and
     * submitOrder use the server's values instead of those from the intent.
     */
    public final void bindTradeDetail(JBeanXiaoHaoTradeDetail.DataBean bean) {
        BeanXiaoHaoTrade trade = bean.getTrade();
        if (trade == null) {
            finish();
            return;
        }
        this.trade = trade;

        // Ownership is recomputed here because getTradeId may not have seen a trade yet, as when
        // the page was opened by bare id.
        String memberId = UserManager2.getInstance().getUserId();
        if (!isTextEmpty(memberId)) {
            isTradeOwner = memberId.equals(String.valueOf(trade.getMemId()));
        }

        String desc = trade.getDesc();
        String gameContent = trade.getTitle();

        tvGameContent.setText(gameContent);
        if (!TextUtils.isEmpty(desc)) {
            tvDesc.setText(desc);
        } else {
            tvDesc.setVisibility(View.GONE);
        }

        bindGame(trade.getGame());

        float price = trade.getPrice();
        int goldNumNormal = trade.getGoldNumNormal();
        // Float concatenation builds the text, e.g. price 12.5 gives "￥12.5" and price 30 gives
        // "￥30.0".
        SpannableString span = new SpannableString("￥" + price);
        // Only the range 0 to 1, the currency sign, is set to 12sp; the digits keep the TextView's
        // own size.
        span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(12.0f)), 0,
                1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(span);

        int specifyMemId = trade.getSpecifyMemId();
        // The gold text is formatted with an empty second argument and hidden straight after, so
        // it does not show on this page.
        tvGoldNum.setText(String.format(getString(R.string.foldback_gold_coin_1), goldNumNormal, ""));
        tvGoldNum.setVisibility(View.GONE);
        // The designated-user label shows whenever specifyMemId is nonzero; whether the current
        // user may buy is decided later in applyStatus.
        tvDesignatedUser.setVisibility(specifyMemId == 0 ? View.GONE : View.VISIBLE);

        bindImages(trade.getImages());

        List<BeanPlatform> platforms = trade.getPlatforms();
        // Computed here so the buy dialog has the names when it opens after the status is known.
        platformNames = joinPlatformNames(platforms);
        GameTextBinder.bindPlatforms(activity, platformContainer, platforms);

        String infoDetail = bean.getInfoDetail();
        if (!isTextEmpty(infoDetail)) {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setLineSpacing(DensityUtil.dp2px(5.0f), 1.0f);
            tvInfo.setText(Html.fromHtml(infoDetail));
        } else {
            tvInfo.setVisibility(View.GONE);
        }

        // fillServers hides the container when this list is null or empty.
        fillServers(layoutContainer, bean.getServers());
        bindBargainList(bean.getBargainList());
        bindTradeHistory(bean);
    }

    /**
     * Stores both lists for the history dialog and shows the history entry only when at least one
     * of them is non-empty; size counts the non-empty lists, so it ends at 0, 1 or 2.
     */
    public final void bindTradeHistory(JBeanXiaoHaoTradeDetail.DataBean bean) {
        tradeList = bean.getTradeList();
        jlList = bean.getJlList();
        int size = 0;
        if (tradeList != null && tradeList.size() > 0) {
            size++;
        }
        if (jlList != null && jlList.size() > 0) {
            size++;
        }
        if (size > 0) {
            tvTradeHistory.setVisibility(View.VISIBLE);
        } else {
            tvTradeHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Passes whatever lists the last detail response held; the entry is hidden when both are
     * empty, so a click normally has data to show.
     */
    public final void showTradeHistory() {
        new TradeHistoryDialog(activity).getTradeHistory(tradeList, jlList);
    }

    /**
     * Shown or hidden by bindTradeHistory and opens the history dialog through onClick.
     */
    @BindView(R.id.tvTradeHistory)
    TextView tvTradeHistory;

    /**
     * Sets up the optional video and the picture grid. The video url comes from the order when
     * present, else from the trade, the same precedence getTradeId uses; an empty url hides the
     * player.
     */
    public final void bindImages(List<String> images) {
        String videoUrl = "";
        if (order != null) {
            hasVideo = !isTextEmpty(order.getVideoUrl());
            videoUrl = order.getVideoUrl();
        } else if (trade != null) {
            hasVideo = !isTextEmpty(trade.getVideoUrl());
            videoUrl = trade.getVideoUrl();
        }
        if (hasVideo) {
            videoPlayer.setVisibility(View.VISIBLE);
            // 播放器高度取宽度的一半
            videoPlayer.post(new Runnable() {
                @Override
                public void run() {
                    // Posting defers the read until the player has been laid out, when getWidth()
                    // is no longer 0; e.g. a width of 1080 gives a height of 540.
                    int halfWidth = videoPlayer.getWidth() / 2;
                    videoPlayer.getLayoutParams().height = halfWidth;
                    videoPlayer.requestLayout();
                }
            });

            // The same url is used both as the video source and as the thumbnail.
            videoPlayer.setUp(videoUrl, 2);
            videoPlayer.setThumb(videoUrl);
        } else {
            videoPlayer.setVisibility(View.GONE);
        }
        // With no pictures the grid is left as it is and gets no adapter.
        if (images != null && !images.isEmpty()) {
            // Three columns, which is what the modulo-3 offsets in GridSpacingDecoration assume.
            rvPic.setLayoutManager(new GridLayoutManager(activity, 3));

            AccountSaleDetailPicAdapter adapter = new AccountSaleDetailPicAdapter(activity, images);
            adapter.setOnItemClickedListener(new AccountSaleDetailPicAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    openImageViewer(view, position, images);
                }
            });
            rvPic.setAdapter(adapter);

            // dp2px(5) is converted once here; GridSpacingDecoration splits this pixel value
            // between the columns.
            rvPic.addItemDecoration(new GridSpacingDecoration(DensityUtil.dp2px(5.0f)));
        }
    }

    /**
     * Joins non-null platform names with "/" and strips the trailing slash, e.g. names A and B
     * give "A/B"; a null or empty list gives "".
     */
    public final String joinPlatformNames(List<BeanPlatform> platforms) {
        if (platforms == null || platforms.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0, size = platforms.size(); i < size; i++) {
            BeanPlatform platform = platforms.get(i);
            if (platform == null) {
                continue;
            }
            builder.append(platform.getName())
                    .append("/");
        }
        // Removes the separator appended after the last name.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Builds one ImageItem per picture with its url and on-screen bounds, so the viewer can open
     * from the tapped position. The GridLayoutManager set in bindImages is a LinearLayoutManager
     * subclass, so the cast holds.
     */
    public final void openImageViewer(View view, int position, List<String> images) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        // Without a layout manager the list stays empty, but the viewer is still started with the
        // tapped position.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvPic.getLayoutManager();
        if (layoutManager != null) {
            for (int i = 0; i < images.size(); i++) {
                View itemView = layoutManager.findViewByPosition(i);
                Rect bounds = new Rect();
                // Items scrolled out of view have no view, so their bounds stay an empty Rect.
                if (itemView != null) {
                    itemView.getGlobalVisibleRect(bounds);
                }
                ImageItem imageItem = new ImageItem();
                imageItem.setBounds(bounds);
                imageItem.setImgUrl(images.get(i));
                imageItems.add(imageItem);
            }
        }
        PhotoViewerActivity.start(activity, null, imageItems, position);
    }

    /**
     * Rebuilds the server rows from scratch; removeAllViews first keeps a reload from adding a
     * second copy of every row. A null or empty list hides the whole container.
     */
    public final void fillServers(LinearLayout layoutContainer, List<JBeanXiaoHaoTradeDetail.ServerBean> servers) {
        if (servers == null || servers.size() == 0) {
            layoutContainer.setVisibility(View.GONE);
            return;
        }
        layoutContainer.setVisibility(View.VISIBLE);
        layoutContainer.removeAllViews();
        for (int i = 0; i < servers.size(); i++) {
            layoutContainer.addView(createServerView(servers.get(i)));
        }
    }

    /**
     * Inflates one row per server; the local tvPrice belongs to the row and leaves the activity's
     * price field untouched.
     */
    public final View createServerView(JBeanXiaoHaoTradeDetail.ServerBean server) {
        View view = View.inflate(activity, R.layout.item_pick_up_detail_server_child, null);
        TextView tvServer = view.findViewById(R.id.tvServer);
        TextView tvPrice = view.findViewById(R.id.tvPrice);

        // The format string gets the server value as its single argument.
        tvServer.setText(String.format(getString(R.string.regional_service_id_1), server.getServer()));
        tvPrice.setText(server.getMoney());
        return view;
    }

    /**
     * First step of the load chain. The status request follows on both success and failure, so the
     * action bar is filled even when the detail call fails; a response with null data leaves the
     * earlier bindings in place.
     */
    public final void loadTradeDetail(int tradeId) {
        GameBoxApi.getInstance().getTradeItem(activity, String.valueOf(tradeId), new HttpCallback<JBeanXiaoHaoTradeDetail>() {
            @Override
            public void onFailure(int code, String msg) {
                // getTradeId is evaluated again here rather than reusing the argument, so it also
                // refreshes the ownership flags.
                loadTradeStatus(getTradeId());
            }

            @Override
            public void onSuccess(JBeanXiaoHaoTradeDetail jBean) {
                JBeanXiaoHaoTradeDetail.DataBean bean = jBean.getData();
                if (bean != null) {
                    bindTradeDetail(bean);
                }
                // Runs after bindTradeDetail, so isTradeOwner already reflects the fresh trade
                // when applyStatus reads it.
                loadTradeStatus(getTradeId());
            }
        });
    }

    /**
     * Second step. On success it applies the status and only then starts the similar-listings and
     * collection requests, so those never run when the status is missing.
     */
    public final void loadTradeStatus(int tradeId) {
        GameBoxApi.getInstance().getTradeStatus(activity, String.valueOf(tradeId), new HttpCallback<JBeanXiaoHaoStatus>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
                // INVISIBLE hides the buttons but keeps the bar's space in the layout.
                if (llAction != null) {
                    llAction.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onSuccess(JBeanXiaoHaoStatus jBean) {
                JBeanXiaoHaoStatus.DataBean bean = jBean.getData();
                // Null data or a null status returns quietly, leaving llAction with whatever
                // visibility it had.
                if (bean == null) {
                    return;
                }
                BeanStatus statusInfo = bean.getStatusInfo();
                if (statusInfo == null) {
                    return;
                }
                // Made visible before applyStatus so that its default branch can hide it again for
                // unknown codes.
                llAction.setVisibility(View.VISIBLE);
                applyStatus(statusInfo);
                // gameId must already be set by bindGame, which happens only when the detail step
                // succeeded with a game.
                loadConsumerTrades(tradeId);
                loadCollectionStatus();
            }
        });
    }

    /**
     * Does nothing for logged-out users, so the collect button keeps its unselected state. The
     * constant 5 is sent as a string along with the trade id; failures are ignored.
     */
    public final void loadCollectionStatus() {
        if (UserManager2.getInstance().isLoggedIn()) {
            GameBoxApi.getInstance().getCollStatus(String.valueOf(5), String.valueOf(getTradeId()),
                    activity, new HttpCallback<JBeanGameStars>() {
                        @Override
                        public void onFailure(int code, String msg) {
                        }

                        @Override
                        public void onSuccess(JBeanGameStars bean) {
                            // Only a collectionStatus of 1 selects the button; any other value
                            // clears it.
                            ivCollection.setSelected(bean.getData().getCollectionStatus() == 1);
                        }
                    });
        }
    }

    /**
     * Maps the status code and ownership to the two action buttons' text and colour. statusCode is
     * stored first because onClick reads it later. This method only hides btnBuySell and btnDelete
     * and never sets them back to visible, so a button hidden by one call stays hidden after a
     * later reload.
     */
    public final void applyStatus(BeanStatus statusInfo) {
        this.statusCode = statusInfo.getCodeX();
        String color = statusInfo.getColor();

        // An empty image url hides the badge; otherwise ImageLoader loads it into ivCheck.
        if (TextUtils.isEmpty(statusInfo.getImage())) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);
            ImageLoader.load(this, statusInfo.getImage(), ivCheck);
        }

        // Codes 0, 9 and 6, and the non-owner view of 5, use the server colour; the other branches
        // use the fixed colours below. Color.parseColor throws for a null or unparsable value, so
        // the server colour must be a valid hex string.
        switch (statusCode) {
            case 0:
            case 9:
                btnBuySell.setText(R.string.the_trumpet_is_under_review);
                btnBuySell.setBackgroundDrawable(createRoundedBackground(color));
                btnDelete.setVisibility(View.GONE);
                break;

            // For code 1 the owner sees only the cancel button, while others see a red label;
            // onClick has no btnBuySell case for 1, so pressing it does nothing.
            case 1:
                if (isTradeOwner) {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GREY));
                } else {
                    btnBuySell.setText(R.string.audit_failed);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_RED));
                    btnDelete.setVisibility(View.GONE);
                }
                break;

            // Codes 2 and 4 give the owner the same buttons; in onClick btnBuySell then confirms
            // and sends status value 3, and btnDelete cancels the sale.
            case 2:
                if (isTradeOwner) {
                    btnBuySell.setText(R.string.grounding);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_ORANGE));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GREY));
                } else {
                    btnBuySell.setText(R.string.audit_successful);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_GREEN));
                    btnDelete.setVisibility(View.GONE);
                }
                break;

            // Code 3 is the only one where btnBuySell can start a purchase; the owner instead gets
            // a take-down dialog in onClick, and collect and bargain are hidden for them.
            case 3:
                if (isTradeOwner) {
                    btnBuySell.setText(R.string.off_the_shelf);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_ORANGE));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GREY));
                    ivCollection.setVisibility(View.GONE);
                    ivBargain.setVisibility(View.GONE);
                } else {
                    // A specifyMemId above 0 limits the sale to one member. The bargain button is
                    // hidden in both sub-branches, so only unrestricted listings offer bargaining
                    // here.
                    if (trade != null && trade.getSpecifyMemId() > 0) {
                        BeanUser user = UserManager2.getInstance().getCurrentUser();
                        // A logged-out user has no current user and falls to the buy branch;
                        // onClick then sends them to login first. e.g. specifyMemId 77 with user
                        // id "77" may buy, while user id "78" is blocked.
                        if (user != null && !user.getUserId().equals(String.valueOf(trade.getSpecifyMemId()))) {
                            btnBuySell.setText(R.string.sold_to_designated_players_only);
                            btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_GREY));
                            // Read by onClick, which then returns before opening the buy dialog;
                            // nothing in this class sets it back to false.
                            isDesignatedBlocked = true;
                            ivBargain.setVisibility(View.GONE);
                        } else {
                            btnBuySell.setText(R.string.buy_now);
                            btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_DEEP_ORANGE));
                            ivBargain.setVisibility(View.GONE);
                        }
                    } else {
                        btnBuySell.setText(R.string.buy_now);
                        btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_DEEP_ORANGE));
                    }
                    btnDelete.setVisibility(View.GONE);
                    ivCollection.setVisibility(View.VISIBLE);
                }
                break;

            case 4:
                if (isTradeOwner) {
                    btnBuySell.setText(R.string.grounding);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_ORANGE));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GREY));
                } else {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.removed_from_the_shelf);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GREY));
                }
                break;

            // Code 5 is the only case that also checks isOrderOwner; its delete button leads to
            // the permanent-removal confirms with value 100.
            case 5:
                if (isOrderOwner || isTradeOwner) {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.delete);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GREY));
                } else {
                    btnBuySell.setText(R.string.trumpet_has_been_cancelled);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(color));
                    btnDelete.setVisibility(View.GONE);
                }
                break;

            case 6:
                btnBuySell.setText(R.string.the_trumpet_is_trading);
                btnBuySell.setBackgroundDrawable(createRoundedBackground(color));
                btnDelete.setVisibility(View.GONE);
                break;

            // Code 7 shows a grey label on btnDelete, but onClick's btnDelete switch has no case
            // 7, so pressing it does nothing.
            case 7:
                btnBuySell.setVisibility(View.GONE);
                btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GREY));
                btnDelete.setText(R.string.role_sold);
                ivCollection.setVisibility(View.VISIBLE);
                break;

            // Unknown codes hide the action bar and the similar-listings block; loadConsumerTrades
            // still runs afterwards and shows that block again if it returns items.
            default:
                llAction.setVisibility(View.INVISIBLE);
                llMoreConsumer.setVisibility(View.GONE);
                break;
        }
    }

    public static final String COLOR_RED = "#FF2424";
    public static final String COLOR_GREEN = "#47A83A";
    public static final String COLOR_ORANGE = "#FF9205";
    public static final String COLOR_DEEP_ORANGE = "#FE6600";
    public static final String COLOR_BLUE = "#249BFF";
    public static final String COLOR_GREY = "#A0A0A0";

    /**
     * Builds a new drawable per call, so buttons never share one mutable background; the corners
     * are 8dp converted to pixels.
     */
    public final GradientDrawable createRoundedBackground(String colorHex) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(Color.parseColor(colorHex));
        shape.setCornerRadius(DensityUtil.dp2px(8.0f));
        return shape;
    }

    /**
     * Fetches other listings for the same game and shows at most three of them. Without a gameId
     * it only toasts, which happens when the detail step failed or carried no game.
     */
    public final void loadConsumerTrades(int currentTradeId) {
        if (isTextEmpty(gameId)) {
            ToastUtil.show(activity, getString(R.string.missing_game_id_parameter));
            return;
        }
        GameBoxApi.getInstance().getTradeList(activity,
                1,
                "0",
                "1",
                "0",
                "0",
                gameId,
                String.valueOf(currentTradeId),
                new HttpCallback<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.show(activity, msg);
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoTrade bean) {
                        JBeanXiaoHaoTrade.DataBean data = bean.getData();
                        if (data != null) {
                            List<BeanXiaoHaoTrade> list = data.getList();
                            if (!list.isEmpty()) {
                                llMoreConsumer.setVisibility(View.VISIBLE);
                                // More than three results are cut to the first three with subList;
                                // e.g. 5 items show 3, and 2 items show both.
                                buyAdapter.addItems(list.size() > 3 ? list.subList(0, 3) : list, true);
                                // The more link is hidden only below three items, so exactly three
                                // still shows it; nothing here makes it visible again.
                                if (list.size() < 3) {
                                    tvMoreConsumer.setVisibility(View.GONE);
                                }
                            } else {
                                llMoreConsumer.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Only sets the arrow icon on the more link; onCreate calls it before the adapters are built
     * and the first load starts.
     */
    public final void initView() {
        setupMoreIcon();
    }

    /**
     * Pauses the video once the page has scrolled at least half the display width and resumes it
     * below that, e.g. on a 1080-pixel-wide screen the switch happens at scrollY 540; hasVideo
     * keeps pages without a player away from the shared media player.
     */
    public final void initListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int halfScreen = activity.getResources().getDisplayMetrics().widthPixels / 2;
                if (hasVideo) {
                    controlVideo(scrollY >= halfScreen);
                }
            }
        });
    }

    /**
     * Works directly on the shared JCMediaManager player. Pausing requires it to exist, not be
     * released and be playing; resuming also skips when the user paused by hand, so scrolling back
     * never overrides a manual pause. Player exceptions are swallowed so a scroll event cannot
     * crash the page.
     */
    public final void controlVideo(boolean isPause) {
        if (isPause) {
            try {
                if (!JCVideoPlayerInner.isReleased() && JCMediaManager.instance().mediaPlayer != null
                        && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.pause();
                }
            } catch (Exception e) {
            }
        } else {
            if (videoPlayer.isUserPause()) {
                return;
            }
            try {
                if (!JCVideoPlayerInner.isReleased() && JCMediaManager.instance().mediaPlayer != null
                        && !JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.start();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Must run before the first load, because bindBargainList and loadConsumerTrades add items to
     * these adapters from their callbacks.
     */
    public final void setupAdapters() {
        buyAdapter = new BuyXiaoHaoAdapter(activity, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(buyAdapter);

        // The trade id is fixed into the adapter when it is built; this relies on initView2 having
        // read the launch extras already, otherwise the id is -1.
        bargainAdapter = new BargainAdapter(activity,
                String.valueOf(getTradeId()), false);
        // Making an offer or changing the chosen bargain refreshes the whole page through
        // reloadTradeDetail.
        bargainAdapter.setCallback(new BargainAdapter.BargainListener() {
            @Override
            public void onOffer(BeanBargain bargain) {
                reloadTradeDetail();
            }

            @Override
            public void onAppointChanged(BeanBargain bargain) {
                reloadTradeDetail();
            }
        });
        LinearLayoutManager lm1 = new LinearLayoutManager(activity);
        lm1.setOrientation(RecyclerView.VERTICAL);
        rvBargain.setLayoutManager(lm1);
        rvBargain.setAdapter(bargainAdapter);
    }

    /**
     * Binds the game twice, to the compact header and to the full card, then sets up the download
     * button. gameId is set only here, so loadConsumerTrades depends on a detail response that has
     * a game. A null game leaves the earlier bindings and gameId as they were.
     */
    public final void bindGame(BeanGame gameInfo) {
        this.game = gameInfo;
        if (game != null) {
            gameId = game.getId();
            GameItemBinder.bindGameItem(activity, game, ivGameIconMini, tvTitleMini, null, null,
                    null, null, null, null, null);
            GameTextBinder.bindTitle(tvTitleMini, tvSubTitleMini, game);

            GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);

            GameTextBinder.bindTitle(tvTitle, tvSubTitle, game);

            downloadButton.init(activity, game);
        }
    }

    /**
     * One handler for every clickable view; ClickGuard drops rapid repeat taps. Buttons that
     * change data send logged-out users to login first and stop there.
     */
    @OnClick({R.id.btnBuySell, R.id.btnDelete, R.id.tvTradeHistory, R.id.ivBargain, R.id.tvMore, R.id.tvMoreConsumer, R.id.ivCollection, R.id.ivShare, R.id.ivKefu, R.id.ivBack, R.id.cardView, R.id.tvBargainMore})
    public void onClick(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.ivBargain:
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                requestBargain();
                break;

            case R.id.tvBargainMore:
                BargainListLauncher.start(activity, String.valueOf(getTradeId()));
                break;

            case R.id.btnBuySell:
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                // Only codes 2, 3 and 4 do anything here; other codes leave btnBuySell inert.
                switch (statusCode) {
                    case 3:
                        if (isTradeOwner) {
                            // The owner confirms taking the listing down: status value 4 is sent,
                            // and on success the page closes with result code 4.
                            new TradeSoldOutDialog(activity)
                                    .setUserSoldOut(new TradeSoldOutDialog.SoldOutListener() {
                                        @Override
                                        public void onSoldOut(boolean confirm) {
                                            if (confirm) {
                                                String tradeId = String.valueOf(trade.getId());
                                                if (!isTextEmpty(tradeId)) {
                                                    changeTradeStatus(tradeId, String.valueOf(4));
                                                }
                                            }
                                        }
                                    }).show();
                        } else {
                            // Blocked buyers get no dialog at all.
                            if (isDesignatedBlocked) return;
                            // Kept in a field so createOrder's callbacks can dismiss it.
                            buyToKnowDialog = new TradeBuyToKnowDialog(activity, platformNames);
                            buyToKnowDialog.setUserConfirmListener(new TradeBuyToKnowDialog.ConfirmListener() {
                                @Override
                                public void onConfirm(boolean confirm) {
                                    if (confirm) {
                                        submitOrder();
                                    }
                                }
                            }).show();
                        }
                        break;
                    // For owners on code 2 or 4 a confirm sends status value 3; non-owners get
                    // nothing.
                    case 2:
                    case 4:
                        if (isTradeOwner) {
                            DialogUtils.showConfirm(activity, getString(R.string.are_you_sure_to_go_on_the_shelf),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String tradeId = String.valueOf(trade.getId());
                                            if (!isTextEmpty(tradeId)) {
                                                changeTradeStatus(tradeId, String.valueOf(3));
                                            }
                                        }
                                    });
                        }
                        break;

                }
                break;

            case R.id.btnDelete:
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                // Codes 1 to 4 cancel: an order owner deletes the order with value 2, otherwise a
                // trade owner cancels the sale with value 5. Code 5 removes permanently with value
                // 100 along the same owner split. isOrderOwner is checked first, so a user who
                // owns both takes the order route.
                switch (statusCode) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (isOrderOwner) {
                            confirmDeleteOrder();
                        } else if (isTradeOwner) {
                            confirmCancelSell();
                        }
                        break;
                    case 5:
                        if (isOrderOwner) {
                            confirmRemoveOrder();
                        } else if (isTradeOwner) {
                            confirmRemoveTrade();
                        }
                        break;
                }
                break;

            case R.id.tvMoreConsumer:
            case R.id.tvMore:
                // If AccountTransactionActivity is already in the stack it is brought back and
                // told the game through RxBus instead of opening a second copy; game stays null
                // until the detail call has bound one.
                if (ActivityStack.getInstance()
                        .contains(AccountTransactionActivity.class)) {
                    ActivityNavigator.returnToActivity(activity, AccountTransactionActivity.class);
                    RxBus.getInstance().post(new AccountTransactionActivity.GameEvent(game));
                } else {
                    AccountTransactionActivity.startByGameDetail(activity, game);
                }
                break;

            // Picks the game from order first, then trade, instead of the game field, so it works
            // before the detail call has finished; ivGameIcon is passed along with it.
            case R.id.cardView:
                BeanGame beanGame = null;
                if (order != null) {
                    beanGame = order.getGame();
                } else if (trade != null) {
                    beanGame = trade.getGame();
                }
                if (beanGame != null) {
                    GameDetailActivity.start(activity, beanGame, ivGameIcon);
                } else {
                    ToastUtil.show(activity, getString(R.string.parameter_is_null));
                }
                break;

            case R.id.ivCollection:
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }
                toggleCollection();
                break;
            case R.id.ivShare:
                shareTrade();
                break;
            case R.id.ivKefu:
                ServiceCenterActivity.start(activity);
                break;
            case R.id.tvTradeHistory:
                showTradeHistory();
                break;
        }
    }

    /**
     * Sends the opposite of the button's selected state, so the same request both collects and
     * uncollects. The login check repeats the one in onClick for direct callers.
     */
    public final void toggleCollection() {
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }
        // The same constant 5 that loadCollectionStatus sends, whatever the local's name suggests.
        String gameId = String.valueOf(5);
        String tid = String.valueOf(getTradeId());
        boolean isCollected = ivCollection.isSelected();
        boolean collectionType = !isCollected;
        GameBoxApi.getInstance().collectResource(gameId, tid, collectionType, activity, new HttpCallback<JBeanGameStars>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanGameStars starsBean) {
                // The button follows the server's reply, not the request, so a failed toggle
                // leaves it unchanged.
                ivCollection.setSelected(starsBean.getData().getStatus() == 1);
                ToastUtil.show(activity, starsBean.getMsg());
            }
        });
    }

    /**
     * Sends a new status value for the trade behind a loading dialog. On success the page sets
     * result code 4 and finishes instead of refreshing in place; on failure it stays open and
     * shows the server message.
     */
    public final void changeTradeStatus(String tradeId, String value) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance()
                .changeTradeStatus(activity, tradeId, value, new HttpCallback<JBeanBase>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, msg);
                    }

                    @Override
                    public void onSuccess(JBeanBase bean) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, bean.getMsg());
                        Intent intent = new Intent();
                        activity.setResult(4, intent);
                        finish();
                    }
                });
    }

    /**
     * Confirming sends status value 5; declining sends nothing.
     */
    public final void confirmCancelSell() {
        new TradeCancelSellDialog(activity).setUserCancelSell(new TradeCancelSellDialog.CancelSellListener() {
            @Override
            public void onConfirm(boolean confirm) {
                if (confirm) {
                    String tradeId = String.valueOf(trade.getId());
                    if (!isTextEmpty(tradeId)) {
                        changeTradeStatus(tradeId, String.valueOf(5));
                    }
                }
            }
        }).show();
    }

    /**
     * Same flow as changeTradeStatus but for orders, and it finishes without setting a result.
     */
    public final void deleteOrder(String orderId, String value) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().changeOrderStatus(activity, orderId, value, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanBase bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, bean.getMsg());
                finish();
            }
        });
    }

    /**
     * Confirming sends order status value 2.
     */
    public final void confirmDeleteOrder() {
        DialogUtils.showConfirmDialog(activity, null,
                getString(R.string.it_cannot_be_restored_after_deletion),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String orderId = String.valueOf(order.getOrderId());
                        if (!isTextEmpty(orderId)) {
                            deleteOrder(orderId, "2");
                        }
                    }
                });
    }

    /**
     * Takes the snapshot id and price from the order if present, else from the trade, the same
     * precedence as getTradeId. An order without a snapshot sends a null price, and with neither
     * bean both values are null; createOrder passes them on as they are.
     */
    public final void submitOrder() {
        String ssId = null;
        String priceNormal = null;
        if (order != null) {
            ssId = String.valueOf(order.getSsId());
            BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();
            priceNormal = tradeSnapshot != null ? String.valueOf(tradeSnapshot.getPrice()) : null;
        } else if (trade != null) {
            ssId = String.valueOf(trade.getSsId());
            priceNormal = String.valueOf(trade.getPrice());
        }
        createOrder(ssId, priceNormal);
    }

    /**
     * Creates the order and, when the reply holds a non-empty pay url, opens it in WebViewActivity
     * and closes this page. buyToKnowDialog is dismissed on both outcomes; in this class
     * submitOrder is only reached from that dialog's confirm, so the field is set by then.
     */
    public final void createOrder(String ssId, String priceNormal) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance()
                .createOrder(activity, ssId, priceNormal, new HttpCallback<JBeanXiaoHaoCreateOrder>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                        buyToKnowDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoCreateOrder jBean) {
                        LoadingDialog.dismiss();
                        buyToKnowDialog.dismiss();
                        if (jBean != null) {
                            JBeanXiaoHaoCreateOrder.OrderBean bean = jBean.getData();
                            if (bean != null) {
                                String payUrl = bean.getPayUrl();
                                // An empty pay url leaves the page open with both dialogs already
                                // closed and no message.
                                if (!isTextEmpty(payUrl)) {
                                    WebViewActivity.startByXiaoHaoDetail(activity, payUrl, true);
                                    finish();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Permanent removal of an order, with value 100 instead of the 2 used by confirmDeleteOrder.
     */
    public final void confirmRemoveOrder() {
        DialogUtils.showConfirmDialog(activity, null,
                getString(R.string.it_cannot_be_restored_after_deletion),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String orderId = String.valueOf(order.getOrderId());
                        if (!isTextEmpty(orderId)) {
                            deleteOrder(orderId, "100");
                        }
                    }
                });
    }

    /**
     * Permanent removal of a trade through changeTradeStatus with value 100, so success also
     * returns result code 4.
     */
    public final void confirmRemoveTrade() {
        DialogUtils.showConfirmDialog(activity, null,
                getString(R.string.it_cannot_be_restored_after_deletion),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String tradeId = String.valueOf(trade.getId());
                        if (!isTextEmpty(tradeId) && !isTextEmpty("100")) {
                            changeTradeStatus(tradeId, "100");
                        }
                    }
                });
    }

    /**
     * A result for request code 1001 reloads the whole page; other codes go only to the base
     * class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            reloadTradeDetail();
        }
    }

    /**
     * Fetches share data for type "3" and the trade id, then hands it to ShareHelper; failures are
     * silent.
     */
    public final void shareTrade() {
        String variety = "3";
        String pid = String.valueOf(getTradeId());
        GameBoxApi.getInstance().getShareInfo(activity, variety, pid, new HttpCallback<JBeanShareInfo>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanShareInfo bean) {
                ShareHelper.share(activity, bean.getData().getShareInfo());
            }
        });
    }

    /**
     * Asks the server about bargaining before showing the dialog; only success opens it, and a
     * failure just closes the loading dialog with no message.
     */
    public final void requestBargain() {
        String pid = String.valueOf(getTradeId());
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().checkBargain(activity, pid, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase bean) {
                LoadingDialog.dismiss();
                showBargainDialog();
            }
        });
    }

    /**
     * A successful bargain reloads the page, which refreshes the bargain list through
     * bindTradeDetail.
     */
    public final void showBargainDialog() {
        BargainBottomDialog dialog = new BargainBottomDialog(activity, String.valueOf(getTradeId()));
        dialog.setCallback(new BargainBottomDialog.SuccessCallback() {
            @Override
            public void onSuccess() {
                reloadTradeDetail();
            }
        });
        dialog.show();
    }

    /**
     * Shows at most three bargains, e.g. 4 show the first 3; an empty list switches to the empty
     * state with its prompt text.
     */
    public final void bindBargainList(final List<BeanBargain> bargainList) {
        if (!CollectionUtils.isEmpty(bargainList)) {
            bargainAdapter.addItems(bargainList.size() > 3 ? bargainList.subList(0, 3) : bargainList, true);
            showBargainList();
        } else {
            showBargainEmpty();
        }
    }

    /**
     * The more link is offered only while there are bargains to list.
     */
    public final void showBargainList() {
        llEmptyView.setVisibility(View.GONE);
        rvBargain.setVisibility(View.VISIBLE);
        tvBargainMore.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the list and the more link and shows the prompt instead.
     */
    public final void showBargainEmpty() {
        rvBargain.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);
        tvEmpty.setText(R.string.come_and_bargain);
        tvBargainMore.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // 横屏全屏播放时，返回先退出全屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            // 强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Portrait is requested and the flag cleared before the lookup, so both happen even
            // when no fullscreen view is found and back then closes the page.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup contentView = findViewById(android.R.id.content);
            // The id matches the view that JCVideoPlayer attaches to the
            // content view in fullscreen; back only leaves fullscreen when that view is found,
            // otherwise it falls through to a normal back.
            View decorView = findViewById(JCVideoPlayer.FULLSCREEN_ID);
            if (decorView != null) {
                contentView.removeView(decorView);
                JCVideoPlayer.backPress();
                return;
            }
        }
        super.onBackPressed();
    }

    // 三列网格的图片间距
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * Gap in pixels; applied in full below every item and split across the left and right
         * sides of the three columns.
         */
        public int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        /**
         * Gives every column the same total horizontal offset. With spacing 15: position 0 (mod 1)
         * gets right 10; position 1 (mod 2) gets left 5 and right 5; position 2 (mod 0) gets left
         * 10. Integer division keeps the totals equal too: spacing 16 gives 10, 5+5 and 10.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = spacing;
            int position = parent.getChildAdapterPosition(view);
            // (position + 1) % 3 maps columns 0, 1 and 2 to 1, 2 and 0.
            int mod = (position + 1) % 3;
            if (mod == 1) {
                outRect.right = spacing / 3 * 2;
            } else if (mod == 0) {
                outRect.left = spacing / 3 * 2;
            } else {
                outRect.right = spacing / 3;
                outRect.left = spacing / 3;
            }
        }
    }

    /**
     * Releases every player the library holds once the page is gone, including the one set up in
     * bindImages.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Passes the stored flag in and keeps the result, so what the pause call records is what the
     * resume call receives.
     */
    @Override
    public void onPause() {
        super.onPause();
        videoPaused = JCVideoPlayerInner.setVideoPause(false, videoPaused);
    }

    /**
     * The counterpart of onPause, with true as the first argument.
     */
    @Override
    public void onResume() {
        super.onResume();
        videoPaused = JCVideoPlayerInner.setVideoPause(true, videoPaused);
    }

    /**
     * setCompoundDrawables draws a drawable only within its bounds, so an 8dp square is set first.
     */
    public final void setupMoreIcon() {
        Drawable arrow = getResources().getDrawable(R.mipmap.ic_arrow_right);
        arrow.setBounds(0, 0, DensityUtil.dp2px(8.0f), DensityUtil.dp2px(8.0f));
        tvMoreConsumer.setCompoundDrawables(null, null, arrow, null);
    }

    /**
     * Order matters: status bar mode and padding come first, then the icon, then the adapters,
     * which must exist before reloadTradeDetail's callbacks fill them, and the scroll listener
     * last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setStatusBarLightMode(activity, true);

        // In immersive mode the top padding becomes the status bar height so content starts below
        // the bar; the other paddings are kept.
        if (immersive) {
            rootView.setPadding(rootView.getPaddingLeft(),
                    DensityUtil.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        initView();
        setupAdapters();
        reloadTradeDetail();
        initListener();
    }
}
