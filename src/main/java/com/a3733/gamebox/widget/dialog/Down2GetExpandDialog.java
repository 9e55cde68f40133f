/*
 * Confirmation dialog for spending gold that shows two gift images and a cost line and offers
 * cancel and confirm. setContent must be called after construction; it loads the images, writes
 * the cost and stores the confirm listener. Confirm calls that listener, if one is set, with
 * R.id.btnConfirm as the which argument and then dismisses. Cancel, back press and outside touches
 * only dismiss. The width is fixed at 80% of the screen width, so 1080 px gives 864.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class Down2GetExpandDialog extends Dialog {

    @BindView(R.id.tvGoldPay)
    TextView tvGoldPay;
    @BindView(R.id.ivGift)
    ImageView ivGift;
    @BindView(R.id.ivGiftExpand)
    ImageView ivGiftExpand;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    public Activity activity;

    public Down2GetExpandDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.down2_dialog_gift_get_expand);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);

        // 80% of the screen width
        getWindow().getAttributes().width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);

        ButterKnife.bind(this, this);
        setCancelable(true);
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    public void onClick(View v) {
        // Returns without acting when ClickUtils2.isFastClick() is true; this is on top of the
        // binding's own debounce.
        if (ClickUtils2.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnCancel) {
            dismiss();
        } else if (id == R.id.btnConfirm) {
            // The listener runs before dismiss(), so it sees the dialog still showing; with no
            // listener, confirm behaves like cancel.
            if (confirmListener != null) {
                confirmListener.onClick(this, R.id.btnConfirm);
            }
            dismiss();
        }
    }

    public DialogInterface.OnClickListener confirmListener;
    public void setContent(String url, String urlExpand, int gold, DialogInterface.OnClickListener confirmListener) {
        ImageLoader.load(activity, url, ivGift, 6.0F, R.drawable.shape_place_holder);
        ImageLoader.load(activity, urlExpand, ivGiftExpand, 6.0F, R.drawable.shape_place_holder);
        // For gold = 50, the text shows "50金币" coloured #FF5D17 inside the question.
        String buff = "确认消耗<font color=#FF5D17>" + gold + "金币</font>膨胀奖励？";
        tvGoldPay.setText( Html.fromHtml(buff));
        this.confirmListener = confirmListener;
    }
}
