// Plain stand-in for the Tencent TBS document reader view (a renderer): it renders nothing and shows the
// name of the opened file as text, so a reader sees what is open.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");
    private final TextView textView;

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** True when the reader can open files with this extension. */
    public boolean preOpen(String ext, boolean download) {
        return ext != null && TYPES.contains(ext.toLowerCase(Locale.ROOT));
    }

    /** Bundle keys: "filePath" (the file to open), "tempPath" (the reader's work folder, unused here). */
    public void openFile(Bundle bundle) {
        textView.setText(new File(bundle.getString("filePath", "")).getName());
    }

    public void onStop() {
        textView.setText(null);
    }
}
