/*
 * Keeps one process-wide IActivity and passes create, key-down and destroy calls on to it with the
 * caller's Context.
 */
package com.solmero.GameCenter;

import android.content.Context;

import com.solmero.GameCenter.listener.IActivity;

/**
 * Singleton that forwards what StandApi hands it to the shell's IActivity.
 */
public class GameCenter {

    private static final GameCenter sInstance = new GameCenter();

    /**
     * Null until setActivity runs; each forwarding method dereferences it, so calling one first
     * throws NullPointerException.
     */
    private IActivity mActivity;

    public static GameCenter getInstance() {
        return sInstance;
    }

    public void setActivity(IActivity activity) {
        mActivity = activity;
    }

    public void onCreate(Context context) {
        mActivity.onCreate(context);
    }

    public void onKeyDown(Context context) {
        mActivity.onKeyDown(context);
    }

    public void onDestroy(Context context) {
        mActivity.onDestroy(context);
    }
}
