package com.seldelix.new_movies_190;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared by the app's screen tests: wait for background work, read toasts, tap list rows. */
public class AppTestUtil {
    /** Runs the main looper until the condition holds (background Rx/IO work included), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs what the main looper holds, binding updates (next frame) included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The dialog shown last, once its bindings (click listeners) are applied. */
    public static Dialog lastDialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    public static String lastToast() {
        idle();
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The system joins the Wi-Fi network a callback asked for; its DNS server, where the sender finds the receiver, is this machine. */
    public static void joinWifi(ConnectivityManager cm, ConnectivityManager.NetworkCallback callback, int netId) throws Exception {
        Network network = ShadowNetwork.newInstance(netId);
        LinkProperties properties = new LinkProperties();
        properties.addDnsServer(InetAddress.getByName("127.0.0.1"));
        shadowOf(cm).setLinkProperties(network, properties);
        callback.onAvailable(network);
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row view at an adapter position, after laying the list out. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
