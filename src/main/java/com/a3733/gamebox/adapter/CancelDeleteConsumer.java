/*
 * Click handler for a trade row that picks a dialog from the action code given at construction: a
 * cancel-sell dialog or a delete confirmation. The dialog's callback objects receive this instance
 * and later read its holder and trade to send the request, so accept itself never sends anything.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

import io.reactivex.functions.Consumer;

import lu.torrarix.foza.SleepyFox.DialogUtils;

public class CancelDeleteConsumer implements Consumer<Object> {
    public final int actionType;
    public final TradeAdapter.MyTradeHolder holder;
    public final BeanXiaoHaoTrade trade;

    public CancelDeleteConsumer(TradeAdapter.MyTradeHolder myTradeHolder, int action,
            BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = myTradeHolder;
        this.actionType = action;
        this.trade = beanXiaoHaoTrade;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // Codes 1 through 4 open the cancel-sell dialog and 5 and 7 the delete confirmation; 6, 0
        // and any other code fall through with no effect.
        if (actionType == 1 || actionType == 2 || actionType == 3 || actionType == 4) {
            new TradeCancelSellDialog(TradeAdapter.getActivity(this.holder.adapter))
                    .setUserCancelSell(new TradeAdapter$MyTradeHolder$CancelDeleteConsumer$CancelSellCallback(this)).show();
        } else if (actionType == 5 || actionType == 7) {
            // The title argument is null, so the dialog carries only the message that a deleted
            // trade cannot be restored.
            DialogUtils.showTitledConfirmDialog(TradeAdapter.getActivity(this.holder.adapter), null,
                    TradeAdapter.getActivity(this.holder.adapter)
                            .getString(R.string.it_cannot_be_restored_after_deletion),
                    new TradeAdapter$MyTradeHolder$CancelDeleteConsumer$DeleteConfirmListener(this));
        }
    }
}
