/*
 * Receives the sold-out dialog's answer for the owning ShelfConsumer. Only a true answer passes
 * code 4 and the trade id, as strings, to TradeAdapter.sendTradeRequestFor through the holder's
 * adapter.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

public class TradeAdapter$MyTradeHolder$ShelfConsumer$SoldOutCallback implements TradeSoldOutDialog.SoldOutListener {
    public final ShelfConsumer parent;

    public TradeAdapter$MyTradeHolder$ShelfConsumer$SoldOutCallback(ShelfConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onSoldOut(boolean isSoldOut) {
        if (isSoldOut) {
            TradeAdapter.sendTradeRequestFor(this.parent.holder.adapter, String.valueOf(4), String.valueOf(this.parent.trade.getId()));
        }
    }
}
