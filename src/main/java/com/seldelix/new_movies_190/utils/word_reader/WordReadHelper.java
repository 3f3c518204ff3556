/*
 * Tracks whether the document reader is ready. init sets a volatile flag, so other threads see the
 * change, and initFinish reports it.
 */
package com.seldelix.new_movies_190.utils.word_reader;

import android.content.Context;

/**
 * 文档阅读引擎 (TbsReaderView) 的初始化状态
 */
public class WordReadHelper {
    private static volatile boolean initFinish = false;

    /**
     * 引擎随应用一起提供, 无需下载内核, 初始化即就绪
     */
    public static void init(Context context) {
        initFinish = true;
    }

    public static boolean initFinish() {
        return initFinish;
    }
}
