/*
 * Checks DocumentPreviewActivity with the file given by INTENT_KEY_FILEPATH. A .docx must appear
 * inside the WordReadView and TbsReaderView container with pdf_view hidden, and it can be renamed
 * through the rename dialog. A PDF with a header but no body must end in a damaged-file toast.
 */
package com.seldelix.new_movies_190.ui.mime.main.three.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.AppTestUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DocumentPreviewActivityTest {
    @Test
    public void opensADocxInTheReaderAndRenamesIt() throws Exception {
        File docx = new File(Environment.getExternalStorageDirectory(), "memo.docx");
        // Only the two bytes "PK" are written, since the checks cover the reader's file name and
        // not the content.
        Files.write(docx.toPath(), "PK".getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentPreviewActivity.class)
                .putExtra(DocumentPreviewActivity.INTENT_KEY_FILEPATH, docx.getPath());
        DocumentPreviewActivity activity = Robolectric.buildActivity(DocumentPreviewActivity.class, intent).setup().get();
        // Runs pending main-thread work before the view tree is inspected.
        AppTestUtil.idle();

        ViewGroup parent = activity.findViewById(R.id.root_view_parent);
        assertEquals(View.VISIBLE, parent.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pdf_view).getVisibility());
        // The reader sits two levels down: root_view_parent holds a WordReadView, whose first
        // child is the TbsReaderView, whose first child is a TextView with the file name.
        TbsReaderView reader = (TbsReaderView) ((WordReadView) parent.getChildAt(0)).getChildAt(0);
        assertEquals("memo.docx", ((TextView) reader.getChildAt(0)).getText().toString());
        TextView title = activity.findViewById(R.id.tv_file_name);
        assertEquals("memo.docx", title.getText().toString());

        // The extension is kept on rename: typing "plan" gives plan.docx both in the title and on
        // disk beside the original.
        activity.findViewById(R.id.iv_rename).performClick();
        Dialog dialog = AppTestUtil.lastDialog();
        ((EditText) dialog.findViewById(R.id.et_new_name)).setText("plan");
        dialog.findViewById(R.id.tv_commit).performClick();
        AppTestUtil.idle();
        assertEquals("plan.docx", title.getText().toString());
        assertTrue(new File(docx.getParentFile(), "plan.docx").exists());
    }

    @Test
    public void aDamagedPdfIsReported() throws Exception {
        File pdf = new File(Environment.getExternalStorageDirectory(), "broken.pdf");
        // Only a PDF header line and one line of text, with no objects to parse.
        Files.write(pdf.toPath(), "%PDF-1.4\nno body\n".getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentPreviewActivity.class)
                .putExtra(DocumentPreviewActivity.INTENT_KEY_FILEPATH, pdf.getPath());
        Robolectric.buildActivity(DocumentPreviewActivity.class, intent).setup();
        // The toast is waited for rather than checked at once, because it is not assumed to appear
        // during setup.
        AppTestUtil.waitFor(() -> "该文件已损坏或格式有误".equals(AppTestUtil.lastToast()));
    }
}
