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
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxjxf.gyspbfq.R;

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
    /** Stands in for the system media provider: one table per media kind (content://media/external/<kind>/media). */
    public static class Media extends ContentProvider {
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            for (String t : new String[]{"images", "audio"}) {
                db.execSQL("CREATE TABLE " + t + " (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, datetaken INTEGER)");
            }
            return true;
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String order) {
            return db.query(uri.getPathSegments().get(1), p, s, a, null, null, order);
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(1), null, values));
        }
        @Override public int delete(Uri uri, String s, String[] a) {
            return db.delete(uri.getPathSegments().get(1), s, a);
        }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    private Media media;

    @Before
    public void setUp() {
        media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    private File add(Uri table, String name, String mime, long taken) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Media/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("mime_type", mime);
        values.put("datetaken", taken);
        media.insert(table, values);
        return file;
    }

    private void selectAndDelete(Activity activity, File first, File second) throws Exception {
        RecyclerView list = activity.findViewById(R.id.data_rec);
        TextView delete = activity.findViewById(R.id.tv_delete);
        waitFor(() -> count(list) == 2);
        row(list, 0).performClick();
        assertEquals("删除(1)", delete.getText().toString());
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("删除(2)", delete.getText().toString());
        delete.performClick();
        AlertDialog confirm = (AlertDialog) lastDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertEquals(0, count(list));
        assertEquals("删除(0)", delete.getText().toString());

        delete.performClick();
        assertEquals(activity.getString(R.string.vbst_toast_01), lastToast());
        assertSame(confirm, ShadowDialog.getLatestDialog());
    }

    @Test
    public void imagesAreListedSelectedAndDeletedWithTheirMediaRows() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        File jpg = add(images, "a.jpg", "image/jpeg", 1000);
        File png = add(images, "b.png", "image/png", 2000);
        add(images, "c.bmp", "image/bmp", 3000);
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
        File song = add(audio, "song.mp3", "audio/mpeg", 1000);
        File talk = add(audio, "talk.m4a", "audio/mp4", 2000);
        Activity activity = Robolectric.buildActivity(AdmAudioActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.data_rec);
        waitFor(() -> count(list) == 2);
        assertEquals("song.mp3", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        selectAndDelete(activity, song, talk);
    }
}
