/*
 * Binds the ad-carousel row of the list. On the first bind it reads the banner list from the
 * adapter item, sets the ConvenientBanner's indicators, height and pages, and starts auto-turning;
 * later binds only re-tag the view. The constructor registers the holder with a CommonAdapter, so
 * that adapter's shown-state changes reach the banner through onShownChanged.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.BannerHolderCreator;

public class AdBannerHolder extends HMBaseViewHolder
        implements CommonAdapter.ShownChangedListener {

    @BindView(R.id.convenientBanner)
    ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    /**
     * Set after the first bind and never reset, so a recycled holder keeps the pages it built
     * first even when bound to another position.
     */
    public boolean bannerInitialized;

    public AdBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_index_ad_banner, parent, false));
        this.activity = activity;
        this.adapter = adapter;

        ButterKnife.bind(this, itemView);
        // Registration for visibility callbacks is skipped when the adapter is any other
        // HMBaseAdapter type.
        if (adapter instanceof CommonAdapter) {
            CommonAdapter commonAdapter = (CommonAdapter) adapter;
            commonAdapter.addCommonAdapterCallback(this);
        }
    }

    @Override
    public void bind(int position) {

        if (!bannerInitialized) {
            BeanCommon beanCommon = adapter.getItem(position);
            List<JBeanIndexIndex.BannerBean> adBannerList = beanCommon.getAdBannerList();

            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // The height comes from the first banner's scale, so the list must hold at least one
            // banner; pages then turn every 5000 ms.
            convenientBanner.setHeight(activity, adBannerList.get(0).getScale())
                    .setPages(new BannerHolderCreator<JBeanIndexIndex.BannerBean>() {
                        @Override
                        public TabJingxuanFragment.BannerHolder createHolder() {
                            return new TabJingxuanFragment.BannerHolder();
                        }
                    }, adBannerList).startTurning(5000);

            // 轮播图只初始化一次
            bannerInitialized = true;
        }

        // Tagged on every bind, not only the first, so the view carries this marker whichever
        // position it was recycled into.
        itemView.setTag("Ad");
    }

    /**
     * The null check covers calls that arrive after unbind has cleared the field.
     */
    @Override
    public void onShownChanged(boolean visible, boolean lastVisible) {
        // Only the new visible flag is passed on; lastVisible is ignored here.
        if (convenientBanner != null)
            convenientBanner.onShownChanged(visible);
    }

}
