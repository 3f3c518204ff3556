// Stand-in for the file-transfer library's ReceiverActivity: shows the Wi-Fi QR code for the sender and receives its files over TCP.
package com.vbft.filetransmission.ui.mime.transfer;

import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.king.zxing.util.CodeUtils;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.service.FileSenderTask;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;

public class ReceiverActivity extends AppCompatActivity implements OnTransferChangeListener {
    private TextView tvQr;
    private TextView tvStatus;
    private ImageView ivQr;
    private ServerSocket server;
    private WifiManager.LocalOnlyHotspotReservation hotspot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        ivQr = new ImageView(this);
        tvQr = new TextView(this);
        tvStatus = new TextView(this);
        root.addView(ivQr);
        root.addView(tvQr);
        root.addView(tvStatus);
        setContentView(root);
        startHotspot();
        try {
            String bind = System.getProperty("transfer.bind");
            server = new ServerSocket(FileSenderTask.port(), 50, bind == null ? null : InetAddress.getByName(bind));
        } catch (IOException e) {
            tvStatus.setText("接收服务启动失败: " + e.getMessage());
            return;
        }
        tvStatus.setText("等待发送方连接…");
        new Thread(() -> {
            try {
                while (true) receive(server.accept());
            } catch (IOException closed) {
            }
        }, "file-receiver").start();
    }

    private void startHotspot() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tvQr.setText("请开启手机热点, 让发送方连接");
            return;
        }
        tvQr.setText("正在开启热点…");
        try {
            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            wm.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                    hotspot = reservation;
                    String ssid, key;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        SoftApConfiguration config = reservation.getSoftApConfiguration();
                        ssid = config.getSsid();
                        key = config.getPassphrase();
                    } else {
                        WifiConfiguration config = reservation.getWifiConfiguration();
                        ssid = config.SSID;
                        key = config.preSharedKey;
                    }
                    String text = "WIFI:T:WPA;S:" + escape(ssid) + ";P:" + escape(key) + ";;";
                    tvQr.setText(text);
                    ivQr.setImageBitmap(CodeUtils.createQRCode(text, 600));
                }

                @Override
                public void onFailed(int reason) {
                    tvQr.setText("开启热点失败 (" + reason + ")");
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (RuntimeException e) {
            tvQr.setText("开启热点失败: " + e.getMessage());
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replaceAll("([\\\\;,:\"])", "\\\\$1");
    }

    private void receive(Socket socket) {
        FileTransfer transfer = null;
        try (Socket s = socket) {
            s.setSoTimeout(30000);
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            transfer = new Gson().fromJson(in.readUTF(), FileTransfer.class);
            onReceiveFileTransfer(transfer);
            File file = new File(saveDir(), new File(transfer.getName()).getName());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[64 * 1024];
            long size = transfer.getSize(), got = 0, start = System.currentTimeMillis();
            int percent = -1;
            try (OutputStream out = new FileOutputStream(file)) {
                while (got < size) {
                    int n = in.read(buf, 0, (int) Math.min(buf.length, size - got));
                    if (n < 0) throw new EOFException("The sender stopped after " + got + " of " + size + " bytes");
                    out.write(buf, 0, n);
                    md5.update(buf, 0, n);
                    got += n;
                    if ((int) (got * 100 / size) != percent) {
                        percent = (int) (got * 100 / size);
                        long speed = got * 1000 / Math.max(1, System.currentTimeMillis() - start);
                        onProgressChanged(transfer, got, percent, speed, size, got, speed);
                    }
                }
            }
            boolean ok = String.format("%032x", new BigInteger(1, md5.digest())).equals(transfer.getMd5());
            DataOutputStream answer = new DataOutputStream(s.getOutputStream());
            answer.writeUTF(ok ? FileSenderTask.OK : "FAIL");
            answer.flush();
            if (!ok) {
                file.delete();
                throw new IOException("MD5 mismatch: " + transfer.getName());
            }
            onTransferSucceed(transfer);
        } catch (Exception e) {
            onTransferFailed(transfer, e);
        }
    }

    private File saveDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : getFilesDir();
    }

    private void show(String text) {
        runOnUiThread(() -> tvStatus.setText(text));
    }

    @Override
    public void onReceiveFileTransfer(FileTransfer transfer) {
        show("正在接收: " + transfer.getName());
    }

    @Override
    public void onProgressChanged(FileTransfer transfer, long recvSize, int currentTaskProgress, double totalSpeed, long maxSize, double totalFinishSize, long sendSpeed) {
        show("正在接收: " + transfer.getName() + "  " + currentTaskProgress + "%");
    }

    @Override
    public void onTransferSucceed(FileTransfer transfer) {
        show("接收成功: " + transfer.getName() + "\n保存在: " + saveDir());
    }

    @Override
    public void onTransferFailed(FileTransfer transfer, Exception e) {
        show("接收失败: " + e.getMessage());
    }

    @Override
    public void onStartTransfer(FileTransfer transfer) {
    }

    @Override
    public void onStartComputeMD5(FileTransfer transfer) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
        if (hotspot != null) hotspot.close();
    }
}
