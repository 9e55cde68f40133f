/*
 * Adapter that shows news rows from a single item_news layout. Each title starts with the item's
 * category name, drawn as a colored badge in the item's tag color. A picture appears only when a
 * title image URL is present. Tapping a row opens the item's URL in WebViewActivity, and the
 * "more" label forwards to the host fragment when one has been set.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailNewsFragment;
import com.a3733.gamebox.widget.floorview.BackgroundDrawableSpan;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class NewsAdapter extends HMBaseAdapter<BeanNews> {

    public boolean showMoreNews;
    public boolean showMoreGonglue;
    public boolean showTop = true;
    /**
     * Host that handles "more" taps. When it is null those taps do nothing.
     */
    public GameDetailNewsFragment fragment;

    public NewsAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_news));
    }

    /**
     * Sets the base adapter's tip that is shown when there is no more data to load.
     */
    public void setBottomText(String bottomText) {
        setNoMoreTip(bottomText);
    }

    public void setFragment(GameDetailNewsFragment fragment) {
        this.fragment = fragment;
    }

    public void setShowMoreGonglue(boolean showMoreGonglue) {
        this.showMoreGonglue = showMoreGonglue;
    }

    public void setShowMoreNews(boolean showMoreNews) {
        this.showMoreNews = showMoreNews;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvCategory)
        TextView tvCategory;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.tvViewCount)
        TextView tvViewCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanNews news = getItem(position);
            String className = news.getClassName();
            // Both labels are hidden on every bind, so a recycled row never keeps a visibility set
            // earlier.
            tvMore.setVisibility(View.GONE);
            tvCategory.setVisibility(View.GONE);


            // The badge span covers exactly the category text, from index 0 to its length.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the title appended next from taking on the badge.
            // Example: a 2-character category spans indexes 0 to 2, and the title starts at index
            // 2.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString span = new SpannableString(className);
            BackgroundDrawableSpan funSpan = new BackgroundDrawableSpan(activity,
                    new ColorDrawable(news.getTagColor()), className);
            funSpan.setTextSize(13);
            funSpan.setTextColor(Color.WHITE);
            span.setSpan(funSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(span);
            builder.append(news.getTitle());
            tvTitle.setText(builder);

            // isEmptyText comes from the base adapter, and the image view is removed from the
            // layout when there is no picture URL.
            if (isEmptyText(news.getTitlepic())) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                ImageLoader.display(activity, news.getTitlepic(), ivImg);
            }

            tvViewCount.setText(news.getOnclick());

            // throttleFirst lets only the first tap in each 500 ms window through, so a quick
            // double tap opens the page once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(activity, news.getTitleurl());
                        }
                    });

            // Forwards "more" taps to the fragment. The null check covers adapters created without
            // setFragment().
            RxView.clicks(tvMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (fragment != null) {
                                fragment.showMoreNews();
                            }
                        }
                    });

        }
    }
}
