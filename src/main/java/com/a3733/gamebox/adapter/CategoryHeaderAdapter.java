/*
 * Shows action items as tiles: an icon on a rounded background in the item's color, plus a
 * caption. A tap routes to the item's action. The adapter converts the corner radius and padding
 * to pixels once. Each holder reads them from the enclosing adapter when it is built and again
 * each time it binds.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class CategoryHeaderAdapter extends HMBaseAdapter<BeanAction> {

    public int cornerRadius;
    public int padding;

    public CategoryHeaderAdapter(Activity activity) {
        super(activity);
        // Both values are 10 dp converted for the current screen density, so one computation
        // serves every holder.
        cornerRadius = DensityUtil.dp2px(10.0F);
        padding = DensityUtil.dp2px(10.0F);

    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.view_action_tab));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.button)
        FrameLayout button;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setPadding(0, padding, 0, padding);
        }

        @Override
        public void bind(int position) {
            BeanAction item = getItem(position);
            ImageLoader.loadImage(activity, item.getIconUrl(), imageView);

            // RoundRectShape takes eight radii, an x and y pair for each of the four corners, so
            // repeating one value rounds all corners equally.
            float[] outerR = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius};

            RectF inset = null;
            float[] innerR = null;
            // With no inset and no inner radii the shape is a filled rounded rectangle rather than
            // a ring.
            RoundRectShape rr = new RoundRectShape(outerR, inset, innerR);

            ShapeDrawable bgDrawable = new ShapeDrawable(rr);
            Paint paint = bgDrawable.getPaint();
            // parseColor accepts forms such as #RRGGBB or #AARRGGBB; a string it cannot parse
            // makes it throw IllegalArgumentException, and binding stops here.
            int color = Color.parseColor(item.getBgColor());
            paint.setColor(color);
            imageView.setBackgroundDrawable(bgDrawable);

            textView.setText(item.getText1());

            // Ignore repeated taps within 500 ms
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The item captured is the one read for this position, so the router
                            // gets that row's action data.
                            ActionRouter.routeAction(activity, item);
                        }
                    });
        }
    }
}
