/*
 * Keeps the soft keyboard from appearing for an EditText, or asks for it to be shown.
 * hideSoftInput calls, through reflection, the focus-related setter that the API level provides.
 * It falls back to clearing the input type.
 */
package com.seldelix.new_movies_190.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * 软键盘工具：禁用与显示软键盘
 */
public class JokerKeyboardUtil {

    public static void hideSoftInput(EditText et) {

        String methodName = null;
        // API 16 and above use setShowSoftInputOnFocus, API 14 and 15 use
        // setSoftInputShownOnFocus, and older versions get no method name.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if(methodName == null ) {
            et.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName,boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(et, false);
            } catch (Exception e) {
                // If the method is missing or the call throws, TYPE_NULL is set instead, which
                // also keeps the keyboard from opening for the field.
                et.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

}
