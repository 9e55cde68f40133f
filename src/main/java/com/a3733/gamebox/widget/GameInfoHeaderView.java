/*
 * Header card for a game showing its title, type, banner, rounded icon and tags. initView loads
 * the layout and looks up the child views once. initData then fills them from a BeanStrategyGame,
 * hiding the card when the game is null.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategyGame;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameTagAdapter;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GameInfoHeaderView extends BaseView {

    public BeanStrategyGame game;
    public TextView titleView;
    public TextView infoView;
    public TagGroup tagGroup;
    public ImageView picView;
    public ImageView iconView;

    public GameInfoHeaderView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GameInfoHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameInfoHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * setContentView comes first so the findViewById calls below can find the children.
     */
    public final void initView() {
        setContentView(R.layout.view_strategy_game_info_header);

        titleView = findViewById(R.id.tvTitle);
        infoView = findViewById(R.id.tvInfo);
        picView = findViewById(R.id.ivPic);
        iconView = findViewById(R.id.ivIcon);
        tagGroup = findViewById(R.id.tag);
    }

    public void initData(Activity activity, BeanStrategyGame game) {
        this.game = game;

        // game is stored before the null check, so it is null whenever the card is hidden.
        if (game == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        titleView.setText(game.getTitle());
        infoView.setText(game.getType());

        ImageLoader.load(activity, game.getBanner(), picView, R.mipmap.img_loader_blank);
        // The icon goes through loadRound with a rounding value of 15.
        ImageLoader.loadRound(activity, game.getIcon(), iconView, 15.0F, R.mipmap.img_loader_blank);

        List<String> tags = game.getTag();
        // The tag adapter is only replaced when there are tags, so an empty list leaves any
        // earlier tags on screen.
        if (!isEmpty(tags)) {
            tagGroup.setTagAdapter(new GameTagAdapter(tags, getContext()));
        }
    }

}
