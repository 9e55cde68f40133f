/*
 * Shows a user's experience record list in which position 0 is a header for the signed-in user and
 * every later position is one record row. getItemViewType picks the row kind by position alone,
 * onCreate inflates the matching layout for that kind, and each holder's bind fills its views. The
 * header reads the user from UserManager2 rather than from the adapter's items, while record rows
 * read their item with getItem(position).
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanExpRecord;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class UserExpRecordAdapter extends HMBaseAdapter<JBeanExpRecord.RecordBean> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;

    public UserExpRecordAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position, JBeanExpRecord.RecordBean item) {
        // Only the position decides the type; the item at position 0 is passed in but not used
        // here.
        if (position == 0)
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflateItem(parent, R.layout.item_user_exp_header));
        }
        // Record rows reuse the gold record layout, and ViewHolder's constructor hides its balance
        // and order id views.
        return new ViewHolder(inflateItem(parent, R.layout.item_user_gold_record));
    }

    public class HeaderViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvExp)
        TextView tvExp;
        @BindView(R.id.tvNext)
        TextView tvNext;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanUser beanUser = UserManager2.getInstance().getCurrentUser();
            // With no current user the method returns before touching any view, so the avatar and
            // both texts keep whatever they showed before.
            if (beanUser == null)
                return;
            ImageLoader.load(activity, beanUser.getAvatar(), ivAvatar);

            tvExp.setText(String.format(activity.getString(R.string.current_experience), beanUser.getExpSum()));
            tvNext.setText(String.format(activity.getString(R.string.next_level), beanUser.getExpNext()));
        }

    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.tvRuleName)
        TextView tvRuleName;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // bind never sets these two views of the reused layout, so they are hidden once here
            // and stay hidden for the life of the holder.
            tvOrderId.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bind(int position) {
            JBeanExpRecord.RecordBean item = getItem(position);

            tvCreateTime.setText(CountdownUtil.formatTime(item.getCreateTime(), CountdownUtil.TIME_FORMAT));
            tvRuleName.setText(item.getRuleName());
            int num = item.getNum();
            // A plus sign is added only for positive values: num 5 gives "+5", -3 gives "-3" from
            // %d's own sign, and 0 gives "0".
            tvNum.setText(String.format("%s%d", num > 0 ? "+" : "", num));
        }
    }

}
