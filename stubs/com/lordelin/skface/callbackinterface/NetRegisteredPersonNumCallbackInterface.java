// Stand-in for the SKFace face SDK (com.lordelin.skface, not served; SKFace.java and FaceStruct.java are the project's own): how many persons the network database holds.
package com.lordelin.skface.callbackinterface;

public interface NetRegisteredPersonNumCallbackInterface {
    void NetRegisteredPersonNumCallback(int num);
}
