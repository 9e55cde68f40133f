/*
 * Handles throttled clicks on an order row's change button and picks a dialog by the status code
 * captured when the row was bound. Unpaid orders get the cancel-or-pay dialog. Paid or ended
 * orders get a delete confirmation. The holder and order id are public so the dialog callbacks can
 * reach back through them.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;

import io.reactivex.functions.Consumer;

import lu.torrarix.foza.SleepyFox.DialogUtils;

public class ChangeClickConsumer implements Consumer<Object> {
    public final OrderAdapter.MyOrderHolder holder;
    public final int actionType;
    public final String orderId;

    public ChangeClickConsumer(OrderAdapter.MyOrderHolder holder, int actionType, String orderId) {
        this.holder = holder;
        this.actionType = actionType;
        this.orderId = orderId;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A status other than 0, 1 or 2 matches no case, so the click shows nothing.
        switch (actionType) {
            case 0: // 待付款
                TradeCancelWaitToPayDialog dialog = new TradeCancelWaitToPayDialog(holder.adapter.getHostActivity());
                dialog.setUserCancelWaitToPay(new CancelWaitToPayCallback(this)).show();
                break;

            case 1: // 已付款
            case 2: // 已结束
                DeleteOrderListener deleteOrderListener = new DeleteOrderListener(this);
                // Passes a null title; the message warns that a deleted order cannot be restored.
                DialogUtils.showConfirmDialog(holder.adapter.getHostActivity(), null, holder.adapter.getHostActivity().getString(R.string.it_cannot_be_restored_after_deletion), deleteOrderListener);
                break;
        }
    }

}
