// Stand-in for the Flutter 1.x Android embedding (io.flutter, not served): a call from the Dart side: method name and arguments.
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;

    public MethodCall(String method, Object arguments) {
        this.method = method;
    }
}
