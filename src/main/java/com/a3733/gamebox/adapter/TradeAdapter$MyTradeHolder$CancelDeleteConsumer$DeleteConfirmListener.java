/*
 * Delete confirmation listener for CancelDeleteConsumer: a click passes code 100 and the trade id,
 * both as strings, to TradeAdapter.sendTradeRequestFor through the holder's adapter. The which
 * argument is not checked.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

public class TradeAdapter$MyTradeHolder$CancelDeleteConsumer$DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CancelDeleteConsumer parent;

    public TradeAdapter$MyTradeHolder$CancelDeleteConsumer$DeleteConfirmListener(
            CancelDeleteConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TradeAdapter.sendTradeRequestFor(this.parent.holder.adapter, String.valueOf(100), String.valueOf(this.parent.trade.getId()));
    }
}
