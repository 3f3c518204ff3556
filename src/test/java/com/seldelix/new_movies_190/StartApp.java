package com.seldelix.new_movies_190;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.MovieDataServer;
import standin.TvRenderer;

/**
 * README's start command: boots the app as the launcher intent would (App, then MainActivity) with the stand-in
 * servers of stubs/ running, then acts as the user told in -Dclicks (comma-separated: a view id taps it, id@n taps row n
 * of a list, id=text types into a field, back closes the screen); picks the files of -Dpick when the picker opens;
 * -Dstorage copies files into the phone's storage first (media files into the media store, as the media scanner would);
 * -Dscan is the text the camera reads when the QR scanner opens; the Wi-Fi networks and the local-only hotspot the app
 * asks for are answered as the system would, with this machine (127.0.0.1); -Dwait keeps the app going that many seconds
 * after the last click. Prints what each screen shows and saves a PNG screenshot of the last one (-Dscreenshot, default
 * target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    private Toast lastToast;
    /** The system's requests already answered: network callbacks and local-only hotspot requests. */
    private final Set<Object> answered = new HashSet<>();

    @Test
    public void start() throws Exception {
        MovieDataServer movies = MovieDataServer.start(0);
        TvRenderer tv = TvRenderer.start("客厅电视 (stand-in)", 0, 0);
        System.setProperty("api.hosts", "resource.example=127.0.0.1:" + movies.port());
        System.setProperty("dlna.ssdp.address", "127.0.0.1:" + tv.ssdpPort());
        System.setProperty("dlna.local.host", "127.0.0.1");
        System.setProperty("transfer.bind", System.getProperty("transfer.bind", "127.0.0.1"));
        Application app = RuntimeEnvironment.getApplication();
        // the user accepts every permission the app asks for
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);

        // location and Wi-Fi are switched on
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // the phone's data partition: this machine's disk, in 4 KB blocks
        File disk = new File("/");
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (disk.getTotalSpace() / 4096), (int) (disk.getFreeSpace() / 4096), (int) (disk.getUsableSpace() / 4096));
        File storage = Environment.getExternalStorageDirectory();
        MediaStoreStandIn mediaStore = MediaStoreStandIn.install(app);
        for (String f : System.getProperty("storage", "").split(",")) {
            if (!f.isEmpty()) mediaStore.scan(Files.copy(Paths.get(f), storage.toPath().resolve(Paths.get(f).getFileName())).toFile());
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        stack.push(open(launch));
        for (String click : System.getProperty("clicks", "").split(",")) {
            if (click.isEmpty()) continue;
            System.out.println("\n>>> " + click);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String[] parts = click.split("[@=]", 2);
            // an app id, else a system one (button1 is a dialog's OK button)
            int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
            View target = screen(stack.peek().get()).findViewById(id != 0 ? id : app.getResources().getIdentifier(parts[0], "id", "android"));
            if (click.equals("back")) stack.peek().get().finish();
            else if (target == null) System.out.println("(not on this screen)");
            else if (click.contains("=")) ((TextView) target).setText(parts[1]);
            else if (click.contains("@")) tap(((ViewGroup) target).getChildAt(Integer.parseInt(parts[1])));
            else target.performClick();
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("(handed to another app: " + next + ")");
                next = null;
            }
            if (next != null && next.getComponent().getClassName().equals(PictureSelectorSupporterActivity.class.getName())) {
                // the user picks the files given in -Dpick
                ArrayList<LocalMedia> picked = new ArrayList<>();
                for (String f : System.getProperty("pick", "").split(",")) {
                    LocalMedia media = LocalMedia.generateLocalMedia(f, null);
                    media.setRealPath(f);
                    media.setFileName(new File(f).getName());
                    picked.add(media);
                }
                System.out.println("(picked " + System.getProperty("pick") + ")");
                SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
                settle();
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent().getClassName().equals(CaptureActivity.class.getName()) && System.getProperty("scan") != null) {
                // the camera reads the QR code given in -Dscan
                System.out.println("(scanned " + System.getProperty("scan") + ")");
                shadowOf(stack.peek().get()).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, System.getProperty("scan")));
                settle();
                next = shadowOf(app).getNextStartedActivity();
            }
            if (stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("(the app closed)");
                    return;
                }
                stack.peek().restart().resume();
                settle();
            }
            if (next != null) {
                stack.peek().pause().stop();
                stack.push(open(next));
            } else print(screen(stack.peek().get()));
        }
        int wait = Integer.getInteger("wait", 0);
        if (wait > 0) {
            System.out.println("\n>>> wait " + wait + " s");
            for (long end = System.currentTimeMillis() + wait * 1000L; System.currentTimeMillis() < end; ) settle();
            print(screen(stack.peek().get()));
        }
        Activity current = stack.peek().get();
        View root = screen(current);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("screenshot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("\nscreenshot: " + png);
        movies.close();
    }

    private ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        System.out.println("\n=== " + type.getSimpleName());
        print(screen(controller.get()));
        return controller;
    }

    /** A finger on the middle of a list row. */
    private void tap(View row) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        }
    }

    /** The dialog on top, if one shows, else the activity's window. */
    private View screen(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** Lets the app's background work (servers, database, TV) and the system answer. */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            answerSystem();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            System.out.println("(toast: " + (message != null ? ((TextView) message).getText() : ShadowToast.getTextOfLatestToast()) + ")");
        }
    }

    /** The system joins each Wi-Fi network asked for (its DNS server, where the code finds the peer, is this machine) and starts the local-only hotspot. */
    private void answerSystem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Map<ConnectivityManager.NetworkCallback, Object> registered = ReflectionHelpers.getStaticField(ShadowConnectivityManager.class, "networkCallbacks");
        for (Map.Entry<ConnectivityManager.NetworkCallback, Object> entry : new ArrayList<>(registered.entrySet())) {
            NetworkRequest request = ReflectionHelpers.getField(entry.getValue(), "request");
            if (request == null || !(request.getNetworkSpecifier() instanceof WifiNetworkSpecifier) || !answered.add(entry.getKey())) continue;
            System.out.println("(Wi-Fi joined: 127.0.0.1)");
            AppTestUtil.joinWifi(cm, entry.getKey(), answered.size());
        }
        Object hotspot = ReflectionHelpers.getField(app.getSystemService(Context.WIFI_SERVICE), "mLOHSCallbackProxy");
        if (hotspot != null && answered.add(hotspot)) {
            SoftApConfiguration config = new SoftApConfiguration.Builder().setSsid("Receiver")
                    .setPassphrase("pass1234", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
            System.out.println("(hotspot started: Receiver)");
            ReflectionHelpers.callInstanceMethod(hotspot, "onHotspotStarted", ClassParameter.from(SoftApConfiguration.class, config));
        }
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
