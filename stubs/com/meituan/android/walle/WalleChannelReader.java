// Stand-in for Walle (com.meituan.android.walle, not served): reads the channel written into the APK's signing block (the
// block with id 0x71777777 holds JSON such as {"channel":"A001"}); the default when the APK has none.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        try {
            String json = readChannelBlock(context.getApplicationInfo().sourceDir);
            if (json != null) {
                // A missing or empty channel gives the default here, whereas Walle returns the
                // channel value as read once the block exists.
                String channel = new JSONObject(json).optString("channel", null);
                if (channel != null && !channel.isEmpty()) return channel;
            }
        } catch (IOException | JSONException | RuntimeException e) {
            // no readable channel: the default
        }
        return defaultChannel;
    }

    /** The text of the channel block, or null. */
    static String readChannelBlock(String apkPath) throws IOException {
        if (apkPath == null) return null;
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
            long cdOffset = findCentralDirectoryOffset(apk);
            if (cdOffset < 32) return null;
            ByteBuffer footer = read(apk, cdOffset - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) return null;
            // The size field at the block's start is not compared with this footer size here, a
            // check that Walle and the APK signing format make.
            long blockStart = cdOffset - blockSize - 8;
            if (blockStart < 0 || blockSize > Integer.MAX_VALUE) return null;
            ByteBuffer pairs = read(apk, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                int id = pairs.getInt();
                int valueLen = (int) (len - 4);
                if (valueLen < 0 || valueLen > pairs.remaining()) return null;
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLen];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLen);
            }
            return null;
        }
    }

    private static long findCentralDirectoryOffset(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        int maxComment = (int) Math.min(length - 22, 0xFFFF);
        if (maxComment < 0) return -1;
        ByteBuffer tail = read(apk, length - 22 - maxComment, 22 + maxComment);
        for (int i = tail.capacity() - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                return tail.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile f, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        f.seek(offset);
        f.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
