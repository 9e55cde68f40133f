/*
 * Shows a list of game tags as text labels, with no footer row. The text size is fixed at
 * construction, and the style is chosen by setStyleType. Each holder's bind reads the current
 * styleType and picks one of three background and text color pairs. Values other than the defined
 * constants fall back to the default light gray style. ivTag is bound, but bind never sets it.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

public class TagAdapter extends HMBaseAdapter<BeanGame.AppTagBean> {

    public int styleType = STYLE_TYPE_DEFAULT;
    public int textSize;

    // 默认背景浅灰色
    public static final int STYLE_TYPE_DEFAULT = 0;
    // 深灰色背景
    public static final int STYLE_TYPE_DARK_GREY = 1;
    // 深灰色背景+白色边框
    public static final int STYLE_TYPE_DARK_WHITE = 2;

    public TagAdapter(Activity activity, int textSize) {
        super(activity);
        enableFooter = false;
        this.textSize = textSize;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new TagHolder(inflateItem(parent, R.layout.item_tag));
    }

    /**
     * Takes effect at the next bind; rows already on screen keep their old style until they are
     * bound again.
     */
    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public class TagHolder extends HMBaseViewHolder {

        @BindView(R.id.ivTag)
        ImageView ivTag;

        @BindView(R.id.tvTag)
        TextView tvTag;

        public TagHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bind(int position) {
            BeanGame.AppTagBean bean = getItem(position);
            // A null item returns early, leaving whatever the row's views already showed.
            if (bean == null) return;
            tvTag.setText(bean.getName());
            // TextView.setTextSize with a plain number uses sp units, so textSize is read as sp.
            tvTag.setTextSize(textSize);
            switch (styleType) {
                case STYLE_TYPE_DARK_GREY:
                    tvTag.setBackgroundResource(R.drawable.shape_gray_dark_radius5);
                    tvTag.setTextColor(activity.getResources().getColor(R.color.color_9A9A9A));
                    break;
                case STYLE_TYPE_DARK_WHITE:
                    tvTag.setBackgroundResource(R.drawable.shape_white_stroke_r5);
                    tvTag.setTextColor(Color.WHITE);
                    break;
                case STYLE_TYPE_DEFAULT:
                // Any styleType other than 1 or 2 lands here.
                default:
                    tvTag.setBackgroundResource(R.drawable.shape_gray_radius5);
                    tvTag.setTextColor(activity.getResources().getColor(R.color.color_9A9A9A));
                    break;
            }

        }
    }
}
