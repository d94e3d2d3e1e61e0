/*
 * Null, emptiness and text-equality checks for loosely typed values. isEmpty decides by runtime
 * type. isNotNull, isNotEmpty and isTextEqual are negations or fixed-option forms of the other
 * methods.
 */
package com.ralbetec.babybus.core.service.app;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

public class ValueUtils {

    public static boolean isNotNull(Object obj)
    {
        return !isNull(obj);
    }

    /**
     * Some types use a sentinel rather than a size: a Date at epoch 0, a Long equal to
     * Long.MIN_VALUE and an Integer equal to Integer.MIN_VALUE count as empty. So isEmpty(0) is
     * false but isEmpty(Integer.MIN_VALUE) is true. Any other type is empty when its toString
     * gives an empty string.
     */
    public static boolean isEmpty(Object obj)
    {
        boolean result = true;
        if (isNull(obj)) {
            result = true;
        } else {
            if (obj instanceof String) {
                String s = (String)obj;
                result = s.equals("");
            } else if (obj instanceof Date) {
                Date date = (Date)obj;
                result = date.getTime() == 0;
            } else if (obj instanceof Long) {
                Long value = (Long)obj;
                Long minValue = Long.MIN_VALUE;
                result = value.longValue() == minValue.longValue();
            } else if (obj instanceof Integer) {
                Integer value = (Integer)obj;
                Integer minValue = Integer.MIN_VALUE;
                result = value.intValue() == minValue.intValue();
            } else if (obj instanceof Collection) {
                Collection<?> c = (Collection)obj;
                result = c.size() == 0;
            } else if (obj instanceof Map) {
                Map<?, ?> m = (Map)obj;
                result = m.size() == 0;
            } else if (obj instanceof JSONObject) {
                JSONObject json = (JSONObject) obj;
                // A JSONObject is empty when its key iterator has nothing to return.
                result = !json.keys().hasNext();
            } else {
                result = obj.toString().equals("");
            }
        }

        return result;
    }

    public static boolean isNotEmpty(Object obj)
    {
        return !isEmpty(obj);
    }

    public static boolean isTextEqual(String text1, String text2, boolean omitCHNSPACE)
    {
        return isTextEqualWithOptions(text1, text2, omitCHNSPACE, false);
    }

    /**
     * Two nulls are equal, and one null is unequal. With omitCHNSPACE, trim strips leading and
     * trailing characters up to U+0020 before comparing. With omitLetterCase both sides are
     * lowercased, so " Ab" and "ab " match only when both flags are true.
     */
    public static boolean isTextEqualWithOptions(String text1, String text2, boolean omitCHNSPACE, boolean omitLetterCase)
    {
        boolean result;

        if (isNull(text1) && isNull(text2)) {
            result = true;
        } else if ((isNull(text1) && isNotNull(text2)) || (isNull(text2) && isNotNull(text1))) {
            result = false;
        } else {
            if (omitCHNSPACE) {
                if (omitLetterCase) {
                    result = text1.trim().toLowerCase().equals(text2.trim().toLowerCase());
                } else {
                    result = text1.trim().equals(text2.trim());
                }
            } else {
                if (omitLetterCase) {
                    result = text1.toLowerCase().equals(text2.toLowerCase());
                } else {
                    result = text1.equals(text2);
                }
            }
        }
        return result;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

}
