/*
 * Lists a game's rebate news as groups: each group row shows a title and builds one child view per
 * entry in its news list. Each child shows the entry's title, an availability or ended line, a
 * validity period, and a grant button whose style, label and action depend on the entry's apply
 * type. The ended flag and the game given at construction apply to every child. A grant tap opens
 * a web page, claims the rebate through the API, or hands the link to UserStorage.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.MyFanliActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.UserStorage;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class GameDetailNewsFanliAdapter extends HMBaseAdapter<BeanNews> {

    /**
     * When true, every entry shows the ended text instead of its prize info.
     */
    public boolean ended;
    public BeanGame game;

    public GameDetailNewsFanliAdapter(Activity activity, final BeanGame game) {
        this(activity, game, false);
    }

    /**
     * The two-argument constructor passes false for ended.
     */
    public GameDetailNewsFanliAdapter(Activity activity, final BeanGame game, boolean ended) {
        super(activity);
        this.game = game;
        this.ended = ended;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_detail_news_fanli));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {

            BeanNews item = getItem(position);
            tvTitle.setText(item.getTitle());

            // Children are rebuilt from scratch on each bind; a null or empty news list leaves the
            // group with just its title.
            layoutContainer.removeAllViews();
            if (item.getBeanNewsList() != null && item.getBeanNewsList().size() > 0) {
                for (BeanNews news : item.getBeanNewsList()) {
                    View view = createItemView(activity, news);
                    // The container is cleared first, so a recycled holder does not keep the
                    // entries of the item it showed before.
                    layoutContainer.addView(view);
                }
            }
        }

        // 创建子布局
        public final View createItemView(final Context context, final BeanNews news) {
            View itemView = View.inflate(context, R.layout.item_game_detail_news_fanli_item, null);

            final View rlItem = itemView.findViewById(R.id.rlItem);
            final View llContent = itemView.findViewById(R.id.llContent);

            final TextView tvTitle = itemView.findViewById(R.id.tvTitle);
            final TextView tvInfo = itemView.findViewById(R.id.tvInfo);
            TextView tvTime = itemView.findViewById(R.id.tvTime);
            final TextView tvGrant = itemView.findViewById(R.id.tvGrant);

            tvTitle.setText(news.getTitle());
            // The ended flag takes priority over prize info. Prize info is put into the available
            // string and parsed as HTML, and with neither the info line is hidden.
            if (ended) {
                tvInfo.setText(R.string.has_ended);
                tvInfo.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(news.getPrizesInfo())) {
                tvInfo.setVisibility(View.VISIBLE);
                String info = String.format(context.getString(R.string.available_placeholder), news.getPrizesInfo());
                tvInfo.setText(Html.fromHtml(info));
            } else {
                tvInfo.setVisibility(View.GONE);
            }

            // Time type 1 shows the long-term text. Any other value shows the start and end times
            // formatted with the period pattern and joined by " - ".
            if (news.getTimeType() == 1) {
                tvTime.setText(R.string.long_term_effectiveness);
            } else {
                String strStartTime = CountdownUtil.format(news.getStartTime(), CountdownUtil.PERIOD_TIME_PATTERN);
                String strEndTime = CountdownUtil.format(news.getEndTime(), CountdownUtil.PERIOD_TIME_PATTERN);
                String time = strStartTime + " - " + strEndTime;
                tvTime.setText(time);
            }

            // A null apply type gets the non-link style.
            if (news.getApplyType() != null && news.getApplyType().getType() == 1) { // 链接
                tvGrant.setTextColor(0xff797979);
                tvGrant.setBackgroundResource(R.drawable.shape_gray_radius15);
            } else {
                tvGrant.setTextColor(activity.getResources().getColor(R.color.green_normal));
                tvGrant.setBackgroundResource(R.drawable.shape_green_radius15_stroke);
            }

            // The button label is replaced only when the apply type carries non-empty text;
            // otherwise it keeps the text from the inflated layout.
            if (news.getApplyType() != null) {
                if (!isTextEmpty(news.getApplyType().getTypeStr())) {
                    tvGrant.setText(news.getApplyType().getTypeStr());
                }
            }

            // Posted so the check runs after the title has been laid out, when getLineCount
            // reflects the wrapped text. A title of two or more lines, together with a visible
            // info line, raises the content height to 100dp.
            tvTitle.post(new Runnable() {
                @Override
                public void run() {

                    if (tvTitle.getLineCount() > 1 && tvInfo.getVisibility() == View.VISIBLE) {
                        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
                        layoutParams.height = DensityUtil.dp2px(100);
                        llContent.requestLayout();
                    }

                }
            });

            RxView.clicks(tvGrant).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                    // Apply type 1 opens the entry's link in the web page and type 2 claims the
                    // rebate. A missing or other type opens the link through UserStorage with a
                    // title made of the game and entry names: game "Alpha" and entry "Day 1" give
                    // "Alpha_Day 1", or just "Day 1" when there is no game.
                    if (news.getApplyType() != null && news.getApplyType().getType() == 1) { // 链接
                        WebViewActivity.startByGameActive(activity, news.getTitleurl(), true, news.getId());
                    } else if (news.getApplyType() != null && news.getApplyType().getType() == 2) {
                        applyFanli(news);
                    } else {
                        String gameName = game != null ? (game.getTitle() + "_") : "";
                        UserStorage.open(activity, news.getTitleurl(), gameName + news.getTitle());
                    }
                }
            });

            // A tap anywhere on the entry opens its link in the web page, whatever the apply type.
            RxView.clicks(rlItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    WebViewActivity.startByGameActive(activity, news.getTitleurl(), true, news.getId());
                }
            });

            return itemView;
        }

    }

    /**
     * Shows the loading dialog, asks the API to award the rebate for the entry id, and dismisses
     * the dialog on either outcome. On success the server's message is toasted and MyFanliActivity
     * is started. A null entry does nothing.
     */
    public final void applyFanli(BeanNews news) { // 申领
        if (news == null)
            return;

        LoadingDialog.show(activity);
        GameBoxApi.getInstance().obtainRebateAward(activity, news.getId(), new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int errorCode, String message) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, data.getMsg());
                MyFanliActivity.start(activity);
            }
        });
    }

}
