package com.ralbetec.babybus.android.push;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Keep;

/**
 * The activity registered with GeTui (PushManager.registerPushActivity) for its pass-through
 * screens; it shows nothing itself and closes at once.
 */
@Keep
public class TrendsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
