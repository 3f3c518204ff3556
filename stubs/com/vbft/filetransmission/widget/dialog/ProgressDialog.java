// Stand-in for the file-transfer library's ProgressDialog: a dialog with a title and a progress bar.
package com.vbft.filetransmission.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressDialog extends Dialog {

    private ProgressDialog(Context context, View content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
    }

    public static class Builder {
        private final Context context;
        private final LinearLayout root;
        private final TextView title;
        private final ProgressBar bar;

        public Builder(Context context) {
            this.context = context;
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            title = new TextView(context);
            title.setTextSize(18);
            bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            root.addView(title);
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public ProgressDialog create() {
            return new ProgressDialog(context, root);
        }

        public Builder setTitle(String text) {
            title.setText(text);
            return this;
        }

        public Builder setProgress(int progress) {
            bar.setProgress(progress);
            return this;
        }

        public String getTitle() {
            return title.getText().toString();
        }

        public int getProgress() {
            return bar.getProgress();
        }
    }
}
