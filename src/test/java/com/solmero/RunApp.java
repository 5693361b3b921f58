/*
 * Launches HostActivity fully, sends one Back press, then prints the Application class Robolectric
 * created and each intent the host started, asserting nothing.
 */
package com.solmero;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as Android would, presses Back and prints what the SDK was asked to open. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() {
        HostActivity host = Robolectric.setupActivity(HostActivity.class);
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // getNextStartedActivity pops from the shadow's queue of started intents, so the loop
        // drains them in start order and stops on null.
        for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) {
            System.out.println("SDK opens: " + i.getComponent().getClassName() + " " + i.getExtras());
        }
    }
}
