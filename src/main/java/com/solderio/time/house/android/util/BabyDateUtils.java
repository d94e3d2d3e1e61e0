/*
 * Formats, parses and compares millisecond timestamps in the device's default time zone, and turns
 * a pair of timestamps into localized age or relative-date text from string resources reached
 * through NineteenConfig.getContext(). Age text follows one path: each timestamp is split into
 * local year, month and day, daysBetweenDates gives an inclusive day count for the first hundred
 * days, and calcYmdDiff gives a year, month and day breakdown after that. dayStartMillis, a
 * format-then-parse round trip, supplies local midnights to the methods that normalize first. All
 * fields are static constants, so the methods share nothing but the default zone and clock.
 */
package com.solderio.time.house.android.util;

import android.text.format.DateFormat;

import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BabyDateUtils {
    /**
     * Thirteen entries so that index month works for month 12: the last entry repeats the first
     * because the sign at the start of the year continues after the final boundary of the year.
     */
    private static final String[] ZODIAC_NAMES = {
            "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"
    };
    //这个数组内数字代表星座开始时间。
    private static final int[] ZODIAC_DAY_BOUNDARIES = {
            20, 19, 21, 20, 21, 22,
            23, 23, 23, 24, 23, 22
    };
    /**
     * A fixed 24-hour day; local calendar days can last 23 or 25 hours across a DST change, which
     * is why the day counts below round instead of truncating.
     */
    private static final long ONE_DAY_MILLIS = 86400000;

    /**
     * month is 1-based (1..12) and day is the day of month. Values of month outside that range throw
     * ArrayIndexOutOfBoundsException. Example: month=1, day=19 is below boundary 20, so ZODIAC_NAMES[0];
     * month=12, day=22 meets boundary 22, so ZODIAC_NAMES[12].
     */
    public static String getZodiacSign(int month, int day) {
        return day < ZODIAC_DAY_BOUNDARIES[month - 1] ? ZODIAC_NAMES[month - 1] : ZODIAC_NAMES[month];
    }

    /**
     * Returns {year, month 1..12, day of month} for the current moment in the default time zone.
     */
    public static int[] getTodayDate() {
        int ymd[] = new int[3];
        Calendar cal = Calendar.getInstance();//获取当前日期
        int year = cal.get(Calendar.YEAR);//获取年
        int month = cal.get(Calendar.MONTH) + 1;//获取月份，0表示一月
        int day = cal.get(Calendar.DATE);//获取日

        ymd[0] = year;
        ymd[1] = month;
        ymd[2] = day;
        return ymd;
    }

    /**
     * Raises any offset below -28800000 ms (eight hours behind) to that floor and leaves larger
     * ones unchanged; for example -36000000 becomes -28800000.
     */
    public static long clampMinOffset(long offset) {
        return Math.max(offset, -28800000L);
    }

    /**
     * Parses with the default locale and time zone; on a ParseException the stack trace is printed
     * and -1 is returned, so -1 signals failure.
     */
    public static long parseTime(String time, String format) {
        long timeMillis = -1;
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            timeMillis = dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    public static String formatToday() {
        return formatNow("yyyy-MM-dd");
    }

    public static String formatNow(String format) {
        return formatTime(format, System.currentTimeMillis());
    }

    public static String formatDateTime(long time) {
        return formatTime("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * 格式化时间戳
     */
    public static String formatTime(CharSequence format, long time) {
        // android.text.format.DateFormat applies the device's default time zone, so the same
        // instant can format to different days on different devices.
        return String.valueOf(DateFormat.format(format, time));
    }

    public static boolean isSameDay(long sourceTime, long inputTime) {
        // Adding the zone offset for that instant before dividing turns UTC milliseconds into a
        // local day number, so the two times compare by local calendar day.
        long sourceInDays = (sourceTime + TimeZone.getDefault().getOffset(sourceTime)) / ONE_DAY_MILLIS;
        long inputInDays = (inputTime + TimeZone.getDefault().getOffset(inputTime)) / ONE_DAY_MILLIS;
        long dayDiff = (sourceTime - inputTime);
        // Pairs 24 hours or more apart return false without the day check; closer pairs match only
        // when their local day numbers agree, so 23:50 and 00:10 of the next local day give false.
        return dayDiff < ONE_DAY_MILLIS && dayDiff > -ONE_DAY_MILLIS ? sourceInDays == inputInDays : false;

    }

    /**
     * Formatting to yyyyMMdd drops the time of day, and parsing it back in the same zone yields
     * local midnight of that day; a timestamp at 15:30 local becomes 00:00 of the same day.
     */
    private static long dayStartMillis(long target) {
        return parseTime(formatTime("yyyyMMdd", target), "yyyyMMdd");
    }

    /**
     * Today shows the time, yesterday a label, and older dates month-day or year-month-day. With
     * compact true, each case drops a part: today gives time only, yesterday the label only, and
     * this year month-day only.
     */
    public static String formatRelativeDate(long date, boolean compact) {
        long current = System.currentTimeMillis();
        // input has the form yyyy-MM-dd HH:mm; yMd is the text before the space, noYMd cuts the
        // year and first dash to leave MM-dd, and time is the HH:mm after the space.
        String input = formatTime("yyyy-MM-dd HH:mm", date);
        String yMd = input.substring(0, input.indexOf(" "));
        String noYMd = yMd.substring(yMd.indexOf("-") + 1);
        String time = input.substring(yMd.length() + 1);
        // 按自然日计算相差天数，跨月时也能正确识别昨天
        int dayDelta = (int) Math.round((dayStartMillis(current) - dayStartMillis(date)) / (double) ONE_DAY_MILLIS);
        // Midnights can differ by 23 or 25 hours across a DST change, so the quotient is rounded
        // rather than truncated. Future dates give dayDelta below 1 and show as today.
        if (dayDelta < 1) {
            // Labels come from string resources through the context held by NineteenConfig.
            String today = NineteenConfig.getContext().getString(R.string.lable_date_format_today);
            return !compact ? today.concat(" ").concat(time) : time;//只显示时间
        }
        if (dayDelta == 1) {
            String yesterday = NineteenConfig.getContext().getString(R.string.lable_date_format_yesterday);
            return !compact ? yesterday.concat(" ").concat(time) : yesterday;
        }
        // Years are compared as formatted local years, so a date only a few days back but across
        // the turn of the year shows its full year-month-day.
        int currentYear = Integer.valueOf(formatTime("yyyy", current));
        int dateYear = Integer.valueOf(formatTime("yyyy", date));
        // Earlier branches returned for dayDelta below 2, so here dayDelta is at least 2.
        if (dayDelta > 1) {
            if (currentYear == dateYear) {
                return !compact ? noYMd.concat(" ").concat(time) : noYMd;//只显示月-日
            } else
                return yMd;//显示年-月-日
        }
        return "";
    }

    /**
     * Works from the local calendar days of both timestamps: an inclusive day count picks the
     * labels for the first 100 days, and a year, month, day breakdown from calcYmdDiff picks the
     * format after that.
     */
    public static String getBabyAgeDesc(long bBirth, long bCurrent) {
        String yearMonthDay = "";
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(bCurrent);
        int day = currentCal.get(Calendar.DATE);
        int month = currentCal.get(Calendar.MONTH) + 1;
        int year = currentCal.get(Calendar.YEAR);
        Date targetDay = new Date(year, month - 1, day);
        //当前日期
        int[] currentDate = {year, month, day};

        Calendar bornCal = Calendar.getInstance();
        bornCal.setTimeInMillis(bBirth);
        int bDay = bornCal.get(Calendar.DATE);
        int bMonth = bornCal.get(Calendar.MONTH) + 1;
        int bYear = bornCal.get(Calendar.YEAR);
        Date bornDay = new Date(bYear, bMonth - 1, bDay);
        //出生日期
        int[] bornDate = {bYear, bMonth, bDay};

        // Inclusive count: the birth day itself gives 1, the next day 2, and a current day before
        // birth gives 0 or less.
        long days = daysBetweenDates(targetDay, bornDay);

        // Within days 1 to 100 the 100th day, the 30th day and the birth day get their own labels;
        // any other day shows the count itself.
        if (days <= 100 && days > 0) {
            if (days == 100) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_born_equals_hundred_days2);
            } else if (days == 30) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_born_full_moon);
            } else if (days == 1) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_born_now);
            }
            return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_born_less_one_hundred_days, days);
        } else if (days <= 0) {
            return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_not_born);
        }

        //共含年\月\日
        int[] ageParts = calcYmdDiff(
                bornDate[0], bornDate[1], bornDate[2]
                , currentDate[0], currentDate[1], currentDate[2]);

        int ageYears = ageParts[0];
        int ageMonths = ageParts[1];
        int ageDays = ageParts[2];

        if (ageYears == 0 && ageMonths > 1 && ageDays == 0) {//满月
            return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_born_full_moon_less_12, ageMonths);
        }
        if (ageYears == 0 && ageMonths > 0 && ageDays > 0) {//满月
            // Values under 10 and two-digit values use separate resources, the latter ending in
            // no_zero; the same split recurs in each branch below, keyed on days or months.
            if (ageDays < 10) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_less_one_year, ageMonths, ageDays);
            } else {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_less_one_year_no_zero, ageMonths, ageDays);
            }
        }
        if (ageYears > 0 && ageMonths == 0 && ageDays == 0) {//生日当天
            return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_birthday, ageYears);
        }
        if (ageYears > 0 && ageMonths == 0 && ageDays > 0) {
            if (ageDays < 10) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_year_day, ageYears, ageDays);
            } else {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_year_day_no_zero, ageYears, ageDays);
            }
        }
        if (ageYears > 0 && ageMonths > 0 && ageDays == 0) {
            if (ageMonths < 10) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_year_month, ageYears, ageMonths);
            } else {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_year_month_no_zero, ageYears, ageMonths);
            }
        }
        // Because ageDays == 0 returned above, this branch covers years, months and days all
        // positive; when nothing matches the empty string is returned.
        if (ageYears > 0 && ageMonths > 0 && ageDays >= 0) {
            if (ageMonths < 10) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_year_month_day, ageYears, ageMonths, ageDays);
            } else {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_desc_year_month_day_no_zero, ageYears, ageMonths, ageDays);
            }
        }
        return yearMonthDay;
    }

    /**
     * Same decision path as getBabyAgeDesc with title resources, but both timestamps are first
     * snapped to local midnight, and under one year a single branch handles whole months and extra
     * days.
     */
    public static String getBabyAgeTitle(long bBirth, long bCurrent) {
        String yearMonthDay = "";
        long birthDay = dayStartMillis(bBirth);
        long currentDay = dayStartMillis(bCurrent);

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(currentDay);
        int day = currentCal.get(Calendar.DATE);
        int month = currentCal.get(Calendar.MONTH) + 1;
        int year = currentCal.get(Calendar.YEAR);
        Date targetDay = new Date(year, month - 1, day);
        //当前日期
        int[] currentDate = {year, month, day};

        Calendar bornCal = Calendar.getInstance();
        bornCal.setTimeInMillis(birthDay);
        day = bornCal.get(Calendar.DATE);
        month = bornCal.get(Calendar.MONTH) + 1;
        year = bornCal.get(Calendar.YEAR);
        Date bornDay = new Date(year, month - 1, day);
        //出生日期
        int[] bornDate = {year, month, day};
        long days = daysBetweenDates(targetDay, bornDay);

        if (days <= 100 && days > 0) {
            if (days == 100) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_born_equals_hundred_days);
            } else if (days == 30) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_born_full_moon);
            } else if (days == 1) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_born_now);
            }
            return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_born_less_one_hundred_days, days);
        } else if (days <= 0) {
            return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_not_born);
        }

        int[] ageParts = calcYmdDiff(
                bornDate[0], bornDate[1], bornDate[2],
                currentDate[0], currentDate[1], currentDate[2]);

        int ageYears = ageParts[0];
        int ageMonths = ageParts[1];
        int ageDays = ageParts[2];

        if (ageYears == 0 && ageMonths > 0 && ageDays >= 0) {
            if (ageDays == 0) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_born_full_moon_less_12, ageMonths);
            }
            if (ageDays < 10) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_less_one_year, ageMonths, ageDays);
            } else {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_less_one_year_no_zero, ageMonths, ageDays);
            }
        }

        if (ageYears > 0 && ageMonths == 0 && ageDays == 0) {
            return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_birthday, ageYears);
        }
        if (ageYears > 0 && ageMonths == 0 && ageDays > 0) {
            if (ageDays < 10) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_year_day, ageYears, ageDays);
            } else {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_year_day_no_zero, ageYears, ageDays);
            }
        }
        if (ageYears > 0 && ageMonths > 0 && ageDays == 0) {
            if (ageMonths < 10) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_year_month, ageYears, ageMonths);
            } else {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_year_month_no_zero, ageYears, ageMonths);
            }
        }
        if (ageYears > 0 && ageMonths > 0 && ageDays >= 0) {
            if (ageMonths < 10) {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_year_month_day, ageYears, ageMonths, ageDays);
            } else {
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_year_month_day_no_zero, ageYears, ageMonths, ageDays);
            }
        }
        return yearMonthDay;
    }

    /**
     * Skips the 100-day stage and maps the calcYmdDiff breakdown straight to a coarse label: any
     * negative part means not born, then under a month, whole months, whole years, or years and
     * months.
     */
    public static String getBabyAgeTitleShort(long bBirth, long bCurrent) {
        String yearMonthDay = "";
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(bCurrent);
        int day = currentCal.get(Calendar.DATE);
        int month = currentCal.get(Calendar.MONTH) + 1;
        int year = currentCal.get(Calendar.YEAR);
        //当前日期
        int[] currentDate = {year, month, day};

        Calendar bornCal = Calendar.getInstance();
        bornCal.setTimeInMillis(bBirth);
        int bDay = bornCal.get(Calendar.DATE);
        int bMonth = bornCal.get(Calendar.MONTH) + 1;
        int bYear = bornCal.get(Calendar.YEAR);
        //出生日期
        int[] bornDate = {bYear, bMonth, bDay};

        //共含年\月\日
        int[] ageParts = calcYmdDiff(
                bornDate[0], bornDate[1], bornDate[2],
                currentDate[0], currentDate[1], currentDate[2]);

        int ageYears = ageParts[0];
        int ageMonths = ageParts[1];
        int ageDays = ageParts[2];

        if (ageYears >= 0 && ageMonths >= 0 && ageDays >= 0) {
            if (ageYears == 0 && ageMonths == 0 && ageDays >= 0) {//没满月
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_not_full_moon);
            } else if (ageYears == 0 && ageMonths >= 1 && ageDays >= 0) {//小于12个月，满月
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_born_full_moon_less_12, ageMonths);
            } else if (ageYears > 0 && ageMonths == 0 && ageDays >= 0) {//整岁
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_year, ageYears);
            } else if (ageYears > 0 && ageMonths > 0 && ageDays >= 0) {//大于一岁
                return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_year_month_no_zero, ageYears, ageMonths);
            }
        } else {
            return NineteenConfig.getContext().getString(R.string.lable_baby_record_title_not_born);
        }

        return yearMonthDay;
    }

    public static int getMonthsBetween(long startTime, long time) {
        // Approximates months as 30-day blocks of the inclusive day count, truncating: 61 days
        // gives 2.
        return (int) (getDayDiff(startTime, time) / 30);
    }

    public static int getDaysBetween(long startTime, long time) {
        // getDayDiff snaps to midnight again, so passing midnights here changes nothing; the
        // result is the inclusive day count, 1 for the same day.
        return (int) getDayDiff(dayStartMillis(startTime), dayStartMillis(time));
    }

    /**
     * Returns {years, months, days} between the local days of leftTime and time, as computed by
     * calcYmdDiff.
     */
    public static int[] getAgeParts(long leftTime, long time) {
        long birthDay = dayStartMillis(leftTime);
        long currentDay = dayStartMillis(time);

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(currentDay);
        int day = currentCal.get(Calendar.DATE);
        int month = currentCal.get(Calendar.MONTH) + 1;
        int year = currentCal.get(Calendar.YEAR);
        //当前日期
        int[] currentDate = {year, month, day};

        Calendar bornCal = Calendar.getInstance();
        bornCal.setTimeInMillis(birthDay);
        day = bornCal.get(Calendar.DATE);
        month = bornCal.get(Calendar.MONTH) + 1;
        year = bornCal.get(Calendar.YEAR);
        //出生日期
        int[] bornDate = {year, month, day};

        return calcYmdDiff(
                bornDate[0], bornDate[1], bornDate[2],
                currentDate[0], currentDate[1], currentDate[2]);
    }

    /**
     * Inclusive day count between the local days of leftTime and time: 1 when both fall on the
     * same day, 0 or less when time is before leftTime.
     */
    public static long getDayDiff(long leftTime, long time) {
        long birthDay = dayStartMillis(leftTime);
        long currentDay = dayStartMillis(time);

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(currentDay);
        int day = currentCal.get(Calendar.DATE);
        int month = currentCal.get(Calendar.MONTH) + 1;
        int year = currentCal.get(Calendar.YEAR);
        Date targetDay = new Date(year, month - 1, day);

        Calendar bornCal = Calendar.getInstance();
        bornCal.setTimeInMillis(birthDay);
        day = bornCal.get(Calendar.DATE);
        month = bornCal.get(Calendar.MONTH) + 1;
        year = bornCal.get(Calendar.YEAR);
        Date bornDay = new Date(year, month - 1, day);

        return daysBetweenDates(targetDay, bornDay);
    }

    /*计算两日期天数差*/
    private static long daysBetweenDates(Date smdate, Date bdate) {
        Date targetDay = new Date(smdate.getYear(), smdate.getMonth(), smdate.getDate());
        Date bornDay = new Date(bdate.getYear(), bdate.getMonth(), bdate.getDate());
        // Rounding absorbs a 23- or 25-hour span across DST, and the +1 counts both ends, so
        // consecutive days give 2.
        return Math.round((targetDay.getTime() - bornDay.getTime()) / (double) ONE_DAY_MILLIS) + 1;
    }

    /**
     * Subtracts field by field and borrows: a negative day takes one month and adds the length of
     * the month before the end month, and a negative month takes one year. Example: start month 3
     * day 20, end month 5 day 5 of one year gives day -15 and month 2, then day 15 (month 4 has 30
     * days) and month 1, so {0, 1, 15}.
     */
    private static int[] calcYmdDiff(int syear, int smonth, int sday, int eyear, int emonth, int eday) {
        Date start = new Date();
        start.setTime(start.getTime() + ONE_DAY_MILLIS);
        // Setting day 1 before the year and month, here and for end below, keeps setMonth from
        // rolling into the next month when the current day of month is past the end of the target
        // month.
        start.setDate(1);
        start.setYear(syear);
        start.setMonth(smonth - 1);
        start.setDate(sday);
        Date end = new Date();
        end.setDate(1);
        end.setYear(eyear);
        end.setMonth(emonth - 1);
        end.setDate(eday);
        int day, month, year;
        day = end.getDate() - start.getDate();
        month = end.getMonth() - start.getMonth();
        year = end.getYear() - start.getYear();
        if (day < 0) {
            month -= 1;
            // The month before the end month wraps January to December of the previous year.
            day += daysInMonth(end.getMonth() - 1 < 0 ? end.getYear() - 1 : end
                    .getYear(), end.getMonth() - 1 < 0 ? 11 : end.getMonth() - 1);
        }
        if (month < 0) {
            // A month of -2 becomes 10 with one year borrowed.
            month = (month + 12) % 12;
            year--;
        }
        return new int[]{year, month, day};

    }

    /**
     * month is 0-based; the table is built on each call, so setting February to 28 for common
     * years never leaks into a later call.
     */
    private static int daysInMonth(int year, int month) {
        int daysOfMonth[] = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if (!isLeapYear(year)) {
            daysOfMonth[1] = 28;
        }
        return daysOfMonth[month];
    }


    private static boolean isLeapYear(int year) {
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }
}
