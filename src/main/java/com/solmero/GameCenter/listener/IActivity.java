/*
 * Declares the lifecycle callbacks an implementer receives, each mirroring an Android component
 * hook and most taking the Context they act on; GameCenter forwards only onCreate, onKeyDown and
 * onDestroy.
 */
package com.solmero.GameCenter.listener;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The shell's side of the game activity's lifecycle.
 */
public interface IActivity {

    void onCreate(Context context);

    void onStart(Context activity);

    void onRestart(Context activity);

    void onResume(Context activity);

    void onStop(Context activity);

    void onActivityResult(Context context, int requestCode, int resultCode, Intent data);

    /**
     * Gets no KeyEvent and returns nothing, so the implementer cannot tell which key was pressed
     * or mark it consumed.
     */
    void onKeyDown(Context context);

    void onDestroy(Context context);

    void onNewIntent(Intent intent);

    void onConfigurationChanged(Configuration configuration);

    void attachBaseContext(Context context);

    void onBackPressed(Context context);

    void onPause(Context context);
}
