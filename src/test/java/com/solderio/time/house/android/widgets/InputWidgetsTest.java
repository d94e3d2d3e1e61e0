package com.solderio.time.house.android.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.solderio.time.house.android.widgets.verification.VerificationInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The input widgets the login and relationship screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class InputWidgetsTest {

    @Test
    public void codeInputReportsOnlyAFullSixDigitCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerificationInputView input = new VerificationInputView(activity);
        List<String> codes = new ArrayList<>();
        input.setOnPasswordChangedListener(codes::add);

        input.setText("12345");
        assertTrue(codes.isEmpty());
        input.setText("1234567");
        assertEquals("123456", input.getCode());
        assertEquals(1, codes.size());
        assertEquals("123456", codes.get(0));
    }

    @Test
    public void radioGroupKeepsOneButtonCheckedAcrossNestedRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WrapRadioGroup group = new WrapRadioGroup(activity);
        RadioButton first = new RadioButton(activity);
        RadioButton second = new RadioButton(activity);
        first.setId(1);
        second.setId(2);
        LinearLayout row1 = new LinearLayout(activity);
        LinearLayout row2 = new LinearLayout(activity);
        row1.addView(first);
        row2.addView(second);
        group.addView(row1);
        group.addView(row2);
        List<Integer> changes = new ArrayList<>();
        group.setOnCheckedChangeListener((g, checkedId) -> changes.add(checkedId));

        group.check(1);
        second.setChecked(true);

        assertFalse(first.isChecked());
        assertEquals(2, group.getCheckedRadioButtonId());
        assertEquals(2, changes.size());
        assertEquals(Integer.valueOf(2), changes.get(1));
    }

    @Test
    public void uploadBarReportsTheStateItShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UploadStateLayout bar = new UploadStateLayout(activity);
        Integer[] clicked = {null};
        bar.setOnSateButtonClickListener(state -> clicked[0] = state);
        bar.setState(1, 3, 5);

        assertNull(clicked[0]);
        bar.getChildAt(1).performClick();

        assertEquals(Integer.valueOf(1), clicked[0]);
        assertEquals(3, bar.getRemainCount());
        assertEquals(5, bar.getTotalCount());
    }
}
