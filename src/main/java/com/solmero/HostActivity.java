/*
 * Activity that hands creation, key events and destruction to StandApi; a key event reaches the
 * framework's default handling only when StandApi returns false.
 */
package com.solmero;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The game's activity: it forwards its lifecycle to StandApi.
 */
public class HostActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StandApi.onCreate(this, savedInstanceState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return StandApi.dispatchKeyEvent(this, event) || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Given the application context rather than the activity, before super.onDestroy runs.
        StandApi.onDestroy(getApplicationContext());
        super.onDestroy();
    }
}
