/*
 * Builds output locations: a per-app folder under external documents for results, a temp folder in
 * the internal cache, and file names that avoid overwriting existing files. createSaveFileName and
 * getSaveDocumentImgDir both probe name, name(1), name(2) and so on, taking the first that does
 * not exist.
 */
package com.seldelix.new_movies_190.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * 文件目录管理工具
 */
public class FilePathUtils {

    /**
     * 创建保存文件名称,防重名自动修改
     * @param pdfFile               文件 原名
     * @param saveFileNameSuffix    保存文件名后缀
     * @return                      保存文件，找不到可用名称时为 null
     */
    public static File createSaveFileName(File pdfFile, String saveFileNameSuffix) {
        File saveDir = getSaveDocumentDirPath();

        // 生成文件名称
        String fileName = FileUtils.getFileNameNoExtension(pdfFile);
        // Example: source report.pdf with suffix _PDF加密.PDF gives report_PDF加密.PDF. If that
        // exists, report(1)_PDF加密.PDF is tried, then report(2)_PDF加密.PDF.
        File saveFile = new File(saveDir, fileName + saveFileNameSuffix);

        if (FileUtils.isFileExists(saveFile)) {
            // 依次追加序号直到找到不存在的文件名
            for (int i = 1; i < Integer.MAX_VALUE; i++) {
                File numberedFile = new File(saveDir, fileName + "(" + i + ")" + saveFileNameSuffix);
                if (!FileUtils.isFileExists(numberedFile)) {
                    return numberedFile;
                }
            }
            // Only reached after every number up to Integer.MAX_VALUE - 1 is taken; callers then
            // receive null.
            return null;
        }
        return saveFile;
    }

    /**
     * 获取保存Document 文件目录
     * @return  目录
     */
    public static File getSaveDocumentDirPath() {
        File saveDir = new File(PathUtils.getExternalDocumentsPath()
                + File.separatorChar
                + AppUtils.getAppName());
        // The folder is created on first use, so callers can write into the returned path
        // directly.
        FileUtils.createOrExistsDir(saveDir);
        return saveDir;
    }

    /**
     * 获取保存Document 图片的文件夹
     * @return 保存Document 图片的文件夹
     */
    public static File getSaveDocumentImgDir(String dirName) throws Exception {
        // An existing file or folder with the candidate name counts as taken. The first free name
        // is created as a directory before it is returned.
        File document = new File(FilePathUtils.getSaveDocumentDirPath().getPath() + File.separatorChar + dirName);
        int i = 1;
        while (i < Integer.MAX_VALUE) {
            if (!FileUtils.isFileExists(document)) {
                FileUtils.createOrExistsDir(document);
                return document;
            }
            document = new File(FilePathUtils.getSaveDocumentDirPath().getPath() + File.separatorChar + dirName + "(" + i + ")");
            i++;
        }
        throw new Exception();
    }

    /**
     * 获取保存临时文件夹目录
     * @return 保存临时文件夹
     */
    public static File getSaveTempDir() {
        File saveTempDir = new File(PathUtils.getInternalAppCachePath() + File.separatorChar + "temp");
        FileUtils.createOrExistsDir(saveTempDir);
        return saveTempDir;
    }

    /**
     * 获取不同功能最后保存的文件扩展名
     * @param function      功能标识类型
     * @return              文件扩展名
     */
    public static String getSaveFileExtension(int function) {
        // Only FUNCTION_PDF2JPG has an extension; every other id returns the empty string.
        String fileExtension = "";
        switch (function) {
            case DocumentUtils.FUNCTION_PDF2JPG:
                fileExtension = "_PDF转JPG.zip"; break;
        }
        return fileExtension;
    }
}
