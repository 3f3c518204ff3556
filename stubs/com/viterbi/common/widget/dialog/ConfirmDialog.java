// Stand-in for the app framework's (com.viterbi.common) confirm dialog: title, message, 取消 / 确定.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class ConfirmDialog extends AlertDialog {
    private final OnDialogClickListener listener;

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        this.listener = listener;
        if (!TextUtils.isEmpty(title)) setTitle(title);
        setMessage(message);
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", (OnClickListener) null);
        setOnCancelListener(d -> listener.cancel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the buttons answer at once (not through the dialog's message handler)
        getButton(BUTTON_NEGATIVE).setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
        getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
            dismiss();
            listener.confirm();
        });
    }

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
