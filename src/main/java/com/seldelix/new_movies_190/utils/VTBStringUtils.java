/*
 * Helpers around the picture selector and the media store. Permission prompts come from
 * SFileActivity, a selected item is turned into a readable file path, and an image is deleted from
 * disk together with its media store row.
 */
package com.seldelix.new_movies_190.utils;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelix.new_movies_190.ui.mime.main.three.SFileActivity;

import java.io.File;
import java.util.Map;

public class VTBStringUtils {

    //获取权限提示
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        return SFileActivity.getPersmissionsPrompt(context);
    }

    /**
     * 选择结果的可读文件路径: 原文件路径优先, 否则是处理后的路径; content:// 转成文件
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path = media.getRealPath();
        if (path == null || !new File(path).exists()) {
            path = media.getAvailablePath();
        }
        if (path != null && path.startsWith("content://")) {
            File file = UriUtils.uri2File(Uri.parse(path));
            if (file != null) {
                path = file.getPath();
            }
        }
        return path;
    }

    /**
     * 删除图片文件及其在媒体库中的记录
     */
    public static void deleteImage(Context context, String path) {
        FileUtils.delete(path);
        // Matches on the DATA column, so only the row whose stored path equals this exact string
        // is removed.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{path});
    }
}
