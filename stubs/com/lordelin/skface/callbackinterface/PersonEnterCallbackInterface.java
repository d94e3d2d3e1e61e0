// Stand-in for the SKFace face SDK (com.lordelin.skface, not served; SKFace.java and FaceStruct.java are the project's own): a person entered the camera's view.
package com.lordelin.skface.callbackinterface;

public interface PersonEnterCallbackInterface {
    void PersonEnterCallback(String json);
}
