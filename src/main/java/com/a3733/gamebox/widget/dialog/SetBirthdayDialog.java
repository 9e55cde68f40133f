/*
 * Lets the user pick a birthday on year, month and day wheels inside the shared BaseDialog frame.
 * initViews fills the wheels, and setDate can then move them to a stored timestamp. Changing the
 * year or month rebuilds the day list to fit that month. Commit sends the picked date as a
 * "year-month-day" string to changeInfoEx. The dialog closes on both success and failure, and
 * shows the server message only on success.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.Button;

import butterknife.BindView;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class SetBirthdayDialog extends BaseDialog {

    /**
     * Number of entries on the year wheel; it also bounds the loop in initViews that fills months
     * and days.
     */
    public static final int YEAR_COUNT = 50;
    @BindView(R.id.wvYear)
    WheelView wvYear;
    @BindView(R.id.wvMonth)
    WheelView wvMonth;
    @BindView(R.id.wvDay)
    WheelView wvDay;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    public List<String> years = null;
    public List<String> months = null;
    public List<String> days = null;

    public SetBirthdayDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_birthday;
    }

    @Override
    public String getDialogTitle() {
        return activity.getString(R.string.birthday_settings);
    }

    @Override
    public void initViews() {
        years = new ArrayList<>();
        months = new ArrayList<>();
        days = new ArrayList<>();
        // With current year Y, the wheel covers Y-51 to Y-2, so neither the current year nor the
        // one before it can be chosen.
        int startYear = getCurrentYear() - YEAR_COUNT - 1;
        // One loop fills all three lists; this gives full months (1–12) and days (1–31) only
        // because YEAR_COUNT is at least 31.
        for (int i = 0; i < YEAR_COUNT; i++) {
            years.add(startYear + i + "");
            if (i < 12) months.add(i + 1 + "");
            if (i < 31) days.add(i + 1 + "");
        }
        wvYear.setItems(years);
        // Index 33 is year startYear+33, which is Y-18.
        wvYear.setSeletion(33);
        wvMonth.setItems(months);
        // Days start at 31 whatever the month; they are only trimmed once updateDays runs.
        wvDay.setItems(days);
    }

    public void setDate(String birthday) {
        if (null == birthday) return;
        // birthday must be a numeric string, or parseLong throws NumberFormatException; 0 counts
        // as unset and leaves the wheels as they are.
        long time  = Long.parseLong(birthday);
        if(time == 0) return;

        // Relies on FORMAT_YMD producing year, month and day split by '-', in that order.
        String[] dates = CountdownUtil.formatTime(time, CountdownUtil.FORMAT_YMD).split("-");
        int y = Integer.parseInt(dates[0]);
        int m = Integer.parseInt(dates[1]);
        int d = Integer.parseInt(dates[2]);

        // This is y minus startYear: y = Y-30 gives 21; years outside the range are clamped to 0
        // or 49.
        int yi = y + YEAR_COUNT - getCurrentYear() + 1;
        if(yi < 0) yi = 0;
        if(yi > YEAR_COUNT-1) yi = YEAR_COUNT-1;

        wvYear.setSeletion(yi);
        wvMonth.setSeletion(m - 1);
        wvDay.setSeletion(d - 1);
        // Must follow the three selections, because updateDays reads them; a day past the month's
        // end, such as day 31 in April, is pulled back to the last valid day.
        updateDays();
    }

    @Override
    public void initData() {
        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                saveBirthday();
            }
        });

        // Only year and month change the day count; picking a day needs no rebuild.
        wvYear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                updateDays();
            }
        });

        wvMonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                updateDays();
            }
        });
    }

    public final void saveBirthday() {
        LoadingDialog.show(activity);
        // Items hold no leading zeros, so March 7 is sent as "-3-7" after the year.
        String birthday = wvYear.getSeletedItem() + "-" + wvMonth.getSeletedItem() + "-" + wvDay.getSeletedItem();
        BeanUserEx bean = new BeanUserEx();
        bean.setBirthday(birthday);
        GameBoxApi.getInstance().changeInfoEx(bean, activity, new HttpCallback<JBeanUserEx>() {
            @Override
            public void onFailure(int state, String msg) {
                LoadingDialog.hide();
                dismiss();
            }

            @Override
            public void onSuccess(JBeanUserEx data) {
                LoadingDialog.hide();
                ToastUtil.show(activity, data.getMsg());
                dismiss();
            }
        });
    }

    public final int getCurrentYear() {
        // Parses the four-digit year of the current time; initViews and setDate both depend on it.
        return Integer.parseInt(CountdownUtil.formatNow("yyyy"));
    }

    public final void updateDays() {
        int month = Integer.parseInt(wvMonth.getSeletedItem());
        int year = Integer.parseInt(wvYear.getSeletedItem());
        int dayIndex = wvDay.getSeletedIndex();
        // A February year counts as leap when year % 4 == 0; the day index is capped to the new
        // length, so day 30 becomes 29 or 28.
        if (2 == month) {
            if (year % 4 == 0) {
                if (dayIndex > 28) dayIndex = 28;
                wvDay.setItems(createNumberList(29));
            } else {
                if (dayIndex > 27) dayIndex = 27;
                wvDay.setItems(createNumberList(28));
            }
        } else if (1 == month || 3 == month || 5 == month || 10 == month ||
                12 == month || 7 == month || 8 == month) {
            wvDay.setItems(createNumberList(31));
        } else {
            // The remaining months (April, June, September, November) have 30 days; index 30 (day
            // 31) becomes 29 (day 30).
            if (dayIndex > 29) dayIndex = 29;
            wvDay.setItems(createNumberList(30));
        }
        // Applies the saved, possibly capped, index to the new list, so the day stays as close as
        // it can to the earlier pick.
        wvDay.setSeletion(dayIndex);
    }

    /**
     * Builds "1" to size as strings, for example 3 gives ["1","2","3"]; a size of 0 gives an empty
     * list.
     */
    public final List<String> createNumberList(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= size; i++) {
            list.add(i + "");
        }
        return list;
    }

}
