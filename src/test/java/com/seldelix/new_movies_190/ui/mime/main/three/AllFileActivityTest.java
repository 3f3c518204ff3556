/*
 * Exercises AllFileActivity, which lists the documents of the type given in the "type" extra in
 * rv_files. The helpers write files under Documents/ in external storage with chosen modified
 * times and build one-page PDFs with PDFBox, optionally password protected. Another helper opens
 * the activity and waits for a given row count. One case covers ordering, refresh, files that
 * vanished and deletion for "word". The other covers opening PDFs into DocumentPreviewActivity
 * with and without a password.
 */
package com.seldelix.new_movies_190.ui.mime.main.three;

import static com.seldelix.new_movies_190.AppTestUtil.count;
import static com.seldelix.new_movies_190.AppTestUtil.lastDialog;
import static com.seldelix.new_movies_190.AppTestUtil.lastToast;
import static com.seldelix.new_movies_190.AppTestUtil.row;
import static com.seldelix.new_movies_190.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.ui.adapter.FileRecycleAdapter;
import com.seldelix.new_movies_190.ui.mime.main.three.pf.DocumentPreviewActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AllFileActivityTest {
    /**
     * Set by open() and read by item(), so it always holds the list of the last opened activity.
     */
    private RecyclerView list;

    /**
     * The content is the name's bytes, so no file is empty. The modified time decides the
     * newest-first order that the cases check.
     */
    private static File file(String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Documents/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        file.setLastModified(modified);
        return file;
    }

    /**
     * The time is set only after save, because writing the document rewrites the file and resets
     * its modified time. "owner" is the owner password and password is the user password needed to
     * open it.
     */
    private static File pdf(String name, String password, long modified) throws Exception {
        File file = file(name, 0);
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            if (password != null) doc.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            doc.save(file);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Waits until exactly rows entries appear, because the list is not assumed to be filled when
     * setup returns.
     */
    private AllFileActivity open(String type, int rows) throws Exception {
        AllFileActivity activity = Robolectric.buildActivity(AllFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllFileActivity.class).putExtra("type", type)).setup().get();
        list = activity.findViewById(R.id.rv_files);
        waitFor(() -> count(list) == rows);
        return activity;
    }

    /**
     * Takes the File behind a row straight from FileRecycleAdapter, so assertions compare files
     * rather than shown text.
     */
    private File item(int position) {
        return ((FileRecycleAdapter) list.getAdapter()).getItem(position);
    }

    @Test
    public void listsOneTypeNewestFirstDropsMissingFilesAndDeletes() throws Exception {
        File older = file("old.docx", 1_000_000_000L);
        File newer = file("new.doc", 2_000_000_000L);
        // other.pdf is the newest but not a word type, so only old.docx and new.doc are listed,
        // with new.doc first.
        file("other.pdf", 3_000_000_000L);
        AllFileActivity activity = open("word", 2);
        assertEquals(newer, item(0));
        assertEquals(older, item(1));

        // pulled.wps counts as word. At 2.5e9 it is newer than new.doc at 2e9, so after onRefresh
        // it is row 0 of three.
        File pulled = file("pulled.wps", 2_500_000_000L);
        activity.onRefresh();
        waitFor(() -> count(list) == 3);
        assertEquals(pulled, item(0));
        pulled.delete();
        // Tapping the row of a file that no longer exists drops it, which leaves new.doc as row 0
        // of two.
        row(list, 0).findViewById(R.id.layout_constraint).performClick();

        newer.delete();
        // The same happens for new.doc, together with a toast: two rows become one, leaving
        // old.docx.
        row(list, 0).findViewById(R.id.layout_constraint).performClick();
        assertEquals("文档不存在", lastToast());
        assertEquals(1, count(list));

        // Deleting goes through a dialog, and its tv_commit removes both the file from disk and
        // the row from the list.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        lastDialog().findViewById(R.id.tv_commit).performClick();
        assertFalse(older.exists());
        assertEquals(0, count(list));
    }

    @Test
    public void passwordPdfOpensThroughTheDialogAndPlainPdfOpensAtOnce() throws Exception {
        // PDFBox's resources have to be loaded before it can write the documents.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        File locked = pdf("locked.pdf", "secret", 2_000_000_000L);
        File plain = pdf("plain.pdf", null, 1_000_000_000L);
        // notes.docx is the newest but not a pdf, so only the two PDFs are listed, locked.pdf
        // first as the newer.
        file("notes.docx", 3_000_000_000L);
        AllFileActivity activity = open("pdf", 2);
        assertEquals(locked, item(0));

        // Tapping the protected PDF opens a password dialog instead of the preview.
        row(list, 0).findViewById(R.id.layout_constraint).performClick();
        Dialog dialog = lastDialog();
        EditText password = dialog.findViewById(R.id.et_new_name);
        TextView error = dialog.findViewById(R.id.tv_error_message);
        // An empty entry and then a wrong one each show their own error text in tv_error_message,
        // and neither starts an activity.
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("密码不能为空", error.getText().toString());
        password.setText("wrong");
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("密码错误，请重新输入", error.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        password.setText("secret");
        // Only the user password "secret" starts DocumentPreviewActivity, carrying the file path
        // and the password as extras.
        dialog.findViewById(R.id.tv_commit).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(locked.getPath(), preview.getStringExtra(DocumentPreviewActivity.INTENT_KEY_FILEPATH));
        assertEquals("secret", preview.getStringExtra(DocumentPreviewActivity.INTENT_KEY_PDF_PASSWORD));

        // The unprotected PDF opens at once, and its intent has no password extra.
        row(list, 1).findViewById(R.id.layout_constraint).performClick();
        preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(plain.getPath(), preview.getStringExtra(DocumentPreviewActivity.INTENT_KEY_FILEPATH));
        assertNull(preview.getStringExtra(DocumentPreviewActivity.INTENT_KEY_PDF_PASSWORD));
    }
}
