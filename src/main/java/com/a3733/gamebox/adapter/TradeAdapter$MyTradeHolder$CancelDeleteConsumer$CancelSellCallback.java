/*
 * Receives the cancel-sell dialog's answer for the owning CancelDeleteConsumer. Only a true answer
 * passes code 5 and the trade id, both as strings, to TradeAdapter.sendTradeRequestFor through the
 * holder's adapter; false sends nothing.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

public class TradeAdapter$MyTradeHolder$CancelDeleteConsumer$CancelSellCallback
        implements TradeCancelSellDialog.CancelSellListener {
    public final CancelDeleteConsumer parent;

    public TradeAdapter$MyTradeHolder$CancelDeleteConsumer$CancelSellCallback(
            CancelDeleteConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(boolean isCancelSell) {
        if (isCancelSell) {
            TradeAdapter.sendTradeRequestFor(this.parent.holder.adapter, String.valueOf(5), String.valueOf(this.parent.trade.getId()));
        }
    }
}
