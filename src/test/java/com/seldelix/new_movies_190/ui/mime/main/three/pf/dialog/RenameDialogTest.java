/*
 * Drives RenameDialog on a file in a temporary folder. It must prefill the name without its
 * extension and reject a blank name or one whose file already exists with an error. With a valid
 * name it must rename the file keeping the extension, pass the new File to the listener and close.
 */
package com.seldelix.new_movies_190.ui.mime.main.three.pf.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lxjxf.gyspbfq.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RenameDialogTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void renamesKeepingTheExtensionAndRejectsEmptyOrTakenNames() throws Exception {
        File file = tmp.newFile("old.pdf");
        tmp.newFile("taken.pdf");
        // A one-element array lets the lambda record the File it receives. It stays null until a
        // rename succeeds.
        File[] renamed = new File[1];
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RenameDialog dialog = new RenameDialog(activity);
        dialog.setListener(newFile -> renamed[0] = newFile);
        dialog.showFile(file).show();
        shadowOf(Looper.getMainLooper()).idle(); // lets the binding attach its click listener
        EditText name = dialog.findViewById(R.id.et_new_name);
        TextView error = dialog.findViewById(R.id.tv_error_message);
        assertEquals("old", name.getText().toString());

        // Two spaces count as empty, so blank input is rejected the same as no input.
        name.setText("  ");
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("文件名字不能为空!", error.getText().toString());
        // "taken" with the kept .pdf matches the existing taken.pdf, so it is refused: old.pdf
        // stays and the listener is not called.
        name.setText("taken");
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("文件名已存在！", error.getText().toString());
        assertTrue(file.exists());
        assertNull(renamed[0]);

        name.setText("new");
        dialog.findViewById(R.id.tv_commit).performClick();
        // "new" plus the kept extension gives new.pdf in the same folder.
        File expected = new File(tmp.getRoot(), "new.pdf");
        assertEquals(expected, renamed[0]);
        assertTrue(expected.exists());
        assertFalse(file.exists());
        assertFalse(dialog.isShowing());
    }
}
