/*
 * Click handler for a trade row's shelf action. Code 3 opens the sold-out dialog, codes 2 and 4
 * ask the user to confirm putting the trade on the shelf, and any other code does nothing. Both
 * callbacks keep a reference to this object and read its holder and trade when they send the
 * request.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

import io.reactivex.functions.Consumer;

import lu.torrarix.foza.SleepyFox.DialogUtils;

public class ShelfConsumer implements Consumer<Object> {
    public final int actionType;
    public final TradeAdapter.MyTradeHolder holder;
    public final BeanXiaoHaoTrade trade;

    public ShelfConsumer(TradeAdapter.MyTradeHolder myTradeHolder, int action,
            BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = myTradeHolder;
        this.actionType = action;
        this.trade = beanXiaoHaoTrade;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // Codes 2 and 4 both reach the shared confirm dialog after this block; 3 returns after
        // showing its own dialog, and every other code returns early.
        if (actionType != 2) {
            if (actionType == 3) {
                new TradeSoldOutDialog(TradeAdapter.getActivity(this.holder.adapter))
                        .setUserSoldOut(new TradeAdapter$MyTradeHolder$ShelfConsumer$SoldOutCallback(this))
                        .show();
                return;
            } else if (actionType != 4) {
                return;
            }
        }
        DialogUtils.showConfirmDialog(TradeAdapter.getActivity(this.holder.adapter),
                TradeAdapter.getActivity(this.holder.adapter).getString(R.string.are_you_sure_to_go_on_the_shelf),
                new TradeAdapter$MyTradeHolder$ShelfConsumer$ShelfConfirmListener(this));
    }
}
