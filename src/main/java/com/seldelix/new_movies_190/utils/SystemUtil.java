/*
 * Reports storage space of the partition holding the data directory, and formats byte counts as
 * text in decimal units of 1000.
 */
package com.seldelix.new_movies_190.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.text.DecimalFormat;

public class SystemUtil {

    /**
     * 获取剩余内存
     * @return      剩余内存
     */
    public static long getLeftMemory() {
        File path = Environment.getDataDirectory();

        StatFs statFs = new StatFs(path.getAbsolutePath());

        // Available blocks count only the space usable by apps, which can be less than the free
        // blocks.
        long leftMemSize = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();

        return  leftMemSize;
    }

    /**
     * 获取内存
     * @return      总内存
     */
    public static long getMemoryTotal() {
        File path = Environment.getDataDirectory();

        StatFs statFs = new StatFs(path.getAbsolutePath());
        long totalMemSize = statFs.getBlockCountLong() * statFs.getBlockSizeLong();

        return  totalMemSize;
    }

    /**
     * 将byte大小转换为 GB/MB/KB/B 文本
     * @param size  原byte大小
     * @return      转换后的String
     */
    public static String bytes2kb(Long size) {
        String str = "";
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        // Thresholds use integer division by powers of 1000. For example, 1,500,000 bytes gives 1
        // at the MB step and prints as 1.5MB, while 999 stays 999B.
        if (size / 1000000000 >= 1) {
            str = decimalFormat.format(size * 1.0f / 1000000000) + "GB";
        } else if (size / 1000000 >= 1) {
            str = decimalFormat.format(size * 1.0f / 1000000) + "MB";
        } else if (size / 1000 >= 1) {
            str = decimalFormat.format(size * 1.0f / 1000) + "KB";
        } else {
            str = size.toString() + "B";
        }
        return str;
    }
}
