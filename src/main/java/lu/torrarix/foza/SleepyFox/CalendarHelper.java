/*
 * Computes a month's length and the weekday of its first day; each result is also stored in a
 * public field.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.Calendar;

public class CalendarHelper {

    public int daysInMonth = 0;
    public int firstDayOfWeek = 0;

    /**
     * Month is 1-based. An out-of-range month hits default and returns the last stored value,
     * which is 0 on a fresh instance.
     */
    public int getDaysInMonth(boolean isLeapYear, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysInMonth = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysInMonth = 30;
                break;
            case 2: // February!
                if (isLeapYear) {
                    daysInMonth = 29;
                } else {
                    daysInMonth = 28;
                }
                break;
            default:
                break;
        }
        return daysInMonth;
    }

    public int getFirstDayOfWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1, e.g. month 3 becomes 2.
        calendar.set(year, month - 1, 1); // Set date first day of month
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives 0..6.
        firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1; // sunday
        // = 0, monday
        // = 1,...

        return firstDayOfWeek;
    }

    public boolean isLeapYear(int year) {
        // Years divisible by 100 are leap only if also divisible by 400: 300 gives false and 400
        // gives true. Other years only need divisibility by 4.
        if ((year % 100) == 0) {
            return ((year % 400) == 0);
        } else {
            return ((year % 4) == 0);
        }
    }
}
