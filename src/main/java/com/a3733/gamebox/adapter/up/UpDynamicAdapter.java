/*
 * Lists feed entries built from comment beans: text, a rounded picture, reply and like counts, an
 * optional location and a relative time. Every bind fills the row from one bean and attaches three
 * click streams, each throttled to one click per 500 ms. The collect area opens a game detail
 * page, the reply count opens the comment details page, and the like count sends a support
 * request. A successful support response updates the bean in place and rebinds only that row, so
 * the shown count and like state come from the bean.
 */
package com.a3733.gamebox.adapter.up;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.cwbgamebox.ui.home.UpCommentDetailsActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class UpDynamicAdapter extends HMBaseAdapter<BeanComment> {

    public UpDynamicAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_up_dynamic));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.clCollectLayout)
        View clCollectLayout;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.tvReplyNum)
        TextView tvReplyNum;
        @BindView(R.id.tvLike)
        TextView tvLike;
        @BindView(R.id.tvIp)
        TextView tvIp;
        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanComment item = getItem(position);

            tvContent.setText(item.getContent());
            tvName.setText(item.getTitle());
            tvDescribe.setText(item.getNewstext());
            tvIp.setText(item.getIpLocation());
            // TextUtils.isEmpty is true for both null and "", so the location line is removed from
            // layout whenever there is no location.
            tvIp.setVisibility(TextUtils.isEmpty(item.getIpLocation()) ? View.GONE : View.VISIBLE);
            tvReplyNum.setText(String.valueOf(item.getReplyCount()));
            tvLike.setText(String.valueOf(item.getSupportCount()));
            // The like label is selected only when isLike is exactly 1. Any other value leaves it
            // unselected.
            tvLike.setSelected(item.getIsLike() == 1);
            tvDate.setText(CountdownUtil.getTimePastStr(item.getCreateTime()));

            ImageLoader.loadRoundedImage(activity, item.getTitlepic(), ivIcon, 12.0f, R.drawable.shape_place_holder);

            // 游戏详情:CollectLayout  动态详情：tvReplyNum
            RxView.clicks(clCollectLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A game class id of exactly "40" opens the up-game detail page. Any
                            // other value, including null, opens the standard game detail page.
                            // Both are keyed by the source id.
                            if("40".equals(item.getGameClassid())){
                                UpGameDetailActivity.start(activity, item.getSourceId());
                            }else {
                                GameDetailActivity.start(activity, item.getSourceId());
                            }
                        }
                    });

            // 回复数量点击
            RxView.clicks(tvReplyNum)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UpCommentDetailsActivity.Companion.start(activity, item, item.getClassId());
                        }
                    });

            // 点赞数量点击事件
            RxView.clicks(tvLike)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // position is the one captured at bind time. It is also the row
                            // refreshed when the request succeeds.
                            supportComment(item, position);
                        }
                    });
        }
    }

    /**
     * Sends a support request using the comment's class id and its comment id converted with
     * Integer.valueOf. The comment id must therefore be a numeric string, or a
     * NumberFormatException is thrown before any request is sent.
     */
    public final void supportComment(final BeanComment comment, final int position) {
        GameBoxApi.getInstance().supportResource(
                comment.getClassId(),
                Integer.valueOf(comment.getCommentId()),
                activity, new HttpCallback<JBeanDynamicSupport>() {
                    @Override
                    public void onFail(int errorCode, String throwable) {

                    }

                    @Override
                    public void onOk(JBeanDynamicSupport item) {
                        ToastUtil.show(activity, item.getMsg());
                        // Only a comment not yet liked gains one. Example: count 5 with isLike 0
                        // becomes 6, while count 6 with isLike 1 stays 6, so repeated taps never
                        // count twice locally.
                        comment.setSupportCount(comment.getIsLike() == 0 ? comment.getSupportCount() + 1 : comment.getSupportCount());
                        comment.setIsLike(1);
                        // Rebinds only the row at the captured position, which redraws the new
                        // count and the selected like state.
                        notifyItemChanged(position);
                    }
                });
    }
}
