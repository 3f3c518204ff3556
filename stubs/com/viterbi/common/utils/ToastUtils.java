// Stand-in for the app framework's (com.viterbi.common) toast helper, handing on to utilcode's ToastUtils.
package com.viterbi.common.utils;

public class ToastUtils {
    public static void showShort(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort((CharSequence) text);
    }

    public static void showLong(String text) {
        com.blankj.utilcode.util.ToastUtils.showLong((CharSequence) text);
    }
}
