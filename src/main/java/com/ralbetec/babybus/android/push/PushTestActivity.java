/*
 * Shows the push_activity_test layout and does nothing else; it has no logic of its own.
 */
package com.ralbetec.babybus.android.push;

import android.app.Activity;
import android.os.Bundle;

import com.ralbetec.babybus.android.babytime.R;

public class PushTestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_activity_test);
    }

}
