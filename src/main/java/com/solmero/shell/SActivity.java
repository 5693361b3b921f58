/*
 * Bridges host-activity callbacks to the Matrix SDK: onCreate stores the context and registers a
 * callback that routes function code 258 to the switch-account flow and 2092 to the login flow.
 * Each flow builds a ContainerActivity intent with function_code and screen_orientation extras and
 * reads the JSON result text in an IDispatcherCallback. A cancelled login opens a dialog that can
 * only end by exiting the app. onKeyDown opens the quit screen, and onDestroy calls
 * Matrix.destroy. onCreate must run first, because the flows use mContext and cast it to Activity.
 */
package com.solmero.shell;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;

import com.solmero.GameCenter.AppUtils;
import com.solmero.GameCenter.listener.IActivity;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import org.json.JSONException;
import org.json.JSONObject;

public class SActivity implements IActivity {

    /**
     * Set only in onCreate; until then the switch-account, login and dialog paths would build
     * intents and dialogs with a null context.
     */
    Context mContext;

    @Override
    public void onCreate(final Context context) {
        mContext = context;
        // The cast requires an Activity context, otherwise a ClassCastException is thrown here.
        // The callback measures orientation from the context passed to each call, not from
        // mContext. Codes other than 258 and 2092 are ignored.
        Matrix.setActivity((Activity) context, new CPCallBackMgr.MatrixCallBack() {
            @Override
            public void execute(Context context, int functionCode, String data){
                if (functionCode == 258) {
                    doSdkSwitchAccount(isScreenLand(context));
                } else if (functionCode == 2092) {
                    doSdkLogin(isScreenLand(context));
                }

            }
        }, false);
    }

    @Override
    public void onStart(Context activity) {

    }

    @Override
    public void onRestart(Context activity) {

    }

    @Override
    public void onResume(Context activity) {

    }

    @Override
    public void onStop(Context activity) {

    }

    private void doSdkSwitchAccount(boolean isLandScape) {
        Intent intent = getSwitchAccountIntent(isLandScape);
        Matrix.invokeActivity(mContext, intent, new IDispatcherCallback() {
            @Override
            public void onFinished(String result) {
                // The cancel branch is empty, so a cancelled switch leaves the current state
                // unchanged.
                boolean isLoginCancel = isCancelLogin(result);
                if (isLoginCancel) {
                    //取消切换
                }
            }
        });
    }

    private Intent getSwitchAccountIntent(boolean isLandScape) {
        Intent intent = new Intent(mContext, ContainerActivity.class);
        //横竖屏参数，true代表横屏，false代表竖屏。
        intent.putExtra("screen_orientation", isLandScape);
        //功能参数，代表接下来使用的服务是切换账号。
        intent.putExtra("function_code", 258);
        return intent;
    }

    /**
     * Returns true only when the text parses as a JSON object and errno is missing or -1. For
     * example, {} gives true, {"errno":0} gives false, and unparsable text gives false because the
     * exception is swallowed.
     */
    private boolean isCancelLogin(String result) {
        try {
            JSONObject o = new JSONObject(result);
            int errno = o.optInt("errno", -1);
            if (-1 == errno) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    private void doSdkLogin(boolean isLandScape) {
        Log.e("xxz","doSdkLogin = "+isLandScape);
        Intent intent = getLoginIntent(isLandScape);
        IDispatcherCallback  callback = new IDispatcherCallback() {
            @Override
            public void onFinished(String result) {
                boolean isLoginCancel = isCancelLogin(result);
                if (isLoginCancel){
                    // 弹出提示对话框
                    doQuitGameInTips();
                }
            }
        };
        // Unlike the switch and quit flows, login goes through Matrix.execute with the stored
        // context cast to Activity.
        Matrix.execute((Activity) mContext, intent, callback);
    }

    private void doQuitGameInTips() {
        // Because the dialog is not cancelable and has only one button, a cancelled login always
        // ends in AppUtils.exitApp.
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("取消登录,即将退出游戏")
                .setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.exitApp(mContext);
                    }
                })
                .create()
                .show();
    }


    /**
     * Landscape means width strictly greater than height. For example, 1920x1080 gives true and
     * 1080x1920 gives false. A square display counts as portrait.
     */
    public boolean isScreenLand(Context context) {
        Point localPoint = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(localPoint);
        return localPoint.x > localPoint.y;
    }

    private Intent getLoginIntent(boolean isLandScape) {
        Intent intent = new Intent(mContext, ContainerActivity.class);
        //功能参数，代表接下来使用的服务是登录。
        intent.putExtra("function_code", 257);
        intent.putExtra("screen_orientation", isLandScape);
        return intent;
    }

    /**
     * Static, so it uses the passed context rather than mContext. The extras go into a Bundle with
     * an empty background string and function code 2050.
     */
    protected static void doSdkQuit(final Context context, boolean isLandScape) {
        Bundle localBundle = new Bundle();
        localBundle.putBoolean("screen_orientation", isLandScape);//是否横屏
        localBundle.putString("ui_background_pictrue", "");//背景
        localBundle.putInt("function_code", 2050);
        Intent localIntent = new Intent(context, ContainerActivity.class);
        localIntent.putExtras(localBundle);
        Matrix.invokeActivity(context, localIntent, new IDispatcherCallback() {
            @Override
            public void onFinished(String result) {
                try {
                    // getInt throws JSONException when "which" is missing or not numeric, and that
                    // exception is caught and printed. Only the value 2 exits the app; any other
                    // value leaves it running.
                    int which = new JSONObject(result).getInt("which");
                    if (2 == which) {
                        AppUtils.exitApp(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initProducts() {

    }

    public void doPay(final Context context, String id) {

    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {

    }

    /**
     * Back-key handling opens the quit screen in the current orientation.
     */
    @Override
    public void onKeyDown(Context context) {
        doSdkQuit(context, isScreenLand(context));

    }

    @Override
    public void onDestroy(Context context) {
        // This is the only teardown step in this class; the other lifecycle overrides here are
        // empty.
        Matrix.destroy(context);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {

    }

    @Override
    public void attachBaseContext(Context context) {

    }

    @Override
    public void onBackPressed(Context context) {
    }

    @Override
    public void onPause(Context context) {

    }
}
