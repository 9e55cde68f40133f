/*
 * Binds one section as a header plus a horizontal GameSubscribeLayout of games, and hides the
 * whole row when the section has no games. bind reads the BeanCommon at the position from the
 * shared adapter and shows or hides the header depending on the title. It then passes the game
 * list and visibleItemNum to the subscribe layout and wires a throttled click on the more button.
 * The more-button hooks are empty here. setShowDate, setTitle and setVisibleItemNum let the owner
 * adjust the row from outside.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HorizontalGridHolder extends HMBaseViewHolder implements CommonAdapter.MoreButtonListener {

    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.subscribeLayout)
    GameSubscribeLayout subscribeLayout;

    public HMBaseAdapter<BeanCommon> adapter;

    public float visibleItemNum = 4f;

    public HorizontalGridHolder(final Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_grid_game_layout, parent, false));
        this.adapter = adapter;
        // The views are bound only here, after super, so no @BindView field can be used earlier in
        // the constructor.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onInitBtnMore(BeanCommon t, TextView btnMore) {

    }

    @Override
    public void onBtnMoreClicked(BeanCommon common, View btnMore) {

    }

    @Override
    public void bind(int position) {

        final BeanCommon common = adapter.getItem(position);
        final List<BeanGame> gameList = common.getGameList();

        // An empty section is set GONE with height 0 so it takes no space. A recycled holder can
        // arrive in that state, which is why the other branch restores both visibility and height.
        if (gameList == null || gameList.isEmpty()) {
            itemView.setVisibility(View.GONE);
            itemView.getLayoutParams().height = 0;
        } else {
            itemView.setVisibility(View.VISIBLE);

            // With no title the whole header block is hidden; otherwise the divider line is shown
            // only when a header colour is given.
            if(TextUtils.isEmpty(common.getHeaderTitle())) {
                layoutHeader.setVisibility(View.GONE);
            }else {
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(common.getHeaderTitle());
                if(TextUtils.isEmpty(common.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalStyle();
                    line.setVisibility(View.GONE);
                }else {
                    line.setVisibility(View.VISIBLE);
                    tvHeaderTag.setColor(Color.parseColor(common.getHeaderColor()));
                }
            }
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();

            // The cast requires the item to sit directly in a RecyclerView. Setting the height
            // back to WRAP_CONTENT undoes the zero height used for an empty section.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.topMargin = 0;
            itemView.setLayoutParams(layoutParams);

            subscribeLayout.init(gameList, visibleItemNum);
            onInitBtnMore(common, btnMore);

            // The first click in each 500 ms window reaches onBBtnMoreClicked, which does nothing
            // in this class.
            RxView.clicks(btnMore).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    onBtnMoreClicked(common, btnMore);
                }
            });
        }
    }

    public void setShowDate(boolean showDate) {
        subscribeLayout.setShowTime(showDate);
    }

    /**
     * Sets the header text in black plain style and hides the line. A later bind with a non-empty
     * header title replaces the text.
     */
    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(Color.BLACK);
        tvHeaderTag.setNormalStyle();
        line.setVisibility(View.GONE);
    }

    /**
     * Defaults to 4. The new value only takes effect on the next bind, which passes it to
     * subscribeLayout.init.
     */
    public void setVisibleItemNum(float visibleItemNum) {
        this.visibleItemNum = visibleItemNum;
    }
}
