/*
 * Routes the choice made in the cancel-or-pay dialog for an unpaid order: cancelling sends order
 * action 2, and continuing starts the pay-URL request for the same order.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;

public class CancelWaitToPayCallback implements TradeCancelWaitToPayDialog.CancelWaitToPayListener {
    public final ChangeClickConsumer consumer;

    public CancelWaitToPayCallback(ChangeClickConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onChoice(boolean specify) {
        if (specify) { // 取消订单
            // Goes through the adapter, which shows the server message and refreshes the fragment
            // when the request succeeds.
            consumer.holder.adapter.requestOrderAction(consumer.orderId, String.valueOf(2));
        } else { // 继续付款
            consumer.holder.requestPayUrl(consumer.orderId);
        }
    }
}
