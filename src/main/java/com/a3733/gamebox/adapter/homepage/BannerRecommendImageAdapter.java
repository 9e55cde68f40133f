/*
 * Feeds home-page recommended banners into a Banner carousel, with an overlay chosen by banner
 * type. On bind, the image and the edge view are sized from the screen width and the banner's
 * scale, and the image is loaded. At most one of four overlays is then filled: collection ("31"),
 * game ("1"), activity ("4") or a plain title for any other type. A throttled click either opens a
 * game by id or runs the type's push-ad action, then reports the banner id to the server through
 * openUrl.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.Analytics;

public class BannerRecommendImageAdapter extends BannerAdapter<JBeanIndexIndex.BannerBean, BannerRecommendImageAdapter.RecommendViewHolder> {

    public Context context;

    public BannerRecommendImageAdapter(Context context, List<JBeanIndexIndex.BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    /**
     * Sets the view's height to the screen width divided by scale and leaves its width alone; for
     * example, a 1080px-wide screen with scale 2.0 gives 540px. Only RelativeLayout and
     * LinearLayout params are changed, so a view inside any other kind of parent keeps its height.
     */
    public void setViewHeight(View view, JBeanIndexIndex.BannerBean item) {
        double scale = item.getScale();
        // The division is done in double, so a scale of 0 yields infinity, which the int cast
        // turns into Integer.MAX_VALUE.
        int imgHeight = (int) ((double) DensityUtil.getScreenSize((Activity) context)[0] / scale);
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = imgHeight;
            view.setLayoutParams(layoutParams);
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = imgHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public RecommendViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_top_image_title, parent, false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindView(RecommendViewHolder holder, final JBeanIndexIndex.BannerBean item, int position, int size) {

        // The edge view and the image receive the same computed height, so the two views match.
        setViewHeight(holder.edgeView, item);
        setViewHeight(holder.image, item);
        ImageLoader.loadImage((Activity) context, item.getTitleimg(), holder.image);

        // A null type is treated as empty and falls to the default case; the click handler
        // below does allow an empty type.
        switch (item.getType() == null ? "" : item.getType()) {
            case "31": //合集
                JBeanIndexIndex.HejiBean heji = item.getHeji();
                // Returning here ends the whole bind. The click handler below is not attached, and
                // the overlay visibilities stay as the reused holder last had them.
                if (heji == null)
                    return;
                holder.gameLayout.setVisibility(View.GONE);
                holder.titleLayout.setVisibility(View.GONE);
                holder.actLayout.setVisibility(View.GONE);
                holder.collectionLayout.setVisibility(View.VISIBLE);
                // An empty title or description leaves whatever text the view already showed.
                if (!TextUtils.isEmpty(heji.getTitle()))
                    holder.collectionName.setText(heji.getTitle());
                if (!TextUtils.isEmpty(heji.getDesc()))
                    holder.collectionInfo.setText(heji.getDesc());
                // The count is placed into the games_in_total format string, and the same count
                // text is then highlighted within it using color_FF8A00.
                if (!TextUtils.isEmpty(heji.getCount())) {
                    String desc = heji.getCount();
                    String content = String.format(context.getString(R.string.games_in_total), heji.getCount());
                    ClickUtils2.highlightText(holder.collectionCount, content, desc, R.color.color_FF8A00);
                }
                break;
            case "1": //游戏
                BeanGame game = item.getGame();
                // Same early return as in the collection case: no click handler is attached and no
                // overlay changes.
                if (game == null)
                    return;
                holder.titleLayout.setVisibility(View.GONE);
                holder.collectionLayout.setVisibility(View.GONE);
                holder.actLayout.setVisibility(View.GONE);
                holder.gameLayout.setVisibility(View.VISIBLE);
                GameTextBinder.bindGameTitle(holder.gameName, holder.subTitle, game);
                /* 游戏类型,日期 */
                final List<String> gameTypeList = game.getType();
                // Joins the non-empty genre names with " | "; for example, ["RPG", "", "Card"]
                // gives "RPG | Card". The isFirst flag keeps a separator off the front even when
                // leading entries are skipped.
                StringBuilder stringBuilder = new StringBuilder();
                if (null != gameTypeList && !gameTypeList.isEmpty()) {
                    boolean isFirst = true;
                    for (String type : gameTypeList) {
                        if (TextUtils.isEmpty(type)) {
                            continue;
                        }
                        if (!isFirst) {
                            stringBuilder.append(" | ");
                        }
                        isFirst = false;
                        stringBuilder.append(type);
                    }
                }
                String serviceDate = game.getServiceDate();
                if (!TextUtils.isEmpty(serviceDate)) {
                    // The service date is appended inside an HTML font tag, which is why the text
                    // goes through Html.fromHtml below.
                    stringBuilder.append(" <font color=#FF962C>" + serviceDate + "</font>");
                }
                holder.gameInfo.setText(Html.fromHtml(stringBuilder.toString()));

                // Shows the rating's string form when a rating object exists and its value is
                // nonzero; otherwise it shows "0.0".
                String goal = game.getRating() != null && game.getRating().getRating() != 0 ? game.getRating().getRating() + "" : "0.0";
                holder.goal.setText(goal);

                // Guarded because findViewById gives null when the inflated layout has no
                // layoutTag view.
                if (null != holder.tagLayout) {
                    // Cleared first so a reused holder does not keep the previous game's tags.
                    holder.tagLayout.removeAllViews();
                    List<BeanGame.AppTagBean> extraTag = game.getExtraTag();
                    if (extraTag != null && extraTag.size() > 0) {
                        holder.tagLayout.addView(TagUtils.createTagRecyclerView((Activity) context, extraTag, 10, 1));
                    }
                }
                break;
            case "4": //活动

                holder.gameLayout.setVisibility(View.GONE);
                holder.titleLayout.setVisibility(View.GONE);
                holder.collectionLayout.setVisibility(View.GONE);

                //活动标题如果为空则不显示
                if (TextUtils.isEmpty(item.getBannerTitle())) {
                    holder.actLayout.setVisibility(View.GONE);
                } else {
                    // The subtitle is set even when it is empty, because only the title decides
                    // whether the overlay is visible.
                    holder.actLayout.setVisibility(View.VISIBLE);
                    holder.actTitle.setText(item.getBannerTitle());
                    holder.actContent.setText(item.getBannerSubtitle());
                }

                break;
            // Reached for every other type, including null and empty, and shows the plain title
            // overlay.
            default:
                holder.gameLayout.setVisibility(View.GONE);
                holder.collectionLayout.setVisibility(View.GONE);
                holder.actLayout.setVisibility(View.GONE);
                holder.titleLayout.setVisibility(View.VISIBLE);
                holder.bannerTitle.setText(item.getTitle());
                break;
        }

        // With an empty type, the click opens a game detail page from the banner id alone, or does
        // nothing if there is no id. Any other type builds a push ad for TagUtils, reusing the
        // title as the description and extra as both the type id and the URL.
        RxView.clicks(holder.image).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(item.getType())) {
                    if (TextUtils.isEmpty(item.getId()))
                        return;
                    Analytics.getInstance().onEvent(context, "ad_click_banner");
                    BeanGame game = new BeanGame();
                    game.setId(item.getId());
                    GameDetailActivity.start((Activity) context, game);
                } else {
                    BeanPushAd pushAd = new BeanPushAd();
                    pushAd.setTitle(item.getTitle());
                    pushAd.setDesc(item.getTitle());
                    pushAd.setTuiType(item.getType());
                    pushAd.setTuiTypeId(item.getExtra());
                    pushAd.setUrl(item.getExtra());
                    pushAd.setGame(item.getGame());
                    // Type "31" takes its target from collectId rather than from the banner id.
                    if("31".equals(item.getType())){
                        pushAd.setId(item.getCollectId());
                    }
                    TagUtils.handlePushAdAction(context, pushAd, null, null, null, item.getTitleimg(), false);
                }
                // Both branches reach this call, so every handled click on a banner with an id is
                // reported.
                openUrl(item.getId());
            }
        });
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView bannerTitle, gameName, gameInfo, subTitle;
        public TextView collectionName, collectionInfo, collectionCount;
        public TextView actTitle, actContent;
        public TextView goal;
        public LinearLayout titleLayout;
        public View gameLayout;
        public View collectionLayout;
        public View actLayout;
        public LinearLayout tagLayout;
        public View edgeView;

        /**
         * Each view is looked up once per holder; a lookup for an id missing from the inflated
         * layout leaves that field null.
         */
        public RecommendViewHolder(@NonNull View view) {
            super(view);
            edgeView = view.findViewById(R.id.edgeTransparentView);
            image = view.findViewById(R.id.image);
            bannerTitle = view.findViewById(R.id.bannerTitle);
            gameName = view.findViewById(R.id.tvGameName);
            subTitle = view.findViewById(R.id.tvSubTitle);
            collectionName = view.findViewById(R.id.tvCollectionName);
            gameInfo = view.findViewById(R.id.tvGameInfo);
            collectionInfo = view.findViewById(R.id.tvCollectionInfo);
            goal = view.findViewById(R.id.tvGoal);
            collectionCount = view.findViewById(R.id.tvCollectionCount);
            titleLayout = view.findViewById(R.id.titleView);
            gameLayout = view.findViewById(R.id.rlGame);
            collectionLayout = view.findViewById(R.id.rlCollection);
            actLayout = view.findViewById(R.id.cvAct);
            actTitle = view.findViewById(R.id.tvActTitle);
            actContent = view.findViewById(R.id.tvActContent);
            tagLayout = view.findViewById(R.id.layoutTag);
        }
    }

    //触发banner 链接
    public final void openUrl(String bannerId) {
        // Without an id, no report is sent.
        if (TextUtils.isEmpty(bannerId)) {
            return;
        }
        // The result is ignored, since both callbacks are empty.
        GameBoxApi.getInstance().reportBanner((Activity) context, bannerId, new HttpCallback<JBeanBase>(){
            @Override
            public void onSuccess(JBeanBase responseData) {

            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }
}
