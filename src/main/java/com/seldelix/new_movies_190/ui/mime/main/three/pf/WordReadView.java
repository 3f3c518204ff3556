/*
 * Wraps a TbsReaderView that fills this frame and opens documents in it. openFile passes the file
 * path and the app's temp directory in a bundle, but only after preOpen accepts the file's
 * extension; otherwise a toast says the format cannot be previewed. release stops the reader and
 * is meant to be called when the host is done with the view.
 */
package com.seldelix.new_movies_190.ui.mime.main.three.pf;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.seldelix.new_movies_190.utils.FilePathUtils;
import com.tencent.smtt.sdk.TbsReaderView;

/**
 * 承载 TbsReaderView 的文档阅读视图
 */
public class WordReadView extends FrameLayout implements TbsReaderView.ReaderCallback {
    private final TbsReaderView readerView;

    public WordReadView(Context context) {
        super(context);
        readerView = new TbsReaderView(context, this);
        addView(readerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void openFile(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", FilePathUtils.getSaveTempDir().getPath());
        if (readerView.preOpen(FileUtils.getFileExtension(path), false)) {
            readerView.openFile(bundle);
        } else {
            ToastUtils.showShort("该文件格式不支持预览");
        }
    }

    public void release() {
        readerView.onStop();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {
    }
}
