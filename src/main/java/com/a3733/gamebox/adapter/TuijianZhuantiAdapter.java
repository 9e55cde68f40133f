/*
 * Fills the horizontal topic strip shown inside TuijianAdapter's topic rows, one banner image per
 * BeanZhuanti.InfoBean. Banner size comes from the screen width and from the scale of the first
 * item in each added batch, and it is fixed when a holder is constructed. Binding loads the image
 * and shows edge spacers on the first and last item. A tap opens the topic's games and records an
 * analytics event.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.Analytics;

public class TuijianZhuantiAdapter extends HMBaseAdapter<BeanZhuanti.InfoBean> {

    public double scale = 2.25d; // 宽高比

    public int[] screenSize = DensityUtil.getScreenSize(activity); // 屏幕尺寸

    public TuijianZhuantiAdapter(Activity activity) {
        super(activity);
        // The base adapter's footer flag is switched off for this strip.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_screenshots));
    }


    @Override
    public void addItems(List<BeanZhuanti.InfoBean> items, boolean clear) {
        super.addItems(items, clear);
        if (items == null || items.isEmpty()) return;
        BeanZhuanti.InfoBean item = items.get(0);
        scale = item.getScale();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.paddingLeft)
        View paddingLeft;
        @BindView(R.id.paddingRight)
        View paddingRight;
        @BindView(R.id.imageView)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each banner is two thirds of the screen width, e.g. a width of 1080 gives 720 wide
            // and, at scale 2.25, 320 high.
            int width = (int) (screenSize[0] / 1.5f);
            int height = (int) (width / scale);
            DensityUtil.setViewSize(imageView, width, height);
        }

        @Override
        public void bind(int position) {
            BeanZhuanti.InfoBean info = getItem(position);

            // Spacers appear only at the two ends, giving the strip outer margins without widening
            // the gaps between banners.
            paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            paddingRight.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);

            ImageLoader.loadImage(activity, info.getTitlepic(), imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isClickTooFast drops rapid repeat taps before any screen is started or any
                    // event is tracked.
                    if (isClickTooFast()) return;
                    TabZhuantiGameActivity.SharedElement sharedElement = new TabZhuantiGameActivity.SharedElement(info.getTitlepic());
                    TabZhuantiGameActivity.start(activity, info, imageView, sharedElement);

                    Analytics.getInstance().trackEvent(activity, "click_zhuanti");
                }
            });
        }
    }
}
