package com.seldelix.new_movies_190;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * Stands in for the system's media provider (one table per media kind: content://media/external/<kind>/media) and its
 * media scanner, for the start command and the media manager tests.
 */
public class MediaStoreStandIn extends ContentProvider {
    private static final String[] TABLES = {"images", "video", "audio"};
    private SQLiteDatabase db;

    /** Registers the provider and a scanner that answers ACTION_MEDIA_SCANNER_SCAN_FILE, as the system does. */
    public static MediaStoreStandIn install(Context context) {
        MediaStoreStandIn media = Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        filter.addDataScheme("file");
        context.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) {
                media.scan(new File(intent.getData().getPath()));
            }
        }, filter);
        return media;
    }

    /** As the media scanner: the file's old rows go; a file of an image, video or audio type gets a row in its table. */
    public void scan(File file) {
        for (String t : TABLES) db.delete(t, "_data=?", new String[]{file.getPath()});
        String name = file.getName();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        if (!file.exists() || mime == null) return;
        String kind = mime.substring(0, mime.indexOf('/'));
        String table = kind.equals("image") ? "images" : kind;
        if (!Arrays.asList(TABLES).contains(table)) return;
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("mime_type", mime);
        values.put("datetaken", file.lastModified());
        db.insert(table, null, values);
    }

    @Override public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String t : TABLES) {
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
