/*
 * Writes, reads, checks and deletes files, and formats byte counts as text. writeFile, readFile
 * and deleteFile catch and print exceptions instead of throwing them. readFile relies on
 * fileExists, and deleteFile empties a directory through clearDirectory, which delegates to
 * deleteContents with no filter.
 */
package com.ralbetec.babybus.album.android.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;

/**
 * 文件操作
 */
public class FileUtil {

	/**
	 * 写文件
	 * 
	 * @param filePath
	 *            被写文件，绝对路径
	 * @param str
	 *            被写内容
	 * @param isAppend
	 *            true为追加方式，false为重写文件
	 */
	public static void writeFile(String filePath, String str, boolean isAppend) {

		try {
			File file = new File(filePath);
			// Missing parent folders are created first so the file can be created inside them; a
			// path with no parent makes getParentFile return null, and that exception is caught
			// and printed.
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}

			if (!file.exists()) {
				file.createNewFile();
				file = new File(filePath);
			}
			FileWriter fw = new FileWriter(file, isAppend);
			try {
				// Null or empty content writes nothing, but with isAppend false the FileWriter has
				// already truncated the file to empty.
				if (str != null) {
					if (!"".equals(str)) {
						fw.write(str);
						fw.flush();
					}
				}
			} finally {
				// Closing in finally releases the writer even when write throws.
				fw.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This is true for any existing path, file or directory; an exception gives false.
	 */
	public static boolean fileExists(String filePath) {
		try {
			File file = new File(filePath);
			if (file.exists()) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * 读文件
	 * 
	 * @param filePath
	 *            被读文件路径
	 * @return 文件内容（去掉换行），文件不存在时为空串
	 */
	public static String readFile(String filePath) {
		InputStream is = null;
		StringBuffer sb = new StringBuffer();
		if (fileExists(filePath)) {
			try {
				is = new FileInputStream(new File(filePath));
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				// readLine strips line terminators, so lines join with no separator: "a\nb" reads
				// back as "ab".
				for (String line = br.readLine(); line != null; line = br.readLine()) {
					sb.append(line);
				}
				br.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// On a missing file or a read error, this returns whatever was read, or an empty string if
		// nothing was.
		return sb.toString();
	}

	/**
	 * Each step divides by 1024 and returns at the first unit below 1, rounded half up to two
	 * decimals; e.g. 1536 gives 1.5, shown as "1.50KB", while 500 gives "500.0B", because a double
	 * is concatenated directly.
	 */
	public static String formatSize(double size) {
		double kiloByte = size / 1024;
		if (kiloByte < 1) {
			return size + "B";
		}
		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
			return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		}
		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
			return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
		}
		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
			return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
		}
		BigDecimal result4 = new BigDecimal(teraBytes);
		return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
	}

	/**
	 * 删除指定文件
	 * 
	 * @param filepath 文件或目录路径
	 */
	public static void deleteFile(String filepath) {

		try {
			// Contents go first because File.delete does not remove a non-empty directory.
			clearDirectory(filepath);// 先清空目录
			File delfile = new File(filepath.toString());// 删除目录
			delfile.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static boolean clearDirectory(final String dirName) {
		return deleteContents(dirName, null);
	}

	/**
	 * This returns true if the directory does not exist and false if the path is not a directory;
	 * otherwise it returns true only when at least one subdirectory was visited. The filter also
	 * applies to subdirectories, so one it rejects is not entered.
	 */
	public static boolean deleteContents(final String dirName, final FilenameFilter filenameFilter) {

		boolean isdelete = false;

		File dir = new File(dirName);// 要删除的目录
		if (!dir.exists())
			return true;

		if (!dir.isDirectory())
			return false;

		File[] files = dir.listFiles(filenameFilter);

		for (File file : files) {
			if (file.isFile())
			{
				file.delete();
			}
			if (file.isDirectory()) {
				isdelete = true;
				// Recursion empties the subdirectory first; it is deleted only if list then shows
				// it empty, so files kept back by the filter also keep their folder.
				deleteContents(file.getAbsolutePath(), filenameFilter);
				String[] fileName = file.list();
				if (fileName == null || fileName.length <= 0) {
					file.delete();
				}
			}
		}

		return isdelete;
	}
}
