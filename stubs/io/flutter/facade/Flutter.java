// Stand-in for the Flutter 1.x Android embedding (io.flutter, not served): makes the view of a Flutter page for a host activity.
package io.flutter.facade;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;

import io.flutter.view.FlutterView;

public final class Flutter {
    private Flutter() {
    }

    public static FlutterView createView(Activity activity, Lifecycle lifecycle, String initialRoute) {
        FlutterView view = new FlutterView(activity);
        view.setInitialRoute(initialRoute);
        return view;
    }
}
