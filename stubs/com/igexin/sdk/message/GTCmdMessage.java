// Stand-in for the Getui push SDK (com.igexin.sdk, not served; GTPushReceiver is the app's own): the result of a command the app gave the SDK.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private int action;

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
