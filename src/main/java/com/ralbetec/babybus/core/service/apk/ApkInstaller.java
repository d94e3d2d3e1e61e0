/*
 * Static helpers for other packages' apps: launching one by package name, comparing an installed
 * version code with a target, and handing a downloaded APK to the system installer. Failures are
 * reported by a toast, a false return or a printed stack trace rather than thrown.
 */
package com.ralbetec.babybus.core.service.apk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.ralbetec.babybus.core.util.FileUtils;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.util.ToastUtils;

import java.io.File;

public class ApkInstaller {

    public static void launchApp(Context context, String tarPKG) {
        // Launching this app's own package is ignored, and any exception while launching shows the
        // not-installed toast.
        if (tarPKG.equals(context.getPackageName())) {
            return;
        }
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(tarPKG));
        } catch (Exception e) {
            ToastUtils.showShort(context, context.getString(R.string.common_no_install));
        }
    }

    public static boolean isUpdateAvailable(String pkgName, int targetCode) {
        PackageInfo info = PackageHelper.getPackageInfo(pkgName);
        // A package that is not installed counts as no update, returning false; installed code 5
        // with target 6 returns true.
        return info != null && info.versionCode < targetCode;
    }

    public static boolean installApk(Context context, String pathName) {
        try {
            File apkFile = FileUtils.getFileByPath(pathName);
            // Missing or empty files return false; the file is made world-readable so the
            // installer can read it through a file URI.
            if (FileUtils.isFileExists(apkFile) && apkFile.length() > 0) {
                //修改文件权限
                apkFile.setReadable(true, false);
            } else {
                return false;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            // From Android N, file URIs cannot be shared, so a FileProvider content URI under the
            // "<package>.fileprovider" authority is used with a read grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            i.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets the install screen start even when context is not an activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
