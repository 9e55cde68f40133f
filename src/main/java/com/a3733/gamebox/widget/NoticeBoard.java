/*
 * Fills a vertical list with one row per notice, each followed by a one-pixel divider. Either init
 * clears the existing rows first and stores the activity that the click handlers use later. A row
 * reacts to at most one tap per second: it opens a notice dialog with its title and content, or,
 * when its action code is 1, calls joinQqGroup with its action text. The game-aware init instead
 * gives notices with action code 1 a summary row built from the game's figures, with no divider
 * after it.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNotice;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.NoticeDialog;
import lu.torrarix.foza.SleepyFox.SystemUtils;

public class NoticeBoard extends LinearLayout {

    public static final int ORIENTATION_VERTICAL = 1;
    public List<BeanNotice> notices;
    public Activity activity;

    public NoticeBoard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initOrientation(context, attrs);
    }

    public NoticeBoard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOrientation(context, attrs);
    }

    public static Activity getActivity(NoticeBoard board) {
        return board.activity;
    }

    /**
     * Both parameters are ignored; the orientation is fixed to vertical, and ORIENTATION_VERTICAL
     * has the same value as LinearLayout.VERTICAL.
     */
    public final void initOrientation(Context context, @Nullable AttributeSet attrs) {
        setOrientation(ORIENTATION_VERTICAL);
    }

    public void init(Activity activity, List<BeanNotice> notices) {
        this.activity = activity;
        this.notices = notices;
        removeAllViews();
        // Null or empty notices leave the board with no rows, since the views were already
        // removed.
        if (notices == null || notices.isEmpty()) {
            return;
        }
        for (BeanNotice notice : notices) {
            addView(createNoticeView(notice));
            addView(getHorzLine());
        }
    }

    public void init(Activity activity, BeanGame game, List<BeanNotice> notices) {
        this.activity = activity;
        this.notices = notices;
        removeAllViews();
        // A null game also leaves the board empty, because the summary row needs the game's
        // counts.
        if (game == null || notices == null || notices.isEmpty()) {
            return;
        }
        for (BeanNotice notice : notices) {
            if (notice.getActionCode() == 1) {
                addView(createQqGroupView(game, notice));
            } else {
                addView(createNoticeView(notice));
                addView(getHorzLine());
            }
        }
    }

    private View getHorzLine() {
        View horzLineView = new View(getContext());
        // Full width and 1 px high, measured in pixels rather than dp.
        LinearLayout.LayoutParams lineLp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        horzLineView.setLayoutParams(lineLp);
        horzLineView.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
        return horzLineView;
    }

    public final View createNoticeView(final BeanNotice notice) {
        View view = View.inflate(getContext(), R.layout.layout_notice_board, null);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        Drawable icNotice = getResources().getDrawable(R.mipmap.ic_notice);
        // SRC_ATOP recolors the icon's opaque pixels with the notice's text color and keeps its
        // shape.
        icNotice.setColorFilter(notice.getTextColor(), PorterDuff.Mode.SRC_ATOP);
        ivIcon.setImageDrawable(icNotice);

        ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmerLayout);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(notice.getTitle());
        tvTitle.setTextColor(notice.getTextColor());
        tvTitle.setTextSize(notice.getTextSize());
        shimmerLayout.startShimmer();
        TextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
        TextView btnJoin = view.findViewById(R.id.btnJoin);
        String subTitle = notice.getSubtitle();
        // A subtitle swaps the icon for the subtitle text and the join button; without a subtitle,
        // only the icon shows.
        if (!TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(VISIBLE);
            btnJoin.setVisibility(VISIBLE);
            ivIcon.setVisibility(GONE);
            tvSubTitle.setText(subTitle);
        } else {
            tvSubTitle.setVisibility(GONE);
            btnJoin.setVisibility(GONE);
            ivIcon.setVisibility(VISIBLE);
        }
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // activity is read when the tap happens, so a later init call changes which
                // activity is used.
                if (notice.getActionCode() != 1) {
                    NoticeDialog.showNotice(activity, notice.getTitle(), notice.getContent());
                } else {
                    SystemUtils.joinQqGroup(activity, notice.getActionText());
                }
            }
        });
        return view;
    }

    public final View createQqGroupView(BeanGame game, final BeanNotice notice) {
        View view = View.inflate(getContext(), R.layout.layout_notice_board_qq_group, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);

        TextView btnAction = view.findViewById(R.id.btnAction);
        // Game state "2" shows the subscribe count and any other state shows the total download
        // count, each inside a colored font tag that Html.fromHtml turns into styled text.
        if ("2".equals(game.getState())) {
            tvTitle.setText(Html.fromHtml("有<font color=#FB9A00>" + game.getSubscribeNum() + "</font>人预约该游戏"));
        } else {
            tvTitle.setText(Html.fromHtml("有<font color=#FB9A00>" + game.getTotaldown() + "</font>人玩过该游戏"));
        }
        // Only the button reacts here; tapping the rest of the row does nothing.
        RxView.clicks(btnAction).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                SystemUtils.joinQqGroup(activity, notice.getActionText());
            }
        });
        return view;
    }
}
