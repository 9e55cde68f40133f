/*
 * Shows one game's reward page, with a banner, a daily draw of coupons, tiered tasks and invite
 * rewards, each claimable onto a sub-account of that game. Pull-to-refresh, the initial view setup
 * and every user-change event on RxBus go through refresh, which calls loadHomeData to fill the
 * three sections and show or hide them. Each claim click runs chooseAccount, then
 * showGiftSelectDialog, then receiveCard, and a successful claim reloads the page data. The chosen
 * sub-account is kept in mSelectedAccount between claims. Scroll changes report a header alpha to
 * whatever ScrollListener the host sets.
 */
package com.a3733.gamebox.ui.gamehall;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct2Info;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.gamehall.adapter.Down2CouponAdapter;
import com.a3733.gamebox.ui.gamehall.adapter.Down2InviteAdapter;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.Down2GetCouponDialog;
import com.a3733.gamebox.widget.dialog.Down2GetExpandDialog;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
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
import lu.torrarix.foza.SleepyFox.ChannelUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.MainTabPage;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ScrollListener;
import lu.torrarix.foza.SleepyFox.ShareHelper;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MainHomeDownActSecFragment extends BaseFragment implements MainTabPage {

    /**
     * Card type codes from the server; receiveCard acts on 1 by showing a gift code and on 2 by
     * showing a coupon amount.
     */
    public static final int CARD_TYPE_COUPON = 2;
    public static final int CARD_TYPE_GIFT = 1;

    @BindView(R.id.banner)
    ImageView mBanner;

    /**
     * Builds the fragment with a fallback top height of 0, which getTopHeight returns when no tab
     * fragment can be found.
     */
    public static MainHomeDownActSecFragment newInstance(JBeanHomeDownAct.DataBean.GameListBean item) {
        return newInstance(item, 0);
    }

    /**
     * The item must be Serializable to go into the arguments Bundle, and init2 reads it back under
     * the same "item" and "height" keys.
     */
    public static MainHomeDownActSecFragment newInstance(JBeanHomeDownAct.DataBean.GameListBean item, int height) {
        MainHomeDownActSecFragment fragment = new MainHomeDownActSecFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        args.putInt("height", height);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page's game entry; its id loads the page data, its game id is sent with claims and opens
     * the detail page, and its scale, image and color style the banner.
     */
    public JBeanHomeDownAct.DataBean.GameListBean mGameListBean;
    public List<JBeanHomeDownAct2Info.DataBean.ListBean.LoginTaskBean.InfoBean.CouponBean> couponList;
    public Down2CouponAdapter couponAdapter;

    public List<JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean> inviteList;
    public Down2InviteAdapter inviteAdapter;

    /**
     * Starts as the argument value but applyEdgeLayout overwrites it with getTopHeight, so it
     * later holds whatever top margin was last applied.
     */
    public int height;

    /**
     * Null when the host is not MainActivity, in which case getTopHeight falls back to the height
     * field.
     */
    public MainHomeTabFragment mTabPagerFragment;
    public ScrollListener mScrollListener;

    /**
     * Sub-account shown as preselected in the account dialog; chooseAccount resets it to the first
     * listed account when it is null or no longer in the server list.
     */
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean mSelectedAccount;

    @BindView(R.id.rvCouponEachDay)
    RecyclerView rvCouponEachDay;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.ivDownload)
    View ivDownload;
    @BindView(R.id.rvHeader)
    RelativeLayout rvHeader;

    @BindView(R.id.item1)
    View item1;
    @BindView(R.id.item2)
    View item2;
    @BindView(R.id.item3)
    View item3;

    @BindView(R.id.edgeTransparentView)
    View edgeTransparentView;
    @BindView(R.id.rootLayout)
    View rootLayout;

    @BindView(R.id.tvTaskNum)
    TextView tvTaskNum;
    @BindView(R.id.tvTaskTitle)
    TextView tvTaskTitle;
    @BindView(R.id.tvTaskTip)
    TextView tvTaskTip;
    @BindView(R.id.ivGift)
    ImageView ivGift;
    @BindView(R.id.btnGet)
    Button btnGet;
    @BindView(R.id.btnCj)
    Button btnCj;

    @BindView(R.id.ivGiftExpand)
    ImageView ivGiftExpand;
    @BindView(R.id.btnGetExpand)
    Button btnGetExpand;

    @BindView(R.id.rvInvite)
    RecyclerView rvInvite;
    @BindView(R.id.tvInviteTip)
    TextView tvInviteTip;
    @BindView(R.id.btnInvite)
    Button btnInvite;

    /**
     * Created once and reused, so each call to showGiftSelectDialog re-initialises its data and
     * replaces its listener.
     */
    public XiaohaoGiftSelectDialog giftSelectDialog;

    /**
     * Gradient backgrounds keyed by the banner image URL, filled by applyGradientBackground.
     */
    public Map<String, Drawable> bannerDrawableMaps = new HashMap<>();

    /**
     * RxBus subscription to user-change events; onDestroyView disposes it so refreshes stop once
     * the view is gone.
     */
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_down_act2;
    }

    /**
     * Reads the arguments saved by newInstance; loadHomeData, applyEdgeLayout and the click
     * handlers all depend on mGameListBean being set here.
     */
    @Override
    public void init2() {
        mGameListBean = ((JBeanHomeDownAct.DataBean.GameListBean) getArguments().getSerializable("item"));
        height = getArguments().getInt("height");
    }

    /**
     * The order matters: both adapters wrap lists that loadHomeData later clears and refills in
     * place, so the lists and adapters must exist before refresh fires the first request.
     */
    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        ActivityNavigator.configure(activity, true);

        // Looked up before applyEdgeLayout so that getTopHeight can use the tab fragment's header
        // height.
        mTabPagerFragment = getTabFragment();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        LinearLayoutManager mgr = new LinearLayoutManager(activity);
        mgr.setOrientation(RecyclerView.HORIZONTAL);
        rvCouponEachDay.setLayoutManager(mgr);
        couponList = new ArrayList<>();
        couponAdapter = new Down2CouponAdapter(couponList, activity);
        rvCouponEachDay.setAdapter(couponAdapter);

        LinearLayoutManager mgr2 = new LinearLayoutManager(activity);
        mgr2.setOrientation(RecyclerView.VERTICAL);
        rvInvite.setLayoutManager(mgr2);
        // Nested scrolling is off so the invite list scrolls with the outer ScrollView instead of
        // on its own.
        rvInvite.setNestedScrollingEnabled(false);
        inviteList = new ArrayList<>();
        inviteAdapter = new Down2InviteAdapter(inviteList, activity);
        rvInvite.setAdapter(inviteAdapter);

        // Size the banner area from the top height and the image scale
        applyEdgeLayout();

        setupClicks();

        setupScrollListener();

        refresh();

        disposable = RxBus.getDefault().toObservable(UserManager2.UserChangedEvent.class).subscribe(new Consumer<UserManager2.UserChangedEvent>() {
            @Override
            public void accept(@NonNull UserManager2.UserChangedEvent event) throws Exception {
                refresh();
            }
        });
    }

    /**
     * Every scroll of the page recomputes the header alpha, so the host header fades as content
     * moves under it.
     */
    public final void setupScrollListener() {
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setMainHeaderViewAlpha();
            }
        });
    }

    /**
     * Does nothing without a game entry. On success each of the three sections is shown only when
     * its part of the response is present and hidden otherwise, so a partial response hides only
     * the missing sections. Both callbacks stop the refresh spinner that refresh started.
     */
    public final void loadHomeData() {
        if (mGameListBean == null) {
            return;
        }

        GameBoxApi.getInstance().getGameCenterCarDetail(activity, mGameListBean.getId(), new HttpCallback<JBeanHomeDownAct2Info>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(JBeanHomeDownAct2Info bean) {
                swipeRefreshLayout.setRefreshing(false);

                // An empty body or list leaves the sections as they were from the last load rather
                // than hiding them.
                if (bean.getData() == null) {
                    return;
                }

                JBeanHomeDownAct2Info.DataBean.ListBean listBean = bean.getData().getList();
                if (listBean == null) {
                    return;
                }

                // 每日抽奖
                if (listBean.getLogin() != null && listBean.getLogin().getInfo() != null && listBean.getLogin().getInfo().getCouponList() != null) {
                    // The list is cleared and refilled in place because the adapter holds a
                    // reference to this same list object.
                    couponList.clear();
                    couponList.addAll(listBean.getLogin().getInfo().getCouponList());
                    couponAdapter.notifyDataSetChanged();

                    // 更新抽奖按钮状态
                    boolean isReceive = listBean.getLogin().getInfo().isReceive();
                    // A received draw disables the button and shows the received label; otherwise
                    // it shows the draw label.
                    btnCj.setEnabled(!isReceive);
                    if (isReceive) {
                        btnCj.setText("已领取");
                    } else {
                        btnCj.setText("抽奖");
                    }
                    RxView.clicks(btnCj).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // The draw is claimed with the login info's own id and card
                                    // type, and runs through the same account choice as tasks and
                                    // invites.
                                    chooseAccount(mGameListBean.getGameId(), listBean.getLogin().getInfo().getId(),
                                            listBean.getLogin().getInfo().getCardType());
                                }
                            });

                    item1.setVisibility(View.VISIBLE);
                } else {
                    item1.setVisibility(View.GONE);
                }

                // 任务
                if (listBean.getTask() != null && listBean.getTask().getInfo() != null) {
                    // Shows a single task: the first one not yet received, or the last one when
                    // every earlier task is received. With three tasks where the first two are
                    // received, i = 0 and 1 are skipped and task 2 is shown; if all three are
                    // received, task 2 is still shown, since the last index is never skipped.
                    List<JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean> beans = listBean.getTask().getInfo();
                    for (int i = 0; i < beans.size(); i++) {
                        JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean task = beans.get(i);
                        // 只要这个没领取，就显示它
                        if (task.getIsReceive() && i != beans.size() - 1) {
                            continue;
                        }
                        // The counter reads as the task's level over the task count, e.g. level 2
                        // of 3 tasks gives "任务2/3".
                        tvTaskNum.setText("任务" + task.getLevel() + "/" + beans.size());
                        String level = task.getLevel() + " ";
                        // The level plus a trailing space gets a 20dp size span and the control
                        // text after it keeps the view's own size; the span covers indices 0 to
                        // level.length(), e.g. level "2 " covers the first two characters.
                        SpannableString spannableString = new SpannableString(level + task.getControl());
                        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.dp2px(20.0F)); // 设置字体大小
                        spannableString.setSpan(span, 0, level.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvTaskTitle.setText(spannableString);
                        tvTaskTip.setText(listBean.getTask().getText());
                        // Both images use a 6-unit corner radius and the same placeholder; the
                        // plain button shows the task image and the expand button shows the
                        // upgraded image.
                        ImageLoader.loadRounded(activity, task.getImg(), ivGift, 6.0F, R.drawable.shape_place_holder);
                        ImageLoader.loadRounded(activity, task.getUpImg(), ivGiftExpand, 6.0F, R.drawable.shape_place_holder);

                        boolean isReceive = task.getIsReceive();
                        // The selected state styles both buttons as received; unlike btnCj they
                        // stay enabled so a received reward can show its code again.
                        btnGet.setSelected(isReceive);
                        btnGetExpand.setSelected(isReceive);
                        if (isReceive) {
                            btnGet.setText("已领取");
                            btnGetExpand.setText("已领取");
                        } else {
                            btnGet.setText("直接领取");
                            btnGetExpand.setText("膨胀奖励");
                        }

                        RxView.clicks(btnGet).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        // For a received task, a tap shows the stored gift code
                                        // only when one exists; otherwise the tap does nothing. An
                                        // unreceived task goes to account choice with the task's
                                        // own id.
                                        if (task.getIsReceive()) {
                                            if (!TextUtils.isEmpty(task.getGetCard())) {
                                                GiftCodeClipDialog dialog = new GiftCodeClipDialog(activity);
                                                dialog.setTip(null);
                                                dialog.setCode(task.getGetCard());
                                                dialog.show();
                                            }
                                        } else {
                                            chooseAccount(mGameListBean.getGameId(), task.getId(),
                                                    task.getCardType());
                                        }
                                    }
                                });
                        RxView.clicks(btnGetExpand).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        // For an unreceived task, the expand button first shows a
                                        // dialog comparing the base and upgraded rewards with the
                                        // upgrade cost, and only its confirm click claims, using
                                        // the upgrade id getUpId instead of the task id.
                                        if (task.getIsReceive()) {
                                            if (!TextUtils.isEmpty(task.getGetCard())) {
                                                GiftCodeClipDialog dialog = new GiftCodeClipDialog(activity);
                                                dialog.setTip(null);
                                                dialog.setCode(task.getGetCard());
                                                dialog.show();
                                            }
                                        } else {
                                            Down2GetExpandDialog dialog = new Down2GetExpandDialog(activity);
                                            dialog.setContent(task.getImg(), task.getUpImg(), task.getUpGold(),
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            chooseAccount(mGameListBean.getGameId(), task.getUpId(),
                                                                    task.getCardType());
                                                        }
                                                    });
                                            dialog.show();
                                        }
                                    }
                                });
                        // Stops after binding the first eligible task, so only one task is shown.
                        break;
                    }

                    item2.setVisibility(View.VISIBLE);
                } else {
                    item2.setVisibility(View.GONE);
                }

                // 邀请好友
                if (listBean.getInvite() != null && listBean.getInvite().getInfo() != null) {
                    inviteList.clear();
                    inviteList.addAll(listBean.getInvite().getInfo());
                    inviteAdapter.notifyDataSetChanged();

                    tvInviteTip.setText(listBean.getInvite().getText());
                    // The listener looks up the tapped row in inviteList by position, so it reads
                    // the list as refilled by the latest load.
                    inviteAdapter.setOnItemBtnClickListener(new Down2InviteAdapter.OnItemBtnClickListener() {
                        @Override
                        public void onItemBtnClick(int position) {
                            JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean invite = inviteList.get(position);
                            if (invite.getIsReceive()) {
                                if (!TextUtils.isEmpty(invite.getGetCard())) {
                                    GiftCodeClipDialog dialog = new GiftCodeClipDialog(activity);
                                    dialog.setTip(null);
                                    dialog.setCode(invite.getGetCard());
                                    dialog.show();
                                }
                            } else {
                                chooseAccount(mGameListBean.getGameId(), invite.getId(),
                                        invite.getCardType());
                            }
                        }
                    });

                    item3.setVisibility(View.VISIBLE);
                } else {
                    item3.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows a loading dialog, claims prize id for the given game account uid, and on success
     * reloads the page so the received states update. Card type 1 shows the returned gift code,
     * with the card text as an instructions tip when present; type 2 shows the coupon amount and
     * records in AppCache that a coupon was received. If the expected field is empty, the server
     * message is shown as a toast instead; any other type only triggers the reload.
     */
    public final void receiveCard(Activity activity, int id, int cardType, String uid/*游戏里的ID*/) {
        LoadingDialog.show(activity);

        GameBoxApi.getInstance().receivePrize(activity, id, uid, new HttpCallback<JBeanCardDetail>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanCardDetail bean) {
                LoadingDialog.dismiss();
                loadHomeData();

                if (cardType == 1) { // 礼包
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getCardpass())) {
                        String tip = null;
                        Spanned spanned = bean.getData().getCardtext();
                        if (!TextUtils.isEmpty(spanned)) {
                            // The tip is the localized instructions label, a colon, then the card
                            // text as a String; the text's spans are dropped by the concatenation.
                            tip = activity.getString(R.string.instructions) + ":" + spanned;
                        }

                        GiftCodeClipDialog dialog = new GiftCodeClipDialog(activity);
                        dialog.setTip(tip);
                        dialog.setCode(bean.getData().getCardpass());
                        dialog.show();
                    } else {
                        ToastUtil.show(activity, bean.getMsg());
                    }
                } else if (cardType == 2) { // 优惠券
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getMoney())) {
                        AppCache.getInstance().setCouponReceived(true);
                        Down2GetCouponDialog dialog = new Down2GetCouponDialog(activity);
                        dialog.setCouponMoney(bean.getData().getMoney());
                        dialog.show();
                    } else {
                        ToastUtil.show(activity, bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Returns the home tab fragment only when the host is MainActivity and its first tab is a
     * MainHomeTabFragment; otherwise null.
     */
    public final MainHomeTabFragment getTabFragment() {
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            if (mainActivity.mTab1Fragment != null && mainActivity.mTab1Fragment instanceof MainHomeTabFragment) {
                return ((MainHomeTabFragment) mainActivity.mTab1Fragment);
            }
        }
        return null;
    }

    /**
     * Logged-out users are sent to login and nothing is claimed. Otherwise the game's sub-accounts
     * are fetched; a null body, null data or empty list all lead to the create-account prompt
     * instead of the picker.
     */
    public final void chooseAccount(String gameId, int id, int cardType) {
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        LoadingDialog.show(activity);
        GameBoxApi.getInstance().getChooseAccountByGameId(activity, gameId, new HttpCallback<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanXiaoHaoChooseAccount bean) {
                LoadingDialog.dismiss();

                if (bean == null) {
                    showCreateAccountDialog(gameId);
                    return;
                }

                JBeanXiaoHaoChooseAccount.DataBean data = bean.getData();
                if (data == null) {
                    showCreateAccountDialog(gameId);
                    return;
                }

                List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list = data.getList();
                if (list == null || list.isEmpty()) {
                    showCreateAccountDialog(gameId);

                    return;
                }

                // Keeps the previous choice only if an account with the same id is still in the
                // new list; otherwise, or on first use, the first account is preselected.
                if (mSelectedAccount == null) {
                    mSelectedAccount = list.get(0);
                } else {
                    boolean match = false;
                    for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account : list) {
                        if (account.getId() == mSelectedAccount.getId()) {
                            match = true;
                            break;
                        }
                    }
                    if (!match) {
                        mSelectedAccount = list.get(0);
                    }
                }

                showGiftSelectDialog(list, id, cardType);
            }
        });
    }

    /**
     * Posted to the view queue so it runs after layout, when the tab fragment's top height can be
     * read. The transparent edge view is pushed down by that height and given a height of the
     * screen size's first value divided by the item scale, e.g. 1080 / 1.5 = 720 px. The banner
     * image is then loaded, and the background comes from the configured color or, when none is
     * set, from a color taken from the image.
     */
    public final void applyEdgeLayout() {
        if (edgeTransparentView != null) {
            edgeTransparentView.post(new Runnable() {
                @Override
                public void run() {
                    height = getTopHeight();
                    int screenHeight = (int) (DensityUtil.getScreenSize(activity)[0] / mGameListBean.getScale());

                    // Checked again inside the posted runnable because the view may be unbound by
                    // the time it runs.
                    if (edgeTransparentView != null) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) edgeTransparentView.getLayoutParams();
                        layoutParams.setMargins(0, height, 0, 0);
                        layoutParams.height = screenHeight;
                        edgeTransparentView.setLayoutParams(layoutParams);
                    }

                    if (mGameListBean != null) {
                        ImageLoader.load(activity, mGameListBean.getBgImg(), mBanner);

                        // Use the configured background color when present
                        if (!isTextEmpty(mGameListBean.getBgColor())) {
                            // Color.parseColor throws IllegalArgumentException on an unparseable
                            // string, so the configured color must be in a form it accepts, such
                            // as "#RRGGBB".
                            int bgColor = Color.parseColor(mGameListBean.getBgColor());
                            rootLayout.setBackgroundColor(bgColor);
                        } else {
                            // Load and apply Palette-generated background
                            loadBackgroundPalette();
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the banner image as a Bitmap through Glide, with disk caching for both source and
     * result, then runs Palette generation asynchronously and applies the chosen swatch as a
     * gradient. If no swatch is found, the background is left unchanged.
     */
    public final void loadBackgroundPalette() {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity).asBitmap().load(mGameListBean.getBgImg()).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        // Prefer the muted swatch, then the vibrant one, then the first available
                        Palette.Swatch swatch = palette.getMutedSwatch();
                        if (swatch == null) {
                            swatch = palette.getVibrantSwatch();
                        }
                        if (swatch == null) {
                            List<Palette.Swatch> swatches = palette.getSwatches();
                            if (swatches != null && swatches.size() > 0) {
                                swatch = swatches.get(0);
                            }
                        }

                        if (swatch != null) {
                            int color = swatch.getRgb();
                            // Create gradient with the extracted color at top, fading to transparent at the bottom
                            int[] colors = new int[]{
                                    color,
                                    0x00000000
                            };
                            applyGradientBackground(colors);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the gradient, caches it under the banner image URL, and sets it on the root layout
     * only while that view is still bound.
     */
    public final void applyGradientBackground(int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        Drawable drawable = gradientDrawable;
        // Cache the background
        bannerDrawableMaps.put(mGameListBean.getBgImg(), drawable);

        if (rootLayout != null) {
            rootLayout.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Updates the reused dialog with the latest account list and preselection, then sets a new
     * listener so that the id and cardType of this claim are the ones sent. A null selection is
     * ignored; a non-null one becomes mSelectedAccount and claims the reward with that account id
     * as a string.
     */
    public final void showGiftSelectDialog(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list,
                                           int id, int cardType) {

        if (giftSelectDialog == null) {
            giftSelectDialog = new XiaohaoGiftSelectDialog(activity);
        }
        giftSelectDialog.initData(list, mSelectedAccount);
        giftSelectDialog.setOnSelectListener(new XiaohaoGiftSelectDialog.OnAccountSelectListener() {
            @Override
            public void onAccountSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount) {
                if (selectedAccount != null) {
                    mSelectedAccount = selectedAccount;
                    receiveCard(activity, id, cardType,
                            String.valueOf(mSelectedAccount.getId()));
                }
            }
        });
        giftSelectDialog.show();
    }

    /**
     * Shown when the game has no sub-account for this user; confirm opens the game detail page and
     * cancel only closes the dialog.
     */
    public final void showCreateAccountDialog(String gameId) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setContent("请进入游戏创建小号后再领取")
                .setConfirmText(activity.getString(R.string.download_game))
                .setCancelText(activity.getString(R.string.download_later));
        dialog.setOnClickCallback(new ConfirmDialog.OnClickCallback() {
            @Override
            public void onConfirm() {
                GameDetailActivity.start(activity, gameId);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Prefers the live header height of the home tab fragment and otherwise uses the stored height
     * field.
     */
    public final int getTopHeight() {
        if (mTabPagerFragment != null) {
            return mTabPagerFragment.getTopHeight();
        }
        return height;
    }

    /**
     * Each click stream uses throttleFirst for 1000 ms, so repeated taps within a second only run
     * the handler once.
     */
    public final void setupClicks() {
        RxView.clicks(ivDownload).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, mGameListBean.getGameId());
                    }
                });

        RxView.clicks(mBanner).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, mGameListBean.getGameId());
                    }
                });

        RxView.clicks(btnInvite).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Sharing needs a logged-in user because the invite link carries the user
                        // id and the app channel as referrer query parameters.
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            LoginActivity.startForResult(activity);
                        } else {
                            String uid = UserManager2.getInstance().getUserId();
                            String channel = ChannelUtil.getInstance().getChannel();
                            ShareInfo shareInfo = new ShareInfo();
                            String shareTitle = getString(R.string.come_and_play_games_with_me);
                            String shareText = getString(R.string.share_text);
                            shareInfo.setTitle(shareTitle);
                            shareInfo.setText(shareText);
                            shareInfo.setIcon("http://pic.appbox.example/d/file/game/2016-11-21/35d4b6185ea9a5ab08e0d9dd22d95f8a.jpg");
                            shareInfo.setUrl(ApiEndpoints.UrlProvider.getInviteRegisterUrl() + "?referrer_user_id=" + uid + "&referrer_channel=" + channel);
                            ShareHelper.share(activity, shareInfo);
                        }
                    }
                });
    }

    /**
     * The subscription is disposed before the view is torn down so no user-change event calls
     * refresh on views that are no longer bound.
     */
    @Override
    public void onDestroyView() {
        RxBus.dispose(disposable);

        super.onDestroyView();
    }

    /**
     * Shows the spinner first; loadHomeData's callbacks hide it again.
     */
    public void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        loadHomeData();
    }

    /**
     * The alpha is the scroll offset divided by the header height and is not clamped, e.g. a
     * scroll of 150 over a 300 px header gives 0.5, and scrolling past the header gives values
     * above 1. Nothing is sent before the header has a non-zero height, which also avoids dividing
     * by zero.
     */
    @Override
    public void setMainHeaderViewAlpha() {
        if (scrollview != null) {
            if (rvHeader != null && rvHeader.getHeight() > 0) {
                float alpha = scrollview.getScrollY() * 1.0f / rvHeader.getHeight();
                if (mScrollListener != null) {
                    mScrollListener.onScroll(alpha);
                }
            }
        }
    }

    /**
     * Stores the listener that setMainHeaderViewAlpha reports to; until it is set, scroll changes
     * are computed but not reported.
     */
    @Override
    public void setOnScrollListener(ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

}
