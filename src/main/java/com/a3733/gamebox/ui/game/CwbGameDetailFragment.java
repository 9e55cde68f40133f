/*
 * Shows one game's detail page from a serialized detail bean and a mod flag passed in the
 * arguments. init2 reads those arguments and creates the screenshot and liked-games adapters;
 * initViews must run after it, because it wires the recycler views to those adapters and then
 * calls bindDetail. bindDetail hands the bean to the bind methods, and each of them shows, hides
 * or fills one section. The scroll listeners, onLayoutChange and onShownChanged share
 * isImagesVisible and isVideoInView, and combine them to tell the screenshot adapter whether its
 * video is fully on screen. RxBus DetailArgs events carry comments into the page and carry trade
 * counts and "more comments" requests out of it; the subscription is made on first show and
 * released in onDestroyView.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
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

import com.a3733.cwbgamebox.adapter.UpAnnouncementAdapter;
import com.a3733.cwbgamebox.adapter.UpPlugsAdapter;
import com.a3733.cwbgamebox.ui.gamedetail.UpCompanyGamesActivity;
import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailPicsActivity;
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CwbGameReCommendAdapter;
import com.a3733.gamebox.adapter.CwbGameScreenshotsAdapter;
import com.a3733.gamebox.adapter.GameHorizontalAdapter;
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
import com.a3733.gamebox.ui.up.dialog.RequestUpdateDialog;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.ExpandableLayout2;
import com.a3733.gamebox.widget.GameDetailWelfareView;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.google.gson.Gson;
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
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.TextFormatter;

/**
 * The layout views are injected by the BindView annotations, and the adapters are created in init2
 * and initViews. Every bind method therefore assumes the view has been created.
 */
public class CwbGameDetailFragment extends BaseFragment {

    /**
     * Argument key for the mod flag. init2 reads it back with a default of false when it is
     * absent.
     */
    public static final String MOD_ARG_KEY = "is_mod";

    /**
     * Stores the detail bean under "item" and the flag under MOD_ARG_KEY. These are the exact keys
     * init2 reads, so the two must stay in sync.
     */
    public static CwbGameDetailFragment newInstance(JBeanGameDetail.DataBean item, boolean isMod) {
        CwbGameDetailFragment fragment = new CwbGameDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putBoolean(MOD_ARG_KEY, isMod);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.layout1)
    MyNestedScrollView scrollView;

    @BindView(R.id.gameInfoView)
    GameInformationLayoutNew gameInfoView;

    @BindView(R.id.tagGroup)
    TagGroup tagGroup;

    @BindView(R.id.llModGameStatementLayout)
    LinearLayout llModGameStatementLayout;

    @BindView(R.id.tvModGameStatement)
    TextView tvModGameStatement;

    @BindView(R.id.ll_fuli_fanli_Layout)
    LinearLayout ll_fuli_fanli_Layout;

    @BindView(R.id.elFanli) ExpandableLayout elFanli;
    @BindView(R.id.elSubscribe) ExpandableLayout elSubscribe;
    @BindView(R.id.elJieshao) ExpandableLayout2 elJieshao;

    @BindView(R.id.elFuli)
    GameDetailWelfareView elFuli;

    @BindView(R.id.rvAnnouncement) RecyclerView rvAnnouncement;
    public UpAnnouncementAdapter announcementAdapter;

    @BindView(R.id.llCharacteristic)
    LinearLayout llCharacteristic;

    @BindView(R.id.tvCharacteristic)
    TextView tvCharacteristic;

    @BindView(R.id.llPlugs)
    LinearLayout llPlugs;

    @BindView(R.id.rvPlugs)
    RecyclerView rvPlugs;

    public UpPlugsAdapter plugsAdapter;

    @BindView(R.id.tvGameRecommend)
    TextView tvGameRecommend;

    @BindView(R.id.rvImages)
    RecyclerView rvImages;

    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;

