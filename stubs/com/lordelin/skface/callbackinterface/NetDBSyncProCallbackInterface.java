// Stand-in for the SKFace face SDK (com.lordelin.skface, not served; SKFace.java and FaceStruct.java are the project's own): progress of syncing the network person database.
package com.lordelin.skface.callbackinterface;

public interface NetDBSyncProCallbackInterface {
    void NetDBSyncProCallback(int pro, int total);
}
