package com.solderio.time.house.android.util;

import java.util.Locale;

/**
 *
 * 格式化示例
 *
 * formatRange(5, 5, "天"); -> 返回 "0~5天"
 * formatRange(10, 5, "天"); -> 返回 "6~10天"
 * formatRange(12, 5, "天"); -> 返回 "11~15天"
 */
public class SizeRangeFormatter {

    /**
     * 根据输入的大小（data），计算对应的范围区间，并返回格式化后的字符串。
     * 这个方法根据数据的大小所在的范围来决定其所属的区间。比如：
     * 如果输入的大小为 5，则返回 "0~5天"；
     * 如果输入的大小为 6，则返回 "6~10天"；
     * 如果输入的大小为 16，则返回 "16~20天"。
     *
     * @param data    输入的数据大小
     * @param pitch   区间的间隔值（每个区间的大小）
     * @param unit    显示的单位（如 "天"、"MB"）
     * @return        格式化后的区间字符串，如 "6~10天"
     * @throws IllegalArgumentException 如果 pitch 为 0，将抛出异常
     */
    public static String formatRange(long data, int pitch, String unit) {
        // 校验区间间隔 pitch
        if (pitch == 0) {
            throw new IllegalArgumentException("单个区间值不可为0");
        }

        // 计算所属区间的序号
        // 例如，若数据为 16，间隔为 5，则序号为 3（整除计算）
        long index = (data / pitch); // 获取整除结果
        // Exact multiples belong to the lower interval. With pitch 5, data 10 gives index 1 and
        // "6~10", not "11~15".
        index = (data % pitch == 0 && index > 0) ? index - 1 : index;  // 如果刚好在整除点，需要往前退一个区间

        long start = index * pitch;  // 起始值应该是 `pitch` 的倍数
        // 首个为0时，默认start==0
        start = (start == 0) ? 0 : start + 1;

        // 计算区间结束值（end）
        long end = (index + 1) * pitch;

        // 返回格式化后的字符串
        return String.format(Locale.getDefault(), "%d~%d%s", start, end, unit); // 根据传入单位格式化
    }

    /**
     * 计算文件的大小区间，以 KB 为单位。
     *
     * @param fileSizeInBytes 文件大小，单位为 B（字节）
     * @return 返回文件大小的区间
     * 例如， "0~100KB"、"100~500KB"、"1.0~2.0MB" 等。
     */
    public static String formatSizeBucket(long fileSizeInBytes) {
        // 将字节单位转换为 KB
        long fileSizeInKB = fileSizeInBytes / 1024;

        // 定义区间范围
        final long bucket1Min = 0, bucket1Max = 100; // 0 - 100 KB
        // Bounds are half-open, so exactly 100 KB falls into "100~500KB".
        final long bucket2Min = 100, bucket2Max = 500; // 100 - 500 KB
        final long bucket3Min = 500, bucket3Max = 1024; // 500 - 1024 KB

        // 根据文件大小（KB）所在的区间进行分类
        if (fileSizeInKB >= bucket1Min && fileSizeInKB < bucket1Max) {
            return "0~100KB"; // 大小在 0 到 100 KB 之间
        } else if (fileSizeInKB >= bucket2Min && fileSizeInKB < bucket2Max) {
            return "100~500KB"; // 大小在 100 到 500 KB 之间
        } else if (fileSizeInKB >= bucket3Min && fileSizeInKB < bucket3Max) {
            return "500~1024KB"; // 大小在 500 到 1024 KB 之间
        } else {
            // 如果文件大小超过 1MB（即 1024 KB 或更多），则按照 MB 为单位来分类
            float fileSizeInMB = fileSizeInKB / 1024F;
            // Bytes are truncated to whole KB first, so 102399 B counts as 99 KB. 1536 KB gives
            // "1.0~2.0MB", and exactly 1024 KB gives "1.0~1.0MB".
            final double minMB = Math.floor(fileSizeInMB); // 最小值，向下取整
            final double maxMB = Math.ceil(fileSizeInMB);  // 最大值，向上取整
            // Concatenating doubles prints one decimal, such as "1.0", never "1".
            return minMB + "~" + maxMB + "MB"; // 格式化为 "X~YMB"
        }
    }

    /**
     * 计算文件的大小区间，返回字符串表示，以 MB 或 KB 为单位。
     *
     * @param fileSizeInKB 文件大小，单位为 KB
     * @return 返回文件大小区间，单位为 "KB" 或 "MB"
     * 例如："0~100KB"、"100~500KB"、"1.0~2.0MB" 等。
     */
    public static String formatSizeBucket(float fileSizeInKB) {
        // Fractional KB stay in range: 99.9 gives "0~100KB" and 1023.5 gives "500~1024KB".
        // Negative sizes fall through to the MB branch.
        final long bucket1Min = 0, bucket1Max = 100; // 区间 0 - 100 KB
        final long bucket2Min = 100, bucket2Max = 500; // 区间 100 - 500 KB
        final long bucket3Min = 500, bucket3Max = 1024; // 区间 500 - 1024 KB

        // 判断文件大小是否属于 100KB 以内
        if (fileSizeInKB >= bucket1Min && fileSizeInKB < bucket1Max) {
            return "0~100KB"; // 区间 0-100 KB
        } else if (fileSizeInKB >= bucket2Min && fileSizeInKB < bucket2Max) {
            return "100~500KB"; // 区间 100-500 KB
        } else if (fileSizeInKB >= bucket3Min && fileSizeInKB < bucket3Max) {
            return "500~1024KB"; // 区间 500-1024 KB
        } else {
            // 其余情况按照 MB 单位进行转换
            float fileSizeInMB = fileSizeInKB / 1024F;
            // The same rounding applies here: 2048 KB gives "2.0~2.0MB".
            final double minMB = Math.floor(fileSizeInMB); // 区间的最小值
            final double maxMB = Math.ceil(fileSizeInMB);  // 区间的最大值
            return minMB + "~" + maxMB + "MB"; // 返回区间，例如 "1.0~2.0MB"
        }
    }
}
