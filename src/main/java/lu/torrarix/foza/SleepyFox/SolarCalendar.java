/*
 * Answers month-layout questions for a Monday-first grid: isLeapYear feeds the February case of
 * getDaysOfMonth, and getWeekdayOfMonth gives how many weekdays come before the 1st.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.Calendar;

/**
 * Gregorian month facts for the sign-in calendar: leap years, days in a month and where the 1st
 * falls in a week that starts on Monday.
 */
public class SolarCalendar {

    public boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * Months run 1 to 12; 0 stands for the December before.
     */
    public int getDaysOfMonth(boolean isLeapYear, int month) {
        // Month 0 falls into the default branch, which gives December's 31 days.
        switch (month) {
            case 2:
                return isLeapYear ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    /**
     * Days between the Monday of its week and the 1st of the month (0 when the 1st is a Monday).
     */
    public int getWeekdayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months count from 0, hence month - 1. clear() first drops the current time
        // fields. Month 0 rolls back to December of the year before.
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so a Monday gives (2 + 5) % 7 = 0 and a
        // Sunday gives (1 + 5) % 7 = 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}
