/*
 * Routes the choice made in the edit-tips dialog. A price change opens the adapter's change-price
 * dialog for the consumer's trade; otherwise the edit screen is started from the adapter's
 * fragment.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.ui.xiaohao.XiaoHaoEditTradeActivity;
import com.a3733.gamebox.widget.dialog.EditTradeTipsDialog;

public class EditTipsCallback implements EditTradeTipsDialog.OnUserPriceTipsListener {
    public final EditTipsConsumer consumer;

    public EditTipsCallback(EditTipsConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onSelect(boolean isModifyPrice) {
        if (isModifyPrice) { // 修改售价
            TradeAdapter.showChangePriceDialogFor(consumer.holder.adapter, consumer.trade);

        } else { // 修改资料
            // The fragment is whichever one the adapter was constructed with.
            XiaoHaoEditTradeActivity.startByTradeAdapter(TradeAdapter.getFragment(consumer.holder.adapter), consumer.trade, 2);
        }
    }
}
