// Stand-in for the Flutter 1.x Android embedding (io.flutter, not served): where method channels register their handlers (the view that runs the Dart side).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
