package com.seldelix.new_movies_190.ui.mime.main.fra;

import static com.seldelix.new_movies_190.AppTestUtil.count;
import static com.seldelix.new_movies_190.AppTestUtil.idle;
import static com.seldelix.new_movies_190.AppTestUtil.lastToast;
import static com.seldelix.new_movies_190.AppTestUtil.row;
import static com.seldelix.new_movies_190.AppTestUtil.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.dao.DatabaseManager;
import com.seldelix.new_movies_190.entitys.TouPingBean;
import com.seldelix.new_movies_190.ui.mime.main.MainActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.AudioScreenActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.CameraActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.ChangeTvActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.FormatActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.ImageScreen2Activity;
import com.seldelix.new_movies_190.ui.mime.main.one.ImageScreenActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.VideoScreenActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.VideoShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.imageio.ImageIO;

import standin.TvRenderer;

/** Tab One as the app joins it: connecting a TV, casting video / audio / images, the history list, convert and cast, local video, recording. */
@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    static final String TV = "客厅电视 (stand-in)";
    TvRenderer tv;
    Application app;
    ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // The renderer's SSDP port is read back after start rather than fixed, so the property
        // below must be set after this line.
        tv = TvRenderer.start(TV, 0, 0);
        System.setProperty("dlna.ssdp.address", "127.0.0.1:" + tv.ssdpPort());
        System.setProperty("dlna.local.host", "127.0.0.1");
        app = RuntimeEnvironment.getApplication();
        // Granted before MainActivity is built, so permission checks made during setup and later
        // taps already see them as given.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        // The activity goes through its whole lifecycle before the TV stops.
        main.pause().stop().destroy();
        tv.stop();
        System.clearProperty("dlna.ssdp.address");
        System.clearProperty("dlna.local.host");
    }

    String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next activity the host started of that class (skipping the picker's own screen), or null. */
    static Intent started(Activity from, Class<?> type) {
        // Drains the started-intent queue in order; intents of any other class, such as the
        // picker's own screen, are consumed and lost to later calls.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = started(from, type);
        // Fails with the class name when no intent of that class was queued.
        assertTrue(type.getSimpleName() + " not started", intent != null);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the entry and plays the picker's part: the user picks these files. */
    static void pick(Activity host, int entry, File... files) throws Exception {
        // The picker ignores a tap within 600 ms of its last one (a static time, which the test clock restarts under).
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Cleared before the tap so the entry's click is not dropped as a second tap inside the
        // window.
        last.setLong(null, 0);
        // Advances the test clock one second before tapping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.findViewById(entry).performClick();
        // Cleared again so a later pick in the same test is not refused.
        last.setLong(null, 0);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = LocalMedia.generateLocalMedia(f.getPath(), null);
            m.setRealPath(f.getPath());
            m.setFileName(f.getName());
            // Every picked file gets a 5000 ms duration; a video cast's history row later stores
            // this as its time.
            m.setDuration(5000);
            picked.add(m);
        }
        // Calls the listener the picker registered, as if the user confirmed; the tap above must
        // have opened the picker first for this listener to be the one the entry set.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /**
     * Writes size bytes, all set to 7, under the app's external files dir; the content is filler,
     * and only the name and length matter to the tests.
     */
    File file(String name, int size) throws Exception {
        File f = new File(app.getExternalFilesDir(null), name);
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) 7);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** The saved history (Room refuses the main thread). */
    List<TouPingBean> history() {
        // supplyAsync runs the query on the common pool, and join blocks until the rows come back.
        return CompletableFuture.supplyAsync(() -> DatabaseManager.getInstance(app).getTouPingDao().queryAll()).join();
    }

    /** Searches TVs from tab One and picks the stand-in. */
    void connect() throws Exception {
        main.get().findViewById(R.id.changeTv1).performClick();
        ChangeTvActivity change = open(main.get(), ChangeTvActivity.class);
        RecyclerView list = change.findViewById(R.id.data_rec);
        waitFor(() -> count(list) == 1);
        View item = row(list, 0);
        assertEquals(TV, ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        item.performClick();
        // Picking a TV closes the search screen.
        assertTrue(change.isFinishing());
    }

    @Test
    public void connectsTheTvPickedFromTheSearch() throws Exception {
        // Before any connect, the current-device field shows the app's no-connection text.
        assertEquals("暂无链接", text(main.get(), R.id.dqwl_name));
        connect();
        assertEquals(TV, text(main.get(), R.id.dqwl_name));
    }

    @Test
    public void castsAVideoAndDrivesPlaybackOnlyOnceATvIsConnected() throws Exception {
        File video = file("trip.mp4", 200_000);
        main.get().findViewById(R.id.ic_sptp).performClick();
        // Without a connected TV, the video entry only toasts and starts no screen.
        assertEquals("还未连接投屏设备", lastToast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        connect();
        pick(main.get(), R.id.ic_sptp, video);
        VideoScreenActivity screen = open(main.get(), VideoScreenActivity.class);
        waitFor(() -> "PLAYING".equals(tv.state()));
        assertEquals("trip.mp4", tv.title());
        assertTrue(tv.uri(), tv.uri().startsWith("http://127.0.0.1:"));
        assertEquals(video.length(), tv.bytesRead());
        waitFor(() -> text(screen, R.id.tv_status).equals("正在播放 (" + TV + ")"));

        screen.findViewById(R.id.tv_play).performClick();
        // Each tap on tv_play toggles the TV between paused and playing and swaps the button label
        // with it.
        waitFor(() -> "PAUSED_PLAYBACK".equals(tv.state()) && text(screen, R.id.tv_play).equals("播放"));
        screen.findViewById(R.id.tv_play).performClick();
        waitFor(() -> "PLAYING".equals(tv.state()) && text(screen, R.id.tv_play).equals("暂停"));
        screen.findViewById(R.id.tv_stop).performClick();
        waitFor(() -> "STOPPED".equals(tv.state()) && text(screen, R.id.tv_status).equals("已停止"));

        // The history row is written asynchronously, so the test waits for it.
        waitFor(() -> history().size() == 1);
        TouPingBean row = history().get(0);
        // Type 1 marks a video cast; the audio and image tests assert 2 and 3.
        assertEquals(1, row.getType());
        assertEquals(video.getPath(), row.getPath());
        // The 5000 set on each picked file in pick.
        assertEquals(5000, row.getTime());
        // The cast time is stored as four-digit year, month and day, then hours and minutes, with
        // no seconds.
        assertTrue(row.getTttime(), row.getTttime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void castsAudio() throws Exception {
        File song = file("song.mp3", 30_000);
        connect();
        pick(main.get(), R.id.ic_yytp, song);
        open(main.get(), AudioScreenActivity.class);
        waitFor(() -> "PLAYING".equals(tv.state()));
        assertEquals(song.length(), tv.bytesRead());
        waitFor(() -> history().size() == 1);
        // Audio casts are stored with type 2.
        assertEquals(2, history().get(0).getType());
    }

    @Test
    public void castsPickedImagesOneAtATime() throws Exception {
        File a = file("a.png", 1000), b = file("b.png", 2000);
        connect();
        pick(main.get(), R.id.ic_tptp, a, b);
        ImageScreenActivity screen = open(main.get(), ImageScreenActivity.class);
        // The first picked file goes out first: a.png, 1000 bytes.
        waitFor(() -> "a.png".equals(tv.title()) && tv.bytesRead() == 1000);
        screen.findViewById(R.id.tv_previous).performClick();
        // Previous on the first image toasts and stays on it.
        assertEquals("已经是第一张了", lastToast());
        screen.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "b.png".equals(tv.title()) && tv.bytesRead() == 2000);
        waitFor(() -> history().size() == 2);
        // History lists newest first, so b.png, cast second, is row 0 and a.png is row 1 with type
        // 3.
        assertEquals("b.png", history().get(0).getName());
        assertEquals(3, history().get(1).getType());
    }

    @Test
    public void aCastTheTvCannotTakeIsReportedAndNotKept() throws Exception {
        File video = file("gone.mp4", 1000);
        connect();
        // Stopping the TV after connecting leaves the app holding a device that no longer answers.
        tv.stop();
        pick(main.get(), R.id.ic_sptp, video);
        VideoScreenActivity screen = open(main.get(), VideoScreenActivity.class);
        waitFor(() -> text(screen, R.id.tv_status).startsWith("投屏失败"));
        // A failed cast leaves no history row.
        assertEquals(0, history().size());
    }

    @Test
    public void historyListsCastsNewestFirstAndTappingOneCastsItAgain() throws Exception {
        File photo = file("photo.png", 4321);
        // Inserts a video row stamped 10:01 and then an image row stamped 10:03; the image has the
        // later time and is expected first in the list.
        for (int type : new int[]{1, 3}) {
            TouPingBean bean = new TouPingBean();
            bean.setName(type == 1 ? "old.mp4" : "photo.png");
            bean.setPath(type == 1 ? "/none/old.mp4" : photo.getPath());
            bean.setType(type);
            bean.setTttime("2024-05-01 10:0" + type);
            // Room refuses the main thread, so each insert runs on the common pool and is joined
            // before the next one.
            CompletableFuture.runAsync(() -> DatabaseManager.getInstance(app).getTouPingDao().insert(bean)).join();
        }
        main.pause().resume(); // back on tab One
        RecyclerView list = main.get().findViewById(R.id.data_rec);
        waitFor(() -> count(list) == 2);
        // With rows present, the empty-state view zwtit is hidden.
        assertEquals(View.GONE, main.get().findViewById(R.id.zwtit).getVisibility());
        View newest = row(list, 0);
        assertEquals("photo.png", ((TextView) newest.findViewById(R.id.seeTit)).getText().toString());

        newest.performClick();
        // Replaying from history also needs a connected TV; without one it only toasts.
        assertEquals("还未连接投屏设备", lastToast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        connect();
        // Looks the row up again after connect instead of reusing the earlier view.
        row(list, 0).performClick();
        open(main.get(), ImageScreen2Activity.class);
        // The replay sends the whole 4321-byte file to the TV.
        waitFor(() -> "photo.png".equals(tv.title()) && tv.bytesRead() == 4321);
    }

    /** A row still loading an image and rebound to an audio cast keeps the music icon. */
    @Test
    public void aRecycledRowRefilledWithAudioKeepsTheMusicIcon() throws Exception {
        File photo = new File(app.getExternalFilesDir(null), "photo.png");
        // A real 8x8 PNG that an image loader can decode, unlike the filler bytes file() writes.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        for (int type : new int[]{2, 3}) { // newest (the photo) first
            TouPingBean bean = new TouPingBean();
            bean.setName(type == 3 ? "photo.png" : "song.mp3");
            bean.setPath(type == 3 ? photo.getPath() : "/none/song.mp3");
            bean.setType(type);
            // The song is stamped 10:02 and the photo 10:03, so the photo binds at position 0 and
            // the song at 1.
            bean.setTttime("2024-05-01 10:0" + type);
            CompletableFuture.runAsync(() -> DatabaseManager.getInstance(app).getTouPingDao().insert(bean)).join();
        }
        RecyclerView list = main.get().findViewById(R.id.data_rec);
        list.setVisibility(View.GONE); // only the row below binds: no other load of the photo lands first
        main.pause().resume();
        waitFor(() -> count(list) == 2);
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder created and bound by hand, outside the list's own layout pass.
        RecyclerView.ViewHolder recycled = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(recycled, 0); // the photo's load starts
        adapter.bindViewHolder(recycled, 1); // the row is reused for the song before it ends
        // About a second of idling and sleeping, so the photo's load has time to finish after the
        // rebind.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        ImageView icon = recycled.itemView.findViewById(R.id.tpImg); // a RoundedImageView keeps the resource it shows
        // The icon must still show ic_music once the photo's load has had time to land.
        assertEquals(R.mipmap.ic_music, (int) ReflectionHelpers.getField(icon, "mResource"));
    }

    @Test
    public void convertsTheVideoToMkvAndCastsTheResult() throws Exception {
        File clip = new File(app.getExternalFilesDir(null), "clip.mp4");
        // Runs this machine's ffmpeg to write a real one-second 64x48 MPEG-4 clip; exit code 0
        // means the clip was made.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-t", "1",
                "-c:v", "mpeg4", clip.getPath()).inheritIO().start().waitFor());
        connect();
        pick(main.get(), R.id.ic_zgs, clip);
        FormatActivity format = open(main.get(), FormatActivity.class);
        ((RadioButton) format.findViewById(R.id.rb_mkv)).setChecked(true);
        format.findViewById(R.id.tv_convert).performClick();
        // The conversion runs in the background, so the test waits for the status text.
        waitFor(() -> text(format, R.id.tv_status).startsWith("转换完成"));
        Intent cast = started(format, VideoScreenActivity.class);
        File out = new File(cast.getStringExtra("path"));
        // The output is named after the input: clip_, then 14 digits, then .mkv.
        assertTrue(out.getName(), out.getName().matches("clip_\\d{14}\\.mkv"));
        // Checks the output's first four bytes.
        assertArrayEquals(new byte[]{0x1A, 0x45, (byte) 0xDF, (byte) 0xA3}, Arrays.copyOf(Files.readAllBytes(out.toPath()), 4)); // Matroska
        // started() already took the cast intent off the queue, so it is built directly here.
        Robolectric.buildActivity(VideoScreenActivity.class, cast).setup();
        // The TV must read every byte of the converted file.
        waitFor(() -> "PLAYING".equals(tv.state()) && tv.bytesRead() == out.length());
    }

    @Test
    public void aFileTheConverterCannotReadIsNotCast() throws Exception {
        connect();
        // Opens FormatActivity directly with path and name extras, skipping the picker; notes.mp4
        // holds 100 filler bytes, not video.
        Intent intent = new Intent(app, FormatActivity.class).putExtra("path", file("notes.mp4", 100).getPath()).putExtra("name", "notes.mp4");
        FormatActivity format = Robolectric.buildActivity(FormatActivity.class, intent).setup().get();
        format.findViewById(R.id.tv_convert).performClick();
        waitFor(() -> text(format, R.id.tv_status).startsWith("转换失败"));
        // A failed conversion starts no cast screen.
        assertNull(started(format, VideoScreenActivity.class));
    }

    @Test
    public void playsAPickedVideoOnThePhone() throws Exception {
        File video = file("local.mp4", 100);
        pick(main.get(), R.id.ic_bdsp, video);
        VideoShowActivity show = open(main.get(), VideoShowActivity.class);
        // The video view is given the picked file's path.
        assertEquals(video.getPath(), shadowOf((VideoView) show.findViewById(R.id.video_view)).getVideoPath());
        assertEquals("local.mp4", text(show, R.id.tv_title));
    }

    /** Robolectric has no camera: the screen opens and the record button says so instead of recording. */
    @Test
    public void recordingWithoutACameraSaysSo() {
        main.get().findViewById(R.id.ic_lsp).performClick();
        CameraActivity camera = open(main.get(), CameraActivity.class);
        // Gives the camera screen two seconds of main-looper time before the record tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        camera.findViewById(R.id.tv_record).performClick();
        // The record label is unchanged after the tap, so recording did not start.
        assertEquals("开始录制", text(camera, R.id.tv_record));
        assertEquals("相机不可用", text(camera, R.id.tv_status));
    }
}
