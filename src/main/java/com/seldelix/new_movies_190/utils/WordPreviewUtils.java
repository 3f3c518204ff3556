/*
 * Opens a local file in another app. The file is passed as a content URI from the app's
 * FileProvider, with a read grant and a MIME type based on its extension. If no installed app can
 * handle it, a toast is shown instead.
 */
package com.seldelix.new_movies_190.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public class WordPreviewUtils {

    /**
     * 用其他应用打开文件
     */
    public static void openFileIntent(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, ShareUtils.AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, ShareUtils.getMimeType(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }
}
