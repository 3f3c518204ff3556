package com.seldelix.new_movies_190;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import standin.MovieDataServer;
import standin.TvRenderer;

/**
 * README's start command: boots the app as the launcher intent would (App, then MainActivity) with the stand-in
 * servers of stubs/ running, taps the view ids given in -Dclicks (e.g. tab_three,ic_word), prints what each screen
 * shows and saves a PNG screenshot of the last one (-Dscreenshot, default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MovieDataServer movies = MovieDataServer.start(0);
        TvRenderer tv = TvRenderer.start("客厅电视 (stand-in)", 0, 0);
        System.setProperty("api.hosts", "resource.example=127.0.0.1:" + movies.port());
        System.setProperty("dlna.ssdp.address", "127.0.0.1:" + tv.ssdpPort());
        System.setProperty("dlna.local.host", "127.0.0.1");
        Application app = RuntimeEnvironment.getApplication();
        // the user accepts every permission the app asks for
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = open(launch);
        for (String click : System.getProperty("clicks", "").split(",")) {
            if (click.isEmpty()) continue;
            View root = screen(current);
            View target = root.findViewById(app.getResources().getIdentifier(click, "id", app.getPackageName()));
            System.out.println("\n>>> tap " + click + (target == null ? " (not on this screen)" : ""));
            if (target != null) target.performClick();
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) current = open(next);
            else print(screen(current));
        }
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

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        System.out.println("\n=== " + type.getSimpleName());
        print(screen(activity));
        return activity;
    }

    /** The dialog on top, if one shows, else the activity's window. */
    private View screen(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** Lets the app's background work (servers, database, TV) answer. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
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
