/*
 * Drives a 42-cell month grid of six weeks by seven days for an AbsListView. initDate works out
 * the target year and month from a timestamp, an explicit date and a month offset, then calls
 * getCalendar. getCalendar asks SolarCalendar for the leap flag, the month length and the weekday
 * offset of the 1st, and fillDayLabels writes "day.lunar" labels for the previous month's tail,
 * the month itself and the next month's head. getView turns each label into a cell styled by the
 * selected and re-sign sets, and the click on a re-sign cell reports "year-month-day" to
 * OnSignListener. Every constructor runs initDate first, and the setters change the shared state
 * and then call notifyDataSetChanged.
 */
package com.ralrazo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.LunarCalendar;
import lu.torrarix.foza.SleepyFox.SolarCalendar;

/**
 * 日历的Adapter，核心类
 */

public class CalendarAdapter extends BaseAdapter {
    public Context context;

    /**
     * 闰年
     */
    public boolean leapYear = false;
    /**
     * 某月的天数
     */
    public int monthDays = 0;

    /**
     * 间隔的空出来的日期
     */
    public int startOffset = 0;
    /**
     * 上一个月的天数
     */
    public int previousMonthDays = 0;
    /**
     * 日历中每格显示的日期文本
     */
    public String[] pWeek = new String[42];

    /**
     * Both calendars are rebuilt on every initDate; fillDayLabels reads lc.leapMonth after it has
     * called lc's other methods.
     */
    public SolarCalendar sc = null;
    public LunarCalendar lc = null;

    /**
     * 选中方块的Drawable
     */
    public Drawable selectedDrawable = null;
    /**
     * Formatted with "yyyy-M-d", which has no zero padding, so month and day compare as strings
     * like "3", not "03".
     */
    public String sysDate = "";  //当前日期
    public String showYear = "";  // 用于在头部显示的年份
    public String showMonth = ""; // 用于在头部显示的月份
    public String animalsYear = "";
    public String leapMonth = ""; // 闰哪一月
    public String cyclical = "";  //天干地支

    /**
     * currentDate holds only the displayed year, not a full date, and currentMonth holds the
     * displayed month; year, month and day hold the date taken from the timestamp or the clock.
     */
    public String currentDate = "";
    public String currentMonth = "";
    public String currentDay = "";
    public String year = "";
    public String month = "";
    public String day = "";

    /**
     * Both sets are keyed by day-of-month numbers; in getView a selected day wins over a
     * re-signable one.
     */
    public SparseBooleanArray mSelectedData = new SparseBooleanArray();
    public SparseBooleanArray mCanSignData = new SparseBooleanArray();
    public Drawable mSignDrawable = null;

    public OnSignListener signListener;


    /**
     * 用于描述SimpleDateFormat的解析格式和格式化输出
     */
    public SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d");

    public int itemHeight;  //每个日历item 的高度

    /***当前日期在日历中的position**/
    public int weekDay = -1;


    /**
     * 构造函数：默认调用
     *
     * @param context
     */
    public CalendarAdapter(Context context) {
        this.context = context;
        // All zeros means the current month, built from the clock.
        initDate(0, 0, 0, 0, 0, 0);
    }

    /**
     * 构造函数：跳转到指定的毫秒数
     *
     * @param context
     * @param time
     */
    public CalendarAdapter(Context context, long time) {
        this.context = context;
        initDate(time, 0, 0, 0, 0, 0);
    }

    /**
     * 构造函数：跳转到相对当前月偏移differMonth个月
     *
     * @param context
     * @param differMonth：相差多少月，正数向后，负数向前
     * @param differYear：未使用
     */
    public CalendarAdapter(Context context, int differMonth, int differYear) {
        this.context = context;
        // Moves differMonth months away from the current month; a negative value moves back.
        initDate(0, differMonth, differYear, 0, 0, 0);
    }

    /**
     * 构造函数：跳转到指定的年月日
     *
     * @param context
     * @param year
     * @param month
     * @param day
     */
    public CalendarAdapter(Context context, int year, int month, int day) {
        this.context = context;
        initDate(0, 0, 0, year, month, day);
    }

    /**
     * 构造函数：跳转到相对指定年月偏移differMonth个月
     *
     * @param context
     * @param differMonth：相差多少月，正数向后，负数向前
     * @param differYear：未使用
     */
    public CalendarAdapter(Context context, int differMonth, int differYear, int year, int month, int day) {
        this.context = context;
        initDate(0, differMonth, differYear, year, month, day);
    }

