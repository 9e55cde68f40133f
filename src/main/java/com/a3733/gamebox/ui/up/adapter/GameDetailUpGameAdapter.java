/*
 * Shows a list of BeanGame entries as rows with a rounded icon, title and size, the uploader's
 * avatar and nickname, features rendered from HTML, and a strip of extra tags. The click handler
 * is attached once per created row view. It resolves the game from the holder's current position
 * at click time, and opens UpGameDetailActivity for that game. Clicks are throttled to the first
 * one in each 500 ms window. The games list is held by reference, so both binds and clicks read
 * its current contents.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TagUtils;

public class GameDetailUpGameAdapter extends RecyclerView.Adapter<GameDetailUpGameAdapter.ViewHolder> {

    private Activity activity;
    private List<BeanGame> games;

    public GameDetailUpGameAdapter(Activity activity, List<BeanGame> games) {
        this.activity = activity;
        this.games = games;
    }

    @Override
    public int getItemCount() {
        return games == null ? 0 : games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeanGame game = games.get(position);

        // Loads the title picture with rounded corners of radius 6.0 and shows the placeholder
        // shape while loading or on failure.
        ImageLoader.loadRounded(activity, game.getTitlepic(), holder.ivGameIcon, 6.0F,
                R.drawable.shape_place_holder);

        holder.tvGameName.setText(game.getTitle());
        holder.tvSize.setText(game.getSizeA());

        JBeanGameDetail.UpBean upInfo = game.getUpInfo();
        // Without upInfo the avatar, name and features are cleared, so a recycled row does not
        // keep the previous game's values.
        if (upInfo != null) {
            ImageLoader.load(activity, upInfo.getAvatar(), holder.ivAvatar);
            holder.tvUpName.setText(upInfo.getNickname());
            // Features text is parsed as HTML and shown only when uploader info exists, because
            // the else branch clears it.
            holder.tvInfo.setText(Html.fromHtml(game.getFeatures()));
        } else {
            holder.ivAvatar.setImageDrawable(null);
            holder.tvUpName.setText(null);
            holder.tvInfo.setText(null);
        }

        LinearLayout layoutTag = holder.layoutTag;
        if (null != layoutTag) {
            // Old tags are removed first, because holders are recycled and each bind would
            // otherwise append another tag strip to the previous one.
            layoutTag.removeAllViews();

            List<BeanGame.AppTagBean> appTagBeans = game.getExtraTag();
            if (null != appTagBeans && appTagBeans.size() > 0) {
                // Each bind that has tags builds a fresh tag view from this game's list. Games
                // with a null or empty tag list are left with an empty layout.
                View rvTag = TagUtils.createTagRecyclerViewDefault(activity, appTagBeans, 10);
                layoutTag.addView(rvTag);
            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_up_game, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The subscription is made once per holder in onCreateViewHolder, not in every bind, so
        // the game is looked up by position at click time. For example, double taps 200 ms apart
        // count as one, because throttleFirst drops the second tap.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // getBindingAdapterPosition returns NO_POSITION when the row is being
                        // removed or its position is not yet known. The early return avoids
                        // calling games.get(-1).
                        int pos = holder.getBindingAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        BeanGame game = games.get(pos);
                        UpGameDetailActivity.start(activity, game);
                    }
                });
        return holder;
    }

    /**
     * Holder for one uploaded-game row. ButterKnife fills its eight view fields through the
     * generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;

        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;

        @BindView(R.id.btnTry)
        TextView btnTry;

        @BindView(R.id.tvSize)
        TextView tvSize;

        @BindView(R.id.tvUpName)
        TextView tvUpName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
