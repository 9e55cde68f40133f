/*
 * Supplies pages to a banner carousel, one per banner entry from the index data. Each page loads
 * the banner image with rounded corners and hides the title and game sections. A tap on the image
 * is throttled to the first in each second. If the banner has no type, the tap opens the game
 * detail screen for the banner id. Otherwise it builds a push-ad record from the banner's fields
 * and passes it to TagUtils for handling. After either branch the banner id is reported to the
 * server.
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
 * 带标题的广告轮播图适配器
 */
public class HomeBannerImageAdapter extends BannerAdapter<JBeanIndexIndex.BannerBean, HomeBannerImageAdapter.BannerViewHolder> {

    /**
     * Cast to Activity for image loading, navigation and reporting, so the context given to the
     * constructor must be an Activity.
     */
    public Context context;

    public HomeBannerImageAdapter(Context context, List<JBeanIndexIndex.BannerBean> data) {
        super(data);
        this.context = context;
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false);
        return new BannerViewHolder(view);
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, final JBeanIndexIndex.BannerBean item, int position, int size) {
        ImageLoader.loadRounded((Activity) context, item.getTitleimg(), holder.imageView, 10.0F, R.drawable.shape_place_holder, 95);
        // This adapter never fills the title or game sections, so both are hidden on each bind,
        // including on recycled holders.
        holder.titleLayout.setVisibility(View.GONE);
        holder.gameLayout.setVisibility(View.GONE);

        RxView.clicks(holder.imageView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(item.getType())) {
                    // Returning here exits before openUrl, so a banner with neither type nor id
                    // does nothing and is not reported.
                    if (TextUtils.isEmpty(item.getId()))
                        return;
                    Analytics.getInstance().onEvent(context, "ad_click_banner");
                    // Only the id is set on the new game object, so the detail screen gets just
                    // that id to work from.
                    BeanGame game = new BeanGame();
                    game.setId(item.getId());
                    GameDetailActivity.start(((Activity) context), game);
                } else {
                    BeanPushAd pushAd = new BeanPushAd();
                    pushAd.setTitle(item.getTitle());
                    // The title also serves as the description, and extra fills both the type id
                    // and the url.
                    pushAd.setDesc(item.getTitle());
                    pushAd.setTuiType(item.getType());
                    pushAd.setTuiTypeId(item.getExtra());
                    pushAd.setUrl(item.getExtra());
                    TagUtils.handlePushAdAction(context, pushAd, null, null, null, item.getTitleimg(), false);
                }

                // Runs in both branches, after navigation has started; an empty id makes openUrl
                // return at once.
                openUrl(item.getId());
            }
        });
    }

    /**
     * Only reports the banner id through reportBanner; nothing is opened, and both success and
     * failure results are ignored.
     */
    public final void openUrl(String ggid) {
        if (TextUtils.isEmpty(ggid))
            return;

        GameBoxApi.getInstance().reportBanner(((Activity) context), ggid, new HttpCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase bean) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Looks up all six views once when the holder is created, so bind does not search the layout
     * again.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView bannerTitle;
        public TextView gameName;
        public TextView gameInfo;
        public LinearLayout titleLayout;
        public View gameLayout;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            bannerTitle = view.findViewById(R.id.bannerTitle);
            gameName = view.findViewById(R.id.tvGameName);
            gameInfo = view.findViewById(R.id.tvGameInfo);
            titleLayout = view.findViewById(R.id.titleView);
            gameLayout = view.findViewById(R.id.rlGame);
        }
    }

}
