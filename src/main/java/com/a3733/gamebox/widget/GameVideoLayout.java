/*
 * Shows up to two video cards for a game, a total count and a "more" link. The constructors
 * inflate game_video_layout into this view and bind the fields through ButterKnife so init can
 * fill them. init hides the whole section when there are no videos and binds the first one or two
 * entries to the cards. It then attaches throttled click handlers. The "more" link opens the
 * game's video page. Each card wraps the game detail and that video's URL and opens the
 * recommendation player at the card's index.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.game.GameDetailVideoActivity;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * 视频推荐区域
 */
public class GameVideoLayout extends RelativeLayout {

    @BindView(R.id.tvVideoSum)
    TextView tvVideoSum;
    @BindView(R.id.llVideoMore)
    View llVideoMore;
    @BindView(R.id.cvVideo)
    View cvVideo;
    @BindView(R.id.cvVideoTwo)
    View cvVideoTwo;
    @BindView(R.id.imgThumb)
    ImageView imgThumb;
    @BindView(R.id.imgThumbTwo)
    ImageView imgThumbTwo;
    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.tvVideoTitleTwo)
    TextView tvVideoTitleTwo;

    public GameVideoLayout(Context context) {
        super(context);
        bindViews();
    }

    public GameVideoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public GameVideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    /**
     * Inflating with this as the root attaches the layout's children directly, and binding has to
     * follow inflation so the annotated fields can find their views.
     */
    private void bindViews() {
        View view = View.inflate(getContext(), R.layout.game_video_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Gives both titles the same fixed height of 58dp; it is applied when either title wraps onto
     * more than one line.
     */
    private void applyTitleSize() {
        int sizePx = DensityUtil.dp2px(58);
        if (tvVideoTitle != null) {
            DensityUtil.setViewHeight(tvVideoTitle, sizePx);
        }
        if (tvVideoTitleTwo != null) {
            DensityUtil.setViewHeight(tvVideoTitleTwo, sizePx);
        }
    }

    /**
     * The player receives a new list entry that carries only the game detail and the video URL,
     * along with the card index.
     */
    private void startVideo(Activity activity, int index, BeanGame detail, JBeanGameDetail.VideoBean.ListBean item) {
        JBeanVideoRecommendById.DataBean.ListBean listBean = new JBeanVideoRecommendById.DataBean.ListBean();
        listBean.setGameInfo(detail);
        listBean.setUrl(item.getUrl());
        VideoRecommendByIdActivity.start(activity,
                3, index, listBean);
    }

    private void bindVideoItem(final Activity activity,
                               final JBeanGameDetail.VideoBean.ListBean item,
                               ImageView imgThumb, final TextView tvVideoTitle) {
        ImageLoader.loadWithPlaceholder(activity, item.getSnapshot(), imgThumb,
                1.0f, R.drawable.shape_place_holder);
        // The line count check is posted so that it runs after the setText below and a layout
        // pass; only then does getLineCount reflect the new title.
        tvVideoTitle.post(new Runnable() {
            @Override
            public void run() {
                if (tvVideoTitle.getLineCount() > 1) {
                    applyTitleSize();
                }
            }
        });
        tvVideoTitle.setText(item.getTitle());
    }

    public void init(final Activity activity, final JBeanGameDetail.DataBean data) {
        // data.getVideo() is read without a null check, so data must carry a video block.
        final List<JBeanGameDetail.VideoBean.ListBean> list = data.getVideo().getList();
        if (list == null || list.size() == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // The label shows getTotal from the video block rather than the list size, so it can be
        // larger than the number of cards shown.
        tvVideoSum.setText(String.valueOf(data.getVideo().getTotal()));

        if (list.size() == 1) {
            bindVideoItem(activity, list.get(0), imgThumb, tvVideoTitle);
            // INVISIBLE rather than GONE keeps the empty second card's space in the layout.
            cvVideoTwo.setVisibility(INVISIBLE);
        } else if (list.size() >= 2) {
            bindVideoItem(activity, list.get(0), imgThumb, tvVideoTitle);
            bindVideoItem(activity, list.get(1), imgThumbTwo, tvVideoTitleTwo);
        }

        RxView.clicks(llVideoMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailVideoActivity.start(activity, data.getDetail());
                    }
                });

        RxView.clicks(cvVideo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        startVideo(activity, 0, data.getDetail(), list.get(0));
                    }
                });

        RxView.clicks(cvVideoTwo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // This guard keeps list.get(1) from being read when the list holds a
                        // single entry.
                        if (list.size() >= 2)
                            startVideo(activity, 1, data.getDetail(), list.get(1));
                    }
                });

    }

}
