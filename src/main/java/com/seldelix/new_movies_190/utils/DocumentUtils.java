/*
 * Static helpers for PDF password handling and for mapping file extensions and function ids to
 * icons, names and accepted formats. The encrypt and decrypt methods open a PDF with Aspose and
 * write the result to a new file named by FilePathUtils.createSaveFileName. They close the
 * document in a finally block even when saving throws. The lookup methods compare upper-cased
 * extensions against the format arrays and switch on the FUNCTION_ constants.
 */
package com.seldelix.new_movies_190.utils;

import com.aspose.pdf.Document;
import com.aspose.pdf.facades.DocumentPrivilege;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxjxf.gyspbfq.R;

import java.io.File;

/**
 * Document 工具类
 */
public class DocumentUtils {

    /**
     *  功能标识
     */
    public static final int FUNCTION_PDF2JPG = 4;       // pdf转Image
    /**
     * Function ids are matched by getFileExtensions, getFunctionImg, getFunctionName and
     * FilePathUtils.getSaveFileExtension. Only FUNCTION_PDF2JPG has a case in all four.
     */
    public static final int FUNCTION_JPG2PDF = 10;      // Image转pdf

    /**
     *  支持的文件格式
     */
    public static final String[] ALL_FORMAT = {"DOC", "DOCX", "DOCM", "WPS", "XLS", "XLSX", "ET", "PPT", "PPTX", "DPS", "PDF", "TXT", "ZIP"};
    /**
     * Entries are upper case, so lookups must upper-case the extension first; this list is
     * ALL_FORMAT without ZIP.
     */
    public static final String[] ALL_FORMAT_NOTZIP = {"DOC", "DOCX", "DOCM", "WPS", "XLS", "XLSX", "ET", "PPT", "PPTX", "DPS", "PDF", "TXT"};
    public static final String[] WORD_FORMAT = {"DOC", "DOCX", "DOCM", "WPS"};
    public static final String[] EXCEL_FORMAT = {"XLS", "XLSX", "ET"};
    public static final String[] POWERPOINT_FORMAT = {"PPT", "PPTX", "DPS"};
    public static final String[] PDF_FORMAT = {"PDF"};
    public static final String[] TXT_FORMAT = {"TXT"};
    public static final String[] ZIP_FORMAT = {"ZIP"};

    // -----------------------------------------------------------------------------------------------------------------
    //  Document 文件相关工具类
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * 解密pdf文件
     * @param pdfFilePath   pdf文件路径
     * @param passWord      已知的加密密码
     * @return              解密后的pdf
     */
    public static File DecryptPDFFile(String pdfFilePath, String passWord) throws Exception {
        File pdfFile = new File(pdfFilePath);
        // The output goes to the app's document folder, not beside the source, with the suffix
        // appended to the source name minus its extension.
        File saveFile = FilePathUtils.createSaveFileName(pdfFile, "_PDF解密.PDF");

        // The known password is supplied when opening, then decrypt removes the encryption from
        // the loaded document before it is saved.
        Document doc =  new Document(pdfFilePath, passWord);
        try {
            doc.decrypt();
            doc.save(saveFile.getPath());
        } finally {
            doc.close();
        }
        return saveFile;
    }

    /**
     * 给 PDF 加密
     * @param pdfFilePath   pdf文件路径
     * @param passWord      加密需要使用的密码
     * @return              加密后的pdf
     */
    public static File EncryptPDFFile(String pdfFilePath, String passWord) throws Exception {
        File pdfFile = new File(pdfFilePath);
        File saveFile = FilePathUtils.createSaveFileName(pdfFile, "_PDF加密.PDF");

        Document doc =  new Document(pdfFilePath);
        // Starts from a privilege set that forbids every action, so only the screen-reader
        // permission enabled below is granted.
        DocumentPrivilege privilege = DocumentPrivilege.getForbidAll();
        //设置允许阅读屏幕辅助功能
        privilege.setAllowScreenReaders(true);
        try {
            // The same password serves as both user and owner password, so anyone who can open the
            // file can also change its permissions.
            doc.encrypt(passWord, passWord, privilege, 2, false);
            doc.save(saveFile.getPath());
        } finally {
            doc.close();
        }
        return saveFile;
    }


    // -----------------------------------------------------------------------------------------------------------------
    //  Document 文件相关通用方法
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * 获取文件对应的Drawble资源ID
     * @param file      文件
     * @return          Drawable资源ID
     */
    public static int getFileDrawableResource(File file) {
        return getFileDrawableResource(FileUtils.getFileExtension(file));
    }

    /**
     * 获取文件对应的Drawble资源ID
     * @param fileExtensionName 文件后缀
     * @return                  Drawable资源ID
     */
    public static int getFileDrawableResource(String fileExtensionName) {
        // Upper-casing makes the match case-insensitive, so "docx" and "DocX" both give the Word
        // icon. The format arrays do not overlap, so the order of checks does not change the
        // result. An unlisted extension falls through to the unknown icon.
        if (ArrayUtils.contains(WORD_FORMAT, fileExtensionName.toUpperCase())) {
            return R.mipmap.aa_yysb_btn_word;
        }
        if (ArrayUtils.contains(EXCEL_FORMAT, fileExtensionName.toUpperCase())) {
            return R.mipmap.aa_yysb_btn_excel;
        }
        if (ArrayUtils.contains(POWERPOINT_FORMAT, fileExtensionName.toUpperCase())) {
            return R.mipmap.aa_yysb_btn_ppt;
        }
        if (ArrayUtils.contains(PDF_FORMAT, fileExtensionName.toUpperCase())) {
            return R.mipmap.aa_yysb_btn_pdf;
        }
        if (ArrayUtils.contains(TXT_FORMAT, fileExtensionName.toUpperCase())) {
            return R.mipmap.aa_yysb_btn_txt;
        }
        if (ArrayUtils.contains(ZIP_FORMAT, fileExtensionName.toUpperCase())) {
            return R.mipmap.aa_yysb_btn_zip;
        }
        return R.mipmap.aa_yysb_btn_unknown;
    }

    /**
     * 获取允许输入的文档扩展类型
     * @param function      文档功能标识
     * @return              文档扩展类型
     */
    public static String[] getFileExtensions(int function) {
        // Any id without a case, including FUNCTION_JPG2PDF, gets ALL_FORMAT. The returned array
        // is the shared constant, so writing into it changes it for every later caller.
        String[] exts = ALL_FORMAT;
        switch (function) {
            case FUNCTION_PDF2JPG: {exts = PDF_FORMAT;} break;
        }
        return exts;
    }

    /**
     * 获取功能Img资源文件ID
     * @param function      文档功能标识
     * @return              Drawable资源ID
     */
    public static int getFunctionImg(int function) {
        switch (function) {
            case FUNCTION_PDF2JPG:     return R.mipmap.aa_sy_btn_pdf2jpg;

        }
        // Every id, matched or not, gets the PDF-to-JPG image.
        return R.mipmap.aa_sy_btn_pdf2jpg;
    }

    /**
     * 获取功能描述
     * @param function      文档功能标识
     * @return              功能名称
     */
    public static String getFunctionName(int function) {
        switch (function) {
            case FUNCTION_PDF2JPG: return StringUtils.getString(R.string.function_pdf2jpg);
            case FUNCTION_JPG2PDF: return StringUtils.getString(R.string.function_jpg2pdf);
        }
        // Ids other than the two known ones give null.
        return null;
    }
}
