package com.solmero;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.solmero.GameCenter.GameCenter;

/**
 * Static entry points the host activity forwards its lifecycle to; only onCreate,
 * dispatchKeyEvent and onDestroy reach GameCenter, the rest are no-ops.
 */
public class StandApi {

    public static void onCreate(Context context, Bundle savedInstanceState) {
        GameCenter.getInstance().onCreate(context);
    }

    public static void onTrimMemory(Context context, int level) {
    }

    public static void onStart(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onRestart(Context context) {
    }

    public static void onStop(Context context) {
    }

    public static boolean onKeyDown(Context context, KeyEvent event) {
        return false;
    }

    /**
     * A Back press reaches GameCenter's onKeyDown once, on its first down event, and its events
     * are consumed; other keys are not.
     */
    public static boolean dispatchKeyEvent(Context context, KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (e.getAction() == KeyEvent.ACTION_DOWN && e.getRepeatCount() == 0) {
            GameCenter.getInstance().onKeyDown(context);
        }
        return true;
    }

    public static void onPause(Context context) {
    }

    public static void onDestroy(Context applicationContext) {
        GameCenter.getInstance().onDestroy(applicationContext);
    }

    public static void onNewIntent(Context context, Intent intent) {
    }

    public static void onConfigurationChanged(Context context, Configuration newConfig) {
    }

    public static void onWindowFocusChanged(Context context, boolean hasFocus) {
    }

    public static void onLowMemory(Context context) {
    }
}
