/*
 * Shows a titled grid of game categories, four to a row, with each tile opening a game list. Every
 * constructor runs initViews, which inflates the layout into this view and works out the tile
 * width. initData then either hides the view or sets the title and gives TagGroup an adapter that
 * builds tiles through createCateView. setPaddingBottom adds or removes bottom space on the
 * inflated content.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class HomePageGameCateLayout extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;

    /**
     * View.inflate returns the root it inflates into, so this is the layout itself;
     * setPaddingBottom pads it.
     */
    public View contentView;

    public HomePageGameCateLayout(Context context) {
        super(context);
        initViews();
    }

    public HomePageGameCateLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomePageGameCateLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Width of each category tile. Example: a 1080-px screen with 24 px of padding on each side of
     * tagGroup gives (1080 - 48 - 1) / 4 = 257, with the remainder dropped.
     */
    public int itemWidth;
    public final void initViews() {
        contentView = View.inflate(getContext(), R.layout.item_home_page_game_cate, this);
        ButterKnife.bind(this, contentView);

        // Padding can only be read after binding, since tagGroup is set by ButterKnife just above.
        int paddingWidth = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
        int allWidth = getResources().getDisplayMetrics().widthPixels - paddingWidth;
        // One extra pixel is taken off for a vertical divider before the width is split into four.
        int verDividerWidth = 1;
        allWidth -= verDividerWidth;
        itemWidth = allWidth / 4;
    }

    public void initData(Activity activity, BeanHomeGameCate beanHomeGameCate) {
        // A missing activity, a finishing activity, a missing bean or an empty list all hide the
        // section.
        if (activity == null || activity.isFinishing() || beanHomeGameCate == null) {
            setVisibility(View.GONE);
            return;
        }
        final List<BeanGameCate> list = beanHomeGameCate.getList();
        if (list == null || list.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        tvTitle.setText(beanHomeGameCate.getTitle());

        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public View getView(String tag, int position) {
                // Tiles are built lazily by position; the tag argument is not used.
                return createCateView(activity, list.get(position));
            }

        });
    }

    public final View createCateView(final Activity activity, final BeanGameCate item) {
        View view = View.inflate(getContext(), R.layout.item_home_page_game_cate_child, null);
        view.setTag(item);
        RadiusTextView tvGameCate = view.findViewById(R.id.tvGameCate);

        // Captured as final locals so the click handler uses the values read when the tile was
        // built.
        final String cateId = String.valueOf(item.getId());
        final int type = item.getType();
        final String title = item.getTitle();
        tvGameCate.setText(title);

        String bgColor = item.getBgColor();
        // Color.parseColor throws IllegalArgumentException for text it can't parse, such as a
        // value without a leading #. An empty or null value keeps the layout's own background.
        if (!TextUtils.isEmpty(bgColor)) {
            tvGameCate.setBackgroundColor(Color.parseColor(bgColor));
        }

        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Type 1 opens the list by category id. Any other type passes id "0" and
                        // hands over the whole category item instead.
                        if (type != 1) {
                            BtnBtGameListActivity.start(activity, "0", title, item);
                        } else {
                            BtnBtGameListActivity.start(activity, cateId, title);
                        }
                    }
                });

        return view;
    }

    public void setPaddingBottom(boolean isPadding) {
        if (isPadding) {
            // 138 dp of bottom padding; both branches also reset the left, top and right padding
            // to 0.
            int padding = DensityUtil.dp2px(138.0f);
            contentView.setPadding(0, 0, 0, padding);
        } else {
            contentView.setPadding(0, 0, 0, 0);
        }
    }
}
