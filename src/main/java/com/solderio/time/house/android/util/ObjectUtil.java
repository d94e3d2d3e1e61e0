package com.solderio.time.house.android.util;

public class ObjectUtil {

    /**
     * 判断两个对象是否相同
     *
     * @param o1 对象1
     * @param o2 对象2
     * @return 两个对象是否都为null或者对象相同
     */
    public static boolean equalsNullSafe(Object o1, Object o2) {
        // A non-null pair is compared with o1.equals, so the result depends on o1's equals.
        if (o1 == null)
            return o2 == null;
        else if (o2 == null)
            return false;
        else
            return o1.equals(o2);
    }

}
