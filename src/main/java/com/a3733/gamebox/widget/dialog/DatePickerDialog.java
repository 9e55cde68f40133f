/*
 * Dialog holding a DatePicker that reports the chosen date to an optional listener each time it is
 * dismissed. The OK button only triggers dismiss(). The overridden dismiss() reads the picker and
 * calls the listener, so the report always goes through that one path, including cancel, which
 * ends in dismiss(). Callers attach the listener with the chained setter after construction and
 * may limit the range with setMinDate and setMaxDate.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DatePickerDialog extends Dialog {

    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.btnOk)
    TextView btnOK;

    public OnDatePickListener datePickListener;

    public interface OnDatePickListener {
        void onDatePick(Dialog dialog, int year, int monthOfYear, int dayOfMonth);
    }

    public DatePickerDialog setOnDatePickerListener(OnDatePickListener datePickListener) {
        this.datePickListener = datePickListener;
        return this;
    }

    public DatePickerDialog(@NonNull Context context) {
        // With a theme of 0, Dialog falls back to the context's default dialog theme.
        this(context, 0);
    }

    public DatePickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_date_picker, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        // throttleFirst passes the first tap and drops any others within 500 ms, so a double tap
        // on OK triggers only one dismiss.
        RxView.clicks(btnOK)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int day = datePicker.getDayOfMonth();
        // DatePicker months run from 0 to 11, so March comes back as 2 and is reported as 3.
        month = month + 1;
        if (datePickListener != null) {
            datePickListener.onDatePick(this, year, month, day);
        }
    }


    public void setMaxDate(long maxDate) {
        datePicker.setMaxDate(maxDate);
    }

    public void setMinDate(long minDate) {
        datePicker.setMinDate(minDate);
    }

}
