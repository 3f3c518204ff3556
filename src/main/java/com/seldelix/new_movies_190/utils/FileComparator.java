/*
 * Sorts files by last-modified time, size or base name, with the attribute chosen once in the
 * constructor. compare first computes the natural order for that attribute: newest first, largest
 * first, or names ascending. It then flips the sign for the three _ISSCHEDULING types.
 */
package com.seldelix.new_movies_190.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/**
 * 功能描述 文件比较器，可指定比较的属性，修改时间，文件大小，文件名；是升序降序
 */
public class FileComparator implements Comparator<File> {

    public static final int SORT_TYPE_DATE = 1;                 // 日期排序
    public static final int SORT_TYPE_NAME = 2;                 // 名称排序
    public static final int SORT_TYPE_SIZE = 3;                 // 大小排序
    public static final int SORT_TYPE_DATE_ISSCHEDULING = 4;    // 日期反向排序
    public static final int SORT_TYPE_NAME_ISSCHEDULING = 5;    // 名称反向排序
    public static final int SORT_TYPE_SIZE_ISSCHEDULING = 6;    // 大小反向排序

    // 排序规则 支持 文件属性的升序与降序
    private int sortType = SORT_TYPE_DATE;

    public FileComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(File file1, File file2) {
        int result = 0;
        // An id outside 1 to 6 matches no case and leaves result at 0. Every pair then compares
        // equal, so a stable sort keeps the input order.
        switch (sortType) {
            case SORT_TYPE_SIZE:             // 从大到小排序
            case SORT_TYPE_SIZE_ISSCHEDULING: result = compareBySize(file1, file2);      break;
            case SORT_TYPE_DATE:             // 从新到老排序
            case SORT_TYPE_DATE_ISSCHEDULING: result = compareByDate(file1, file2);      break;
            case SORT_TYPE_NAME:             // 从小到大排序
            case SORT_TYPE_NAME_ISSCHEDULING: result = compareByName(file1, file2);       break;
        }
        // 特殊处理 依次确认反向排序规则
        if (sortType == SORT_TYPE_SIZE_ISSCHEDULING
                || sortType == SORT_TYPE_DATE_ISSCHEDULING
                    || sortType == SORT_TYPE_NAME_ISSCHEDULING ) {
            // Reversal maps only the sign. compareBySize gives 1 for 100 versus 200 bytes, so the
            // larger file sorts first; SIZE_ISSCHEDULING turns that into -1, putting the smaller
            // file first.
            result = scheduling(result);
        }
        return result;
    }

    /**
     * 名称比较器
     * @param file1     文件1
     * @param file2     文件2
     * @return          升降序
     */
    public int compareByName(File file1, File file2) {
        String name1 = FileUtils.getFileNameNoExtension(file1);
        String name2 = FileUtils.getFileNameNoExtension(file2);
        // String.compareTo is case-sensitive and orders by UTF-16 code unit, so "Zeta" sorts
        // before "alpha". Files that differ only by extension compare equal.
        return name1.compareTo(name2);
    }

    /**
     * 日期比较器
     * @param file1     文件1
     * @param file2     文件2
     * @return          升降序
     */
    private int compareByDate(File file1, File file2) {
        Date date1 = TimeUtils.millis2Date(FileUtils.getFileLastModified(file1));
        Date date2 = TimeUtils.millis2Date(FileUtils.getFileLastModified(file2));
        // The earlier file returns 1, so newer files sort first.
        if (date1.before(date2)) return 1;
        if (date1.after(date2)) return -1;
        return 0;
    }

    /**
     * 文件大小比较器
     * @param file1     文件1
     * @param file2     文件2
     * @return          升降序
     */
    public int compareBySize(File file1, File file2) {
        // File.length gives 0 for a missing file, so such files sort together with empty ones.
        long fileSize1 = file1.length();
        long fileSize2 = file2.length();
        if (fileSize1 < fileSize2) return 1;
        if (fileSize1 > fileSize2) return -1;
        return 0;
    }

    /**
     * 改变排序规则
     * @param value Comparator原生排序
     * @return      修改后的排序
     */
    public int scheduling(int value) {
        if (value > 0) return -1;
        if (value < 0) return 1;
        return 0;
    }
}
