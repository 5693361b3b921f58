/*
 * Application that, after the platform's own onCreate, passes itself to SApplication's singleton.
 */
package com.solmero;

import android.app.Application;

import com.solmero.shell.SApplication;

public class StandApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SApplication.get().onCreate(this);
    }
}
