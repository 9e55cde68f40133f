/*
 * Shows one headline from a game's grouped news items in an inflated row: tapping the row opens
 * that item's web page, and tapping the More label opens the game's more-details screen. The
 * constructors inflate the layout and bind the two text views, and initData must then be called
 * with the game to fill and wire them. When there is nothing to show, initData hides the whole
 * row.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailMoreActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameActivityLayout extends RelativeLayout {

    @BindView(R.id.tvActivityName)
    TextView tvActivityName;
    @BindView(R.id.tvMore)
    TextView tvMore;

    public GameActivityLayout(Context context) {
        super(context);
        initView();
    }

    public GameActivityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameActivityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.game_layout_detail_activity, this);
        ButterKnife.bind(this, view);
    }

    public void initData(Activity activity, BeanGame bean) {
        List<BeanNews> newsList = new ArrayList<>();
        List<List<BeanNews>> newsGroups = bean.getNewsGroups();
        // Hidden when there are no groups, or when every group is empty.
        if (newsGroups != null && !newsGroups.isEmpty()) {
            setVisibility(VISIBLE);
            for (List<BeanNews> list : newsGroups) {
                newsList.addAll(list);
            }

            // Within one class name, the earliest newstime comes first. Across class names, an
            // item with classid "22" goes first, then one whose class name is 攻略, and the rest go
            // by newstime. Only the sign of each returned value matters to the sort.
            Collections.sort(newsList, new Comparator<BeanNews>() {
                @Override
                public int compare(BeanNews o1, BeanNews o2) {
                    if (o1.getClassName().compareTo(o2.getClassName()) == 0) {  // 按类别
                        return o1.getNewstime() > o2.getNewstime() ? 1 : (o1.getNewstime() < o2.getNewstime() ? -1 : 0); // 正序，时间早的放前面，时间晚的放后面
                    }

                    // E.g. A (classid "22", time 5) against B (攻略, time 3): the class names differ
                    // and A's classid is "22", so A sorts before B and A's title is shown.
                    if ("22".equals(o1.getClassid())) {
                        return Integer.MIN_VALUE; // 放前面
                    }
                    if ("22".equals(o2.getClassid())) {
                        return Integer.MAX_VALUE; // 放后面
                    }

                    if ("攻略".equals(o1.getClassName())) {
                        return -Integer.MAX_VALUE; // 放前面
                    }
                    if ("攻略".equals(o2.getClassName())) {
                        return Integer.MAX_VALUE - 1; // 放后面
                    }
                    return o1.getNewstime() > o2.getNewstime() ? 1 : (o1.getNewstime() < o2.getNewstime() ? -1 : 0);
                }
            });

            if (newsList.isEmpty()) {
                setVisibility(GONE);
                return;
            }

            // After sorting, only the first item is shown, and it is the one the row click opens.
            BeanNews news = newsList.get(0);
            if (news != null) {
                tvActivityName.setText(news.getTitle());
            }

            // throttleFirst passes the first click and drops any more within 500 ms, so a quick
            // double tap opens one page.
            RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    WebViewActivity.start(activity, news.getTitleurl());
                }
            });
            // The activity and bean captured from this call are the ones started when More is
            // tapped.
            RxView.clicks(tvMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (activity != null && bean != null)
                        GameDetailMoreActivity.start(activity, bean);
                }
            });

        } else {
            setVisibility(GONE);
        }
    }

}
