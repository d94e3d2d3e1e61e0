// Stand-in for the SKFace face SDK (com.lordelin.skface, not served; SKFace.java and FaceStruct.java are the project's own): checks of registration input and decoding of the native layer's "\\uXXXX" text.
package com.lordelin.skface.com.lordelin.skface.skutils;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SKUtils {
    private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");

    private SKUtils() {
    }

    /** Turns each "\\uXXXX" into its character; other text stays. Null stays null. */
    public static String decodeUnicode(String text) {
        if (text == null) return null;
        Matcher m = UNICODE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** True when the text holds punctuation or symbols a name may not contain. */
    public static boolean isContainSpecialCharacter(String text) {
        return text != null && SPECIAL.matcher(text).find();
    }

    /** True for a real calendar date from 1900 up to today. */
    public static boolean isLegalTime(int year, int month, int day) {
        if (year < 1900 || month < 1 || month > 12 || day < 1) return false;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        if (day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) return false;
        c.set(Calendar.DAY_OF_MONTH, day);
        return !c.after(Calendar.getInstance());
    }
}
