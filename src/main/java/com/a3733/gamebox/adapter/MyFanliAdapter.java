/*
 * Shows a list of BeanMyFanli records, each in an item_my_fanli row, through the HMBaseAdapter
 * base class. onCreate inflates a Holder whose view fields are bound once in its constructor.
 * Holder.bind then fills the row from the item at a position: an optional game header, the title
 * with a colored status, the condition and role lines, and a result area whose content depends on
 * the status code. Tapping the code row copies the item's card text to the clipboard and shows a
 * toast.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanMyFanli;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class MyFanliAdapter extends HMBaseAdapter<BeanMyFanli> {

    public MyFanliAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new Holder(inflateItem(parent, R.layout.item_my_fanli));
    }

    /**
     * Holder for one row; since holders are reused, bind must set every view it may hide or
     * relabel.
     */
    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.llGame)
        LinearLayout llGame;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvCondition)
        TextView tvCondition;
        @BindView(R.id.tvService)
        TextView tvService;
        @BindView(R.id.tvRoleId)
        TextView tvRoleId;
        @BindView(R.id.tvRoleName)
        TextView tvRoleName;
        @BindView(R.id.tvReject)
        TextView tvReject;
        @BindView(R.id.tvGiveType)
        TextView tvGiveType;
        @BindView(R.id.tvCode)
        TextView tvCode;
        @BindView(R.id.tvCopy)
        TextView tvCopy;
        @BindView(R.id.llResult)
        LinearLayout llResult;
        @BindView(R.id.llCode)
        LinearLayout llCode;

        public Holder(View rootView) {
            super(rootView);
            // Binding once per holder lets bind use the fields directly on each reuse.
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(int position) {
            final BeanMyFanli item = getItem(position);
            // When there is no item at this position, the row keeps whatever it showed from its
            // last bind.
            if (item == null) return;

            // The game header is shown only when game info exists and both its title and its
            // picture are non-empty. If any of these is missing, the whole llGame block is hidden.
            if (item.getGameInfo() == null
                    || isEmpty(item.getGameInfo().getTitle())
                    || isEmpty(item.getGameInfo().getTitlepic())) {
                llGame.setVisibility(View.GONE);
            } else {
                llGame.setVisibility(View.VISIBLE);
                tvGameName.setText(item.getGameInfo().getTitle());
                ImageLoader.loadRoundedImage(activity, item.getGameInfo().getTitlepic(),
                        ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            }

            tvTitle.setText(item.getActivityTitle());
            tvStatus.setText(item.getStatusStr());
            // Color.parseColor throws for a null or unparsable string, so the status color must be
            // a valid color string such as #FF0000.
            tvStatus.setTextColor(Color.parseColor(item.getStatusColor()));
            tvCondition.setText("申请条件：" + item.getThresholdText());

            tvRoleId.setText("角色ID：" + item.getRoleId());
            // Both role labels are reset to their bare prefixes first. Otherwise a reused row
            // whose item lacks role info or a name would keep the previous item's text.
            tvRoleName.setText("角色名称：");
            tvService.setText("角色区服：");
            if (item.getRoleInfo() != null) {
                if (!isEmpty(item.getRoleInfo().getName())) {
                    tvRoleName.setText("角色名称：" + item.getRoleInfo().getName());
                }
                if (!isEmpty(item.getRoleInfo().getRoleAreaName())) {
                    tvService.setText("角色区服：" + item.getRoleInfo().getRoleAreaName());
                }
            }

            // Status 3 shows the result area with the send mode and, when a card exists, the code
            // row. Status 4 shows the rejection reason and hides the send mode and the code row.
            // Any other status hides the whole result area. For example, status 3 with an empty
            // card shows only the send-mode line.
            switch (item.getStatus()) {
                default:
                    llResult.setVisibility(View.GONE);
                    break;

                case 3:
                    llResult.setVisibility(View.VISIBLE);
                    tvGiveType.setVisibility(View.VISIBLE);
                    tvGiveType.setText("发放模式：" + item.getSendStr());
                    tvReject.setVisibility(View.GONE);

                    if (!isEmpty(item.getCard())) {
                        llCode.setVisibility(View.VISIBLE);
                        tvCode.setText("礼包码：" + item.getCard());
                    } else {
                        llCode.setVisibility(View.GONE);
                    }
                    break;

                case 4:
                    llResult.setVisibility(View.VISIBLE);
                    tvGiveType.setVisibility(View.GONE);
                    tvReject.setVisibility(View.VISIBLE);
                    tvReject.setText("驳回理由：" + item.getRejection());
                    llCode.setVisibility(View.GONE);
                    break;
            }

            // Keeps only the first click on the code row in each 1000 ms window, then also checks
            // isClickTooFast, before copying the card and showing a toast.
            RxView.clicks(llCode)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isClickTooFast()) return;
                            if (item != null) {
                                SystemUtils.copyTextCompat(activity, item.getCard());
                                ToastUtil.showToast(activity, "礼包码已复制");
                            }
                        }
                    });
        }
    }
}
