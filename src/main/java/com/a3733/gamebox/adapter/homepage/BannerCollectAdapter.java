/*
 * Feeds home-page collection entries into a Banner carousel, one page per entry. Each page's
 * holder is inflated from the banner_collect layout. On bind, the image is sized from the screen
 * width, loaded with rounded corners and titled, and a throttled click opens the collection screen
 * for that entry. A null entry keeps its page but hides the content.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class BannerCollectAdapter extends BannerAdapter<BeanHomeCollect, BannerCollectAdapter.BannerViewHolder> {

    public Context context;
    /**
     * Height-to-width ratio applied to the banner image in onBindView.
     */
    public float imageRatio = 0.5635f; //图片比例

    public BannerCollectAdapter(Context context, List<BeanHomeCollect> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_collect, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final BeanHomeCollect item, int position, int size) {
        if (item != null) {
            holder.llCollectLayout.setVisibility(View.VISIBLE);
            String icon = item.getBanner();
            // Width is the full screen width less 30dp. For example, a 1080px screen at density 3
            // gives 1080 - 90 = 990px, and the next line makes the height (int)(990 * 0.5635) =
            // 557px.
            holder.ivGameIcon.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(30);
            holder.ivGameIcon.getLayoutParams().height = (int) (holder.ivGameIcon.getLayoutParams().width * imageRatio);
            // Asks for a new layout pass so the changed params take effect on a view that is
            // reused.
            holder.ivGameIcon.requestLayout();
            // The context is cast to Activity here, so the adapter has to be built with an
            // Activity.
            ImageLoader.loadRoundImage((Activity) context, icon, holder.ivGameIcon, 10, R.drawable.shape_place_holder);
            holder.tvGameTitle.setText(item.getTitle());
        } else {
            //占位
            holder.llCollectLayout.setVisibility(View.GONE);
        }
        // throttleFirst lets through only the first click in each 1000ms window, so a quick double
        // tap opens a single screen.
        RxView.clicks(holder.llCollectLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                GameCollectMainActivity.start((Activity) context, item, item.getBanner());
            }
        });
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;
        @BindView(R.id.llCollectLayout)
        LinearLayout llCollectLayout;

        /**
         * The three fields are filled directly with findViewById when the holder is created.
         */
        public BannerViewHolder(@NonNull View view) {
            super(view);
            ivGameIcon = view.findViewById(R.id.ivGameIcon);
            tvGameTitle = view.findViewById(R.id.tvGameTitle);
            llCollectLayout = view.findViewById(R.id.llCollectLayout);
        }
    }

}
