/*
 * Builds share intents for local files. The file is exposed as a content URI through the app's
 * FileProvider authority, its MIME type comes from the extension, and the receiving app gets a
 * read grant on that URI.
 */
package com.seldelix.new_movies_190.utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class ShareUtils {
    public static final String AUTHORITY = "com.lxjxf.gyspbfq.fileprovider";

    /** 文件的 MIME 类型, 未知时为通配类型 */
    static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path).toLowerCase());
        return type == null ? "*/*" : type;
    }

    /**
     * 分享文件: 通过 FileProvider 授权读取
     */
    public static Intent getShareFileIntent(File file) {
        Uri uri = FileProvider.getUriForFile(Utils.getApp(), AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(getMimeType(file.getPath()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
