// Stand-in for the AndroidX Fragment type (not used by this support-library app): the served
// PermissionsDispatcher 4.8.0 names it in an overload of PermissionUtils.shouldShowRequestPermissionRationale,
// and javac needs the type to pick the Activity overload. Nothing creates or passes one.
package androidx.fragment.app;

public class Fragment {
}
