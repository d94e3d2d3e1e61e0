// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth, not served): the pending result of an authorisation or an open-API call; getResult blocks until it ends.
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;

import java.io.IOException;

public interface XiaomiOAuthFuture<V> {
    V getResult() throws OperationCanceledException, IOException, XMAuthericationException;
}
