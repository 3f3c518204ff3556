/*
 * Drives the media management screens against the MediaStoreStandIn returned by install:
 * AdmImageActivity with type "image", and AdmAudioActivity. Files are written under external
 * storage and scanned so they get media rows, and each activity lists them in data_rec. The shared
 * selectAndDelete helper takes a screen through its whole flow. It selects one row, uses the
 * title-bar button to take the rest, and confirms the delete. It then checks that files, rows and
 * the count in the delete label are gone. A second press with nothing selected must give a toast
 * rather than a new dialog.
 */
package com.seldelix.new_movies_190.ui.mime.main.three;

import static com.seldelix.new_movies_190.AppTestUtil.count;
import static com.seldelix.new_movies_190.AppTestUtil.lastDialog;
import static com.seldelix.new_movies_190.AppTestUtil.lastToast;
import static com.seldelix.new_movies_190.AppTestUtil.row;
import static com.seldelix.new_movies_190.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AdmImageActivityTest {
    /**
     * Set fresh for each test in setUp. add() scans files into it, and the tests query it
     * afterwards to count the rows that survived the delete.
     */
    private MediaStoreStandIn media;

    @Before
    public void setUp() {
        media = MediaStoreStandIn.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Writes three bytes under Media/ in external storage, sets the modified time to the given
     * value and scans the file so it gets a media row. The returned File lets callers check later
     * that it left the disk.
     */
    private File add(String name, long taken) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Media/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        file.setLastModified(taken);
        media.scan(file);
        return file;
    }

    private void selectAndDelete(Activity activity, File first, File second) throws Exception {
        RecyclerView list = activity.findViewById(R.id.data_rec);
        TextView delete = activity.findViewById(R.id.tv_delete);
        // Rows are read only once exactly two are listed, because the list is not checked to be
        // filled when setup returns.
        waitFor(() -> count(list) == 2);
        row(list, 0).performClick();
        assertEquals("删除(1)", delete.getText().toString());
        // tv_title_right takes the remaining row as well, so the count in the delete label goes
        // from 1 to 2.
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("删除(2)", delete.getText().toString());
        delete.performClick();
        // The confirmation is an AlertDialog, and the delete is carried out through its positive
        // button.
        AlertDialog confirm = (AlertDialog) lastDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertEquals(0, count(list));
        assertEquals("删除(0)", delete.getText().toString());

        // With nothing selected, delete shows vbst_toast_01 and opens no dialog. The latest dialog
        // is still the earlier confirmation.
        delete.performClick();
        assertEquals(activity.getString(R.string.vbst_toast_01), lastToast());
        assertSame(confirm, ShadowDialog.getLatestDialog());
    }

    @Test
    public void imagesAreListedSelectedAndDeletedWithTheirMediaRows() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        File jpg = add("a.jpg", 1000);
        File png = add("b.png", 2000);
        // c.bmp also gets a media row, yet only two rows are listed, so the image screen shows
        // just the jpg and png. The bmp row is the one still present after the delete.
        add("c.bmp", 3000);
        Activity activity = Robolectric.buildActivity(AdmImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdmImageActivity.class).putExtra("type", "image")).setup().get();
        selectAndDelete(activity, jpg, png);
        try (Cursor left = media.query(images, null, null, null, null)) {
            assertEquals(1, left.getCount());
        }
    }

    @Test
    public void audioRowsShowTheirNamesAndAreDeleted() throws Exception {
        Uri audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        File song = add("song.mp3", 1000);
        File talk = add("talk.m4a", 2000);
        Activity activity = Robolectric.buildActivity(AdmAudioActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.data_rec);
        waitFor(() -> count(list) == 2);
        // tv_name in the first row holds the bare file name.
        assertEquals("song.mp3", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        selectAndDelete(activity, song, talk);
        // Both audio rows are removed from the media store, not only the files on disk.
        try (Cursor left = media.query(audio, null, null, null, null)) {
            assertEquals(0, left.getCount());
        }
    }
}
