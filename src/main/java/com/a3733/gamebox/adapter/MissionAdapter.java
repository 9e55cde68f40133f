/*
 * Shows the mission list as one continuous card. onCreate inflates each row into a ViewHolder, and
 * bind fills the icon, titles and reward label from the item at a position. The row shape depends
 * on where the row sits in items: the first row gets the top shape, the last row gets the bottom
 * shape, and middle rows are plain white. The last row also gets a 15dp bottom margin. The reward
 * label switches its background and text colour on whether its text equals the received string
 * resource.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanMission;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class MissionAdapter extends HMBaseAdapter<JBeanMission.BeanMission> {

    public MissionAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int type) {
        return new ViewHolder(inflateItem(parent, R.layout.item_mission));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivTask)
        ImageView ivTask;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.ll_missionDetail)
        LinearLayout llMissionDetail;
        @BindView(R.id.tvGold)
        TextView tvGold;
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanMission.BeanMission item = getItem(position);
            if (item != null) {
                String imageUrl = item.getmImgUrl();
                String title = item.getmTitle();
                String subTitle = item.getmSubTitle();
                String missionInfo = item.getmMissionInfo();


                // the image field holds a drawable resource id
                if (imageUrl != null) {
                    // Precondition: the text must parse as a decimal int, or parseInt throws
                    // NumberFormatException. When the text is null the icon is not set, so a
                    // recycled row keeps its old image.
                    ivTask.setImageResource(Integer.parseInt(imageUrl));
                }

                // Null titles become empty strings so that setText clears text left over from a
                // recycled row.
                if(title  == null){
                    title = "";
                }
                tvTitle.setText(title);

                if(subTitle  == null){
                    subTitle = "";
                }
                tvSubTitle.setText(subTitle);

                // missionInfo must not be null here, because equals is called on it. When it
                // matches the received string, the row gets shape_rward_to_get with #666666 text;
                // otherwise it gets shape_rward_finish with white text.
                tvGold.setBackgroundResource(missionInfo.equals(activity.getString(R.string.received))
                        ? R.drawable.shape_rward_to_get
                        : R.drawable.shape_rward_finish);

                tvGold.setTextColor(
                        Color.parseColor(missionInfo.equals(activity.getString(R.string.received))?"#666666":"#ffffff"));

                tvGold.setText(missionInfo);

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();

                if (position == 0) {
                    itemLayout.setBackgroundResource(R.drawable.shape_mission_one);
                } else if (position == items.size() - 1) {
                    itemLayout.setBackgroundResource(R.drawable.shape_mission_last);
                } else {
                    itemLayout.setBackgroundColor(Color.WHITE);
                }

                if (layoutParams != null) {
                    // Only the last row gets 15dp, converted to pixels. Every other row is reset
                    // to 0 so that a recycled former last row loses its margin.
                    layoutParams.bottomMargin = position == items.size() - 1 ? DensityUtil.dip2px(15.0F) : 0;
                }
            }
        }
    }
}
