/*
 * Shows a home-page section of player recommendations: a header with a title and an optional
 * subtitle, up to five recommendation cards in a LinearLayout, and a "more" link that opens
 * AnliqiangActivity. The constructors inflate and bind the layout. initData then rebuilds all
 * cards from the BeanCommon list on each call, removing the old ones first, and createPlayerItem
 * fills each card with the user, game and review text. A missing or finishing activity, missing
 * data or an empty list hides the section. Taps on cards and on the link are limited to one per
 * second.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.ui.anliqiang.AnliqiangActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class HomePageUpLayout extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;

    @BindView(R.id.llPlayerRecommend)
    LinearLayout llPlayerRecommend;

    @BindView(R.id.llMore)
    View llMore;

    /**
     * Holds the same object as this layout, because inflate attaches the children to it and
     * returns the parent.
     */
    public View rootView;

    public HomePageUpLayout(Context context) {
        super(context);
        initViews();
    }

    public HomePageUpLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomePageUpLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        rootView = View.inflate(getContext(), R.layout.item_game_list_player_recommend, this);
        ButterKnife.bind(this, rootView);
    }

    public void initData(Activity activity, BeanCommon common) {
        if (activity == null || activity.isFinishing() || common == null) {
            setVisibility(View.GONE);
            return;
        }

        List<JBeanPlayerRecommendList.DataBean.DataList> upList = common.getUpPlayerSpreadList();
        if (upList == null || upList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }else {
            setVisibility(View.VISIBLE);
        }

        tvTitle.setText(common.getHeaderTitle());
        if (!TextUtils.isEmpty(common.getSubTitle())) {
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(common.getSubTitle());
        }else {
            tvSubTitle.setVisibility(GONE);
        }

        int count = upList.size();

        // Removing the old cards first keeps repeated initData calls from stacking duplicate
        // cards.
        llPlayerRecommend.removeAllViews();
        for (int i = 0; i < count; i++) {
            JBeanPlayerRecommendList.DataBean.DataList item = upList.get(i);
            // Null entries are skipped but still use up an index, and the cap applies to the
            // index, not to the cards added. A list of seven with a null at index 2 yields four
            // cards (indices 0, 1, 3 and 4).
            if (item == null)
                continue;

            if (i >= 5) {
                break;
            }

            View view = createPlayerItem(activity, item);
            llPlayerRecommend.addView(view);
        }

        RxView.clicks(llMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Starts the screen with the view's own context, not the activity passed
                        // in.
                        AnliqiangActivity.start(getContext());
                    }
                });
    }

    public final View createPlayerItem(Activity activity, JBeanPlayerRecommendList.DataBean.DataList item) {
        View view = View.inflate(activity, R.layout.item_home_up, null);
        ImageView ivGameIcon = (ImageView) view.findViewById(R.id.ivGameIcon);
        TextView tvGameTitle = (TextView) view.findViewById(R.id.tvGameTitle);
        TextView tvGameInfo = (TextView) view.findViewById(R.id.tvGameInfo);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        ImageView ivAvatar = (ImageView) view.findViewById(R.id.ivAvatar);
        TextView tvUserName = (TextView) view.findViewById(R.id.tvUserName);

        // The user and game parts are optional. When either is null, its views keep the values
        // from the inflated layout.
        if (item.getUser() != null) {
            ImageLoader.loadAvatar(activity, item.getUser().getAvatar(), ivAvatar);
            tvUserName.setText(item.getUser().getNickname());
        }
        if (item.getGame() != null) {
            ImageLoader.loadRoundImage(activity, item.getGame().getTitlepic(), ivGameIcon, 10,
                    R.drawable.shape_place_holder);
            tvGameTitle.setText(item.getGame().getTitle());
            List<String> type = item.getGame().getType();

            // Builds one info line. It starts with the rating, the score label and two spaces when
            // the rating is non-zero, then the non-empty type names joined by " | ", then the size
            // unless it is empty or "0". For example, types ["RPG", "", "Card"] with size "1.2G"
            // and no rating give "RPG | Card 1.2G".
            StringBuilder builder = new StringBuilder();
            if (item.getGame().getRating() != null && item.getGame().getRating().getRating() != 0) {
                builder.append(item.getGame().getRating().getRating() +
                        activity.getString(R.string.score) + "  ");
            }
            if (type != null && !type.isEmpty()) {
                // first stays true until a name is written, so separators go only between names
                // that are kept; empty names are skipped before it changes.
                boolean first = true;
                for (String name : type) {
                    if (TextUtils.isEmpty(name)) {
                        continue;
                    }
                    if (!first) {
                        builder.append(" | ");
                    }
                    builder.append(name);
                    first = false;
                }
            }
            String sizeA = item.getGame().getSizeA();
            if (!TextUtils.isEmpty(sizeA) && !"0".equals(sizeA)) {
                builder.append(" " + sizeA);
            }
            // The line is parsed as HTML, so any markup in the type names or the size is rendered
            // rather than shown as text.
            tvGameInfo.setText(Html.fromHtml(builder.toString()));
        }

        tvContent.setText(item.getContent());

        // Card width is the screen width less 85 dp. With 8 dp side margins, card plus margins
        // span the screen width less 69 dp, about 825 px for the card on a 1080 px screen at 3 px
        // per dp.
        int width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(85);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DensityUtil.dp2px(8);
        params.rightMargin =  DensityUtil.dp2px(8);
        params.topMargin =  DensityUtil.dp2px(10);
        params.bottomMargin =  DensityUtil.dp2px(10);
        view.setLayoutParams(params);

        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the same detail screen as the anliqiang list rows.
                        RecommendDetailActivity.start(activity, item.getId(), item.getUser(), item.getGame());
                    }
                });
        return view;
    }

}