    /**
     * Called with "showYear-showMonth-day" when a re-signable day is clicked.
     */
    public static interface OnSignListener {
        void onSignClick(String date);
    }


    /**
     * 初始化日期
     * differMonth为0表示跳转到当前月
     */
    public final void initDate(long time, int differMonth, int differYear, int year, int month, int day) {
        Date date;
        // A time of 0 means "now"; any other value is milliseconds since the epoch.
        if (time == 0) {
            date = new Date();
        } else {
            date = new Date(time);
        }
        sysDate = df.format(date);
        // The formatted date always splits into exactly three parts: year, month and day.
        String tmpYear = sysDate.split("-")[0];
        String tmpMonth = sysDate.split("-")[1];
        String tmpDay = sysDate.split("-")[2];
        this.year = tmpYear;
        this.month = tmpMonth;
        this.day = tmpDay;

        sc = new SolarCalendar();
        lc = new LunarCalendar();

        //如果跳转到某一年的某一月
        if (year == 0) {
            // A zero year, month or day is replaced by the matching part of the timestamp's date.
            year = Integer.parseInt(tmpYear);
        }
        if (month == 0) {
            month = Integer.parseInt(tmpMonth);
        }
        if (day == 0) {
            day = Integer.parseInt(tmpDay);
        }
        // Java's truncating / and % need both branches. November +3 gives m=14, so y=year+1 and
        // m=2. January −1 gives m=0, so y=year−1 and m=12. January −13 gives m=−12, so y=year−2
        // and m=12.
        int m = month + differMonth;
        int y;
        if (m > 0) {
            if (m % 12 == 0) {
                y = year + m / 12 - 1;
                m = 12;
            } else {
                y = year + m / 12;
                m = m % 12;
            }
        } else {
            y = year - 1 + m / 12;
            m = 12 + m % 12;
            if (m % 12 == 0) {
            }
        }
        currentDate = String.valueOf(y);
        currentMonth = String.valueOf(m);
        currentDay = String.valueOf(day);
        // The strings are parsed back so that the fields and the grid always agree on the
        // displayed year and month.
        getCalendar(Integer.parseInt(currentDate), Integer.parseInt(currentMonth));
        itemHeight = DensityUtil.dpToPx(30);

        // Defaults are set only when a drawable is null, so one set earlier survives later
        // initDate calls.
        if (selectedDrawable == null) {
            selectedDrawable = new ColorDrawable(Color.rgb(23, 126, 214));
        }

        if (mSignDrawable == null) {
            mSignDrawable = new ColorDrawable(Color.parseColor("#F5F5F6"));
        }
    }

    /**
     * 更新日历视图上需要显示的文本内容
     */
    public void getCalendar(int year, int month) {
        // startOffset and previousMonthDays must be set before fillDayLabels, which uses them to
        // place day 1 and to count back into the previous month.
        leapYear = sc.isLeapYear(year);
        monthDays = sc.getDaysOfMonth(leapYear, month); //当前月天数
        startOffset = sc.getWeekdayOfMonth(year, month);// 已知的每个月的1号所在一周距离当周一的间隔
        previousMonthDays = sc.getDaysOfMonth(leapYear, month - 1);
        this.fillDayLabels(year, month);
    }

    @Override
    public int getCount() {
        // Always 42, whatever the month's length.
        return pWeek.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuse depends on this exact tree: rootLy holds sunLy, and sunLy holds bgTv at child 0
        // and signView at child 1.
        LinearLayout rootLy = null;
        LinearLayout sunLy = null;
        TextView bgTv = null;
        TextView signView = null;
        if (convertView == null) {
            rootLy = new LinearLayout(context);
            rootLy.setOrientation(LinearLayout.VERTICAL);
            rootLy.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            rootLy.setGravity(Gravity.CENTER_HORIZONTAL);

            sunLy = new LinearLayout(context);
            sunLy.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams sunLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            sunLp.setMargins(DensityUtil.dpToPx(8), DensityUtil.dpToPx(3), DensityUtil.dpToPx(8), DensityUtil.dpToPx(3));
            sunLy.setLayoutParams(sunLp);
            sunLy.setGravity(Gravity.CENTER_HORIZONTAL);

            bgTv = new TextView(context);
            bgTv.setGravity(Gravity.CENTER);
            bgTv.setTextSize(16);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dpToPx(30), DensityUtil.dpToPx(30));
            sunLy.addView(bgTv, lp);

            signView = new TextView(context);
            signView.setGravity(Gravity.CENTER);
            signView.setTextSize(10);
            signView.setText("签到");
            signView.setPadding(0, 0, 0, 0);
            signView.setVisibility(View.INVISIBLE);

            LinearLayout.LayoutParams lplable = new LinearLayout.LayoutParams(DensityUtil.dpToPx(30), DensityUtil.dpToPx(20));
            sunLy.addView(signView, lplable);


            rootLy.addView(sunLy);

        } else {
            rootLy = (LinearLayout) convertView;
            sunLy = (LinearLayout) rootLy.getChildAt(0);
            bgTv = (TextView) sunLy.getChildAt(0);
            signView = (TextView) sunLy.getChildAt(1);
        }

