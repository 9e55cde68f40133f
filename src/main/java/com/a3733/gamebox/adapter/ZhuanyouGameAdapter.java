/*
 * Lists games that can be picked for transfer; tapping a row fetches that game's transfer rules
 * and opens the scheme choosing screen with them. One Handler and one Runnable are shared by every
 * row: startChoose posts the Runnable 300 ms ahead of the request, and either API callback removes
 * it and dismisses the dialog. A request that answers within 300 ms therefore never shows the
 * loading dialog. Holders only fill title, icon and tags, and every row click goes through
 * startChoose.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.os.Handler;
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
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouChooseSchemeActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class ZhuanyouGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * new Handler() binds to the looper of the thread that builds the adapter, so the delayed task
     * runs on that thread.
     */
    public Handler handler = new Handler();
    // Shows the loading dialog only if the request takes longer than the post delay
    public Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            LoadingDialog.show(activity);
        }
    };

    public ZhuanyouGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameIntoViewHolder(inflateItem(parent, R.layout.item_trans_form_game_into));
    }

    public class GameIntoViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvChooseInto)
        TextView tvChooseIntoGame;
        @BindView(R.id.lineHorLighterGray)
        View lineHorLighterGray;

        public GameIntoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int pos) {
            BeanGame bean = getItem(pos);
            final String id = bean.getId();
            String title = bean.getTitle();
            String iconUrl = bean.getTitlepic();

            tvTitle.setText(title);

            // With an empty icon url no load is made, and ivIcon keeps whatever it showed before.
            if (!isEmptyText(iconUrl)) {
                ImageLoader.load(activity, iconUrl, ivIcon);
            }

            // Each bind adds a new tag view, so old ones are removed first or a rebound holder
            // would stack tag lists.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> tags = bean.getAppTag();
            if (tags != null && tags.size() > 0) {
                layoutTag.addView(TagUtils.createTagRecyclerViewDefault(activity, tags, 12));
                // With tags the row takes the tag view's height; without them a fixed 15 dp height
                // is kept.
                layoutTag.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutTag.requestLayout();
            } else {
                layoutTag.getLayoutParams().height = DensityUtil.dpToPx(15.0f);
                layoutTag.requestLayout();
            }

            // The choose label takes no clicks itself, so taps on it reach itemView's handler.
            tvChooseIntoGame.setClickable(false);
            // At most one click per 500 ms passes, so fast taps don't start several rule requests.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            startChoose(id);
                        }
                    });
        }

    }

    public final void startChoose(String id) {
        // Example: a reply after 200 ms removes the task before it runs and no dialog appears; a
        // reply after 800 ms finds the dialog shown at 300 ms and dismisses it.
        handler.postDelayed(dismissTask, 300);
        GameBoxApi.getInstance().getZhuanyouRules(activity, id, new HttpCallback<JBeanZhuanyouRule>() {
            @Override
            public void onFailure(int code, String msg) {
                handler.removeCallbacks(dismissTask);
                // On failure only the dialog is cleared; no screen opens and no message is shown
                // here.
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanZhuanyouRule bean) {
                handler.removeCallbacks(dismissTask);
                LoadingDialog.dismiss();
                // A successful call with a null body closes the dialog but opens no screen.
                if (bean != null) {
                    ZhuanyouChooseSchemeActivity.start(activity, bean);
                }
            }
        });
    }

}
