/*
 * Shows a footer of game sections, one per non-null entry in the list given to initData, each with
 * a title, a "more" link and a grid of game cards. initViews runs from every constructor,
 * inflating the container and fixing itemWidth from the screen width so that three cards share a
 * row. initData must run before any card is built, because it stores the activity that icon
 * loading and card clicks use. The TagGroup adapter then builds the cards lazily through
 * createGameView.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class HomePageFootLayout extends LinearLayout {

    /**
     * Container for the section views; initData clears it before refilling it.
     */
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    /**
     * Set only by initData and read by createGameView for image loading and the detail screen, so
     * it stays null until initData gets past its checks.
     */
    public Activity activity;

    public HomePageFootLayout(Context context) {
        super(context);
        initViews();
    }

    public HomePageFootLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomePageFootLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Pixel width given to every game card. Example: on a 1080-px-wide screen where dp2px(31)
     * returns 93, it is (1080 - 93) / 3 = 329, with the remainder dropped by integer division.
     */
    public int itemWidth;
    public final void initViews() {
        View rootView = View.inflate(getContext(), R.layout.item_home_page_foot, this);
        // Binding must follow the inflate, since rootLayout exists only once the layout is
        // attached to this view.
        ButterKnife.bind(this, rootView);

        // three games per row
        int leftWidth = DensityUtil.dp2px(31.0f);
        int allWidth = getResources().getDisplayMetrics().widthPixels - leftWidth;
        itemWidth = allWidth / 3;
    }

    public void initData(Activity activity, List<BeanHomeFoot> list) {
        // Any missing input hides the whole footer and leaves the previous sections and stored
        // activity as they were.
        if (activity == null || activity.isFinishing() || list == null || list.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        this.activity = activity;

        setVisibility(View.VISIBLE);

        // Cleared first so that calling initData again replaces the sections instead of appending
        // to them.
        rootLayout.removeAllViews();

        for (BeanHomeFoot item : list) {
            if (item == null) {
                continue;
            }
            String classId = item.getClassId();
            View view = createGameSection(activity, classId, item.getTitle(), item.getGames());
            rootLayout.addView(view);
        }

    }

    public final View createGameSection(Activity activity, String classId, String title, List<BeanGame> list) {
        // Inflated without a parent; initData adds the returned view to rootLayout.
        View rootView = View.inflate(getContext(), R.layout.item_home_page_foot_data, null);
        View llMore = rootView.findViewById(R.id.llMore);
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        TagGroup tagGroup = rootView.findViewById(R.id.tagGroup);

        llMore.setVisibility(View.VISIBLE);
        // throttleFirst keeps only the first tap in each 1000 ms window. The tap switches the game
        // hall to this class only when the host is MainActivity; elsewhere it does nothing.
        RxView.clicks(llMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).setGameHallFragmentClassIndex(classId);
                        }
                    }
                });

        tvTitle.setText(title);

        // The adapter reads the list on demand, so the list passed in must be non-null. The tag
        // argument is ignored, and cards are picked by position.
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public View getView(String tag, int position) {
                BeanGame item = list.get(position);
                return createGameView(item);
            }
        });

        return rootView;
    }

    public final View createGameView(final BeanGame item) {
        View view = View.inflate(getContext(), R.layout.item_home_page_game_foot, null);
        // The game is stored as the view's tag so code holding only the view can find it.
        view.setTag(item);

        final ImageView ivGameIcon = view.findViewById(R.id.ivGameIcon);
        final TextView tvGameTag = view.findViewById(R.id.tvGameTag);
        TextView tvGameTitle = view.findViewById(R.id.tvGameTitle);

        tvGameTitle.setText(item.getTitle());
        item.getTagName();
        // the game tag is always hidden
        tvGameTag.setVisibility(View.GONE);
        ImageLoader.loadRoundCorner(activity, item.getTitlepic(), ivGameIcon, 10, R.drawable.shape_place_holder);

        // Fixed width so three cards fit the row computed in initViews; the height follows the
        // content.
        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Taps within 500 ms of an accepted tap are dropped, so a double tap opens the detail
        // screen once.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, item, ivGameIcon, null, null, null);
                    }
                });

        return view;
    }

}