        // The label is "day.lunar", so splitting on a literal dot leaves the day number in
        // tarr[0].
        String[] tarr = pWeek[position].split("\\.");
        final String dayNumber = tarr[0];
        bgTv.setText(dayNumber);

        // Color, listener, background and label are all reset first, because a recycled cell still
        // carries the state of the day it showed before.
        bgTv.setTextColor(0xffC1C1C1); //文字颜色
        rootLy.setOnClickListener(null);
        sunLy.setBackgroundDrawable(null);
        signView.setVisibility(View.INVISIBLE);

        // Only cells of the displayed month get styling or clicks; leading and trailing cells stay
        // grey.
        if (position < monthDays + startOffset && position >= startOffset) {

            // The day is parsed from the label; a selected day shows plain black and no re-sign
            // label.
            if (mSelectedData.get(Integer.parseInt(dayNumber))) {
                bgTv.setTextColor(0xff000000);
                sunLy.setBackgroundDrawable(null);
                signView.setVisibility(View.INVISIBLE);
            } else if (mCanSignData.get(Integer.parseInt(dayNumber))) {
                sunLy.setBackgroundDrawable(mSignDrawable);
                bgTv.setTextColor(0xff000000);
                signView.setVisibility(View.VISIBLE);
                signView.setTextColor(0xffFE6600);
                signView.setText("补签");
                // The click reads showYear and showMonth when it fires, and fillDayLabels sets
                // both to the displayed month.
                rootLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getSignListener(CalendarAdapter.this) != null) {
                            getSignListener(CalendarAdapter.this).onSignClick(getShowYear() + "-" + getShowMonth() + "-" + dayNumber);
                        }
                    }
                });
            } else {
                // This clears the text view's background, while sunLy's background was already
                // cleared above.
                bgTv.setBackgroundDrawable(null);
                bgTv.setTextColor(0xff797979);
                signView.setVisibility(View.INVISIBLE);
            }

            //比较日期
            if (year.equals(currentDate) && month.equals(currentMonth) && day.equals(dayNumber)) {
                bgTv.setTextColor(0xffFE6600);
            }


        }


        return rootLy;
    }

    /**
     * Returns the whole "day.lunar" label, not only the day number.
     */
    public String getDateByClickItem(int position) {
        return pWeek[position];
    }


    /**
     * 在点击gridView时,得到这个月中第一天的位置
     *
     * @return
     */
    public int getStartPositon() {
        // Counts seven extra cells ahead of the grid; for example, startOffset 3 gives 10.
        return startOffset + 7;
    }

    /**
     * 在点击gridView时,得到这个月中最后一天的位置
     *
     * @return
     */
    public int getEndPosition() {
        // For example, startOffset 3 and monthDays 31 give 3 + 31 + 7 − 1 = 40.
        return (startOffset + monthDays + 7) - 1;
    }

    /**
     * 在点击ViewPager时增加对应的动作,这里返回年份
     *
     * @return
     */
    public String getShowYear() {
        return showYear;
    }

    /**
     * 在点击ViewPager时增加对应的动作,这里返回月份
     *
     * @return
     */
    public String getShowMonth() {
        return showMonth;
    }

    /**
     * 返回屬相
     *
     * @return
     */
    public String getAnimalsYear() {
        return animalsYear;
    }

    public void setAnimalsYear(String animalsYear) {
        this.animalsYear = animalsYear;
    }

    public void setShowYear(String showYear) {
        this.showYear = showYear;
    }

    public void setShowMonth(String showMonth) {
        this.showMonth = showMonth;
    }

    /**
     * 返回闰哪个月,1-12
     *
     * @return
     */
    public String getLeapMonth() {
        return leapMonth;
    }

    public void setLeapMonth(String leapMonth) {
        this.leapMonth = leapMonth;
    }

    /**
     * 返回干支, 例: 戊戌年
     *
     * @return
     */
    public String getCyclical() {
        return cyclical;
    }

    public void setCyclical(String cyclical) {
        this.cyclical = cyclical;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    /**
     * 填充日历文本内容
     *
     * @param year:公历某一年
     * @param month：公历某一月
     */
    public final void fillDayLabels(int year, int month) {
        // nextDay numbers the next month's cells 1, 2, 3 and so on after the current month ends.
        int nextDay = 1;
        for (int i = 0; i < pWeek.length; i++) {
            String day_l, lunarDate;

            if (i < startOffset) {
                // For example, previousMonthDays 30 and startOffset 3 give offset 28, so cells 0
                // to 2 show 28, 29 and 30.
                int offset = previousMonthDays - startOffset + 1;
                lunarDate = lc.getLunarDate(year, month - 1, offset + i, false);
                day_l = (offset + i) + "." + lunarDate;
                pWeek[i] = day_l;
            } else if (i < monthDays + startOffset) { //现阶段天数
                // This local variable shadows the currentDay field.
                String currentDay = String.valueOf(i - startOffset + 1);
                // weekDay is recorded only when the filled month holds the stored date; otherwise
                // it keeps its earlier value.
                if (this.year.equals(String.valueOf(year)) && this.month.equals(String.valueOf(month)) && this.day.equals(currentDay)) {
                    weekDay = i;
                }
                day_l = i - startOffset + 1 + "." + lc.getLunarDate(year, month, i - startOffset + 1, false);
                pWeek[i] = day_l;//分别为[11.廿七]....

                // The header values are the same on every pass of the loop and are written only
                // when the month has at least one day.
                this.setShowYear(String.valueOf(year)); //设置显示在顶部的年份
                this.setShowMonth(String.valueOf(month)); //设置显示在顶部的月份
                this.setAnimalsYear(lc.getAnimalsYear(year));
                this.setLeapMonth(lc.leapMonth == 0 ? "" : String.valueOf(lc.leapMonth));
                this.setCyclical(lc.getCyclical(year));
            } else {
                lunarDate = lc.getLunarDate(year, month + 1, nextDay, false);
                day_l = nextDay + "." + lunarDate;
                nextDay++;
                pWeek[i] = day_l;//分别为[1.三十]....

            }
        }

        // Logs all 42 labels joined by colons for debugging.
        String values = "";
        for (int i = 0; i < pWeek.length; i++) {
            values += pWeek[i] + ":";
        }
        Log.d("DAYNUMBER", values);
    }


    /**
     * 跳转到指定毫秒数
     *
     * @param time :毫秒数
     */
    public void setDate(long time) {
        // This rebuilds the grid for the month that holds time, then redraws.
        this.initDate(time, 0, 0, 0, 0, 0);
        this.notifyDataSetChanged();
    }

    public void setItemHeight(int height) {
        itemHeight = height;
    }


    public void setSelected(List<String> array) {
        // A null or empty list returns early and keeps the earlier selection. A bad number stops
        // the loop, so only the entries before it are kept.
        if (array == null || array.isEmpty()) return;
        mSelectedData.clear();

        try {
            for (String date : array) {
                mSelectedData.append(Integer.parseInt(date), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }

    /**
     * The drawable and listener are replaced only when the list is non-empty; parsing behaves as
     * in setSelected.
     */
    public void setCanSignAgainDays(List<String> array, Drawable d, OnSignListener listener) {
        if (array == null || array.isEmpty()) return;
        mSignDrawable = d;
        signListener = listener;
        mCanSignData.clear();

        try {
            for (String date : array) {
                mCanSignData.append(Integer.parseInt(date), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        notifyDataSetChanged();
    }


    /**
     * The click listener in getView goes through this accessor, so it always reads the listener
     * that is current when the click happens.
     */
    public static OnSignListener getSignListener(CalendarAdapter adapter) {
        return adapter.signListener;
    }

    public void matchScheduleDate(int year, int month, int day) {
    }

    /**
     * Redraws, and initDate keeps this drawable because it only fills in a default when the
     * drawable is null.
     */
    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        notifyDataSetChanged();
    }
}
