package com.solmero.GameCenter;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public class AppUtils {

    /**
     * Exits the game: finishes the activity and ends the process.
     */
    public static void exitApp(Context context) {
        ((Activity) context).finish();
        // The process is killed right after finish() is asked for.
        Process.killProcess(Process.myPid());
    }
}
