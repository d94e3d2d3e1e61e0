/*
 * Checks in Robolectric, with a real EditText, how PhoneUtils spaces a phone number as it is
 * typed.
 */
package com.solderio.time.house.android.util;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone rules that the login and bind-phone screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class PhoneUtilsTest {

    @Test
    public void typedPhoneIsGroupedThreeFourFour() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText("13812345");
        // The field already holds the same eight digits that are passed in, and the result is read
        // back from the field rather than from a return value. The expected text puts a space
        // after the third and seventh digits: 13812345 becomes "138 1234 5".
        PhoneUtils.formatPhoneInput("13812345", 7, 0, editText);
        assertEquals("138 1234 5", editText.getText().toString());
    }
}
