/*
 * Feeds a vertical recommendation list in which each BeanGame becomes either a game card (icon,
 * title, ad badge, subtitle, cover) or a horizontal strip of topic banners. getItemViewType picks
 * the row kind, onCreate inflates the matching holder, and bind fills it from the item at that
 * position. The cover ratio in scale is shared state: addItems updates it, and GameViewHolder
 * reads it only when a holder is constructed. Tapping a card opens game details, and tapping the
 * strip's more button opens the topic list.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.TabZhuantiActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;

public class TuijianAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Width divided by height of the cover; stays 2.25 until addItems sees a non-empty batch.
     */
    public double scale = 2.25d; // 宽高比
    public final int[] screenSize = DensityUtil.getScreenSize(activity); // 屏幕尺寸

    public TuijianAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public List<Animator> getItemAnimators(View v, int position) {
        // The first two rows appear without animation; every later row fades in while growing from
        // zero to full size in both directions.
        if (position < 2) return null;
        List<Animator> list = new ArrayList<>();
        list.add(ObjectAnimator.ofFloat(v, "alpha", 0f, 1f));
        list.add(ObjectAnimator.ofFloat(v, "scaleX", 0f, 1f));
        list.add(ObjectAnimator.ofFloat(v, "scaleY", 0f, 1f));
        return list;
    }

    @Override
    public int getItemViewType(int position, BeanGame beanGame) {
        // A nonzero type from the bean wins; 0 means unset, so the row becomes a topic strip when
        // it has at least one topic and a game card otherwise, e.g. type 0 with three topics gives
        // 2.
        int viewType = beanGame.getViewType();
        if (viewType == 0) {
            List<BeanZhuanti.InfoBean> zhuanti = beanGame.getZhuanti();
            viewType = zhuanti != null && !zhuanti.isEmpty()
                    ? ViewType.typeZhuanti : ViewType.typeGame;
        }
        return viewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.typeZhuanti:
                return new ZhuantiViewHolder(inflateItem(parent, R.layout.item_tuijian_zhuanti));
            case ViewType.typeGame:
            // Any unrecognised type, including a nonzero bean value other than 1 or 2, falls back
            // to a game card.
            default:
                return new GameViewHolder(inflateItem(parent, R.layout.item_tuijian));
        }
    }

    @Override
    public void addItems(List<BeanGame> items, boolean clear) {
        super.addItems(items, clear);
        if (items == null || items.isEmpty()) return;
        BeanGame item = items.get(0);
        // With clear false, the first item of the appended batch replaces the ratio for the whole
        // list, but card holders already created keep their old cover height.
        scale = item.getScale(); // 用第一条数据的宽高比
    }

    public class GameViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvFrom)
        TextView tvFrom;
        @BindView(R.id.tvAD)
        TextView tvAD;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.layoutCover)
        RelativeLayout layoutCover;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        public GameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 封面比例
            int coverHeight = (int) (screenSize[0] / scale);
            // Cover height is fixed once per holder, e.g. a screen width of 1080 with scale 2.25
            // gives 480; recycled holders keep it even if scale changes later.
            DensityUtil.setViewHeight(layoutCover, coverHeight);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);

            ImageLoader.loadImage(activity, item.getTitlepic(), ivIcon);

            tvTitle.setText(item.getTitle());
            tvAD.setVisibility(item.isAd() ? View.VISIBLE : View.GONE);

            ImageLoader.loadImage(activity, item.getTitleimg(), ivCover);

            tvSubTitle.setText(item.getSmalltext());

            // throttleFirst passes the first tap and ignores further taps for 500 ms, so a double
            // tap does not open the details screen twice.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivIcon, ivCover, item.getTitleimg());
                        }
                    });
        }
    }

    public class ZhuantiViewHolder extends HMBaseViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.btnMore)
        View btnMore;

        public ZhuantiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 设置列表方向为横向滚动
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            // One horizontal layout manager and one TuijianZhuantiAdapter are created per holder
            // and kept through recycling; bind only swaps the data.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            TuijianZhuantiAdapter adapter = new TuijianZhuantiAdapter(activity);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            List<BeanZhuanti.InfoBean> zhuanti = item.getZhuanti();
            TuijianZhuantiAdapter adapter = (TuijianZhuantiAdapter) recyclerView.getAdapter();
            adapter.setItems(zhuanti);

            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new io.reactivex.functions.Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityNavigator.startActivity(activity, TabZhuantiActivity.class);
                        }
                    });
        }
    }

    public interface ViewType {
        /**
         * Values returned by getItemViewType and matched in onCreate; 0 stays free to mean the
         * bean set no type.
         */
        int typeGame = 1;
        int typeZhuanti = 2;
    }
}
