// Stand-in for the SKFace face SDK (com.lordelin.skface, not served; SKFace.java and FaceStruct.java are the project's own): the state (5001 done, 5002-5011 guidance or errors) and progress of registering a person.
package com.lordelin.skface.callbackinterface;

public interface RegPersonCallbackInterface {
    void RegPersonStateCallback(int state, String msg, String personID);

    void RegPersonProgressInfoCallback(String info);
}
