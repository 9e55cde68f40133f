/*
 * Converts a Gregorian date by counting days from 1900-01-31 and peeling off lunar years with
 * yearDays, then months with monthDays and leapDays. The remainder is the day of the month.
 * getLunarDate stores its result in the instance fields, then picks the text: a holiday from the
 * tables, a month name, or a day from getChinaDayString. The zodiac and sexagenary names are
 * modular arithmetic on the Gregorian year and do not use the table.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.Calendar;

/**
 * Chinese lunar dates for 1900 to 2049, from the usual month table: the lunar day of a Gregorian
 * date (or the month name on the 1st, or the festival falling on it), the zodiac animal and the
 * sexagenary name of a year.
 */
public class LunarCalendar {
    /**
     * Per year from 1900: bits 16-5 say which of months 1-12 have 30 days, bits 3-0 the leap month
     * (0 for none) and bit 16 whether the leap month has 30 days.
     */
    public static final long[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x06e95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5d0, 0x14573, 0x052d0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b5a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04bd7, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0};

    /**
     * Indexed by lunarMonth − 1, so 1 gives 正 and 12 gives 腊.
     */
    public static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    public static final String[] DAY_TENS = {"初", "十", "廿", "卅"};
    public static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    public static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Each entry is a four-digit month-day key, a space, then the name. getLunarDate matches the
     * key as a prefix and returns the text from index 5.
     */
    public static final String[] SOLAR_HOLIDAYS = {"0101 元旦", "0214 情人节", "0308 妇女节", "0312 植树节",
            "0501 劳动节", "0504 青年节", "0601 儿童节", "0701 建党节", "0801 建军节", "0910 教师节",
            "1001 国庆节", "1224 平安夜", "1225 圣诞节"};
    public static final String[] LUNAR_HOLIDAYS = {"0101 春节", "0115 元宵", "0505 端午", "0707 七夕",
            "0715 中元", "0815 中秋", "0909 重阳", "1208 腊八", "1223 小年"};

    /**
     * Leap month of the lunar year last worked out by getLunarDate, 0 for none.
     */
    public int leapMonth;
    /**
     * These hold the results of the last getLunarDate call and are overwritten by each call. leap
     * is true when that day falls in the leap month.
     */
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public boolean leap;

    /**
     * The table is indexed by year − 1900, so the year must be 1900 to 2049. The low four bits
     * give the leap month.
     */
    public static int leapMonthOf(int year) {
        return (int) (LUNAR_INFO[year - 1900] & 0xf);
    }

    public static int leapDays(int year) {
        if (leapMonthOf(year) != 0) {
            // Bit 16 matters only when a leap month exists. Otherwise the result is 0.
            return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
        }
        return 0;
    }

