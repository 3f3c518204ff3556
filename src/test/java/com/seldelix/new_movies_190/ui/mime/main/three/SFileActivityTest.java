/*
 * Runs a full send from SFileActivity to a ReceiverActivity built in the same process. The
 * transfer.port and transfer.bind system properties are set before any activity is built and are
 * cleared after each test. The send helper goes through these steps in order: it writes the
 * payload, grants permissions, enables Wi-Fi, opens the activity and taps ic_fsp. It then hands
 * the picked file to the picture selector's result callback and answers the QR scan with a Wi-Fi
 * payload. Finally it completes the pending network callbacks and polls the progress dialog until
 * its title reads success or failure.
 */
package com.seldelix.new_movies_190.ui.mime.main.three;

import static android.os.Looper.getMainLooper;
import static com.seldelix.new_movies_190.AppTestUtil.joinWifi;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Environment;

import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lxjxf.gyspbfq.R;
import com.vbft.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.vbft.filetransmission.widget.dialog.ProgressDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SFileActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearSettings() {
        System.clearProperty("transfer.port");
        System.clearProperty("transfer.bind");
    }

    @Test
    public void sendAndReceiveAFile() throws Exception {
        System.setProperty("transfer.port", freePort());
        System.setProperty("transfer.bind", "127.0.0.1");
        ActivityController<ReceiverActivity> receiver = Robolectric.buildActivity(ReceiverActivity.class).setup();
        byte[] bytes = new byte[300_000];
        // The fixed seed makes the 300,000-byte payload the same on every run.
        new Random(7).nextBytes(bytes);

        ProgressDialog.Builder dialog = send("clip.mp4", bytes);

        // vbft_hint_05 is the title taken as success. Full progress is also required, along with a
        // byte-for-byte copy in the receiver's downloads folder.
        assertEquals(app.getString(R.string.vbft_hint_05), dialog.getTitle());
        assertEquals(100, dialog.getProgress());
        File received = new File(receiver.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "clip.mp4");
        assertArrayEquals(bytes, Files.readAllBytes(received.toPath()));
        // Pausing, stopping and destroying the receiver ends its lifecycle before the next test
        // runs.
        receiver.pause().stop().destroy();
    }

    @Test
    public void sendingWithNoReceiverListeningFails() throws Exception {
        // No receiver is built, so nothing listens on the port and the dialog is expected to end
        // on vbft_hint_06.
        System.setProperty("transfer.port", freePort());

        ProgressDialog.Builder dialog = send("clip.mp4", new byte[1000]);

        assertEquals(app.getString(R.string.vbft_hint_06), dialog.getTitle());
    }

    private ProgressDialog.Builder send(String name, byte[] bytes) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), bytes);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        SFileActivity activity = Robolectric.buildActivity(SFileActivity.class).setup().get();
        // The static lastClickTime in DoubleUtils persists across tests in the same JVM. It is
        // zeroed, and a second of main-looper time is let pass, before the tap on ic_fsp.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.findViewById(R.id.ic_fsp).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the selector's result listener directly with one LocalMedia whose path and real
        // path point at the payload, as a picker result would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        ShadowActivity shadow = shadowOf(activity);
        Intent scan;
        // Drains started intents until the CaptureActivity one turns up and skips any others. If
        // none is left, getNextStartedActivity returns null and the loop throws.
        do {
            scan = shadow.getNextStartedActivity();
        } while (!scan.getComponent().getClassName().equals(CaptureActivity.class.getName()));
        // The scan result uses the WIFI: QR format and gives a WPA network name and password.
        shadow.receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CameraScan.SCAN_RESULT, "WIFI:T:WPA;S:Receiver;P:pass1234;;"));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Iterates over a copy, so callbacks that are added or removed during joinWifi do not
        // disturb the loop.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            joinWifi(cm, callback, 100);
        }

        // Reads the activity's private builder field by reflection, since that dialog's title
        // reports how the send ended.
        ProgressDialog.Builder dialog = ReflectionHelpers.getField(activity, "builder");
        String succeeded = app.getString(R.string.vbft_hint_05), failed = app.getString(R.string.vbft_hint_06);
        // Polls for up to 20 seconds, idling the main looper every 20 ms so that posted updates
        // reach the dialog. If neither title shows up in time, the dialog is returned as it is and
        // the caller's assertions fail.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            if (dialog.getTitle().equals(succeeded) || dialog.getTitle().equals(failed)) break;
        }
        return dialog;
    }

    private static String freePort() throws Exception {
        // Binding port 0 on loopback lets the system choose a free port. The socket is closed
        // before returning so the port can be opened again by the transfer code.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return String.valueOf(socket.getLocalPort());
        }
    }
}
