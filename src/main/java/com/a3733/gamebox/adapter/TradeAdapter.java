/*
 * Binds list rows for the user's own account trades. Each row shows the game, server area, account
 * number, price, failure remark, platforms and designated player, plus action buttons chosen by
 * the trade's integer status code. Taps are throttled and passed either to consumer classes or to
 * GameBoxApi requests: status change, polish or price edit. A successful request asks the owning
 * fragment to refresh. Static accessors expose the fragment, the activity and the request methods,
 * so that callback classes such as EditTipsCallback can reach them through a holder's adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanPolishSaleAccount;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyTradeChildFragment;
import com.a3733.gamebox.widget.dialog.TradeChangePriceDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class TradeAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    /**
     * Radius handed to ImageLoader.loadRounded when drawing the game icon.
     */
    public static final int CORNER_RADIUS = 6;
    /**
     * Owning list fragment. It starts the detail screen, and it is refreshed after successful
     * requests, which check it for null first.
     */
    public TabMyTradeChildFragment fragment;

    public TradeAdapter(Activity activity, TabMyTradeChildFragment fragment) {
        super(activity);
        this.fragment = fragment;
    }

    // 同包回调类使用的访问方法
    public static TabMyTradeChildFragment getFragment(TradeAdapter adapter) {
        return adapter.fragment;
    }

    /**
     * Forwards to sendTradeRequest so that callers outside the instance can change a trade's
     * status; type and ssId reach the server unchanged.
     */
    public static void sendTradeRequestFor(TradeAdapter adapter, String type, String ssId) {
        adapter.sendTradeRequest(type, ssId);
    }

    /**
     * Forwards to showChangePriceDialog; EditTipsCallback calls this when the user picks a price
     * change.
     */
    public static void showChangePriceDialogFor(TradeAdapter adapter, BeanXiaoHaoTrade trade) {
        adapter.showChangePriceDialog(trade);
    }

    /**
     * This accessor and the six below it all return the same inherited activity field and differ
     * only in name.
     */
    public static Activity getActivity(TradeAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getHostActivity(TradeAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getOwnerActivity(TradeAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getContextActivity(TradeAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getBaseActivity(TradeAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getParentActivity(TradeAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getAttachedActivity(TradeAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new MyTradeHolder(inflateItem(parent, R.layout.item_xiao_hao_my_new_trade));
    }

    public class MyTradeHolder extends HMBaseViewHolder {
        // 所属适配器
        final TradeAdapter adapter = TradeAdapter.this;

        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvSpecifyUsername)
        TextView tvSpecifyUsername;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPtb)
        TextView tvPtb;
        @BindView(R.id.tvPtbTips)
        TextView tvPtbTips;
        @BindView(R.id.tvCheckFailTips)
        TextView tvCheckFailTips;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvChange)
        TextView tvChange;
        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.rlGame)
        RelativeLayout rlGame;
        @BindView(R.id.llGameDetail)
        RelativeLayout llGameDetail;
        @BindView(R.id.tvPolish)
        TextView tvPolish;

        public MyTradeHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields here, and bind relies on them being set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanXiaoHaoTrade trade = getItem(position);
            // A null item returns early, so the recycled views keep whatever the previous row left
            // in them.
            if (trade == null) {
                return;
            }

            // applyStatus updates the tvResult label and colour, then hands back the raw status
            // that drives the button layout below.
            int status = applyStatus(trade, tvResult);
            tvTime.setVisibility(View.GONE); // 不显示时间

            // Every case sets all five action views, because recycled rows keep the previous row's
            // state. A status outside 0 to 7 matches no case and leaves the buttons exactly as the
            // last bound row had them. Style 2 is yellow, 3 blue and 5 grey, as defined in
            // styleActionButton.
            switch (status) {
                case 0: {
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    tvChange.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    break;
                }

                // Shows the check-fail tips with edit and cancel buttons.
                case 1: {
                    tvCheckFailTips.setVisibility(View.VISIBLE);
                    tvAction.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    styleActionButton(tvEdit, activity.getString(R.string.edit), 3);
                    styleActionButton(tvChange, activity.getString(R.string.cancel), 5);
                    break;
                }

                // Edit, grounding and cancel buttons; case 4 shows the same set.
                case 2: {
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    styleActionButton(tvEdit, activity.getString(R.string.edit), 3);
                    styleActionButton(tvAction, activity.getString(R.string.grounding), 2);
                    styleActionButton(tvChange, activity.getString(R.string.cancel), 5);
                    break;
                }

                // Listed trades get off-shelf, cancel and polish buttons, and the polish button is
                // then restyled by polishStatus.
                case 3: {
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    styleActionButton(tvAction, activity.getString(R.string.off_the_shelf), 2);
                    styleActionButton(tvChange, activity.getString(R.string.cancel), 5);
                    // This default styling is what remains if polishStatus is outside 0 to 3. In
                    // that case tvPolish also keeps the enabled state from the last bind.
                    styleActionButton(tvPolish, activity.getString(R.string.polish_the_trumpet), 2);
                    int polishStatus = trade.getPolishStatus();
                    if (polishStatus == 0) { // 未抛光
                        styleActionButton(tvPolish, activity.getString(R.string.polish_the_trumpet), 2);
                        tvPolish.setEnabled(true);

                    } else if (polishStatus == 1) { // 已抛光
                        // Values 1 and 3 both show the polished-today label in grey and disable
                        // the button.
                        styleActionButton(tvPolish, activity.getString(R.string.it_has_been_polished_today), 5);
                        tvPolish.setEnabled(false);

                    } else if (polishStatus == 2) { // SVIP二次抛光
                        styleActionButton(tvPolish, activity.getString(R.string.svip_secondary_polishing), 2);
                        tvPolish.setEnabled(true);

                    } else if (polishStatus == 3) { // 今日已抛光
                        styleActionButton(tvPolish, activity.getString(R.string.it_has_been_polished_today), 5);
                        tvPolish.setEnabled(false);
                    }
                    break;
                }

                case 4: {
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    styleActionButton(tvEdit, activity.getString(R.string.edit), 3);
                    styleActionButton(tvAction, activity.getString(R.string.grounding), 2);
                    styleActionButton(tvChange, activity.getString(R.string.cancel), 5);
                    break;
                }

                // Only a delete button is shown; case 7 produces the same layout.
                case 5: {
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    styleActionButton(tvChange, activity.getString(R.string.delete), 5);
                    break;
                }

                case 6: {
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    tvChange.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    break;
                }

                case 7: {
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    styleActionButton(tvChange, activity.getString(R.string.delete), 5);
                    break;
                }
            }

            // This runs after the switch, so the final visibility of tvCheckFailTips depends on
            // whether the remark is empty, overriding what the status case set.
            bindTradeItem(trade, ivImg, tvTitle, tvSubTitle, tvServerArea, tvContent, tvPrice, tvPtb, tvPtbTips, tvCheckFailTips, platformContainer, tvSpecifyUsername);

            // Every bind adds a fresh subscription. throttleFirst passes the first tap and drops
            // further taps within 500 ms, so a double tap opens the screen once.
            RxView.clicks(rlGame).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    AccountSaleDetailActivity.startByTradeForRequestCode(fragment, trade, 2);
                }
            });

            // The consumers receive this holder plus the status and trade captured at this bind,
            // so they act on the values shown when the row was bound.
            RxView.clicks(tvEdit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new EditTipsConsumer(this, status, trade));

            RxView.clicks(tvAction).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ShelfConsumer(this, status, trade));

            RxView.clicks(tvChange).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new CancelDeleteConsumer(this, status, trade));

            RxView.clicks(tvPolish).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The polish subscription exists on every row but only acts in status 3, the
                    // one case where tvPolish is visible. It sends the trade id as ssId, whereas
                    // the price edit uses getSsId.
                    if (status == 3) {
                        polishAccount(String.valueOf(trade.getId()), String.valueOf(trade.getXhId()));
                    }
                }
            });
        }
    }

    /**
     * Asks the server to change a trade's status. Failure toasts the server message; success
     * toasts the response message and refreshes the fragment. No loading dialog is shown here.
     */
    public final void sendTradeRequest(String type, String ssId) {
        GameBoxApi.getInstance().changeTradeStatus(activity, ssId, type, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanBase beanBase) {
                ToastUtil.show(activity, beanBase.getMsg());
                if (fragment != null) {
                    fragment.onRefresh();
                }
            }
        });
    }

    /**
     * The label is set only when status info is present; otherwise tvResult keeps the previous
     * row's text. Color.parseColor expects a string such as "#FF8800" and throws
     * IllegalArgumentException on one it cannot parse.
     */
    public final int applyStatus(BeanXiaoHaoTrade trade, TextView tvResult) {
        int status = trade.getStatus();
        BeanStatus beanStatus = trade.getStatusInfo();
        if (beanStatus != null) {
            tvResult.setTextColor(Color.parseColor(beanStatus.getColor()));
            tvResult.setText(beanStatus.getStr());
        }
        return status;
    }

    public final void bindTradeItem(BeanXiaoHaoTrade trade, ImageView ivImg,
                               TextView tvTitle, TextView tvSubTitle,
                               TextView tvServerArea,
                               TextView tvContent,
                               TextView tvPrice,
                               TextView tvPtb,
                               TextView tvPtbTips,
                               TextView tvCheckFailTips,
                               LinearLayout platformContainer,
                               TextView tvSpecifyUsername) {
        // A null trade returns before any view is touched.
        if (trade == null) {
            return;
        }

        // 游戏信息
        BeanGame game = trade.getGame();
        if (game != null) {
            String titlepic = game.getTitlepic();
            // Without a title picture the image view is left as it was, so a recycled row can keep
            // another game's icon.
            if (titlepic != null) {
                ImageLoader.loadRounded(activity, titlepic, ivImg, CORNER_RADIUS, R.drawable.shape_place_holder);
            }

            // The title is set first, and then GameTextBinder receives both the title and subtitle
            // views together with the game.
            tvTitle.setText(game.getTitle());
            GameTextBinder.bindTitle(tvTitle, tvSubTitle, game);
        }

        // 服务区
        tvServerArea.setText(String.format(activity.getString(R.string.regional_service), trade.getGameArea()));

        // 小号编号
        tvContent.setText(String.format(activity.getString(R.string.trumpet_id_lowercase), trade.getXhId()));

        // 价格
        tvPtb.setVisibility(View.VISIBLE);
        // The price text is the gain value turned into a string; for example, 120 becomes "120".
        // The price and tips are shown whatever the status.
        tvPtb.setText(String.valueOf(trade.getGainPtb()));
        tvPtbTips.setVisibility(View.VISIBLE);

        // 失败原因
        String remark = trade.getRemark();
        // A remark that isTextEmpty treats as empty hides the failure tip; any other remark is
        // shown verbatim.
        if (isTextEmpty(remark)) {
            tvCheckFailTips.setVisibility(View.GONE);
        } else {
            tvCheckFailTips.setVisibility(View.VISIBLE);
            tvCheckFailTips.setText(remark);
        }
        // 平台
        List<BeanPlatform> platforms = trade.getPlatforms();
        // Platform tags for the row are built by GameTextBinder inside the given container.
        GameTextBinder.bindPlatforms(activity, platformContainer, platforms);

        // 指定用户
        if (!isTextEmpty(trade.getSpecifyUsername())) {
            // Filled through the designated_player format string with the username.
            tvSpecifyUsername.setVisibility(View.VISIBLE);
            tvSpecifyUsername.setText(String.format(activity.getString(R.string.designated_player), trade.getSpecifyUsername()));
        } else {
            // Hidden when there is no designated player, so a recycled row does not keep the old
            // name.
            tvSpecifyUsername.setVisibility(View.GONE);
        }
    }

    // 抛光小号
    public final void polishAccount(String ssId, String xhId) {
        // The loading dialog is dismissed in both callbacks. A failure shows no message.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().polishTrade(activity, ssId, xhId, new HttpCallback<JBeanPolishSaleAccount>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanPolishSaleAccount beanPolishSaleAccount) {
                LoadingDialog.dismiss();
                String msg = beanPolishSaleAccount.getMsg();
                // Falls back to a built-in success text when the server message is empty.
                ToastUtil.show(activity, isTextEmpty(msg) ? activity.getString(R.string.the_trumpet_was_polished_successfully_today) : msg);

                if (fragment != null) {
                    fragment.onRefresh();
                }

                // Broadcasts "refresh_buy_list" on RxBus so that other subscribers can reload
                // after a polish.
                RxBus.getInstance().post("refresh_buy_list");
            }
        });
    }

    /**
     * An empty text leaves visibility and text untouched and changes only the colours. Styles 1 to
     * 5 set both text colour and background, style 6 sets only the grey text colour, and any other
     * value changes nothing. For example, (tvEdit, "Edit", 3) makes the button visible with blue
     * text and a blue background.
     */
    public final void styleActionButton(TextView button, String text, int style) {
        if (!TextUtils.isEmpty(text)) {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
        }

        switch (style) {
            case 1: {
                button.setTextColor(activity.getResources().getColor(R.color.trade_red));
                button.setBackgroundResource(R.drawable.shape_trade_red);
                break;
            }

            case 2: {
                button.setTextColor(activity.getResources().getColor(R.color.trade_yellow));
                button.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;
            }

            case 3: {
                button.setTextColor(activity.getResources().getColor(R.color.trade_blue));
                button.setBackgroundResource(R.drawable.shape_trade_blue);
                break;
            }

            case 4: {
                button.setTextColor(activity.getResources().getColor(R.color.trade_green));
                button.setBackgroundResource(R.drawable.shape_trade_green);
                break;
            }

            case 5: {
                button.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                button.setBackgroundResource(R.drawable.shape_trade_grey);
                break;
            }

            case 6: {
                button.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                break;
            }
        }
    }

    public final void showChangePriceDialog(BeanXiaoHaoTrade trade) {
        // The dialog's submit hands back the entered price and remark, which are sent with the
        // trade's ssId.
        TradeChangePriceDialog dialog = new TradeChangePriceDialog(activity, trade);
        dialog.setUserChangePrice(new TradeChangePriceDialog.PriceChangeListener() {
            @Override
            public void onPriceSubmit(String price, String remark) {
                int ssId = trade.getSsId();
                LoadingDialog.show(activity);
                GameBoxApi.getInstance().editTradePrice(activity, String.valueOf(ssId), price, remark, new HttpCallback<JBeanBase>() {
                    @Override public void onFailure(int code, String msg) {
                        // On failure only the loading indicator closes, and the price dialog stays
                        // open for another try.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanBase beanBase) {
                        LoadingDialog.dismiss();
                        // The price dialog closes only after the server accepts the change.
                        dialog.dismiss();
                        String msg = beanBase.getMsg();
                        // Falls back to a built-in success text when the server message is empty.
                        ToastUtil.show(activity, isTextEmpty(msg) ? activity.getString(R.string.modified_successfully) : msg);

                        if (fragment != null) {
                            // The refresh reloads the list so that the row shows the new price.
                            fragment.onRefresh();
                        }
                    }
                });
            }
        }).show();
    }
}
