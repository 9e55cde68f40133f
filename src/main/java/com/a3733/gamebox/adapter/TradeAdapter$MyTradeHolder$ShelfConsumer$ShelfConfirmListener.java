/*
 * Shelf confirmation listener for ShelfConsumer: a click passes code 3 and the trade id, both as
 * strings, to TradeAdapter.sendTradeRequestFor through the holder's adapter. The button that was
 * pressed is not checked.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

public class TradeAdapter$MyTradeHolder$ShelfConsumer$ShelfConfirmListener implements DialogInterface.OnClickListener {
    public final ShelfConsumer parent;

    public TradeAdapter$MyTradeHolder$ShelfConsumer$ShelfConfirmListener(
            ShelfConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TradeAdapter.sendTradeRequestFor(this.parent.holder.adapter, String.valueOf(3), String.valueOf(this.parent.trade.getId()));
    }
}
