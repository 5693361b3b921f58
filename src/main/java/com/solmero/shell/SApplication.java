package com.solmero.shell;

import android.app.Application;

import com.solmero.GameCenter.GameCenter;

/**
 * Singleton that starts the shell: it hands the shell's SActivity to GameCenter.
 */
public class SApplication {

    private static final SApplication sInstance = new SApplication();

    public static SApplication get() {
        return sInstance;
    }

    public void onCreate(Application application) {
        // Each call gives GameCenter a new SActivity and drops any earlier one.
        GameCenter.getInstance().setActivity(new SActivity());
    }
}
