/*
 * Turns a Gregorian date into a lunar month, day, leap flag and year through ICU's
 * ChineseCalendar, and writes the result with three lookup tables: MONTHS by month minus one,
 * DAY_TENS by day divided by ten and DAY_UNITS by day modulo ten.
 */
package com.solderio.time.house.android.util;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * Converts a Gregorian (solar) date to the Chinese lunar date, using the platform's ICU Chinese
 * calendar, and writes lunar dates the usual way ("正月初一", "闰四月十五").
 */
public final class LunarCalendar {

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private LunarCalendar() {
    }

    public static class SolarDate {
        public int year;
        /** 1 … 12. */
        public int month;
        public int day;
    }

    public static class LunarDate {
        /** The Gregorian year in which the lunar year starts. */
        public int year;
        /** 1 … 12. */
        public int month;
        public int day;
        public boolean isLeap;

        @Override
        public String toString() {
            // Example: month 4, day 15, isLeap true gives "闰" + "四" + "月" + "十五" = "闰四月十五"; month
            // must be 1 to 12 or the index falls outside MONTHS.
            return (isLeap ? "闰" : "") + MONTHS[month - 1] + "月" + dayName(day);
        }
    }

    /**
     * Expects days 1 to 30; 10 and 20 are handled first because the table path would give "十十" and
     * "廿十". Otherwise 21 gives DAY_TENS[2] + DAY_UNITS[1] = "廿一" and 3 gives "初三".
     */
    static String dayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DAY_UNITS[day % 10];
    }

    public static LunarDate toLunar(SolarDate solar) {
        Calendar gregorian = Calendar.getInstance();
        // clear() drops the current time's fields, milliseconds included, so the instant depends
        // only on the date set next; the noon hour keeps it away from both ends of that day.
        gregorian.clear();
        gregorian.set(solar.year, solar.month - 1, solar.day, 12, 0, 0);
        ChineseCalendar chinese = new ChineseCalendar(gregorian.getTime());
        LunarDate lunar = new LunarDate();
        // ICU's MONTH is zero-based, so lunar month 1 comes back as 0; IS_LEAP_MONTH reads 1 for a
        // leap month.
        lunar.month = chinese.get(ChineseCalendar.MONTH) + 1;
        lunar.day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.isLeap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        lunar.year = chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        return lunar;
    }
}
