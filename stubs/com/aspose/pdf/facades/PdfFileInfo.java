// Stand-in for Aspose.PDF's facades.PdfFileInfo (only the members the app calls): hands the checks on to PDFBox (pdfbox-android).
package com.aspose.pdf.facades;

import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;

public class PdfFileInfo {
    private File file;
    private String password = "";

    public void bindPdf(String path) {
        bindPdf(path, "");
    }

    public void bindPdf(String path, String password) {
        PDFBoxResourceLoader.init(Utils.getApp());
        this.file = new File(path);
        this.password = password == null ? "" : password;
    }

    /** True when the PDF cannot be opened without a password. */
    public boolean hasOpenPassword() {
        return passwordType("") == 3;
    }

    /** 0: not encrypted (or damaged: no password to ask for, the viewer reports it); 1: the bound password opens it as user; 2: as owner; 3: it does not open it. */
    public int getPasswordType() {
        return passwordType(password);
    }

    /** Each check opens and closes the file itself, so nothing is held between calls. */
    public void close() {
    }

    private int passwordType(String password) {
        try (PDDocument document = PDDocument.load(file, password)) {
            if (!document.isEncrypted()) return 0;
            return document.getCurrentAccessPermission().isOwnerPermission() ? 2 : 1;
        } catch (InvalidPasswordException e) {
            return 3;
        } catch (IOException e) {
            return 0;
        }
    }
}
