// Stand-in for the SKFace face SDK (com.lordelin.skface, not served; SKFace.java and FaceStruct.java are the project's own): the faces found in a frame or image (null when the SDK is not ready).
package com.lordelin.skface.callbackinterface;

import com.lordelin.skface.FaceStruct;

public interface FaceDetectCallbackInterface {
    void FaceDetectCallback(FaceStruct[] faceStructs);
}
