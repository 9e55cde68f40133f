/*
 * Shows one hot-search row with a game's icon and title. Tapping the row reports the title as a
 * clicked hot word and then opens that game's detail screen. setDate must run before any tap,
 * because onClick reads game.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class ItemHotSearchGame extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public BeanGame game;
    public Activity activity;

    public ItemHotSearchGame(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; any other context throws a ClassCastException here.
        activity = (Activity) context;
        setOnClickListener(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens in onFinishInflate because the child views exist only once inflation
        // from XML has finished.
        ButterKnife.bind(this, this);
    }

    public void setDate(BeanGame game) {
        this.game = game;
        ImageLoader.loadImage(activity, game.getTitlepic(), ivIcon);
        tvTitle.setText(game.getTitle());
    }

    @Override
    public void onClick(View view) {
        GameBoxApi.getInstance().clickHotWord(game.getTitle(), activity, null);
        GameDetailActivity.start(activity, game, ivIcon);
    }
}