    public static int monthDays(int year, int month) {
        // Month m is tested with 0x10000 >> m: month 1 uses 0x8000, month 12 uses 0x10. A clear
        // bit means 29 days.
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) == 0 ? 29 : 30;
    }

    public static int yearDays(int year) {
        // 348 is twelve months of 29 days. The loop visits 0x8000 down to 0x10, one bit per month,
        // adding a day for each 30-day month. Example: seven set bits and no leap month give 355.
        int sum = 348;
        for (int i = 0x8000; i > 0x8; i >>= 1) {
            if ((LUNAR_INFO[year - 1900] & i) != 0) {
                sum += 1;
            }
        }
        return sum + leapDays(year);
    }

    /**
     * Lunar day of a Gregorian date, such as "廿七"; on the 1st of a lunar month its name, such as
     * "正月"; unless isDay is set, a festival on that date is named instead. Month and day may run
     * past their range (month 0 is the December before, month 13 the January after).
     */
    public String getLunarDate(int year, int month, int day, boolean isDay) {
        Calendar base = Calendar.getInstance();
        base.clear();
        // An offset of 0 from this base leaves both loops unrun and yields year 1900, month 1, day
        // 1.
        base.set(1900, Calendar.JANUARY, 31);
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        int solarMonth = date.get(Calendar.MONTH) + 1;
        int solarDay = date.get(Calendar.DAY_OF_MONTH);
        // Both times are local midnights, so a daylight saving shift can leave the difference an
        // hour off a whole day. Rounding absorbs it.
        int offset = (int) Math.round((date.getTimeInMillis() - base.getTimeInMillis()) / 86400000.0);

        int iYear;
        int daysOfYear = 0;
        // Whole lunar years are subtracted while days remain. The scan stops at 2050, the end of
        // the table.
        for (iYear = 1900; iYear < 2050 && offset > 0; iYear++) {
            daysOfYear = yearDays(iYear);
            offset -= daysOfYear;
        }
        // An overshoot puts the last year back. An offset of exactly 0 means the first day of
        // iYear.
        if (offset < 0) {
            offset += daysOfYear;
            iYear--;
        }
        lunarYear = iYear;
        leapMonth = leapMonthOf(iYear);
        leap = false;

        int iMonth;
        int daysOfMonth = 0;
        for (iMonth = 1; iMonth < 13 && offset > 0; iMonth++) {
            // After the leap month's number, iMonth is stepped back once. The loop then counts
            // that number a second time with the leap month's length, and leap stays true until
            // the next regular month has been counted.
            if (leapMonth > 0 && iMonth == leapMonth + 1 && !leap) {
                --iMonth;
                leap = true;
                daysOfMonth = leapDays(lunarYear);
            } else {
                daysOfMonth = monthDays(lunarYear, iMonth);
            }
            offset -= daysOfMonth;
            if (leap && iMonth == leapMonth + 1) {
                leap = false;
            }
        }
        // When the months used up the days exactly at the step past the leap month, this toggles
        // leap to match where the count stopped. When entering the leap month, it steps iMonth
        // back.
        if (offset == 0 && leapMonth > 0 && iMonth == leapMonth + 1) {
            if (leap) {
                leap = false;
            } else {
                leap = true;
                --iMonth;
            }
        }
        // Example with no leap month and an offset of 40: month 1 (29 days) leaves 11; month 2 (30
        // days) gives −19. Adding 30 back gives offset 11 in month 2, so day 12.
        if (offset < 0) {
            offset += daysOfMonth;
            --iMonth;
        }
        lunarMonth = iMonth;
        lunarDay = offset + 1;

        if (!isDay) {
            // The key comes from the normalised Gregorian date, so month 13 of one year matches
            // January keys.
            String solarKey = String.format("%02d%02d", solarMonth, solarDay);
            for (String holiday : SOLAR_HOLIDAYS) {
                if (holiday.startsWith(solarKey)) {
                    return holiday.substring(5);
                }
            }
            // Lunar festivals are skipped in a leap month, because that month repeats a month
            // number that already had its festival.
            if (!leap) {
                String lunarKey = String.format("%02d%02d", lunarMonth, lunarDay);
                for (String holiday : LUNAR_HOLIDAYS) {
                    if (holiday.startsWith(lunarKey)) {
                        return holiday.substring(5);
                    }
                }
            }
        }
        if (lunarDay == 1) {
            // A leap month gets the 闰 prefix, for example 闰四月.
            return (leap ? "闰" : "") + MONTH_NAMES[lunarMonth - 1] + "月";
        }
        return getChinaDayString(lunarDay);
    }

    public static String getChinaDayString(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // Example: 27 gives DAY_TENS[2] + DIGITS[6], which is 廿七; 1 gives 初一; 11 gives 十一. Tens
        // are handled above because this formula would give the wrong prefix.
        return DAY_TENS[day / 10] + DIGITS[(day - 1) % 10];
    }

    /**
     * Zodiac animal of a Gregorian year, such as "龙" for 2024.
     */
    public String getAnimalsYear(int year) {
        // The double modulo keeps the index in range for years before 4 as well.
        return ANIMALS[((year - 4) % 12 + 12) % 12];
    }

    /**
     * Sexagenary name of a Gregorian year, such as "甲辰" for 2024.
     */
    public String getCyclical(int year) {
        // Example: 1984 gives num 120; 120 % 10 = 0 and 120 % 12 = 0, so 甲子.
        int num = year - 1900 + 36;
        return GAN[num % 10] + ZHI[num % 12];
    }
}
