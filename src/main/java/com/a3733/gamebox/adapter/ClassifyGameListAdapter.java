package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCouponGame;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.bean.local.LocalBeanNewsTime;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailStrategyActivity;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.NetworkUtil;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.MoneyUtil;
import lu.torrarix.foza.SleepyFox.DaoManager;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.DialogUtil;

public class ClassifyGameListAdapter extends HMBaseAdapter<BeanGame> {
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;
    public static final int TYPE_GRAY_LINE = 1111;

    public static final int VIEW_TYPE_RECOMMEND = 1112;

    public int listType;

    public float videoRatio = 0.5635f;

    public ClassifyGameListAdapter(Activity activity) {
        super(activity);
    }

    public void setType(int type) {
        listType = type;
    }

    @Override
    public int getItemViewType(int position, BeanGame bean) {
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_RECOMMEND) {
            return new GameRecommendHolder(inflateItem(parent, R.layout.item_classify_game_recommend));
        } else if (viewType != TYPE_GRAY_LINE) {
            return new ViewHolder(inflateItem(parent, R.layout.item_classify_game));
        } else {
            return new GrayLineViewHolder(inflateItem(parent, R.layout.item_line_gray_10dp));
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.layoutBtn)
        LinearLayout layoutBtn;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.ivRank)
        ImageView ivRank;
        @BindView(R.id.tvRank)
        TextView tvRank;

        @BindView(R.id.layoutItem)
        View layoutItem;

        @BindView(R.id.llTitle)
        LinearLayout llTitle;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            BeanGame bean = getItem(position);
            layoutBtn.setVisibility(View.GONE);

            if ("40".equals(bean.getClassid())) {
                tvRank.setVisibility(View.VISIBLE);
                tvRank.setText(String.valueOf(position + 1));

                switch (position) {
                    case 0:
                        tvRank.setTextColor(0xffff5757);
                        tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        break;
                    case 1:
                        tvRank.setTextColor(0xffffa800);
                        tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        break;
                    case 2:
                        tvRank.setTextColor(0xff577cff);
                        tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        break;
                    default:
                        tvRank.setTextColor(0xff797979);
                        tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        break;
                }

                ivRank.setVisibility(View.GONE);
                layoutItem.setBackgroundDrawable(null);
                tvTitle.setTextColor(Color.BLACK);
                tvSubTitle.setTextColor(Color.parseColor("#FE6600"));
                tvSubTitle.setBackgroundResource(R.drawable.bg_sub_title);
                GameItemBinder.bindGameItem(getRankActivity(), bean, ivGameIcon,
                        tvTitle, ivIconTag, tvBriefContent,
                        layoutTag, tvOtherInfo, tvDiscount,
                        ivTuijian, ivTag);
                tvOtherInfo.setVisibility(View.VISIBLE);
                tvOtherInfo.setText(bean.getSizeA());

                tvBriefContent.setPadding(0, 0, 0, 0);
                tvBriefContent.requestLayout();
                ivAvatar.setVisibility(View.VISIBLE);
                if (bean.getUpInfo() != null) {
                    tvBriefContent.setTextColor(Color.DKGRAY);
                    tvBriefContent.setText(bean.getUpInfo().getNickname());
                }
            } else {
                ivAvatar.setVisibility(View.GONE);
                tvBriefContent.setText("");
                tvRank.setTextColor(0xff797979);
                tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                switch (position) {
                    case 0:
                        tvRank.setVisibility(View.GONE);
                        ivRank.setVisibility(View.VISIBLE);
                        ivRank.setImageResource(R.mipmap.iv_class_rank_one);
                        layoutItem.setBackgroundResource(R.drawable.shape_gradient_orange_r16);

                        tvTitle.setTextColor(Color.WHITE);
                        tvSubTitle.setTextColor(Color.WHITE);
                        tvSubTitle.setBackgroundResource(R.drawable.bg_sub_title_white);
                        GameItemBinder.bindGameItemFull(getFirstRankActivity(), bean, ivGameIcon,
                                tvTitle, ivIconTag, tvBriefContent,
                                layoutTag, tvOtherInfo, tvDiscount,
                                ivTuijian, ivTag, true, 2);
                        tvBriefContent.setTextColor(Color.WHITE);
                        break;
                    case 1:
                        tvRank.setVisibility(View.GONE);
                        ivRank.setVisibility(View.VISIBLE);
                        ivRank.setImageResource(R.mipmap.iv_class_rank_two);
                        layoutItem.setBackgroundResource(R.drawable.shape_gradient_gray_r16);

                        tvTitle.setTextColor(Color.WHITE);
                        tvSubTitle.setTextColor(Color.WHITE);
                        tvSubTitle.setBackgroundResource(R.drawable.bg_sub_title_white);
                        GameItemBinder.bindGameItemFull(getSecondRankActivity(), bean, ivGameIcon,
                                tvTitle, ivIconTag, tvBriefContent,
                                layoutTag, tvOtherInfo, tvDiscount,
                                ivTuijian, ivTag, true, 2);
                        tvBriefContent.setTextColor(Color.WHITE);
                        break;
                    case 2:
                        tvRank.setVisibility(View.GONE);
                        ivRank.setVisibility(View.VISIBLE);
                        ivRank.setImageResource(R.mipmap.iv_class_rank_three);
                        layoutItem.setBackgroundResource(R.drawable.shape_gradient_yellow_r16);

                        tvTitle.setTextColor(Color.WHITE);
                        tvSubTitle.setTextColor(Color.WHITE);
                        tvSubTitle.setBackgroundResource(R.drawable.bg_sub_title_white);
                        GameItemBinder.bindGameItemFull(getThirdRankActivity(), bean, ivGameIcon,
                                tvTitle, ivIconTag, tvBriefContent,
                                layoutTag, tvOtherInfo, tvDiscount,
                                ivTuijian, ivTag, true, 2);
                        tvBriefContent.setTextColor(Color.WHITE);
                        break;
                    default:
                        tvRank.setVisibility(View.VISIBLE);
                        tvRank.setText(String.valueOf(position + 1));
                        ivRank.setVisibility(View.GONE);
                        layoutItem.setBackgroundDrawable(null);
                        tvTitle.setTextColor(Color.BLACK);
                        tvSubTitle.setTextColor(Color.parseColor("#FE6600"));
                        tvSubTitle.setBackgroundResource(R.drawable.bg_sub_title);
                        tvBriefContent.setTextColor(0xff929292);
                        GameItemBinder.bindGameItem(getRankDefaultActivity(), bean, ivGameIcon,
                                tvTitle, ivIconTag, tvBriefContent,
                                layoutTag, tvOtherInfo, tvDiscount,
                                ivTuijian, ivTag);
                        break;
                }
            }

            GameTextBinder.bindTitle(tvTitle, tvSubTitle, bean);
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (getType() == TYPE_GM_HELPER) {
                                GMWebViewActivity
                                        .start3733(getClickGmActivity(), bean.getGmUrl());
                                Analytics.getInstance()
                                        .onEvent(getClickFormActivity(), "into_gm_form_list");
                            } else {
                                if ("40".equals(bean.getClassid())) {
                                    UpGameDetailActivity.start(getUpClickActivity(), bean);
                                    return;
                                }

                                GameDetailActivity.start(getDetailActivity(),
                                        bean, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        }
                    });
            RxView.clicks(llTitle)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (getType() == TYPE_GM_HELPER) {
                                GMWebViewActivity
                                        .start3733(getGmActivity(), bean.getGmUrl());
                                Analytics.getInstance()
                                        .onEvent(getGmFormActivity(), "into_gm_form_list");
                            } else {
                                if ("40".equals(bean.getClassid())) {
                                    UpGameDetailActivity.start(getUpDetailActivity(), bean);
                                    return;
                                }

                                GameDetailActivity.start(getTitleDetailActivity(),
                                        bean, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        }
                    });
        }
    }

    public boolean autoPlayPending = true;

    private String firstNewsId = "";

    public final boolean hasUnreadNews(BeanGame bean, LocalBeanNewsTimeDao daoNewsTime, String gameId) {
        if (bean == null) return false;
        List<List<BeanNews>> newsGroups = bean.getNewsGroups();
        if (newsGroups == null || newsGroups.isEmpty()) return false;
        List<BeanNews> list = new ArrayList<>();
        for (List<BeanNews> group : newsGroups) {
            if (group != null && !group.isEmpty()) {
                list.addAll(group);
            }
        }
        if (list.isEmpty()) return false;
        Collections.sort(list, new Comparator<BeanNews>() {
            @Override
            public int compare(BeanNews o1, BeanNews o2) {
                if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
                    if (o1.getNewstime() > o2.getNewstime()) {
                        return 1;
                    } else if (o1.getNewstime() < o2.getNewstime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
                if ("22".equals(o1.getClassid())) {
                    return Integer.MIN_VALUE;
                }
                if ("22".equals(o2.getClassid())) {
                    return Integer.MAX_VALUE;
                }
                if (getSortFirstActivity().getString(R.string.strategy).equals(o1.getClassName())) {
                    return Integer.MIN_VALUE + 1;
                }
                if (getSortSecondActivity().getString(R.string.strategy).equals(o2.getClassName())) {
                    return Integer.MAX_VALUE - 1;
                }
                if (o1.getNewstime() > o2.getNewstime()) {
                    return 1;
                } else if (o1.getNewstime() < o2.getNewstime()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        BeanNews news = list.get(0);
        String newsId = news.getId();
        firstNewsId = newsId;
        long startTime = news.getStartTime();

        final long now = System.currentTimeMillis();
        long userClickTime = 0;
        List<LocalBeanNewsTime> localList = daoNewsTime.queryBuilder().list();
        if (localList != null) {
            for (LocalBeanNewsTime newsTime : localList) {
                if (newsTime == null) continue;
                if (newsId.equals(newsTime.getBeanNewsId())) {
                    userClickTime = newsTime.getUserClickTime();
                    break;
                }
            }
        }

        return userClickTime == 0 || (now / 1000) < startTime;
    }

    public final boolean bindCouponText(BeanCouponGame bean, TextView tvCoupon, TextView tvCouponInfo) {
        int couponNumber = 0;
        BigDecimal bigDecimal = new BigDecimal(0);
        if (AppCache.getInstance().isLogin() && bean != null) {
            if (bean.getCount() != 0 || bean.getsCount() != 0) {
                if (bean.getCount() > 0) {
                    bigDecimal = MoneyUtil.add(bigDecimal.toString(), bean.getSum());
                    couponNumber = bean.getCount();
                }

                if (bean.getsCount() > 0) {
                    bigDecimal = MoneyUtil.add(bigDecimal.toString(), bean.getsSum());
                    couponNumber += bean.getsCount();
                }
            }
        }

        if (MoneyUtil.isNotZero(bigDecimal.toString()) && couponNumber != 0) {
            tvCoupon.setText(R.string.cash_coupon);
            tvCouponInfo.setText(Html.fromHtml("<font color=#FF354D>¥" + bigDecimal
                    + activity.getString(R.string.yuan)
                    + "</font><font color=#888888>" + activity.getString(R.string.common) + couponNumber + activity.getString(R.string.zhang) + "</font>"));
            return true;
        } else {
            tvCoupon.setText(R.string.value_pack);
            tvCouponInfo.setText(R.string.my_exclusive_gift_bag);
        }
        return false;
    }


    public class GameRecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.imgThumb)
        ImageView imgThumb;
        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;
        @BindView(R.id.layoutContainer)
        FrameLayout layoutContainer;
        @BindView(R.id.itemCoupon)
        LinearLayout itemCoupon;
        @BindView(R.id.tvCoupon)
        TextView tvCoupon;
        @BindView(R.id.tvCouponInfo)
        TextView tvCouponInfo;
        @BindView(R.id.itemActivities)
        LinearLayout itemActivities;
        @BindView(R.id.llTopLayout)
        LinearLayout llTopLayout;
        @BindView(R.id.tvActivities)
        TextView tvActivities;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.llCouponAndActivities)
        LinearLayout llCouponAndActivities;
        @BindView(R.id.layoutBtn)
        LinearLayout layoutBtn;
        @BindView(R.id.ivNewTag)
        ImageView ivNewTag;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        public LocalBeanNewsTimeDao newsTimeDao;

        public GameRecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    layoutContainer.getLayoutParams().height =
                            (int) ((layoutContainer.getWidth() - DensityUtil.dp2px(20)) * videoRatio);
                }
            });

            imgThumb.setAdjustViewBounds(true);

            newsTimeDao = DaoManager.getInstance().getDaoSession().getLocalBeanNewsTimeDao();
            JCVideoPlayer.SAVE_PROGRESS = false;
        }

        @Override
        public void bind(int position) {
            llCouponAndActivities.setVisibility(View.GONE);
            layoutBtn.setVisibility(View.GONE);

            BeanGame bean = getItem(position);
            if (bean == null) return;
            if (getCurrentVideoPlayer() == null) {
                setCurrentVideoPlayer(videoPlayer);
            }

            String thumb = bean.getVideoThumb();
            final String videoUrl = bean.getVideoUrl();
            if (!isVideoUrlEmpty(videoUrl)) {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutContainer.getLayoutParams().height =
                                (int) ((layoutContainer.getWidth() - DensityUtil.dp2px(20)) * videoRatio);
                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);

                        imgThumb.setImageDrawable(null);
                        imgThumb.setVisibility(View.VISIBLE);
                        videoPlayer.setUp(videoUrl, 1, bean.getTitle());

                        videoPlayer.setThumb(thumb);
                    }
                });
            } else {
                if (!isVideoThumbEmpty(thumb)) {
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutContainer.getLayoutParams().height =
                                    (int) ((layoutContainer.getWidth() - DensityUtil.dp2px(20)) * videoRatio);
                            layoutContainer.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.GONE);
                            imgThumb.setVisibility(View.VISIBLE);
                            ImageLoader.load(getImageLoadActivity(), thumb, imgThumb,
                                    8, R.drawable.shape_place_holder, 95);
                        }
                    });
                } else {
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutContainer.setVisibility(View.GONE);
                            videoPlayer.setVisibility(View.GONE);
                            imgThumb.setVisibility(View.GONE);
                        }
                    });
                }
            }

            RxView.clicks(imgThumb)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!isVideoUrlMissing(videoUrl)) {
                                openVideoRecommend(bean);
                            } else {
                                GameDetailActivity.start(getRecommendDetailActivity(), bean, ivGameIcon, null, null);
                            }
                        }
                    });

            final BeanCouponGame couponGame = bean.getCouponGame();
            final boolean hasCoupon = bindCouponText(couponGame, tvCoupon, tvCouponInfo);

            // 有攻略显示小红点
            firstNewsId = "";
            ivNewTag.setVisibility(hasUnreadNews(bean, newsTimeDao, "") ? View.VISIBLE : View.GONE);
            final String newsId = firstNewsId;
            GameItemBinder.bindGameItem(getHolderActivity(), bean, ivGameIcon, tvTitle, null, tvBriefContent,
                    layoutTag, tvOtherInfo, null, ivTuijian, null);
            downloadButton.init(getDownloadActivity(), bean);
            RxView.clicks(llTopLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(getTopLayoutActivity(), bean, ivGameIcon, null, null);
                        }
                    });
            RxView.clicks(itemCoupon)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (hasCoupon) {
                                CouponListActivity.start(getCouponActivity(), bean.getId(), false);
                            } else {
                                DialogUtil.showGameDialog(getCouponFallbackActivity(), bean);
                            }
                        }
                    });
            RxView.clicks(itemActivities)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailStrategyActivity.start(getStrategyActivity(), bean);
                            ivNewTag.setVisibility(View.GONE);
                            newsTimeDao.insertOrReplace(new LocalBeanNewsTime(null, newsId, System.currentTimeMillis()));
                        }
                    });


            final int currentPosition = position;
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (currentPosition == 0 && isAutoPlayPending()) {
                        setAutoPlayPending(false);
                        boolean isWifi = NetworkUtil.isWifiConnected(getPlayCheckActivity());
                        boolean isMoble = NetworkUtil.isMobileConnected(getPlayCheckSecondActivity());
                        boolean autoPlayVideo = AppPreferences.getInstance().isAutoPlayVideo();
                        if ((isMoble && autoPlayVideo) || isWifi) {
                            if (videoPlayer.getVisibility() == View.VISIBLE) {
                                videoPlayer.startVideo();
                            }
                        }
                    }
                }
            });
        }

        public final void openVideoRecommend(BeanGame bean) {
            JBeanVideoRecommendById.DataBean.ListBean listBean = new JBeanVideoRecommendById.DataBean.ListBean();
            listBean.setGameInfo(bean);
            listBean.setUrl(bean.getVideoUrl());
            VideoRecommendByIdActivity.start(getVideoActivity(), 2, listBean);
        }

    }

    // 灰色分割条
    public class GrayLineViewHolder extends HMBaseViewHolder {

        public GrayLineViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {

        }
    }

    public void releaseVideo() {
        if (currentVideoPlayer != null) {
            currentVideoPlayer.restoreVolume();
        }
    }

    private int getType() {
        return listType;
    }

    public JCVideoPlayerInner currentVideoPlayer;

    private JCVideoPlayerInner getCurrentVideoPlayer() {
        return currentVideoPlayer;
    }

    private void setCurrentVideoPlayer(JCVideoPlayerInner jcVideoPlayerInner) {
        currentVideoPlayer = jcVideoPlayerInner;
    }

    private Activity getCouponActivity() {
        return activity;
    }

    private Activity getCouponFallbackActivity() {
        return activity;
    }

    private Activity getClickFormActivity() {
        return activity;
    }

    private Activity getClickGmActivity() {
        return activity;
    }

    private Activity getUpClickActivity() {
        return activity;
    }

    private Activity getUpDetailActivity() {
        return activity;
    }

    private Activity getVideoActivity() {
        return activity;
    }

    private Activity getRecommendDetailActivity() {
        return activity;
    }

    private Activity getFirstRankActivity() {
        return activity;
    }

    private Activity getSecondRankActivity() {
        return activity;
    }

    private Activity getThirdRankActivity() {
        return activity;
    }

    private Activity getRankActivity() {
        return activity;
    }

    private boolean isAutoPlayPending() {
        return autoPlayPending;
    }

    private Activity getPlayCheckSecondActivity() {
        return activity;
    }

    private boolean setAutoPlayPending(boolean pending) {
        autoPlayPending = pending;
        return autoPlayPending;
    }

    private Activity getPlayCheckActivity() {
        return activity;
    }

    private Activity getGmFormActivity() {
        return activity;
    }

    private Activity getGmActivity() {
        return activity;
    }

    private Activity getImageLoadActivity() {
        return activity;
    }

    private boolean isVideoUrlEmpty(String videoUrl) {
        return isTextEmpty(videoUrl);
    }

    private boolean isVideoThumbEmpty(String thumb) {
        return isTextEmpty(thumb);
    }

    private Activity getSortFirstActivity() {
        return activity;
    }

    private Activity getSortSecondActivity() {
        return activity;
    }

    private Activity getRankDefaultActivity() {
        return activity;
    }

    private Activity getHolderActivity() {
        return activity;
    }

    private Activity getDownloadActivity() {
        return activity;
    }

    private Activity getTopLayoutActivity() {
        return activity;
    }

    private Activity getStrategyActivity() {
        return activity;
    }

    private Activity getDetailActivity() {
        return activity;
    }

    private Activity getTitleDetailActivity() {
        return activity;
    }

    private boolean isVideoUrlMissing(String videoUrl) {
        return isTextEmpty(videoUrl);
    }
}
