/*
 * Feeds home-page banners into a Banner carousel, each page showing the banner's title image.
 * Binding loads the image, plain or rounded depending on radius, hides the title and game
 * overlays, and attaches a throttled click. When the banner has no type, the click opens a game
 * detail page by id; otherwise it hands a push-ad object to TagUtils for the type's action. It
 * then reports the banner to the server through openUrl.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TagUtils;

/**
 * 图片 + 文字
 */
public class BannerImageAdapter extends BannerAdapter<JBeanIndexIndex.BannerBean, BannerImageAdapter.TitleViewHolder> {

    public Context context;
    /**
     * Corner radius for the banner image; a value of 0 switches to unrounded loading.
     */
    public float radius = 10f;

    public BannerImageAdapter(Context context, List<JBeanIndexIndex.BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BannerImageAdapter setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public TitleViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindView(TitleViewHolder holder, final JBeanIndexIndex.BannerBean item, int position, int size) {
        // Rounded images are loaded at quality 95, with a placeholder shape shown while loading.
        if (radius == 0) {
            ImageLoader.loadImage((Activity) context, item.getTitleimg(), holder.image);
        } else {
            ImageLoader.loadRoundImageWithQuality((Activity) context, item.getTitleimg(), holder.image, radius, R.drawable.shape_place_holder, 95);
        }

        // Both overlays are hidden on every bind, so only the image is visible.
        holder.titleLayout.setVisibility(View.GONE);
        holder.gameLayout.setVisibility(View.GONE);
        RxView.clicks(holder.image).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An empty type means the id is a bare game id. If the id is also empty, the
                // handler returns before openUrl, so nothing is reported.
                if (TextUtils.isEmpty(item.getType())) {
                    if (TextUtils.isEmpty(item.getId()))
                        return;
                    Analytics.getInstance().onEvent(context, "ad_click_banner");
                    // Only the id is set, so the detail screen receives a game that carries
                    // nothing else.
                    BeanGame game = new BeanGame();
                    game.setId(item.getId());
                    GameDetailActivity.start((Activity) context, game);
                } else {
                    BeanPushAd pushAd = new BeanPushAd();
                    pushAd.setTitle(item.getTitle());
                    // The title doubles as the description, and on the next lines extra serves as
                    // both the type id and the URL.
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
                // Both branches reach this call, so a typed banner that has an id is reported as
                // well.
                openUrl(item.getId());
            }
        });

    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView bannerTitle, gameName, gameInfo;
        public LinearLayout titleLayout;
        public View gameLayout;

        public TitleViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            bannerTitle = view.findViewById(R.id.bannerTitle);
            gameName = view.findViewById(R.id.tvGameName);
            gameInfo = view.findViewById(R.id.tvGameInfo);
            titleLayout = view.findViewById(R.id.titleView);
            gameLayout = view.findViewById(R.id.rlGame);
        }
    }

    //触发banner 链接
    public final void openUrl(String bannerId) {
        // Banners without an id send no report.
        if (TextUtils.isEmpty(bannerId)) {
            return;
        }
        // Fire-and-forget: both callbacks are empty, so neither success nor failure changes
        // anything on screen.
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
