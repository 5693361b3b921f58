// Stand-in of the game-centre SDK, which no registry serves: it keeps the game's activity and
// callback, opens the SDK's screen that it is asked for and keeps that screen's callback.
// callShell and answer play the SDK's side: its call to the game, its screen's answer.
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

public class Matrix {

    private static Activity sActivity;
    private static CPCallBackMgr.MatrixCallBack sCallBack;
    private static IDispatcherCallback sScreen;

    public static void setActivity(Activity activity, CPCallBackMgr.MatrixCallBack callBack, boolean b) {
        sActivity = activity;
        sCallBack = callBack;
    }

    public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
        context.startActivity(intent);
        sScreen = callback;
    }

    public static void execute(Activity activity, Intent intent, IDispatcherCallback callback) {
        invokeActivity(activity, intent, callback);
    }

    public static void destroy(Context context) {
        sActivity = null;
        sCallBack = null;
        sScreen = null;
    }

    /** The SDK calls the game with a function code, as when its player switches account or logs in. */
    public static void callShell(int functionCode) {
        if (sCallBack != null) {
            sCallBack.execute(sActivity, functionCode, null);
        }
    }

    /** The open screen answers with a JSON string. */
    public static void answer(String json) {
        if (sScreen != null) {
            sScreen.onFinished(json);
        }
    }
}
