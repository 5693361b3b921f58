// Stand-in of the game-centre SDK, which no registry serves: the answer of one of its screens.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
    void onFinished(String result);
}
