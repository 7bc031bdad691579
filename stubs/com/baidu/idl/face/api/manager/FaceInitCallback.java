/* Stand-in for the Baidu face SDK, not the real library. */
package com.baidu.idl.face.api.manager;

public interface FaceInitCallback {
    void onCallback(int resultCode, String resultMessage);
}
