/*
 * Shows a list of feedback entries, one row per item held by the base adapter. onCreate inflates
 * the row layout into a ViewHolder, whose constructor binds its view fields through ButterKnife;
 * bind then fills those fields from the item at a position. The game-name line and the
 * official-reply block each appear only when the item has text for them. Each is set to VISIBLE or
 * GONE on every bind, so a recycled row never keeps the previous item's visibility.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanFeedBackList;

public class MessageFeedBackAdapter extends HMBaseAdapter<JBeanFeedBackList.DataBean.FeedbackListBean> {

    public MessageFeedBackAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int type) {
        return new ViewHolder(inflateItem(parent, R.layout.item_message_feedback));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.llGameName)
        View llGameName;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvExplain)
        TextView tvExplain;
        @BindView(R.id.llOfficialReply)
        View llOfficialReply;
        @BindView(R.id.tvOfficialReply)
        TextView tvOfficialReply;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanFeedBackList.DataBean.FeedbackListBean item = getItem(position);
            // A null item returns without touching the views, so the row keeps whatever the
            // previous item drew into it.
            if (item != null) {
                // Both conditions are needed: a type 1 item with an empty game name, or a type 2
                // item with a name, both hide the line.
                if (item.getType() == 1 && !TextUtils.isEmpty(item.getGameName())) {
                    llGameName.setVisibility(View.VISIBLE);
                    tvGameName.setText(item.getGameName());
                } else {
                    llGameName.setVisibility(View.GONE);
                }
                tvType.setText(item.getTypeName());
                tvExplain.setText(item.getContent());

                // A non-empty push content is shown as the official reply; null or empty hides the
                // whole block.
                if (!TextUtils.isEmpty(item.getPushContent())) {
                    llOfficialReply.setVisibility(View.VISIBLE);
                    tvOfficialReply.setText(item.getPushContent());
                } else {
                    llOfficialReply.setVisibility(View.GONE);
                }

            }
        }
    }
}
