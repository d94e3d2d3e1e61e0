/*
 * Resolves app storage folders (internal files dir, external files dir, and cache paths under a
 * preferred root) and creates them when needed. It also offers helpers for file size, free space,
 * file extensions, copying, saving text and a throttled writability probe. getAppCachePath ties
 * several of these together. It takes the root from getPreferredRootPath, which tries the mounted
 * external files dir and falls back to the parent of the internal files dir. If it creates a new
 * folder inside internal storage, it runs chmodRecursive on each level. checkWritable keeps its
 * last result and time in static fields that every caller and every directory share.
 */
package com.solderio.time.house.android.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.solderio.time.house.mob.AMApplication;
import com.velravan.android.helper.NineteenConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;

public class FileUtils {

    public static final String TEST_FILE_NAME = "testFile";
    /**
     * Minimum gap between real probes in checkWritable: a call within ten seconds of the last
     * probe gets the cached result.
     */
    public static final long TEST_INTERVAL_MS = 10 * 1000;
    private static final String PERMISSION_MODE = "755";
    /**
     * Last probe result, returned unchanged while lastWriteTestTime is recent, whatever dir is
     * passed.
     */
    private static boolean writable;
    private static long lastWriteTestTime;

    public static String getVideoOutputPath(String fileName, String postfix) {
        // fileName must contain a '.', or lastIndexOf gives -1 and substring throws; "clip.mov"
        // with postfix "720" gives "<media dir>/clip_720.mp4".
        String prefix = fileName.substring(0, fileName.lastIndexOf('.'));
        File parent = getMediaOutputDir();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        return parent.getPath() + "/" + prefix + "_" + postfix + ".mp4";
    }

    public static File getMediaOutputDir() {
        return getExternalDir("MediaForMobile_output");
    }

    public static File getRecordVideoCacheDir() {
        return getInternalDir("recordVideoCache");
    }

    public static File getPicCompressCacheDir() {
        return getInternalDir("picCompressCache");
    }


