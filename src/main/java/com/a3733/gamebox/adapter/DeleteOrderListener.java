/*
 * Handles the delete confirmation: the click sends action 100 for the stored order id through the
 * row's adapter, which refreshes the list on success.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

public class DeleteOrderListener implements DialogInterface.OnClickListener {

    public final ChangeClickConsumer consumer;

    public DeleteOrderListener(ChangeClickConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        consumer.holder.adapter.requestOrderAction(consumer.orderId, String.valueOf(100));
    }
}
