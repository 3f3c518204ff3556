// Stand-in for Aspose.PDF's Document (only the members DocumentUtils calls): hands the PDF work on to PDFBox (pdfbox-android).
package com.aspose.pdf;

import com.aspose.pdf.facades.DocumentPrivilege;
import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.IOException;

public class Document {
    private final PDDocument document;

    public Document(String path) throws IOException {
        this(path, "");
    }

    /** Opens the PDF with the given user or owner password; a wrong one throws InvalidPasswordException. */
    public Document(String path, String password) throws IOException {
        PDFBoxResourceLoader.init(Utils.getApp());
        document = PDDocument.load(new File(path), password);
    }

    /** The next save writes the document without any encryption. */
    public void decrypt() {
        document.setAllSecurityToBeRemoved(true);
    }

    /**
     * cryptoAlgorithm: 0 RC4 40-bit, 1 RC4 128-bit, 2 AES 128-bit, 3 AES 256-bit. PDFBox picks the PDF
     * revision from the key length, so usePdf20 changes nothing here.
     */
    public void encrypt(String userPassword, String ownerPassword, DocumentPrivilege privilege, int cryptoAlgorithm, boolean usePdf20) throws IOException {
        StandardProtectionPolicy policy = new StandardProtectionPolicy(ownerPassword, userPassword, privilege.getAccessPermission());
        policy.setEncryptionKeyLength(cryptoAlgorithm == 0 ? 40 : cryptoAlgorithm == 3 ? 256 : 128);
        policy.setPreferAES(cryptoAlgorithm >= 2);
        document.protect(policy);
    }

    public void save(String path) throws IOException {
        document.save(path);
    }

    public void close() throws IOException {
        document.close();
    }
}
