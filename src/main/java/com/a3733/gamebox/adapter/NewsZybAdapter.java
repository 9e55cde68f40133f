/*
 * Shows a list of news articles, one row per item, with a cover image, title, formatted recommend
 * time and comment count. Tapping a row opens that article's detail screen. onCreate inflates the
 * row layout into a ZybViewHolder, whose constructor binds the annotated views. bind then reads
 * the item at a position and fills those views. The article data is nested three levels deep
 * (item, data, article), and a row is filled only when all three are present.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.MTextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.zyb.news.NewsZybDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class NewsZybAdapter extends HMBaseAdapter<JBeanZybNews.DataBeanX> {
    public NewsZybAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ZybViewHolder(inflateItem(parent, R.layout.item_zyb_news));
    }

    /**
     * Row holder whose five view fields are assigned when ButterKnife.bind runs in its
     * constructor.
     */
    public class ZybViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivPlayStart)
        ImageView ivPlayStart;
        @BindView(R.id.tvTitle)
        MTextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.ivImg)
        ImageView ivImg;

        public ZybViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // A null value at any of the three levels ends bind early. The views then keep
            // whatever they showed for the item this holder displayed before.
            final JBeanZybNews.DataBeanX dataBean = getItem(position);
            if (dataBean == null)
                return;
            JBeanZybNews.DataBeanX.DataBean data = dataBean.getData();
            if (data == null)
                return;
            JBeanZybNews.DataBeanX.DataBean.ArticleBean article = data.getArticle();
            if (article == null)
                return;
            // Declared final so the click subscriber below can capture it. The detail screen
            // receives the article's web id, not any other id.
            final String articleId = article.getIdForWeb();
            String title = article.getTitle();
            int commentCount = article.getCommentCount();
            List<String> recommendCovers = article.getRecommendCovers();
            String time = CountdownUtil.formatTime(article.getRecommendTime(), CountdownUtil.TIME_FORMAT);
            // Only the first recommended cover is used; with no covers or an empty first URL the
            // image view shows the placeholder.
            ivImg.setImageResource(R.drawable.shape_place_holder);
            // The placeholder is set before this check, so a recycled row never keeps the previous
            // article's cover while the new one loads or when there is none.
            if (recommendCovers != null && recommendCovers.size() > 0) {
                String coverUrl = recommendCovers.get(0);
                if (!isTextEmpty(coverUrl)) {
                    ImageLoader.loadImage(activity, coverUrl, ivImg, 5.0F, R.drawable.shape_place_holder);
                }
            }
            tvTime.setText(time);
            tvTitle.setText(title);
            tvReport.setText(String.valueOf(commentCount));
            // throttleFirst passes the first tap and drops any others in the following 500 ms, so
            // a quick double tap starts the detail screen only once. For example, taps at 0, 200
            // and 600 ms open it at 0 and at 600.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            NewsZybDetailActivity.start(activity, articleId);

                        }
                    });
        }
    }
}
