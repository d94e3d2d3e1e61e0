// Stand-in for the SKFace face SDK (com.lordelin.skface, not served; SKFace.java and FaceStruct.java are the project's own): a person left the camera's view.
package com.lordelin.skface.callbackinterface;

public interface PersonLeaveCallbackInterface {
    void PersonLeaveCallback(String personLeaveJson);
}
