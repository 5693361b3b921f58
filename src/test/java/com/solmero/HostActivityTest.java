/*
 * Robolectric tests that drive HostActivity through the SDK's entry points: Matrix.callShell plays
 * an SDK call with a function code, Matrix.answer plays the open SDK screen's JSON reply. Each
 * test checks which ContainerActivity intent was started, whether a dialog appeared and whether
 * the activity finished and the process was killed.
 */
package com.solmero;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.solmero.GameCenter.GameCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app's jobs, each from its start; the SDK's side is played through its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

    private HostActivity host;

    private void open() {
        host = Robolectric.setupActivity(HostActivity.class);
    }

    /**
     * Takes the single started intent and checks its target, function_code and screen_orientation;
     * the orientation default is the opposite of land, so a missing extra fails in both cases.
     */
    private Intent opened(int functionCode, boolean land) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(functionCode, intent.getIntExtra("function_code", 0));
        assertEquals(land, intent.getBooleanExtra("screen_orientation", !land));
        assertNull(shadowOf(host).getNextStartedActivity());
        return intent;
    }

    /**
     * Sends down then up for the key, requires both dispatches to agree on consumption, and
     * returns that result.
     */
    private boolean press(int key) {
        boolean down = host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        assertEquals(down, host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key)));
        return down;
    }

    /**
     * SDK function code 2092 must open screen 257 in portrait, whose callback then receives the
     * answer.
     */
    private void login(String answer) {
        open();
        Matrix.callShell(2092);
        opened(257, false);
        Matrix.answer(answer);
    }

    private void ranOn() {
        assertFalse(host.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    private void exited() {
        // Runs work posted to the main thread by a click or answer before checking, then clears
        // the recorded kills.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    public void startHandsTheShellToGameCenter() {
        // The host is only built, not created, so GameCenter.onCreate alone must register the SDK
        // callback that callShell(258) reaches.
        assertTrue(RuntimeEnvironment.getApplication() instanceof StandApp);
        host = Robolectric.buildActivity(HostActivity.class).get();
        GameCenter.getInstance().onCreate(host);
        Matrix.callShell(258);
        opened(258, false);
    }

    @Test
    public void gameScreenSetsTheSdkOnItsActivity() {
        open();
        Matrix.callShell(258);
        opened(258, false);
    }

    @Test
    @Config(qualifiers = "land")
    public void accountSwitchOpensTheSdkScreenAndRunsOn() {
        open();
        Matrix.callShell(258);
        opened(258, true);
        Matrix.answer("{\"errno\":-1}");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ranOn();
    }

    @Test
    public void cancelledLoginOffersOnlyExit() {
        login("{\"errno\":-1}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("提示", shadowOf(dialog).getTitle());
        assertEquals("取消登录,即将退出游戏", shadowOf(dialog).getMessage());
        assertEquals("退出游戏", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        exited();
    }

    @Test
    public void loginDoneOrUnreadableRunsOn() {
        // A zero errno and text that is not JSON must both leave the app running with no dialog.
        for (String answer : new String[] {"{\"errno\":0}", "not json"}) {
            login(answer);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            ranOn();
        }
    }

    @Test
    public void backOpensTheQuitScreenOnceAndWhich2Exits() {
        open();
        assertTrue(press(KeyEvent.KEYCODE_BACK));
        // Back is consumed and opens screen 2050 with an empty ui_background_pictrue extra; an
        // answer with which equal to 2 exits.
        assertEquals("", opened(2050, false).getStringExtra("ui_background_pictrue"));
        ranOn();
        Matrix.answer("{\"which\":2}");
        exited();
    }

    @Test
    public void quitAnswersOtherThan2RunOn() {
        open();
        // Reuses one host, so each round also checks that Back reopens the quit screen after an
        // answer that ran on; an empty object acts like which 0.
        for (String answer : new String[] {"{\"which\":0}", "{}"}) {
            press(KeyEvent.KEYCODE_BACK);
            opened(2050, false);
            Matrix.answer(answer);
            ranOn();
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void backOpensTheQuitScreenInLandscape() {
        open();
        press(KeyEvent.KEYCODE_BACK);
        opened(2050, true);
    }

    @Test
    public void otherKeysOpenNothingAndAreNotConsumed() {
        open();
        assertFalse(press(KeyEvent.KEYCODE_A));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void closingReleasesTheSdk() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        host = controller.get();
        // After destroy the SDK callback must be gone, so a later callShell starts nothing.
        controller.destroy();
        Matrix.callShell(258);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void otherCallsAndEntryPointsDoNothing() {
        open();
        // Function code 1 must start nothing, and StandApi.onKeyDown with Back must return false
        // and leave the app running.
        Matrix.callShell(1);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(StandApi.onKeyDown(host, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ranOn();
    }
}
