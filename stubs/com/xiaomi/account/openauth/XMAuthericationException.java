// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth, not served): a failed authorisation.
package com.xiaomi.account.openauth;

public class XMAuthericationException extends Exception {
}
