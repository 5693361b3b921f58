// Stand-in of the game-centre SDK, which no registry serves: the SDK's screen, an empty Activity.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
