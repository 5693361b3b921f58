// Stand-in of the game-centre SDK, which no registry serves: the SDK's calls to the game.
package com.qihoo.gamecenter.sdk.protocols;

import android.content.Context;

public class CPCallBackMgr {

    public interface MatrixCallBack {
        void execute(Context context, int functionCode, String data);
    }
}