    /**
     * Only the last level is made with mkdir, so a dir with missing parents is not created; the
     * File is returned whether or not creation worked.
     */
    public static File getInternalDir(String dir) {
        File file = new File(NineteenConfig.getContext().getFilesDir(), dir);
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static File getExternalDir(String dir) {
        File file = new File(NineteenConfig.getContext().getExternalFilesDir(null), dir);
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * Takes the text after the last '.': "archive.tar.gz" gives "gz", ".nomedia" gives "nomedia",
     * and a name with no dot gives "" because i and p are both -1.
     */
    public static String getFileExtension(File f) {
        if (f == null)
            return "";
        String ext = "";
        String s = f.getName();
        int i = s.lastIndexOf('.');
        int p = Math.max(s.lastIndexOf('/'), s.lastIndexOf('\\'));

        if (i > p) {
            ext = s.substring(i + 1);
        }
        return ext;
    }

    /**
     * 判断外部存储空间剩余大小 , 单位( B )
     *
     * @return long
     */
    public static long getAvailableSpace() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        long availableBlocks = 0;
        // The long getters exist from API 18; older releases use the int versions, stored into
        // long variables so the product at the end is computed in long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        return availableBlocks * blockSize;
    }

    public static boolean isFileExists(String path) {
        return (!TextUtils.isEmpty(path)) && new File(path).exists();
    }

    /**
     * Divides by 1024 per unit until the value drops below 1, then rounds half-up to two places:
     * 1536 gives "1.50KB", 3 * 1024 * 1024 gives "3.00MB"; below 1024 the raw double prints, so
     * 500 gives "500.0B".
     */
    public static String formatFileSize(double length) {
        double kByte = length / 1024;
        if (kByte < 1) {
            return length + "B";
        }
        double mByte = kByte / 1024;
        if (mByte < 1) {
            return new BigDecimal(Double.toString(kByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gByte = mByte / 1024;
        if (gByte < 1) {
            return new BigDecimal(Double.toString(mByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double tByte = gByte / 1024;
        if (tByte < 1) {
            return new BigDecimal(Double.toString(gByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        return new BigDecimal(tByte).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }

    /**
     * 递归求取文件或目录的大小, 单位( B )
     */
    @SuppressWarnings("resource")
    public static long getFileSize(File f) throws Exception {
        // A plain file returns length() directly, which is 0 for a missing path; directories sum
        // their files recursively, and an unreadable one (listFiles null) counts as 0. A null
        // argument or an exception during the walk is printed and the sum so far is returned.
        long size = 0;
        try {
            if (!f.isDirectory()) {
                return f.length();
            }
            File flist[] = f.listFiles();
            if (flist == null) {
                return 0;
            }
            for (File file : flist) {
                if (file.isDirectory()) {
                    size = size + getFileSize(file);
                } else {
                    size = size + file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 通过写入测试文件检查目录是否可写
     */
    public static boolean checkWritable(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return false;
        }
        // 短时间内多次检查时直接返回上次的结果
        long interval = System.currentTimeMillis() - lastWriteTestTime;
        if (interval < TEST_INTERVAL_MS) {
            return writable;
        } else {
            lastWriteTestTime = System.currentTimeMillis();
        }

        File testFile = null;
        try {
            String testFilePath;
            // A dir ending in the separator gets the probe inside it; otherwise the last segment
            // is dropped, so "/sdcard/app/log.txt" probes "/sdcard/app/testFile". A dir with no
            // separator makes substring(0, -1) throw, which the catch turns into false.
            if (dir.endsWith(File.separator)) {
                testFilePath = dir + TEST_FILE_NAME;
            } else {
                testFilePath = dir.substring(0, dir.lastIndexOf(File.separator)) + File.separator + TEST_FILE_NAME;
            }

            testFile = new File(testFilePath);
            if (testFile.exists()) {
                // 测试文件已存在时, 以能否删除它作为可写的判断
                writable = testFile.delete();
            } else {
                writable = testFile.createNewFile();
            }

        } catch (Exception e) {
            e.printStackTrace();
            writable = false;
        } finally {
            // The probe is removed whichever branch ran, so a successful createNewFile leaves
            // nothing behind.
            if (testFile != null && testFile.exists()) {
                testFile.delete();
            }
        }
        return writable;
    }

    public static String getApkCachePath(AMApplication app) {
        return getAppCachePath(app, "apk");
    }

    public static String getAppCachePath(AMApplication app, String type) {
        String path = null;
        // For context root "app" and type "apk" under root R the result is R/app/apk.
        String appRoot = app.getContextRootPathName() + File.separator + type;
        String rootPath = getPreferredRootPath();
        if (rootPath != null) {
            path = rootPath + File.separator + appRoot;
        } else {
            rootPath = getInternalRootPath();
            if (rootPath != null) {
                path = rootPath + File.separator + appRoot;
            }
        }

        // Folder creation and chmod run only when the folder is missing; the path is returned even
        // if mkdirs fails, and is null only when both roots are null.
        if (path != null) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
                if (isInternalPath(path)) {
                    // With internal root D this chmods D/app/apk, then D/app, and stops at D,
                    // since D does not contain the prefix D/app.
                    String rootPrefix = getInternalRootPath() + File.separator + app.getContextRootPathName();
                    chmodRecursive(path, rootPrefix);
                }
            }
        }
        return path;
    }

    public static String getPreferredRootPath() {
        String rootPath = FileUtils.getExternalRootPath();
        if (rootPath == null) {
            return FileUtils.getInternalRootPath();
        }
        return rootPath;
    }

    public static String getExternalRootPath() {
        // Null unless external storage is mounted and the app's external files dir exists, so
        // callers fall back to internal storage.
        String exStatus = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(exStatus)) {
            return null;
        }

        // getExternalFilesDir可能返回null
        File filesDir = AMApplication.getInstance().getExternalFilesDir(null);
        if (filesDir == null || !filesDir.exists()) {
            return null;
        }

        File folder = new File(filesDir.getAbsolutePath());
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                return null;
            }
        }

        return folder.getAbsolutePath();
    }

    public static String getInternalRootPath() {
        // Returns the parent of getFilesDir, the app's data directory, so internal paths built
        // from it sit beside files/ rather than inside it.
        File file = AMApplication.getInstance().getFilesDir();
        if (file.exists()) {
            return file.getParent();
        }
        return null;
    }

    public static boolean isInternalPath(String path) {
        String internalRootPath = getInternalRootPath();
        return !(path == null || internalRootPath == null) && path.startsWith(internalRootPath);
    }

    public static void chmodRecursive(String dir, String rootPath) {
        chmodUpTo(dir, PERMISSION_MODE, rootPath);
    }

    public static void runChmod(String path, String modeStr) {
        try {
            // Mode and path are passed as positional parameters $1 and $2 of sh -c, not spliced
            // into the command text; if chmod exits nonzero, busybox chmod is tried with the same
            // arguments.
            String cmdStr = "chmod \"$1\" \"$2\"";
            cmdStr += " || busybox chmod \"$1\" \"$2\"";

            // The process is started but not waited on, so the mode change may land after this
            // returns; exec failures are only printed.
            Runtime.getRuntime().exec(new String[]{"sh", "-c", cmdStr, "sh", modeStr, path});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(File file) {
        if (file == null) {
            return;
        }
        // Only regular files are deleted; null, directories and the delete result are ignored.
        if (file.isFile() && file.exists()) {
            file.delete();
        }
    }


    public static void chmodUpTo(String dir, String modeStr, String rootPath) {
        try {

            // The target is chmodded first, then each parent whose absolute path contains the
            // absolute rootPath; a null or blank rootPath lets the walk reach the filesystem root.
            runChmod(dir, modeStr);

            // 逐级修改父文件夹权限, 直到父文件夹不在rootPath之下
            File file = new File(dir);
            File rootDir = null;
            if (rootPath != null && rootPath.trim().length() > 0) {
                rootDir = new File(rootPath);
            }
            file = file.getParentFile();
            while (file != null) {
                if (rootDir == null || file.getAbsolutePath().contains(rootDir.getAbsolutePath())) {
                    runChmod(file.getAbsolutePath(), modeStr);
                    file = file.getParentFile();
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes content to <external root>/dir1/dir2/fileName in the platform default charset,
     * replacing any existing file; does nothing if external storage is unavailable or the folders
     * cannot be made.
     */
    public static void saveTextToExternal(String dir1, String content, String dir2, String fileName) {
        String rootPath = getExternalRootPath();
        if (rootPath == null) {
            return;
        }

        String path = rootPath + File.separator + dir1 + File.separator + dir2;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // mkdirs can fail, so existence is checked again before opening the stream.
        if (!file.exists()) {
            return;
        }

        path = path + File.separator + fileName;
        file = new File(path);
        FileOutputStream fo = null;
        try {
            fo = new FileOutputStream(file);
            fo.write(content.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static boolean isHttpUrl(String url) {
        if (url == null) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }

    public static void copyFile(String source, String target) throws Exception {
        FileChannel fin = null;
        FileChannel fout = null;
        FileInputStream fi = null;
        FileOutputStream fo = null;

        try {
            fi = new FileInputStream(source);
            fin = fi.getChannel();
            fo = new FileOutputStream(target);
            fout = fo.getChannel();
            // 通道之间的数据传输
            long size = fin.size();
            fin.transferTo(0, size, fout);
        } finally {
            // If closing the input channel throws, the output channel is closed before the error
            // is rethrown; otherwise both close in order.
            if (fin != null) {
                try {
                    fin.close();
                } catch (Throwable e) {
                    if (fout != null) {
                        fout.close();
                    }
                    throw e;
                }
            }
            if (fout != null) {
                fout.close();
            }
        }
    }

}
