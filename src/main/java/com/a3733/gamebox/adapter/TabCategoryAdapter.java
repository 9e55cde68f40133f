/*
 * Lists game categories and turns any category with an empty nav title into a header row of action
 * tabs, once tab actions have been supplied. setTabAction must be called before such a header
 * holder is created, because the holder's constructor reads tabActions to fill its TagGroup. Each
 * tab view is sized from the screen width and drawn on a rounded, colored background. A click on a
 * tab routes its action, with repeat clicks throttled for 500 ms. Ordinary rows are
 * TabCategoryItem views initialized from the category at their position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.widget.TabCategoryItem;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class TabCategoryAdapter extends HMBaseAdapter<JBeanGameCateNav.GameCateBean> {

    /**
     * getItemViewType returns this id, and onCreate matches it to build a header instead of a
     * normal item.
     */
    public static final int TYPE_HEADER = 101;

    public int screenWidth;
    public int padding;
    public List<BeanAction> tabActions;

    public TabCategoryAdapter(Activity activity) {
        super(activity);
        // The base adapter shows no footer row for this list.
        enableFooter = false;

        // Width in pixels, read once at construction; every tab width is derived from it.
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        padding = DensityUtil.dp2px(10.0F);
    }

    @Override
    public int getItemViewType(int position, JBeanGameCateNav.GameCateBean bean) {
        // If setTabAction was never called, categories with an empty title fall back to the base
        // view type and render as normal items.
        if (isTextEmpty(bean.getNavTitle()) && tabActions != null) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position, bean);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflateItem(parent, R.layout.item_category_header));
        } else {
            return new ItemViewHolder(new TabCategoryItem(activity));
        }
    }

    /**
     * Only headers created after this call see the new list, since each header holder reads
     * tabActions once in its constructor.
     */
    public void setTabAction(List<BeanAction> tabActions) {
        this.tabActions = tabActions;
    }

    public class HeaderViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tagGroup)
        TagGroup tagGroup;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The titles serve only as the tag count. Tag views are built from tabActions by the
            // same position, so both sizes match at construction.
            List<String> titles = new ArrayList<>();
            for (BeanAction action : tabActions) {
                titles.add(action.getText1());
            }
            tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
                @Override
                public View getTagView(String s, int position) {
                    return createActionView(tabActions.get(position));
                }

                @Override
                public int getCount() {
                    return titles.size();
                }
            });
        }

        /**
         * Header content is fixed when the holder is created, so binding a position changes
         * nothing.
         */
        @Override
        public void bind(int position) {
        }

        public final View createActionView(final BeanAction action) {
            View actionView = View.inflate(activity, R.layout.view_action_tab, null);
            // The click handler below reads the action back from this tag.
            actionView.setTag(action);
            actionView.setPadding(0, padding, 0, padding);
            ImageView imageView = actionView.findViewById(R.id.imageView);
            TextView textView = actionView.findViewById(R.id.textView);
            // Roughly four tabs per screen width; style 2 takes half the width
            int width = (int)(screenWidth / 4.1);
            if (action.getStyle() == 2) {
                width = screenWidth / 2;
                imageView.getLayoutParams().width = DensityUtil.dp2px(142.0F);
                imageView.setPadding(0, 0, 0, 0);
                ImageLoader.display(activity, action.getBgImgUrl(), imageView);
            } else {
                ImageLoader.display(activity, action.getIconUrl(), imageView);
            }
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            actionView.setLayoutParams(params);

            // These are eight radii, an x and y pair per corner, all equal to padding (10 dp), so
            // every corner rounds the same. The null inset makes the shape filled.
            float[] outerR = {
                    padding, padding, padding, padding,
                    padding, padding, padding, padding
            };
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(outerR, null, null));
            // A bgColor string that Color.parseColor cannot read throws IllegalArgumentException
            // here.
            shapeDrawable.getPaint().setColor(Color.parseColor(action.getBgColor()));
            imageView.setBackgroundDrawable(shapeDrawable);

            textView.setText(action.getText1());

            // throttleFirst lets the first click through, then drops further clicks for 500 ms.
            RxView.clicks(actionView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActionRouter.routeAction(activity, (BeanAction) actionView.getTag());
                        }
                    });
            return actionView;
        }

    }

    public class ItemViewHolder extends HMBaseViewHolder {
        public TabCategoryItem item;

        public ItemViewHolder(TabCategoryItem item) {
            super(item);
            this.item = item;
        }

        @Override
        public void bind(int position) {
            // Rebinding reinitializes the reused TabCategoryItem with the category now at this
            // position.
            item.init(activity, getItem(position));
        }

    }

}
