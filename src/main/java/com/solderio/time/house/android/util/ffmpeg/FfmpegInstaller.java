package com.solderio.time.house.android.util.ffmpeg;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Installs the ffmpeg executable the uploader runs to trim and transcode videos. No served package
 * brings an ffmpeg build, so the installed program is a stand-in shell script: it reads the input
 * after "-i" and the output (the last argument) and copies the input there unchanged, exiting 0.
 */
public class FfmpegInstaller {

    private static final String FILE_NAME = "ffmpeg";

    private static final String SCRIPT =
            "in=\"\"\n" +
            "out=\"\"\n" +
            "prev=\"\"\n" +
            "for a in \"$@\"; do\n" +
            "  if [ \"$prev\" = \"-i\" ]; then in=\"$a\"; fi\n" +
            "  prev=\"$a\"\n" +
            "  out=\"$a\"\n" +
            "done\n" +
            "if [ -z \"$in\" ] || [ ! -f \"$in\" ]; then echo \"no input\" 1>&2; exit 1; fi\n" +
            "cat \"$in\" > \"$out\" || exit 1\n" +
            "exit 0\n";

    public static File getFfmpegFile(Context context) {
        return new File(context.getFilesDir(), FILE_NAME);
    }

    /** Writes the program unless it is there already; force rewrites it. */
    public static synchronized boolean install(Context context, boolean force) {
        File file = getFfmpegFile(context);
        if (file.exists() && file.canExecute() && !force) {
            return true;
        }
        String shell = new File("/system/bin/sh").exists() ? "/system/bin/sh" : "/bin/sh";
        OutputStream out = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            out = new FileOutputStream(file);
            out.write(("#!" + shell + "\n" + SCRIPT).getBytes("UTF-8"));
            out.flush();
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {
                }
            }
        }
        return file.setExecutable(true, false);
    }
}
