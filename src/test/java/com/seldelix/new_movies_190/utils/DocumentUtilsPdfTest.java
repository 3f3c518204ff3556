/*
 * A Robolectric test builds a one-page PDF with PDFBox in a temporary folder, encrypts it with
 * DocumentUtils.EncryptPDFFile, and then decrypts that output with DecryptPDFFile. After each step
 * it checks the file name, the folder and the password state. PdfFileInfo reads the password state
 * with a null, wrong or correct password, and PDFBox reloads the decrypted file to confirm it is
 * unencrypted and still has one page. Encryption must run first because decryption reads its
 * output.
 */
package com.seldelix.new_movies_190.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.aspose.pdf.facades.PdfFileInfo;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DocumentUtilsPdfTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Binds a new PdfFileInfo for each check, passing the password, even a null one, straight to
     * bindPdf.
     */
    private static PdfFileInfo info(File pdf, String password) {
        PdfFileInfo info = new PdfFileInfo();
        info.bindPdf(pdf.getPath(), password);
        return info;
    }

    @Test
    public void encryptsAndDecryptsIntoTheDocumentFolder() throws Exception {
        // With storage mounted the document folder lands in Robolectric's per-test external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File source = tmp.newFile("report.pdf");
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(source);
        }

        File encrypted = DocumentUtils.EncryptPDFFile(source.getPath(), "secret");
        // The output name is the base name "report" followed by "_PDF加密.PDF", placed in the
        // save-document folder.
        assertEquals(new File(FilePathUtils.getSaveDocumentDirPath(), "report_PDF加密.PDF"), encrypted);
        // The save folder sits one level below the public Documents directory.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), encrypted.getParentFile().getParentFile());
        assertTrue(info(encrypted, null).hasOpenPassword());
        assertEquals(3, info(encrypted, "wrong").getPasswordType());
        int type = info(encrypted, "secret").getPasswordType();
        assertTrue(type == 1 || type == 2);
        // Encrypting the same source again while report_PDF加密.PDF exists adds "(1)" after the base
        // name instead of reusing the name.
        assertEquals("report(1)_PDF加密.PDF", DocumentUtils.EncryptPDFFile(source.getPath(), "x").getName());

        assertThrows(InvalidPasswordException.class, () -> DocumentUtils.DecryptPDFFile(encrypted.getPath(), "wrong"));
        File decrypted = DocumentUtils.DecryptPDFFile(encrypted.getPath(), "secret");
        // Decryption appends "_PDF解密" to the encrypted file's base name and keeps the ".PDF"
        // extension.
        assertEquals("report_PDF加密_PDF解密.PDF", decrypted.getName());
        assertFalse(info(decrypted, null).hasOpenPassword());
        try (PDDocument doc = PDDocument.load(decrypted)) {
            assertFalse(doc.isEncrypted());
            assertEquals(1, doc.getNumberOfPages());
        }
    }
}
