// Stand-in for the Flutter 1.x Android embedding (io.flutter, not served): the view a Flutter page draws into. No Dart code runs here: the view is an empty
// surface holding the route stack (starting at the initial route) and the channels' handlers. A call the Dart side
// would make is handed in with invokeFromDart(); popping the last route closes the page as the Dart page does, by
// calling "onFlutterClosed" on the registered channels.
package io.flutter.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public class FlutterView extends View implements BinaryMessenger {

    private final Deque<String> routes = new ArrayDeque<>();
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new LinkedHashMap<>();

    public FlutterView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
    }

    public void setInitialRoute(String route) {
        routes.clear();
        routes.push(route == null ? "/" : route);
    }

    public String getCurrentRoute() {
        return routes.peek();
    }

    public void popRoute() {
        if (!routes.isEmpty()) routes.pop();
        if (routes.isEmpty()) {
            for (String channel : new ArrayList<>(handlers.keySet())) {
                invokeFromDart(channel, new MethodCall("onFlutterClosed", null), null);
            }
        }
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    /** Hands a call of the Dart side to the channel's handler; false when no handler is set. */
    public boolean invokeFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) return false;
        handler.onMethodCall(call, result != null ? result : new MethodChannel.Result() {
            @Override
            public void success(Object r) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        });
        return true;
    }
}