    @BindView(R.id.gameVideoLayout)
    GameVideoLayout gameVideoLayout;

    @BindView(R.id.tvUpdate)
    TextView tvUpdate;

    @BindView(R.id.tvUpInfoDesc)
    TextView tvUpInfoDesc;

    @BindView(R.id.tvCommentsMore)
    TextView tvCommentsMore;

    @BindView(R.id.gameCommentsRecycler)
    HMRecyclerView gameCommentsRecycler;

    public CommentDialogAdapter commentAdapter;


    @BindView(R.id.llOtherGamesLayout)
    LinearLayout llOtherGamesLayout;

    @BindView(R.id.rlComments)
    RelativeLayout rlComments;

    @BindView(R.id.rvRecommendGame)
    RecyclerView rvRecommendGame;
    public CwbGameReCommendAdapter recommendGameAdapter;

    @BindView(R.id.vipPriceLayout)
    VipPriceLayout  vipPriceLayout;

    public GameHorizontalAdapter recommendAdapter;

    public CwbGameScreenshotsAdapter screenshotsAdapter;

    /**
     * Read from the arguments in init2. The bind methods and click handlers read its getDetail()
     * directly, so it must be set before initViews runs.
     */
    public JBeanGameDetail.DataBean gameDetail;

    /**
     * True while the screenshot strip counts as on screen. It is recomputed by the page scroll
     * listener, the post in initViews, onLayoutChange and onShownChanged.
     */
    public boolean isImagesVisible;
    /**
     * True while a child tagged "video" is the leftmost visible item of rvImages and less than a
     * third of it has scrolled off to the left.
     */
    public boolean isVideoInView;
    public boolean isMod;

    /**
     * RxBus subscription created on the first show in onShownChanged and unregistered in
     * onDestroyView.
     */
    public Disposable subscription;

    /**
     * Last offset handled by onLayoutChange. A repeated value returns early, so the location work
     * is not redone.
     */
    public float lastLayoutOffset;

