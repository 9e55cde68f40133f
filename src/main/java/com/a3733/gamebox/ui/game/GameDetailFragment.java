/*
 * Shows one game's detail page as a scrolling fragment. The sections are a screenshot and video
 * strip, an intro with tags, welfare, reservation and rebate panels, VIP prices, an info block, a
 * recommended-games grid and hot comments. newInstance stores the detail bean in the arguments,
 * init2 reads it back and builds the adapters, and initViews wires the lists and listeners before
 * bindGameDetail fills every section. The flags imagesVisible and videoVisible are shared by the
 * scroll listeners, onLayoutChange and onShownChanged, and together decide when the screenshot
 * adapter's video is marked fully shown. On first show the fragment subscribes to DetailArgs on
 * RxBus for comment data and requests the trade count, and onDestroyView releases the adapter and
 * disposes that subscription.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameHorizontalAdapter;
import com.a3733.gamebox.adapter.GameScreenshotsAdapter;
import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseFragment;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnGMListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.ExpandableLayout2;
import com.a3733.gamebox.widget.GameDetailWelfareView;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.TextFormatter;

public class GameDetailFragment extends BaseFragment {

    /**
     * Argument key for the mod flag; newInstance writes it and init2 reads it back with false as
     * the default.
     */
    public static final String IS_MOD = "is_mod";
    // ============== 视图绑定 ==============
    @BindView(R.id.layout1)
    MyNestedScrollView scrollView;
    @BindView(R.id.gameInfoView)
    GameInformationLayoutNew gameInfoView;
    @BindView(R.id.elFuli)
    GameDetailWelfareView elFuli;

    @BindView(R.id.elSubscribe)
    ExpandableLayout elSubscribe;

    @BindView(R.id.elFanli)
    ExpandableLayout elFanli;

    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.vipPriceLayout)
    VipPriceLayout vipPriceLayout;
    @BindView(R.id.gameVideoLayout)
    GameVideoLayout gameVideoLayout;
   @BindView(R.id.tvGameRecommend)
   TextView tvGameRecommend;
    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;
    @BindView(R.id.gameCommentsRecycler)
    HMRecyclerView gameCommentsRecycler;
    @BindView(R.id.rlComments)
    RelativeLayout rlComments;
    @BindView(R.id.tvCommentsMore)
    TextView tvCommentsMore;
    @BindView(R.id.llModGameStatementLayout)
    LinearLayout llModGameStatementLayout;
    @BindView(R.id.tvModGameStatement)
    TextView tvModGameStatement;
    @BindView(R.id.ll_fuli_fanli_Layout)
    LinearLayout ll_fuli_fanli_Layout;
    @BindView(R.id.elJieshao)
    ExpandableLayout2 elJieshao;
    // ============== 状态变量 ==============
    public int[] bottomBarLocation = new int[2];
    /**
     * Window coordinates of the screenshot strip, where index 1 is the y value; they are compared
     * with bottomBarLocation[1], which only setupInitialVisibility fills, so later checks reuse
     * that first bottom bar position.
     */
    public int[] imagesLocation = new int[2];
    /**
     * Last offset handled by onLayoutChange, kept so a repeated identical offset is ignored.
     */
    public float layoutOffset;
    /**
     * Set by the strip's scroll listener while the video item sits at the strip's left edge and
     * less than a third of it has scrolled off.
     */
    public boolean videoVisible;
    /**
     * True while the screenshot strip counts as on screen; recomputed on scroll, layout change and
     * show, and combined with videoVisible before the adapter is told anything.
     */
    public boolean imagesVisible;

    // ============== 数据对象 ==============
    public JBeanGameDetail.DataBean gameData;
    public GameScreenshotsAdapter screenshotsAdapter;
    public GameHorizontalAdapter recommendAdapter;
    public CommentDialogAdapter commentAdapter;

    /**
     * Created once on first show and disposed in onDestroyView.
     */
    public Disposable subscription;
 public boolean isMod;

    // ============== 创建方法 ==============
    public static GameDetailFragment newInstance(JBeanGameDetail.DataBean data, boolean isMod) {
        // The detail bean travels as a Serializable under "item" so init2 can restore it from the
        // fragment arguments rather than from a field.
        GameDetailFragment fragment = new GameDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", data);
        args.putBoolean(IS_MOD, isMod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail;
    }

    @Override
    public void init2() {
        // Relies on the arguments set by newInstance; initViews reads gameData and the adapters,
        // so it depends on this method having run first.
        gameData = (JBeanGameDetail.DataBean) getArguments().getSerializable("item");

        // 初始化适配器
        screenshotsAdapter = new GameScreenshotsAdapter(activity);
        // Screenshot taps go to handleScreenshotClick, which attaches on-screen bounds to each
        // image before opening the viewer.
        screenshotsAdapter.setOnItemClickedListener(this::handleScreenshotClick);

        recommendAdapter = new GameHorizontalAdapter(activity);
        isMod=getArguments().getBoolean(IS_MOD,false);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // Both lists get their layout managers and adapters before bindGameDetail pushes data into
        // them, and setupInitialVisibility comes last because it measures laid-out views.
        setupScreenshotList();
        setupScrollListener();
        setupRecommendList();
        bindGameDetail(gameData);
        setupInitialVisibility();
    }

    private void setupInitialVisibility() {
        // Posting defers the measurement until after layout so getLocationInWindow and getHeight
        // return real values; the checks skip the work if the view or activity went away in the
        // meantime.
        rvImages.post(() -> {
            if (rvImages == null || ActivityNavigator.isActivityFinishing(activity)) return;

            // The bottom bar belongs to the host activity; if it is not found, both location
            // arrays and imagesVisible keep their earlier values.
            View bottomBar = activity.findViewById(R.id.bottomBar);
            if (bottomBar == null) return;

            bottomBar.getLocationInWindow(bottomBarLocation);
            rvImages.getLocationInWindow(imagesLocation);

            // 截图区域完整位于底栏上方时才算可见
            int visibleHeight = bottomBarLocation[1] - imagesLocation[1];
            if (visibleHeight >= rvImages.getHeight()) {
                imagesVisible = true;
                screenshotsAdapter.setVideoTotalyShow(true);
            }
        });
    }

    // ============== 截图区域处理 ==============
    private void setupScreenshotList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvImages.setLayoutManager(layoutManager);
        rvImages.setAdapter(screenshotsAdapter);
        rvImages.setNestedScrollingEnabled(false);

        rvImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Probes x = 1 at the vertical middle, which returns whichever child currently
                // covers the strip's left edge.
                View centerChild = recyclerView.findChildViewUnder(1f, recyclerView.getHeight() / 2);
                if (centerChild == null) return;

                // Only children tagged "video" update videoVisible; image children leave the flag
                // unchanged.
                boolean isVideo = "video".equals(centerChild.getTag());
                if (isVideo) {
                    // 视频项被滑出超过三分之一宽度时视为不可见
                    videoVisible = centerChild.getLeft() > -(centerChild.getWidth() / 3);
                    // The adapter is told only when the whole strip is visible and the fragment is
                    // shown; otherwise the flag is just recorded for the next check.
                    if (imagesVisible && isShown()) {
                        screenshotsAdapter.setVideoTotalyShow(videoVisible);
                    }
                }
            }
        });
    }

    private void handleScreenshotClick(View view, int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvImages.getLayoutManager();
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) screenshotsAdapter.getItems();
        // With a video the adapter holds it at position 0, so images start at adapter position 1
        // and i - videoCount maps back to the image list. Example: 3 images plus a video gives
        // total 4, i runs 1 to 3 and items 0 to 2 are updated.
        int videoCount = screenshotsAdapter.hasVideo() ? 1 : 0;
        int total = items.size() + videoCount;

        for (int i = videoCount; i < total; i++) {
            View child = layoutManager.findViewByPosition(i);
            // Children that are not laid out keep an empty Rect, so the viewer receives zero
            // bounds for those images.
            Rect bounds = new Rect();
            if (child != null) {
                layoutManager.findViewByPosition(i).getGlobalVisibleRect(bounds);
            }
            items.get(i - videoCount).setBounds(bounds);
        }

        // Opens the viewer with the bounded items and the position exactly as the click listener
        // reported it.
        PhotoViewerActivity.start(activity, null, items, position);
    }

    // ============== 滚动监听 ==============
    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Example: strip top 300 and height 600 give a threshold of 500, so the strip counts
            // as visible up to scrollY 500 and hidden from 501.
            int threshold = rvImages.getTop() + rvImages.getHeight() / 3;
            imagesVisible = scrollY <= threshold;

            // Scrolling changes the adapter's fully-shown state only while the video item is in
            // view and the fragment is shown.
            if (videoVisible && isShown()) {
                screenshotsAdapter.setVideoTotalyShow(imagesVisible);
            }
        });
    }

    // ============== 推荐列表处理 ==============
    private void setupRecommendList() {
        // Two rows that scroll sideways; items come from gameData.getLiked() in bindGameDetail.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false);
        rvRecommend.setLayoutManager(layoutManager);
        rvRecommend.setAdapter(recommendAdapter);
    }

    /**
     * Builds one player recommendation card. The user row is filled only when a user is present,
     * and the card width is the screen width minus DensityUtil.dp2px(120f), with a fixed height
     * and margins from the same helper.
     */
    public final View createRecommendView(JBeanPlayerRecommendList.DataBean.DataList item, int position, int actualSize) {
        View view = View.inflate(activity, R.layout.item_player_recommend_horizontal, null);

        ImageView avatar = view.findViewById(R.id.ivUserAvatar);
        TextView nickname = view.findViewById(R.id.tvUserNickname);
        EmojiTextView content = view.findViewById(R.id.tvContent);

        if (item.getUser() != null) {
            nickname.setText(item.getUser().getNickname());
            ImageLoader.loadAvatar(activity, item.getUser().getAvatar(), avatar);
        }
        content.setText(TextFormatter.format(activity, item.getContent()));

        // 设置布局参数
        int itemWidth = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(120f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, DensityUtil.dp2px(130f));
        params.leftMargin = DensityUtil.dp2px(8f);
        params.rightMargin = DensityUtil.dp2px(8f);
        params.topMargin = DensityUtil.dp2px(19f);
        params.bottomMargin = DensityUtil.dp2px(19f);
        view.setLayoutParams(params);

        // 点击事件
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> RecommendDetailActivity.start(
                        activity,
                        item.getId(),
                        item.getUser(),
                        gameData.getDetail()
                ));

        return view;
    }

    // ============== 数据绑定 ==============
    public final void bindGameDetail(JBeanGameDetail.DataBean data) {
        // Without a detail object nothing below runs and every section keeps its inflated state.
        BeanGame game = data.getDetail();
        if (game == null) return;

        screenshotsAdapter.setData(game);
        setupIntroSection(game);
        setupModStatement(game);
        setupWelfareSection(game);
        setupSubscribeSection(game);
        setupRebateSection(game);
        setupVipPrice(game);
        initVideoLayout();
        // Passes gameData.getDetail(), which is the same object as game when called from initViews
        // with gameData.
        updateGameInfo(gameData.getDetail());
        setupGameTags(game);
        // Class id "41" only changes the recommendation heading text.
        if("41".equals(game.getClassid())){
            tvGameRecommend.setText("推荐游戏");
        }
        recommendAdapter.setItems(gameData.getLiked());
        // The comments section only gets its adapter here; its rows and visibility come later from
        // updateCommentsVisibility.
        setupCommentsSection(game);
    }

    public final void loadTradeInfo() {
        // Nothing is requested without data, when the app cache hides trading, or for class ids
        // "40" and "43".
        if (gameData == null) return;

        BeanGame game = gameData.getDetail();
        if (AppCache.getInstance().isTradeHidden() ||
                "40".equals(game.getClassid()) ||
                "43".equals(game.getClassid())) return;

        String gameId = game.getId();
        // Requests page 1 with fixed filter values and only the game id varying. Failures are
        // ignored, and a successful response with data posts DetailArgs carrying the count on
        // RxBus for subscribers to react to.
        GameBoxApi.getInstance().getTradeList(activity, 1, String.valueOf(0), "0", "0", "0", gameId, "", new HttpCallback<JBeanXiaoHaoTrade>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanXiaoHaoTrade data) {
                JBeanXiaoHaoTrade.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    RxBus.getDefault().post(new GameDetailActivity.DetailArgs(true,dataBean.getCount()));
                }
            }
        });
    }

    public final void updateGameInfo(BeanGame game) {
        // The block shows only when the cache allows game info and a game is given; both other
        // cases hide it.
        if (AppCache.getInstance().isShowGameInfo()) {
            if (game == null) {
                gameInfoView.setVisibility(View.GONE);
            } else {
                gameInfoView.setVisibility(View.VISIBLE);
                gameInfoView.initData(game);
            }
        } else {
            gameInfoView.setVisibility(View.GONE);
        }
    }

    public final void initVideoLayout() {
        gameVideoLayout.init(activity, gameData);
    }

    public final void setupRebateSection(BeanGame game) {
        // Margin and bottom line are set before the early return, so they apply even when the
        // panel is hidden.
        elFanli.setMarginTop(false);
        elFanli.setShowBottomLine(false);

        if ("40".equals(game.getClassid()) || AppCache.getInstance().isRebateHidden()) {
            elFanli.setVisibility(View.GONE);
            return;
        }

        elFanli.setBackGroundColor(0xF6F6F6);
        elFanli.setTitle(getString(R.string.daily_recharge_rebate_activities));
        elFanli.setNoteText(getString(R.string.reminder2), 0xFFFFB310, 12);
        Spanned activityText = game.getActivity();
        elFanli.setText(activityText);
        elFanli.setHintText(getString(R.string.view_all_rebate_activities), getString(R.string.put_away_all_rebate_activities));
        // The fast-click guard drops rapid taps. A game that allows rebates opens its own rebate
        // check page, and any other game opens the general rebate screen, based on gameData at
        // click time.
        elFanli.showRightBtn(v -> {
            if (ClickGuard.isFastClick()) return;
            if (gameData.getDetail().isCanRebate()) {
                CheckRebateActivity.start(activity, gameData.getDetail());
            } else {
                ActivityNavigator.startActivity(activity, FanliMainActivity.class);
            }
        });
    }

    public final void setupWelfareSection(BeanGame game) {
        // The welfare panel shows only when smalltext is non-empty and the class id is not "40",
        // "70" or "41"; otherwise it is hidden.
        if (!isEmptyText(game.getSmalltext()) && !"40".equals(game.getClassid())
                && !"70".equals(game.getClassid())&& !"41".equals(game.getClassid())) {
            String welfareText = String.valueOf(game.getSmalltext());
            elFuli.setTitle(getString(R.string.online_benefits));
            elFuli.setText(welfareText);
            elFuli.setHintText(getString(R.string.open2), getString(R.string.retract));
        } else {
            elFuli.setVisibility(View.GONE);
        }
    }

    public final void setupIntroSection(BeanGame game) {
        elJieshao.setMarginTop(false);
        elJieshao.setShowBottomLine(false);
        elJieshao.setBackGroundColor(getResources().getColor(R.color.white));
        // Reads the class id from gameData rather than from the game parameter; with class "40"
        // the title is hidden and never set.
        if ("40".equals(gameData.getDetail().getClassid())) {
            elJieshao.setShowTitle(false);
        } else {
            elJieshao.setTitle(getString(R.string.game_introduction));
        }
        elJieshao.setText(game.getNewstext());
        elJieshao.setHintText(getString(R.string.open2), getString(R.string.retract));
        elJieshao.setHintTextColor(getResources().getColor(R.color.colorPrimary));
        elJieshao.setArrowColor(getResources().getColor(R.color.colorPrimary));
    }

    public final void setupVipPrice(BeanGame game) {
        // Same hide conditions as the rebate panel: class "40" or rebates hidden in the app cache.
        if ("40".equals(game.getClassid()) || AppCache.getInstance().isRebateHidden()) {
            vipPriceLayout.setVisibility(View.GONE);
            return;
        }
        vipPriceLayout.init(game.getVipContent(), game.getVipPrice());
    }

    public final void setupCommentsSection(BeanGame game) {
        // A new adapter is created on each call, with the footer switched off, and it is tied to
        // the recycler it serves.
        commentAdapter = new CommentDialogAdapter(activity, game);
        gameCommentsRecycler.setAdapter(commentAdapter);
        commentAdapter.setRecyclerView(gameCommentsRecycler);
        commentAdapter.setEnableFooter(false);

        // "More" posts DetailArgs(true) on RxBus, at most once per 500 ms, and leaves the handling
        // to whoever listens.
        RxView.clicks(tvCommentsMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> RxBus.getDefault().post(new GameDetailActivity.DetailArgs(true)));
    }

    public final void setupModStatement(BeanGame game) {
        // Mod mode replaces the welfare and rebate container with the statement block; otherwise
        // the container shows and the statement stays hidden.
        if(isMod){
            ll_fuli_fanli_Layout.setVisibility(View.GONE);
            llModGameStatementLayout.setVisibility(View.VISIBLE);
           String modGameStatement  = game.getModGameStatement();
           tvModGameStatement.setText(modGameStatement);
        }else {
            ll_fuli_fanli_Layout.setVisibility(View.VISIBLE);
            llModGameStatementLayout.setVisibility(View.GONE);
        }
    }

    public final void setupSubscribeSection(BeanGame game) {
        // The reservation panel shows only when the subscribe welfare text is non-empty and the
        // state is "2".
        if (!isEmptyText(game.getSubscribeWelfare()) && "2".equals(game.getState())) {
            String subscribeText = String.valueOf(game.getSubscribeWelfare());
            elSubscribe.setBackGroundColor(0xF6F6F6);
            elSubscribe.setMarginTop(false);
            elSubscribe.setTitle(getString(R.string.exclusive_benefits_for_reserved_users));
            elSubscribe.setText(subscribeText);
        } else {
            elSubscribe.setVisibility(View.GONE);
        }
    }

    public final void setupGameTags(BeanGame game) {
        // The tag adapter keeps a reference to this same list, so the speedup label appended at
        // the end of the method is part of what getCount and createView report. The empty check
        // runs before that label is added.
        List<String> types = game.getType();
        if(types.isEmpty()) {
            elJieshao.hideLayoutTag();
        } else {
            elJieshao.showLayoutTag();
        }
        elJieshao.getTagGroup().setTagAdapter(new TagGroup.TagAdapter() {
            // Horizontal padding is this value and vertical padding a third of it, rounded down by
            // integer division.
            private int padding = DensityUtil.dp2px(8f);
            @Override
            public int getCount() {
                return types.size();
            }

            @Override
            public View createView(String text, int position) {
                String type = types.get(position);
                RadiusTextView tvTag = new RadiusTextView(activity);
                tvTag.setTextColor(GameDetailFragment.this.getResources().getColor(R.color.color_797979));
                tvTag.setBackgroundResource(R.drawable.shape_grayf5_radius5);
                tvTag.setText(type);
                tvTag.setTextSize(12f);
                tvTag.setPadding(padding, padding / 3, padding, padding / 3);

                RxView.clicks(tvTag).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                            if (getString(R.string.accelerated_version).equals(type)) {
                                BtnSpeedupGameListActivity.start(activity);
                            } else if ("43".equals(gameData.getDetail().getClassid())) {
                                ActivityNavigator.startActivity(activity, BtnGMListActivity.class);
                            } else {
                                BeanGameCate gameCate = new BeanGameCate();
                                gameCate.setTitle(type);
                                BeanGame game = gameData.getDetail();
                                BtnBtGameListActivity.start(activity,
                                        isEmptyText(game.getH5Url()) ? game.getClassid() : "10003",
                                        text, gameCate);
                            }
                        });

                return tvTag;
            }
        });
        if (gameData.getDetail().isCanSpeedup()) {
            types.add(getString(R.string.accelerated_version));
        }
    }

    // ============== 辅助方法 ==============
    public void clearFullScreen() {
        // The adapter exists only after init2, so calls arriving earlier do nothing.
        if (screenshotsAdapter != null) {
            screenshotsAdapter.clearFullScreen();
        }
    }

    public void noticeOnShowChange(boolean isShow) {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.onShowChange(isShow);
        }

        // Each time the page is shown it scrolls back to the top.
        if (isShow && scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    @OnClick({R.id.btnFeedback})
    public void onClick(View view) {
        // Drops rapid repeat taps and ignores clicks before data exists.
        if (ClickGuard.isFastClick()) return;
        if (gameData == null) return;

        switch (view.getId()) {
            case R.id.btnFeedback:
                Map<String, String> params = new HashMap<>();
                params.put("gameId", gameData.getDetail().getId());
                params.put("classid", gameData.getDetail().getClassid());
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getFeedbackUrl(), params);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the adapter's resources along with the view, and then the bus subscription is
        // disposed so events stop reaching this fragment.
        if (screenshotsAdapter != null) {
            screenshotsAdapter.release();
        }
        RxBus.dispose(subscription);
    }

    public void onLayoutChange(float offset) {
        // Reacts only while the page is scrolled to the top and the offset actually changed.
        if (scrollView == null || scrollView.getScrollY() > 0) return;
        if (layoutOffset == offset) return;

        layoutOffset = offset;
        rvImages.getLocationInWindow(imagesLocation);
        // This check is looser than the initial one. Example: a 520px strip needs only 400px above
        // the bottom bar, since 520 / 1.3 = 400.
        imagesVisible = bottomBarLocation[1] - imagesLocation[1] >= rvImages.getHeight() / 1.3;

        if (videoVisible) {
            screenshotsAdapter.setVideoTotalyShow(imagesVisible);
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShow) {
        super.onShownChanged(shown, firstShow);

        // Subscribes once on first show. The game id match keeps events for other games from
        // touching these comments, and events without comments are skipped.
        if (firstShow) {
            subscription = RxBus.getDefault().toObservable(GameDetailActivity.DetailArgs.class).subscribe(new Consumer<GameDetailActivity.DetailArgs>() {
                @Override
                public void accept(GameDetailActivity.DetailArgs args) throws Exception {
                    if (args != null && args.getComments() != null && gameData.getDetail().getId().equals(args.getTag())) {
                        // 更新评论
                        updateCommentsVisibility(args.getComments());
                    }
                }
            });

            // The trade count is requested only on the first show.
            loadTradeInfo();
        }

        if (shown) {
            rvImages.getLocationInWindow(imagesLocation);
            imagesVisible = bottomBarLocation[1] - imagesLocation[1] >= rvImages.getHeight() / 1.3;
            // Even when enough of the strip sits above the bottom bar, a strip whose top is within
            // DensityUtil.dp2px(120f) of the window top counts as not visible.
            if (imagesVisible && imagesLocation[1] < DensityUtil.dp2px(120f)) {
                imagesVisible = false;
            }
            if (videoVisible && imagesVisible) {
                screenshotsAdapter.setVideoTotalyShow(true);
            }
        } else {
            // Hiding tells the adapter, but videoVisible and imagesVisible keep their values until
            // the next check.
            if (screenshotsAdapter != null) screenshotsAdapter.onShowChange(shown);
        }
    }

    public final void updateCommentsVisibility(JBeanCommentList.DataBean result) {
        if (result == null) return;
        // A comment sum of 0 hides the block. Otherwise hot items are added with 1 as the second
        // argument, and the block shows only if the adapter then holds at least one item.
        if (result.getCmtSum() == 0) {
            rlComments.setVisibility(View.GONE);
        } else {
            commentAdapter.addHotItems(result, 1);
            if (commentAdapter.getItems().size() > 0) {
                rlComments.setVisibility(View.VISIBLE);
            } else {
                rlComments.setVisibility(View.GONE);
            }
        }
    }
}
