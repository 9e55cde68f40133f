/*
 * A confirm dialog that cannot be cancelled. Its cancel and confirm buttons report false or true
 * to an optional RotateListener and then dismiss. The click handlers read the listener field when
 * clicked, so setRotateListener can be chained after construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AutoRotateBitmapDialog extends Dialog {

	@BindView(R.id.tvCancel)
	TextView tvCancel;
	@BindView(R.id.tvSure)
	TextView tvSure;

	/**
	 * May stay null; then the buttons only dismiss.
	 */
	public RotateListener rotateListener;

	public AutoRotateBitmapDialog setRotateListener(RotateListener rotateListener) {
		this.rotateListener = rotateListener;
		return this;
	}

	public AutoRotateBitmapDialog(@NonNull Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		View contentView = View.inflate(context, R.layout.dialog_rotate_bitmap, null);
		setContentView(contentView);
		ButterKnife.bind(this, contentView);

		// Back and outside taps are ignored, so in this class only the two buttons close the
		// dialog.
		setCancelable(false);

		// The 500 ms throttle stops a double tap from reporting the choice twice.
		RxView.clicks(tvCancel)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						if (rotateListener != null) {
							rotateListener.onRotate(false);
						}
						dismiss();
					}
				});
		RxView.clicks(tvSure)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						if (rotateListener != null) {
							rotateListener.onRotate(true);
						}
						dismiss();
					}
				});
	}

	public interface RotateListener {
		void onRotate(boolean rotate);
	}
}