    /**
     * Filled only by the post in initViews. Until that post runs, both entries stay 0, so the
     * visibility checks that subtract from it come out false.
     */
    public int[] bottomBarLocation = new int[2];
    public int[] imagesLocation = new int[2];

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cwb_game_detail;
    }

    @Override
    public void init2() {
        // The cast relies on newInstance having stored a JBeanGameDetail.DataBean under "item".
        gameDetail = (JBeanGameDetail.DataBean) getArguments().getSerializable("item");
        screenshotsAdapter = new CwbGameScreenshotsAdapter(activity);
        screenshotsAdapter.setOnItemClickedListener(new CwbGameScreenshotsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Before opening the viewer, every image is given the on-screen rectangle of its
                // thumbnail, as the bounds the viewer receives.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvImages.getLayoutManager();
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) screenshotsAdapter.getItems();
                int start = 0;
                int count = start + images.size();
                // With start at 0, i runs over every adapter position. Thumbnails scrolled out of
                // view have no attached view, so they keep an empty Rect.
                for (int i = start; i < count; i++) {
                    View view = layoutManager.findViewByPosition(i);
                    Rect bounds = new Rect();
                    if (view != null) {
                        layoutManager.findViewByPosition(i)
                                .getGlobalVisibleRect(bounds);
                    }
                    images.get(i - start).setBounds(bounds);
                }
                PhotoViewerActivity.start(activity, null, images, position);

            }

            @Override
            public void onFooterClick() {
                // Tapping the footer opens the full picture list for this game, passing both its
                // id and its detail bean.
                UpGameDetailPicsActivity.Companion.start(activity, gameDetail.getDetail().getId(), gameDetail.getDetail());
            }
        });
        recommendAdapter = new GameHorizontalAdapter(activity);
        // Read after the adapters are built. bindModStatement runs later from initViews, so it
        // already sees the flag.
        isMod = getArguments().getBoolean(MOD_ARG_KEY, false);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {

        announcementAdapter = new UpAnnouncementAdapter(activity);
        announcementAdapter.setEnableFooter(false);
        rvAnnouncement.setLayoutManager(new LinearLayoutManager(activity));
        rvAnnouncement.setNestedScrollingEnabled(false);
        rvAnnouncement.setAdapter(announcementAdapter);

        plugsAdapter = new UpPlugsAdapter(activity);
        plugsAdapter.setEnableFooter(false);
        // Clears the decorations the plugin list already holds before adding a fresh 10dp spacing
        // decoration.
        for (int i = 0; i < rvPlugs.getItemDecorationCount(); i++) {
            rvPlugs.removeItemDecorationAt(i);
        }
        rvPlugs.addItemDecoration(new RecycleViewItemDecoration(DensityUtil2.dp(10), 0, true));
        rvPlugs.setLayoutManager(new LinearLayoutManager(activity));
        rvPlugs.setNestedScrollingEnabled(false);
        rvPlugs.setAdapter(plugsAdapter);


        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImages.setLayoutManager(layoutManager);
        rvImages.setAdapter(screenshotsAdapter);
        rvImages.setNestedScrollingEnabled(false);

        rvImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Probes one pixel from the left edge at half height, so this picks the leftmost
                // visible child of the horizontal strip.
                View view = recyclerView.findChildViewUnder(1, recyclerView.getHeight() / 2);
                if (view == null) return;
                if ("video".equals(view.getTag())) {
                    // The video counts as in view until more than a third of its width is off the
                    // left edge. With width 900 the limit is -300: left -200 gives true and left
                    // -400 gives false.
                    isVideoInView = view.getLeft() > -(view.getWidth() / 3);
                    // The adapter is told only while the strip is also vertically visible and the
                    // fragment is shown, so off-screen scrolling never starts playback.
                    if (isImagesVisible && isShown()) {
                        screenshotsAdapter.setVideoTotalyShow(isVideoInView);
                    }
                }
            }
        });

        rvRecommendGame.setLayoutManager(new GridLayoutManager(activity,2,LinearLayoutManager.HORIZONTAL,false));
        recommendGameAdapter = new CwbGameReCommendAdapter(activity);
        recommendGameAdapter.setEnableFooter(false);
        rvRecommendGame.setAdapter(recommendGameAdapter);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
               // The strip counts as visible until the page has scrolled past its top plus a third
               // of its height. With top 600 and height 300, scrollY up to 700 gives true.
               isImagesVisible=scrollY <= rvImages.getTop() + rvImages.getHeight() / 3;
               // This mirrors the horizontal listener: the vertical result only reaches the
               // adapter while the video item is itself in view.
               if (isVideoInView && isShown()) {
                   screenshotsAdapter.setVideoTotalyShow(isImagesVisible);
               }
            }
        });

        rvRecommend.setLayoutManager(new GridLayoutManager(activity,2,LinearLayoutManager.HORIZONTAL,false));
        rvRecommend.setAdapter(recommendAdapter);
        // bindDetail is called with the field rather than a fresh copy, which keeps the bind
        // methods consistent, since several of them read gameDetail directly.
        bindDetail(gameDetail);
        // 截图区完全位于底栏之上时视为完整显示
        rvImages.post(new Runnable() {
            @Override
            public void run() {
                // Deferred until after layout so that window positions are real. It returns when
                // the view has gone or the activity is finishing.
                if (rvImages == null || ActivityNavigator.isFinishing(activity)) return;
                View bottomBar = activity.findViewById(R.id.bottomBar);
                if (bottomBar == null) return;
                bottomBar.getLocationInWindow(bottomBarLocation);
                rvImages.getLocationInWindow(imagesLocation);
                // Compares window Y positions. With the bar at 1800, the strip at 1200 and a strip
                // height of 500, the gap of 600 is at least 500, so the strip counts as fully
                // visible.
                if (bottomBarLocation[1] - imagesLocation[1] >= rvImages.getHeight()) {
                    isImagesVisible = true;
                    screenshotsAdapter.setVideoTotalyShow(true);
                }
            }
        });
    }

    /**
     * Returns before any binding when the bean has no detail. Otherwise each section binder runs
     * once, and then the click streams for the update request and the company's other games are
     * attached.
     */
    public final void bindDetail(JBeanGameDetail.DataBean item) {
        BeanGame data = item.getDetail();
        Gson gson = new Gson();
        if (data == null) {
            return;
        }
        bindCharacteristic(data);
        bindAnnouncements(item);
        screenshotsAdapter.setData(data);
        bindIntroduction(data);
        bindPlugins(item);
        bindModStatement(data);
        bindRebate(data);
        bindSubscribe(data);
        bindVip(data);
        bindVideo();
        // bindGameInfo, bindRecommendGames and the liked list read the gameDetail field, not item,
        // so they match item only when the two are the same object, as in initViews.
        bindGameInfo(gameDetail.getDetail());
        bindRecommendGames(gameDetail);
        bindTags(data);
        // Class id "41" only changes the heading text of the liked-games list.
        if ("41".equals(data.getClassid())) {
            tvGameRecommend.setText("推荐游戏");
        }
        recommendAdapter.setItems(gameDetail.getLiked());

        bindComments(data);
        bindUpdateContent(data);


        // throttleFirst drops further taps within 500 ms of the first one, so a double tap opens
        // one dialog.
        RxView.clicks(tvUpdate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The update request dialog needs the game title and is not shown when the
                        // title is empty.
                        if (data != null && !TextUtils.isEmpty(data.getTitle())) {
                            new RequestUpdateDialog(activity,
                                    data.getTitle()).show();
                        }
                    }
                });

        RxView.clicks(llOtherGamesLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (data != null) {
                            // Opens the company's game list using this game's id and company name.
                            UpCompanyGamesActivity.Companion.start(activity, data.getId(), data.getCompanyName());
                        }
                    }
                });
    }


    /**
     * Asks for page 1 of this game's account-trade listings, only to learn their count. The result
     * is broadcast on RxBus as a DetailArgs rather than shown here.
     */
    public final void loadTradeInfo() {
        if (gameDetail == null) {
            return;
        }
        BeanGame detail = gameDetail.getDetail();
        // The request is skipped when the account reports logged in, or when the class id is "40"
        // or "43".
        if (AppCache.getAccount().isLoggedIn() || "40".equals(detail.getClassid()) || "43".equals(detail.getClassid())) {
            return;
        }
        // 获取该游戏的小号交易数量
        GameBoxApi.getInstance().getTradeList(activity, 1, String.valueOf(0), "0", "0", "0", detail.getId(), "",
                new HttpCallback<JBeanXiaoHaoTrade>() {
                    // Failures are ignored, so the trade count elsewhere stays as it was.
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoTrade jBeanTrade) {
                        JBeanXiaoHaoTrade.DataBean data = jBeanTrade.getData();
                        if (data != null) {
                            // 修改交易数量
                            RxBus.getDefault().post(new GameDetailActivity.DetailArgs(true, data.getCount()));
                        }
                    }
                });
    }

    /**
     * Fed by the RxBus subscription in onShownChanged. A null payload is ignored, and a zero
     * comment total hides the whole comment block.
     */
    public final void showComments(JBeanCommentList.DataBean dataBean) {

        if (dataBean == null) {
            return;
        }
        if (dataBean.getCmtSum() == 0) { // 无评论
            rlComments.setVisibility(View.GONE);
        } else {
            // Adds the hot comments with the argument 1. Visibility is then decided by whether the
            // adapter actually holds items, not by the reported total.
            commentAdapter.addHotItems(dataBean, 1);
            if (commentAdapter.getItems().size() > 0) {
                rlComments.setVisibility(View.VISIBLE);
            } else {
                rlComments.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Builds one horizontally scrolled card for a player recommendation, with a fixed size
     * computed from the screen width.
     */
    public final View createRecommendItem(JBeanPlayerRecommendList.DataBean.DataList item, int i, int size) {
        View view = View.inflate(activity, R.layout.item_player_recommend_horizontal, null);
        ImageView ivUserAvatar = view.findViewById(R.id.ivUserAvatar);
        TextView tvUserNickname = view.findViewById(R.id.tvUserNickname);

        EmojiTextView tvContent = view.findViewById(R.id.tvContent);

        // Without a user object, the nickname and avatar keep their layout defaults and only the
        // content is filled.
        if (item.getUser() != null) {
            tvUserNickname.setText(item.getUser().getNickname());
            ImageLoader.load(activity, item.getUser().getAvatar(), ivUserAvatar);
        }
        tvContent.setText(TextFormatter.format(activity, item.getContent()));

        // The card width is the screen width minus 120dp. On a 1080px screen at density 3 that is
        // 1080 - 360 = 720px, so part of the next card stays visible.
        int wid = activity.getResources().getDisplayMetrics().widthPixels
                - DensityUtil.dp(120);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                wid, DensityUtil.dp(130));
        lp.leftMargin = DensityUtil.dp(8);
        lp.rightMargin = DensityUtil.dp(8);
        lp.topMargin = DensityUtil.dp(19);
        lp.bottomMargin = DensityUtil.dp(19);
        view.setLayoutParams(lp);

        // Taps are throttled to one per second, and each opens the recommendation detail for this
        // item and game.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RecommendDetailActivity.start(activity,
                                item.getId(), item.getUser(), gameDetail.getDetail());
                    }
                });

        return view;
    }

    /**
     * The announcement list is shown only when tag information is present. When it is empty, the
     * adapter keeps whatever items it already had.
     */
    public final void bindAnnouncements(JBeanGameDetail.DataBean item) {
        List<JBeanGameDetail.TagInformationBean> tags = item.getTagInformation();
        rvAnnouncement.setVisibility(isCollectionEmpty(tags) ? View.GONE : View.VISIBLE);
        if (!isCollectionEmpty(tags)) {
            announcementAdapter.setItems(tags);
        }
    }

    /**
     * The characteristic text is parsed as HTML, and its container is hidden when the text is
     * empty.
     */
    public final void bindCharacteristic(BeanGame data) {
        if (data == null) {
            return;
        }
        String characteristic = data.getCharacteristic();
        llCharacteristic.setVisibility(isTextEmpty(characteristic) ? View.GONE : View.VISIBLE);
        if (!isTextEmpty(characteristic)) {
            tvCharacteristic.setText(Html.fromHtml(characteristic));
        }
    }



    /**
     * The plugin section follows the same rule as the announcements: it is hidden for an empty
     * list and filled otherwise.
     */
    public final void bindPlugins(JBeanGameDetail.DataBean item) {
        List<JBeanGameDetail.BuiltInPlugins> plugins = item.getBuiltInPlugins();
        llPlugs.setVisibility(isCollectionEmpty(plugins) ? View.GONE : View.VISIBLE);
        if (!isCollectionEmpty(plugins)) {
            plugsAdapter.setItems(plugins);
        }
    }

    /**
     * Shows the info panel and the upload note, then rebinds the update text, so this method can
     * refresh those three on its own.
     */
    public final void bindGameInfo(BeanGame data) {
        if (data==null){
            gameInfoView.setVisibility(View.GONE);
        }else {
            gameInfoView.setVisibility(View.VISIBLE);
            gameInfoView.initData(data);
        }
        // The note line is hidden when the detail carries no upload info.
        if(data.getUpInfo()==null){
            tvUpInfoDesc.setVisibility(View.GONE);
        }else{
            tvUpInfoDesc.setVisibility(View.VISIBLE);
            tvUpInfoDesc.setText(data.getUpInfo().getDesc());
        }
        bindUpdateContent(data);
    }


    /**
     * Passes the recommended game list straight to the two-row horizontal grid.
     */
    public final void bindRecommendGames(JBeanGameDetail.DataBean item) {
        recommendGameAdapter.setItems(item.getRecommendGameList());
    }

    public final void bindVideo() {
        // The video layout takes the whole detail bean, not only the game part.
        gameVideoLayout.init(activity, gameDetail);
    }

    /**
     * Class id "40" hides the introduction title. Every other class shows the localized "game
     * introduction" title.
     */
    public final void bindIntroduction(BeanGame data) {
        elJieshao.setMarginTop(false);
        elJieshao.setShowBottomLine(false);
        elJieshao.setBackGroundColor(getResources().getColor(R.color.white));
        if ("40".equals(gameDetail.getDetail().getClassid())) {
            elJieshao.setShowTitle(false);
        } else {
            elJieshao.setTitle(getString(R.string.game_introduction));
        }
        elJieshao.setText(data.getNewstext());
        elJieshao.setHintText(getString(R.string.open2), getString(R.string.retract));
        elJieshao.setHintTextColor(getResources().getColor(R.color.green_normal));
        elJieshao.setArrowColor(getResources().getColor(R.color.green_normal));
    }
    /**
     * Shows the update notes when present, with an update title. Otherwise it falls back to the
     * short text under the online benefits title. It runs from both bindDetail and bindGameInfo,
     * and each run replaces the text.
     */
    public final void bindUpdateContent(BeanGame data) {
        StringBuilder stringBuilder = new StringBuilder();
        if(!TextUtils.isEmpty(data.getUpdateContent())){
            elFuli.setTitle(getString(R.string.update_content));
            stringBuilder.append(data.getUpdateContent());
        }else{
            elFuli.setTitle(getString(R.string.online_benefits));
            stringBuilder.append(data.getSmalltext());
        }
        elFuli.setText(stringBuilder.toString());
        elFuli.setHintText(getString(R.string.open2), getString(R.string.retract));
    }



    public final void bindRebate(BeanGame data) {

        elFanli.setMarginTop(false);
        elFanli.setShowBottomLine(false);

        // The rebate block is hidden for class id "40" and for restricted accounts. Otherwise it
        // is filled from the detail's activity text.
        if ("40".equals(data.getClassid()) || AppCache.getAccount().isRestricted()) {
            elFanli.setVisibility(View.GONE);
        } else {
            elFanli.setBackGroundColor(0xF6F6F6);
            elFanli.setTitle(getString(R.string.daily_recharge_rebate_activities));

            elFanli.setNoteText(getString(R.string.reminder2), 0xFFFFB310, 12);

            Spanned sp = data.getActivity();
            elFanli.setText(sp);

            elFanli.setHintText(getString(R.string.view_all_rebate_activities), getString(R.string.put_away_all_rebate_activities));

            // The right button opens the rebate check screen when the game allows rebates, and the
            // general rebate screen otherwise. ClickGuard drops rapid repeats.
            elFanli.showRightBtn(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    if (gameDetail.getDetail().isCanRebate()) { //权限
                        CheckRebateActivity.start(activity, gameDetail.getDetail());
                    }else {
                        ActivityNavigator.navigate(activity, FanliMainActivity.class);
                    }

                }
            });

        }
    }

    /**
     * Reservation benefits are shown only when the benefit text is non-empty and the state equals
     * "2". Any other state hides the block.
     */
    public final void bindSubscribe(BeanGame data) {

            if (isTextEmpty(data.getSubscribeWelfare()) || !"2".equals(data.getState())) {
                elSubscribe.setVisibility(View.GONE);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(data.getSubscribeWelfare());

                elSubscribe.setBackGroundColor(0xF6F6F6);
                elSubscribe.setMarginTop(false);

                elSubscribe.setTitle(getString(R.string.exclusive_benefits_for_reserved_users));

                elSubscribe.setText(sb.toString());
            }

    }

    /**
     * Builds a new comment adapter bound to this game each time it runs. The comments themselves
     * arrive later through showComments.
     */
    public final void bindComments(BeanGame data) {
        commentAdapter = new CommentDialogAdapter(activity, data);
        gameCommentsRecycler.setAdapter(commentAdapter);
        commentAdapter.setRecyclerView(gameCommentsRecycler);

        commentAdapter.setEnableFooter(false);

        RxView.clicks(tvCommentsMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // "More comments" is handled by broadcasting a DetailArgs flagged true,
                        // which other listeners on RxBus can act on.
                        RxBus.getDefault().post(new GameDetailActivity.DetailArgs(true));
                    }
                });
    }

    /**
     * In mod mode the welfare and rebate area is swapped out for the mod statement panel.
     * Otherwise the statement panel is hidden.
     */
    public final void bindModStatement(BeanGame data) {
        if (isMod) {
            ll_fuli_fanli_Layout.setVisibility(View.GONE);
            llModGameStatementLayout.setVisibility(View.VISIBLE);
            String modGameStatement = data.getModGameStatement();
            tvModGameStatement.setText(modGameStatement);
        } else {
            ll_fuli_fanli_Layout.setVisibility(View.VISIBLE);
            llModGameStatementLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility is decided from the type list as it is before the accelerated-version tag is
     * appended below.
     */
    public final void bindTags(BeanGame data) {
        List<String> types = data.getType();
        if (types.isEmpty()) {
            tagGroup.setVisibility(View.GONE);
        } else {
            tagGroup.setVisibility(View.VISIBLE);
        }
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {

            int verticalPadding = DensityUtil.dp(4);
            int horizontalPadding = DensityUtil.dp(9);

            // The adapter reads the same list object that gets the appended tag, so any count
            // taken after that append includes it.
            @Override
            public int getCount() {
                return types.size();
            }

            @Override
            public View getView(String parent, int position) {
                String text = types.get(position);
                RadiusTextView item = new RadiusTextView(activity);

                item.setTextColor(getResources().getColor(R.color.green_normal));
                item.setBackgroundResource(R.drawable.shape_green_radius5);
                item.setText(text);
                item.setTextSize(12);
                item.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

                RxView.clicks(item)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Tag clicks are routed in order: the accelerated-version tag goes
                                // to the speed-up list, class id "43" goes to the GM list, and any
                                // other tag opens a category list titled with the tag.
                                if (getString(R.string.accelerated_version).equals(text)) { // 点击检测是否是加速版
                                    BtnSpeedupGameListActivity.start(activity);
                                } else if ("43".equals(gameDetail.getDetail().getClassid())) { // 如果是GM分类
                                    ActivityNavigator.navigate(activity, BtnGMListActivity.class); // 点击gm圈
                                } else {
                                    BeanGameCate beanGameCate = new BeanGameCate();
                                    beanGameCate.setTitle(text);
                                    BeanGame detail = gameDetail.getDetail();
                                    // Games with an H5 URL pass "10003" as the class; all others
                                    // pass their own class id.
                                    BtnBtGameListActivity.start(activity, isTextEmpty(detail.getH5Url()) ? detail.getClassid() : "10003", parent, beanGameCate);
                                }


                            }
                        });
                return item;
            }
        });

        // The extra tag is added only for games that allow speed-up, and its text matches the
        // check in the click handler.
        if (gameDetail.getDetail().isCanSpeedup()) {
            types.add(getString(R.string.accelerated_version));
        }
    }

    /**
     * The VIP price block follows the same hiding rule as the rebate block: class id "40" or a
     * restricted account hides it.
     */
    public final void bindVip(BeanGame data) {
        if ("40".equals(data.getClassid()) || AppCache.getAccount().isRestricted()) {
            vipPriceLayout.setVisibility(View.GONE);
        } else {
            vipPriceLayout.init(data.getVipContent(), data.getVipPrice());
        }
    }

    public void clearFullScreen() {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.clearFullScreen();
        }
    }

    /**
     * Forwards the show state to the screenshot adapter. Each time the page is shown again it
     * scrolls back to the top.
     */
    public void noticeOnShowChange(boolean isShown) {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.onShowChange(isShown);
        }
        if (isShown && scrollView != null) {
            scrollView.scrollTo(0, 0);

        }
    }

    /**
     * The fast-click guard and the null check run before the id check, so a quick second tap or a
     * missing detail does nothing.
     */
    @OnClick({R.id.btnFeedback})
    public void onClick(View v) {

        if (ClickGuard.isFastClick()) {
            return;
        }
        if (gameDetail == null) {
            return;
        }
        if (v.getId() == R.id.btnFeedback) {
            Map<String, String> params = new HashMap<>();
            // The feedback page receives the game id and class id as parameters.
            params.put("gameId", gameDetail.getDetail().getId());
            params.put("classid", gameDetail.getDetail().getClassid());
            WebViewActivity.start(activity, ApiEndpoints.Companion.getFeedbackUrl(), params);
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the screenshot adapter and drops the RxBus subscription together with the view,
        // so no later event reaches views that are gone.
        if (screenshotsAdapter != null) {
            screenshotsAdapter.release();
        }
        RxBus.unregister(subscription);
    }

    /**
     * Reacts only while the page is scrolled to the top and the offset has changed, then
     * recomputes visibility against the stored bottom bar position.
     */
    public void onLayoutChange(float layoutOffset) {
        if (scrollView == null || scrollView.getScrollY() > 0) {
            return;
        }
        if (lastLayoutOffset == layoutOffset) {
            return;
        }
        lastLayoutOffset = layoutOffset;
        rvImages.getLocationInWindow(imagesLocation);
        // The strip needs about 77% of its height above the bar, since the height is divided by
        // 1.3. With a height of 390, the gap must be at least 300.
        isImagesVisible = bottomBarLocation[1] - imagesLocation[1] >= rvImages.getHeight() / 1.3;
        if (isVideoInView) {
            screenshotsAdapter.setVideoTotalyShow(isImagesVisible);
        }
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
        if (isFirst) {
            // The subscription is made once, on the first show. Only events whose tag equals this
            // game's id and that carry comments are applied.
            subscription = RxBus.getDefault().toObservable(GameDetailActivity.DetailArgs.class)
                    .subscribe(new Consumer<GameDetailActivity.DetailArgs>() {
                        @Override
                        public void accept(GameDetailActivity.DetailArgs detailArgs) throws Exception {
                            if (detailArgs != null && detailArgs.getComments() != null
                                    && gameDetail.getDetail().getId().equals(detailArgs.getTag())) {
                                showComments(detailArgs.getComments());
                            }
                        }
                    });
            // The trade count is requested once, on the first show, together with the
            // subscription.
            loadTradeInfo();
        }
        if (isShown) {
            rvImages.getLocationInWindow(imagesLocation);
            isImagesVisible = bottomBarLocation[1] - imagesLocation[1] >= rvImages.getHeight() / 1.3;
            // A strip whose top lies within 120dp of the window top is treated as not visible,
            // even when the gap check passes.
            if (isImagesVisible && imagesLocation[1] < DensityUtil.dp(120)) {
                isImagesVisible = false;
            }
            // Playback is enabled only when both flags hold. When the fragment is hidden, the
            // adapter is told instead through onShowChange.
            if (isVideoInView && isImagesVisible) {
                screenshotsAdapter.setVideoTotalyShow(true);
            }
        } else {
            if (screenshotsAdapter != null) {
                screenshotsAdapter.onShowChange(isShown);
            }
        }

    }


}
