// Stand-in for the SKFace face SDK (com.lordelin.skface, not served; SKFace.java and FaceStruct.java are the project's own): the result of the SDK's init (state 0: authorised).
package com.lordelin.skface.callbackinterface;

public interface SDKInitCallbackInterface {
    void SDKInitCallback(int state, String msg);
}
