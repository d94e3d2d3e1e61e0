/*
 * Computes a file's MD5 as a 32-character lowercase hex string by two routes. md5Hex streams the
 * file through a DigestInputStream and converts the digest with toHex. fileMd5Hex takes the raw
 * digest from digestFileBytes and formats each byte with Integer.toString. Both return null
 * instead of throwing when the file is missing or cannot be read.
 */
package com.solderio.time.house.android.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件摘要生成工具
 */
public class FileDigest {

    /**
     * 计算文件的摘要信息
     *
     * @param filePath 文件路径
     * @return MD5值
     */
    public static String md5Hex(String filePath) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            File f = new File(filePath);
            // Only existence is checked here, so a directory passes; opening it then throws, and
            // the catch below returns null.
            if (!f.exists()) {
                return null;
            }
            FileInputStream fis = new FileInputStream(f);
            DigestInputStream dis = new DigestInputStream(fis, md);
            byte[] buffer = new byte[1024];
            // The loop body is empty because each read already feeds its bytes into md; only
            // reaching -1 matters.
            while (dis.read(buffer) != -1) {
                // 读取时由DigestInputStream更新摘要
            }
            dis.close();
            byte[] digest = md.digest();
            return toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 把一个byte[]数组转换成十六进制字符串
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b is sign-extended to int, but the mask keeps just its upper four bits, so 0xA7
            // gives 10 here.
            int nibble = (b >>> 4) & 0xf;
            int flag = 0;
            // Runs exactly twice (flag 0, then 1), writing the high nibble and then the low one.
            // Digits 0-9 start at '0' (48) and 10-15 at 'a' (97), so 0xA7 becomes "a7".
            do {
                int charCode;
                if ((nibble >= 0) && (nibble <= 9)) {
                    charCode = 48 + nibble;
                } else {
                    charCode = 97 + (nibble - 10);
                }
                sb.append((char) charCode);
                nibble = b & 0xf;
            } while (flag++ < 1);
        }
        return sb.toString();
    }

    //计算文件摘要数组
    private static byte[] digestFileBytes(String filePath) {
        MessageDigest digest;
        FileInputStream in = null;
        try {
            in = new FileInputStream(filePath);
            byte buffer[] = new byte[1024];
            digest = MessageDigest.getInstance("MD5");
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return digest.digest();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return null;
    }

    //获取文件MD5
    public static String fileMd5Hex(String filePath) {
        try {
            if (!new File(filePath).isFile()) {
                return null;
            }
            byte[] digests = digestFileBytes(filePath);
            if (digests == null) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digests.length; i++) {
                // Adding 0x100 forces three hex digits, so substring(1) keeps two with zero
                // padding: 0x07 becomes "107" and then "07", and 0xFF becomes "1ff" and then "ff".
                builder.append(Integer.toString((digests[i] & 0xff) + 0x100, 16).substring(1));
            }
            return builder.toString();
        } catch (Exception e) {
        }
        return null;
    }
}
