/*
 * Shows one player recommendation: a header with the recommended game's item, the recommendation
 * body rendered as HTML in a WebView, and below them a paged comment list driven by
 * CommentDialogAdapter. start() puts the id, user and game into the intent, and initView2 reads
 * them back into fields. initView, called from onCreate, needs both user and game: it builds the
 * adapter, then the header, then the click listeners. onRefresh loads the recommendation info,
 * which then fetches the favorite state, and restarts comments at page 1, while onLoadMore
 * requests the page held in pageSize. The thumb state lives in isThumbed and is mirrored by
 * ivStarMin, while the favorite state lives only in ivFavorite's selected flag.
 */
package com.a3733.gamebox.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.JsBridge;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.NumberUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class RecommendDetailActivity extends BaseRecyclerActivity {

    /**
     * Header views found in addHeaderView; they stay null until initView has run with both user
     * and game present.
     */
    public LinearLayout headLayout;
    public WebView webContent;
    public FrameLayout gameItemLayout;
    public ImageView gameIcon;
    public TextView commentCountView;

    /**
     * Read from the intent, defaulting to 0 when the extra is absent; sent as a string to every
     * recommendation and comment request.
     */
    public int recommendId;
    /**
     * Local copy of the thumb state, set from the server in loadRecommendInfo and flipped by
     * toggleThumb; ivStarMin's selected flag always follows it.
     */
    public boolean isThumbed;
    public boolean fromGameDetail = false;
    public BeanUser user;
    public BeanGame game;
    /**
     * Created in initView before addHeaderView, which attaches the header to it, so the two calls
     * must keep that order.
     */
    public CommentDialogAdapter commentAdapter;

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.ivStarMin)
    ImageView ivStarMin;
    @BindView(R.id.ivFavorite)
    ImageView ivFavorite;
    @BindView(R.id.tvMessageSum)
    TextView tvMessageSum;
    @BindView(R.id.rlMessage)
    RelativeLayout rlMessage;
    @BindView(R.id.etContent)
    TextView etContent;

    public static String RECOMMEND_ID = "recommend_id";
    public static String GAME = "game";
    public static String USER = "user";
    public static String IS_FROM_GAME_DETAIL = "is_from_game_detail";

    /**
     * Only the id, user and game are put in the intent, so a screen opened here reads
     * IS_FROM_GAME_DETAIL as false.
     */
    public static void start(Context context, int recommendId, BeanUser user, BeanGame game) {
        Intent intent = new Intent(context, RecommendDetailActivity.class);
        intent.putExtra(RECOMMEND_ID, recommendId);
        intent.putExtra(USER, user);
        intent.putExtra(GAME, game);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_recommend_detail;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            fromGameDetail = intent.getBooleanExtra(IS_FROM_GAME_DETAIL, false);
            // A missing id gives 0, and missing user or game extras give null, which makes
            // initView do nothing and onRefresh show a missing-parameter toast.
            recommendId = intent.getIntExtra(RECOMMEND_ID, 0);
            game = (BeanGame) intent.getSerializableExtra(GAME);
            user = (BeanUser) intent.getSerializableExtra(USER);
        }
    }

    public final void addHeaderView() {
        View header = View.inflate(activity, R.layout.layout_player_recommend_detail_header, null);
        // The header is inflated without a parent, so it gets RecyclerView layout params
        // explicitly: full width, height wrapping its content.
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        headLayout = header.findViewById(R.id.llHead);
        webContent = header.findViewById(R.id.tvContent);
        gameItemLayout = header.findViewById(R.id.layoutItem);
        gameIcon = header.findViewById(R.id.ivGameIcon);
        ImageView ivTuijian = header.findViewById(R.id.ivTuijian);
        TextView tvTitle = header.findViewById(R.id.tvTitle);
        TextView tvSubTitle = header.findViewById(R.id.tvSubTitle);
        TextView tvDiscount = header.findViewById(R.id.tvDiscount);
        LinearLayout layoutTag = header.findViewById(R.id.layoutTag);
        TextView tvOtherInfo = header.findViewById(R.id.tvOtherInfo);
        TextView tvBriefContent = header.findViewById(R.id.tvBriefContent);
        DownloadButton downloadButton = header.findViewById(R.id.downloadButton);

        // The game comes from the intent, and initView only calls this method when it is non-null.
        GameItemBinder.bindGameItemFull(activity, game, gameIcon, tvTitle, null, tvBriefContent, layoutTag,
                tvOtherInfo, tvDiscount,
                ivTuijian, null, true, 1);
        GameTextBinder.bindTitle(tvTitle, tvSubTitle, game);
        gameItemLayout.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
        downloadButton.init(activity, game);

        commentCountView = header.findViewById(R.id.tvCommentCount);

        // The header's views are filled once here, so its holder's bind has nothing to do on each
        // scroll.
        commentAdapter.setHeaderViewHolder(new HMBaseViewHolder(header) {
            @Override
            public void bind(int position) {

            }
        });
        commentAdapter.setHasHeader(true);

        // Android applies an added JavaScript interface from the next page load, so the bridge is
        // attached here, before loadRecommendInfo loads the HTML; page scripts then reach it under
        // the name BOX.
        addJsBridge(webContent);
    }

    public final void addJsBridge(WebView webView) {
        JsBridge jsBridge = new JsBridge(activity);
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    /**
     * Requests one page of 20 comments for this recommendation; page is 1 on refresh and pageSize
     * on load-more, and pageSize moves forward only when a page arrives with a positive comment
     * total.
     */
    public final void loadComments(int page) {
        GameBoxApi.getInstance().getCommentsByClassAndSource("104",
                String.valueOf(recommendId), "2", page, 20, activity,
                new HttpCallback<JBeanCommentList>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(JBeanCommentList result) {
                        JBeanCommentList.DataBean data = result.getData();
                        int cmtSum = data.getCmtSum();
                        // With a positive total the counters are updated and pageSize advances,
                        // for example from 1 to 2, so the next onLoadMore asks for page 2; the
                        // first onOk argument is whether this page held any comments.
                        if (cmtSum > 0) {
                            updateCommentCount(cmtSum);
                            commentAdapter.addItems(data, page);
                            pageSize++;
                            recyclerView.onOk(data.getComments().size() > 0,
                                    getString(R.string.just_waiting_for_your_wonderful_comments));
                        } else {
                            // With no comments the badge is hidden, the title shows the plain
                            // label, pageSize is left as it was, and the list still gets the
                            // (empty) data for this page.
                            tvMessageSum.setVisibility(View.GONE);
                            commentCountView.setText(getString(R.string.player_comments));
                            commentAdapter.addItems(data, page);
                            recyclerView.onOk(true, "");
                        }
                    }
                });
    }

    /**
     * Runs only for a logged-in user; on failure the favorite icon keeps its current state.
     */
    public final void loadFavoriteStatus() {
        UserManager2 userManager = UserManager2.getInstance();
        if (userManager.isLoggedIn()) {
            GameBoxApi.getInstance().getCollStatus(String.valueOf(3), game.getId(), activity,
                    new HttpCallback<JBeanGameStars>() {
                        @Override
                        public void onFailure(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(JBeanGameStars result) {
                            ivFavorite.setSelected(result.getData().getCollectionStatus() == 1);
                        }
                    });
        }
    }

    /**
     * A null game sends an empty game id rather than skipping the request.
     */
    public final void loadRecommendInfo() {
        String gameId = "";
        if (game != null) {
            gameId = game.getId();
        }
        GameBoxApi.getInstance().getRecommendInfo(activity, gameId, String.valueOf(recommendId),
                new HttpCallback<JBeanPlayerRecommendInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.show(activity,
                                msg);
                    }

                    @Override
                    public void onSuccess(JBeanPlayerRecommendInfo result) {
                        JBeanPlayerRecommendInfo.DataBean.InfoBean bean = result.getData().getInfo();
                        // A missing info block leaves the WebView, the star and the favorite icon
                        // untouched, and skips the favorite lookup.
                        if (bean == null) return;

                        // With a null base URL the body is rendered as HTML from the string,
                        // decoded as UTF-8.
                        webContent.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);

                        isThumbed = bean.isThumb();
                        ivStarMin.setSelected(isThumbed);

                        // The favorite state is fetched only after the info call succeeds, so the
                        // two requests run one after the other.
                        loadFavoriteStatus();
                    }
                });
    }

    /**
     * A user who is not logged in gets a toast and the login screen, and no request is sent.
     */
    public final void toggleThumb() {
        if (!UserManager2.getInstance().isLoggedIn()) {
            ToastUtil.show(activity, getString(R.string.please_login2));
            LoginActivity.startForResult(activity);
        } else {
            // Sends the opposite of the current state: 0 when already thumbed, 1 when not.
            int state = isThumbed ? 0 : 1;
            GameBoxApi.getInstance().thumbRecommend(activity,
                    String.valueOf(recommendId), state,
                    new HttpCallback<JBeanBase>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtil.show(activity, msg);
                        }

                        @Override
                        public void onSuccess(JBeanBase result) {
                            ToastUtil.show(activity,
                                    result.getMsg());
                            // The flag flips only after the server call succeeds, so a failed
                            // request leaves the star as it was; the toast shows whatever message
                            // the server returns.
                            if (isThumbed) {
                                isThumbed = false;
                            } else {
                                isThumbed = true;
                            }
                            ivStarMin.setSelected(isThumbed);
                        }
                    });
        }
    }

    @SuppressLint("StringFormatMatches")
    public final void updateCommentCount(int count) {
        // Example: 0 shows the plain label with the badge left as it was; 500 shows the count in
        // the title and "500" in the badge; 999 through 9999 show "999+" in the badge.
        if (count <= 0) {
            commentCountView.setText(getString(R.string.player_comments));
        } else if (count > 0 && count < 10000) {
            commentCountView.setText(String.format(getString(R.string.player_comments_1), count));
            tvMessageSum.setVisibility(View.VISIBLE);
            if (count >= 999) {
                tvMessageSum.setText("999+");
            } else {
                tvMessageSum.setText(String.format("%d", count));
            }
        } else { // >= 10000
            // For 10000 and above, the title is formatted with what NumberUtil.divide returns for
            // count, 10000.0 and 1, and the badge always shows "999+".
            commentCountView.setText(String.format(getString(R.string.player_comments_2),
                    NumberUtil.divide(count, 10000.0, 1)));
            tvMessageSum.setVisibility(View.VISIBLE);
            tvMessageSum.setText("999+");
        }
    }

    public final void toggleFavorite() {
        UserManager2 userManager = UserManager2.getInstance();
        if (!userManager.isLoggedIn()) {
            LoginActivity.startForResult(activity);
        } else {
            // Asks for the opposite of what ivFavorite currently shows; on success the server's
            // returned status, not that guess, sets the icon, so status 1 selects it and anything
            // else clears it.
            GameBoxApi.getInstance().collectResource("3", game.getId(), !ivFavorite.isSelected(), activity,
                    new HttpCallback<JBeanGameStars>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(JBeanGameStars result) {
                            ivFavorite.setSelected(result.getData().getStatus() == 1);

                            ToastUtil.show(activity,
                                    result.getMsg());
                        }
                    });
        }
    }

    /**
     * Each click stream keeps only the first tap in a 500 ms window, so a quick double tap sends
     * one request or opens one screen.
     */
    public final void initListener() {
        RxView.clicks(gameItemLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game,
                                gameIcon);
                    }
                });

        RxView.clicks(ivStarMin).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toggleThumb();
                    }
                });

        RxView.clicks(ivFavorite).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toggleFavorite();
                    }
                });

        RxView.clicks(rlMessage).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Scrolls past the header to position 1.
                        recyclerView.scrollToPosition(1);
                    }
                });

        RxView.clicks(etContent).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Logged-in users get the comment input dialog from the adapter; everyone
                        // else is sent to the login screen.
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            LoginActivity.startForResult(activity);
                        } else {
                            commentAdapter.initInputTextMsgDialog(null, false, -1);
                        }
                    }
                });
    }

    /**
     * Returns early without user or game, leaving the adapter, header and listeners unset, so the
     * rest of the screen's wiring depends on both intent extras.
     */
    public final void initView() {
        if (user == null || game == null) return;

        tvUserNickname.setText(user.getNickname());
        ImageLoader.loadAvatar(activity, user.getAvatar(), ivUserAvatar);

        recyclerView.setBackgroundColor(0xffffffff);
        // The adapter must exist before addHeaderView runs, because the header is handed to it.
        commentAdapter = new CommentDialogAdapter(activity, game, true, recommendId);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setRecyclerView(recyclerView);

        addHeaderView();
        initListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 沉浸式状态栏时为根布局顶部留出状态栏高度
        if (immersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DensityUtil.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        ActivityNavigator.setLightStatusBar(activity, true);
        // Runs after the padding and status-bar setup, so the view setup starts from a finished
        // window.
        initView();
    }

    @Override
    public void onRefresh() {
        // Stops before any request when the intent lacked user or game, matching initView's early
        // return.
        if (user == null || game == null) {
            ToastUtil.show(activity,
                    getString(R.string.missing_parameter));
            return;
        }

        loadRecommendInfo();

        // Refresh restarts paging at 1, so loadComments replaces page 1 and the next load-more
        // continues from page 2 once comments arrive.
        pageSize = 1;
        loadComments(pageSize);
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page pageSize holds; it does not change pageSize itself.
        loadComments(pageSize);
    }
}
