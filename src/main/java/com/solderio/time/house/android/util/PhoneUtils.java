/*
 * Formats and checks 11-digit phone numbers. formatPhone splits a stored number into 3-4-4 groups,
 * and isValidPhone checks the length and leading 1. formatPhoneInput rewrites an EditText's text
 * so that spaces sit after the third and seventh digits, then places the cursor next to the edit.
 */
package com.solderio.time.house.android.util;

import android.text.TextUtils;
import android.widget.EditText;

public class PhoneUtils {
    public static String formatPhone(String phone) {
        // Input shorter than 11 characters gives "". Longer input keeps only its first 11
        // characters, so "13812345678999" becomes "138 1234 5678".
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return "";
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11);
    }

    public static boolean isValidPhone(String phone) {
        // Only the length and first character are checked, not whether every character is a digit.
        return phone != null && phone.length() == 11 && phone.startsWith("1");
    }

    /**
     * 格式化电话号码输入框的输入字符串
     * 1. 当输入 1234567 时，显示为 123 4567
     * 2. 当输入 12345678 时，显示为 123 4567 8
     *
     * @param s         原始输入字符串
     * @param start     输入的开始位置
     * @param before    替换掉的原内容的长度
     * @param editText  EditText 控件
     */
    public static void formatPhoneInput(CharSequence s, int start, int before, EditText editText) {
        // 如果输入内容为空，不做任何处理
        if (s == null || s.length() == 0) {
            return;
        }
        if (editText == null) {
            return;
        }
        StringBuilder formattedText = new StringBuilder();
        // 按照格式化要求重新组织输入内容
        for (int i = 0; i < s.length(); i++) {
            // 排除已存在的空格字符
            if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                formattedText.append(s.charAt(i));
            } else {
                continue;
            }
            // 在第三个和第七个数字后插入空格
            if ((formattedText.length() == 4 || formattedText.length() == 9)
                    && formattedText.charAt(formattedText.length() - 1) != ' ') {
                // Puts the space before the character just appended. For example, "1234" reaches
                // length 4 with '4' last and becomes "123 4".
                formattedText.insert(formattedText.length() - 1, ' ');
            }
        }
        // setText fires any TextWatcher on the field again. On that second pass the text is
        // already formatted, so this check stops the rewrite from repeating.
        if (!formattedText.toString().equals(s.toString())) {
            int cursorPosition = start+1;
            // Typing '4' at start 3 into "1234" gives "123 4". The character at 3 is a space and
            // before is 0, so the cursor moves from 4 to 5, after the '4'.
            if (cursorPosition >= 0 && formattedText.length() > cursorPosition && formattedText.charAt(start) == ' ') {
                if (before == 0) { // 代表当前是输入
                    cursorPosition += 1;
                } else {
                    cursorPosition -= 1;
                }
            } else if (before == 1) {
                cursorPosition -= 1;
            }
            editText.setText(formattedText.toString());
            try {
                // A computed position beyond the new text makes setSelection throw, and the cursor
                // is then left where setText put it.
                editText.setSelection(cursorPosition);
            }catch (IndexOutOfBoundsException e){
                // 光标位置越界时忽略
            }
        }
    }
}
