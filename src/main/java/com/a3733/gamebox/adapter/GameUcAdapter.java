/*
 * Shows a list of BeanGame entries as game rows in item_game, one ViewHolder per row. onCreate
 * inflates the row, and the holder binds its views through ButterKnife, then recolors them when
 * darkMode is set. bind fills the icon, title, brief, tags and recommend badge through
 * GameItemBinder, builds the download-count and size line, and initialises the download button. It
 * also wires a throttled tap that opens the game's detail page. The Activity given to the
 * constructor supplies strings and is passed to the binder calls and the detail screen.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;

public class GameUcAdapter extends HMBaseAdapter<BeanGame> {

    public GameUcAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // darkMode is not declared in this file. When it is set, the row background becomes
            // transparent and the three text views turn white. This happens once per holder, so
            // the row keeps these colors for its whole life.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);
            // The null arguments skip display slots this layout does not fill, so the shared
            // binder only sets the views passed here.
            GameItemBinder.bindGameItem(activity, game,
                    ivGameIcon, tvTitle, null, tvBriefContent,
                    layoutTag, null, null, ivTuijian, null);

            // With a count, the line reads the localized download-times text, then three spaces,
            // then the size. With an empty count, only the size is shown.
            String totaldown = game.getTotaldown();
            if (!isTextEmpty(totaldown)) {
                String downloadTimesText = String.format(activity.getString(R.string.download_times),
                        SpeedFormatter.formatCount(totaldown));
                tvOtherInfo.setText(String.format("%s   %s", downloadTimesText, game.getSizeA()));
            } else {
                tvOtherInfo.setText(game.getSizeA());
            }

            // Runs on every bind, so a recycled button is set up for the game now in this row.
            downloadButton.init(activity, game);

            // throttleFirst passes the first tap and drops further taps in the next 500 ms, so a
            // quick double tap opens only one detail page.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Games with an empty classid are not opened. The icon view is passed along
                    // when the detail screen is started.
                    if (!isTextEmpty(game.getClassid())) {
                        GameDetailActivity.start(activity, game, ivGameIcon);
                    }
                }
            });
        }
    }
}
