/*
 * Sends one picked video, image or audio file to another device over Wi-Fi, where the network and
 * the receiver are found by scanning a QR code. A tap on a media icon asks for storage permission
 * and opens a single-item picker; the chosen path goes into filePath, and then startScan asks for
 * further permissions and opens the QR scanner. The scanned text yields an SSID and key, and
 * connectWifi joins that network in one of two ways, by Android version, to learn the receiver's
 * address. connectServer then runs a FileSenderTask on a shared executor, and
 * onTransferChangeListener drives one progress dialog on the UI thread. onDestroy cancels the task
 * and releases the network request.
 */
package com.seldelix.new_movies_190.ui.mime.main.three;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivitySfileBinding;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.service.FileSenderTask;
import com.vbft.filetransmission.utils.ExecutorManager;
import com.seldelix.new_movies_190.utils.GlideEngine2;
import com.seldelix.new_movies_190.utils.VTBStringUtils;
import com.vbft.filetransmission.utils.WifiLManager;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;
import com.vbft.filetransmission.widget.dialog.ProgressDialog;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class SFileActivity extends BaseActivity<ActivitySfileBinding, BasePresenter> {
    /**
     * Log tag used for the file-to-send and lifecycle messages.
     */
    private String TAG = "---------------------";
    private WifiManager wifiManager;
    /**
     * Path of the file to send. Each pick sets it to "" before the picker opens, so a cancelled
     * pick leaves it empty and startScan refuses to open the scanner; connectServer reads it once
     * a network is joined.
     */
    private String filePath;
    /**
     * Progress and title updates go through the builder, while the dialog built from it in
     * initView is what is shown and dismissed.
     */
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;
    /**
     * Task and future of the latest transfer, kept so onDestroy can cancel it; a new transfer
     * overwrites both.
     */
    private FileSenderTask task;
    private Future taskFuture;


    /**
     * Set only on the Android Q and later path of connectWifi, so onDestroy checks both for null
     * before unregistering.
     */
    private ConnectivityManager cm;
    private ConnectivityManager.NetworkCallback callback;


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; launched from startScan.
     */
    private ActivityResultLauncher scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Backing out of the scanner, or a result without an Intent, does nothing, and
                    // filePath stays set for another try.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        wifiManager.startScan();
                        connectWifi(CameraScan.parseScanResult(result.getData()));
                    }
                }
            });

    /**
     * Splits the scanned text into SSID and key through WifiLManager, then joins that network. On
     * Q and later the join is asynchronous and connectServer runs from the network callback; on
     * older versions the join is synchronous and connectServer runs at once with the gateway
     * address.
     */
    private void connectWifi(String scanResult) {
        wifiManager.startScan();
// 获取ssid 密码
        String[] snAndPw = WifiLManager.getSSidAndShareKey(scanResult);
// 创建 wifi 配置
        WifiConfiguration conf = WifiLManager.createWifiConfig(snAndPw[0], snAndPw[1]);

        Log.e("-------------------", "addNetwork" + "wifi: -->" + snAndPw[0]);
        // Only the pre-Q branch sets this flag; the Q branch reports through its callback.
        boolean isSuccess = false;
        // On Q and later a network request with a WifiNetworkSpecifier takes the place of
        // addNetwork. The specifier takes the key as a WPA2 passphrase, and the WifiConfiguration
        // built above is used only in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder();
            specifierBuilder.setSsid(snAndPw[0]);
            specifierBuilder.setWpa2Passphrase(snAndPw[1]);
            WifiNetworkSpecifier specifier = specifierBuilder.build();

            NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            requestBuilder.setNetworkSpecifier(specifier);
            NetworkRequest request = requestBuilder.build();
            // Looked up on every scan, so the callback below and onDestroy use the current
            // manager.
            cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // A code scanned again replaces the earlier request, so only one transfer starts.
                if (callback != null) {
                    cm.unregisterNetworkCallback(callback);
                }
                // onAvailable runs on a ConnectivityManager thread, not the main thread;
                // connectServer only hands the work to an executor, so no UI is touched here.
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // Binding the process sends the sender's sockets over this Wi-Fi network
                        // even if another network is the default; onDestroy undoes it.
                        cm.bindProcessToNetwork(network);
                        LinkProperties linkProperties = cm.getLinkProperties(network);
                        // The receiver's address is taken to be the first DNS server the joined
                        // network reports.
                        InetAddress inetAddress = linkProperties.getDnsServers().get(0);
                        String hostAddress = inetAddress.getHostAddress();
                        connectServer(hostAddress);
                        super.onAvailable(network);
                    }
                };
                // A specifier request makes the system ask the user to approve the network;
                // onAvailable fires only after that approval and a successful connection.
                cm.requestNetwork(request, callback);
            }
        } else {
            // Pre-Q path: the helper-built configuration is added to the saved networks, and the
            // id it returns is checked below.
            int networkId = wifiManager.addNetwork(conf);
            Log.e("-------------------", "addNetwork: -->" + networkId);

            // Any valid id (0 or more) goes on to enableNetwork. -1, the failure result, ends in the
            // failure toast below.
            if (networkId >= 0) {
                // 参数一 ： 要连接的wifi网络的networkId, 参数二: true,连接该wifi,其他wifi断开连接; false 连接该wifi时其他也保持连接
                isSuccess = wifiManager.enableNetwork(networkId, true);
            }

            Log.e("-------------------", "isSuccess" + "--" + isSuccess);
            if (isSuccess) {
                // The gateway is read after switching, so it is the joined network's.
                String gateWay = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);
                connectServer(gateWay);
            } else {
                ToastUtils.showShort(getString(R.string.vbft_toast_02));
            }
        }

    }

    /**
     * Called by the base class after the layout is set. The WifiManager comes from the application
     * context, and the dialog is built once here and reused for every transfer.
     */
    @Override
    public void initView() {
        //获取wifiManager服务
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        // Routes all clicks of the bound layout to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }


    /**
     * Does nothing, with no message, if the file at filePath is missing. The sender name comes
     * from the default preferences key "username", and "Unknown" is used when it is absent.
     */
    private void connectServer(String hostIp) {
        File fileToSend = new File(filePath);
        if (fileToSend.exists()) {
            SharedPreferences userSettings = PreferenceManager.getDefaultSharedPreferences(SFileActivity.this);
            FileTransfer fileTransfer = new FileTransfer(fileToSend);
            fileTransfer.setSenderName(userSettings.getString("username", "Unknown"));
            Log.i(TAG, "File to be sent：" + fileTransfer);

            //开始传输文件
            task = new FileSenderTask(fileTransfer, hostIp, onTransferChangeListener);
            // The task runs on the shared executor, so socket work stays off both the main thread
            // and the network-callback thread.
            taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
        }
    }


    /**
     * Every callback posts to the UI thread and skips dialog work once the activity is finishing
     * or destroyed, because the sender thread can outlive the activity.
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {

        @Override
        public void onProgressChanged(FileTransfer transfer, long recvSize, int currentTaskProgress, double totalSpeed, long maxSize, double totalFinishSize, long sendSpeed) {
            runOnUiThread(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    // Only currentTaskProgress, a percentage, reaches the UI; the speed and size
                    // arguments are ignored.
                    builder.setProgress(currentTaskProgress);
                }
            });
        }

        @Override
        public void onStartTransfer(FileTransfer transfer) {
            runOnUiThread(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    builder.setTitle(getString(R.string.vbft_hint_04));
                    builder.setProgress(0);
                    // The dialog is shown only when a transfer starts. Success and failure change
                    // its title but leave it open, and onDestroy dismisses it.
                    dialog.show();
                }
            });
        }

        @Override
        public void onTransferSucceed(FileTransfer transfer) {
            runOnUiThread(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    // Forced to 100 so the bar ends full even if the last progress callback
                    // reported less.
                    builder.setProgress(100);
                    builder.setTitle(getString(R.string.vbft_hint_05));
                }
            });
        }

        @Override
        public void onTransferFailed(FileTransfer transfer, Exception e) {
            runOnUiThread(() -> {
                // The exception is logged even when the activity is gone; only the dialog update
                // is skipped.
                Log.e("fileTransfer--->", e.toString());
                if (!isFinishing() && !isDestroyed()) {
                    builder.setTitle(getString(R.string.vbft_hint_06));
                    // A failure also fills the bar; only the title tells it apart from success.
                    builder.setProgress(100);
                }
            });
        }

        @Override
        public void onStartComputeMD5(FileTransfer transfer) {
            // The MD5 stage has no UI; the posted block does nothing.
            runOnUiThread(() -> {
                if (!isFinishing() && !isDestroyed()) {
                }
            });
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer transfer) {
            // A received transfer is only logged; this screen only sends.
            runOnUiThread(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    Log.e("fileReceive--->", transfer.toString());
                }
            });
        }
    };


    /**
     * Picks one audio file. clickBitmap and clickVideo follow the same steps and differ only in
     * the SelectMimeType they pass.
     */
    private void clickAudio() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13)), true, getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean ok) {
                if (ok) {
                    // Cleared first so a path from an earlier pick cannot be sent if this pick is
                    // cancelled.
                    filePath = "";
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofAudio())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // setMaxSelectNum(1) limits the result to one item, so only
                                    // index 0 is read.
                                    filePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    // Chains straight into the network step; startScan asks for
                                    // its own permissions before opening the scanner.
                                    startScan();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Same flow as clickAudio, limited to images.
     */
    private void clickBitmap() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13)), true, getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean ok) {
                if (ok) {
                    filePath = "";
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    filePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    startScan();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Same flow as clickAudio, limited to videos.
     */
    private void clickVideo() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13)), true, getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean ok) {
                if (ok) {
                    filePath = "";
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofVideo())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    filePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    startScan();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    //获取权限提示
    public static Map<String, String> getPersmissionsPrompt(Context mContext) {
        // Builds a new map on each call, mapping a permission name to the Chinese explanation the
        // permission popup shows. It has entries for more permissions than this class requests.
        Map<String, String> prompts = new HashMap<String, String>();

        prompts.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n" +
                "  用于在视频和图片编辑或文件传输等场景中读取和写入相册和文件内容\n" +
                "\n" + "\n");

        prompts.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n" +
                "  用于在视频和图片编辑或文件传输等场景中读取和写入相册和文件内容\n" +
                "\n" + "\n");

        prompts.put("android.permission.READ_CONTACTS", "通讯录权限--\n" +
                "  用于通讯录传输功能中获取通讯录和保存通讯录内容\n" +
                "\n" + "\n");

        prompts.put("android.permission.CAMERA", "相机权限--\n" +
                "  通过打开相机扫描二维码完成手机链接传输文件\n" +
                "\n" + "\n");

        prompts.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n" +
                "  接收发送文件相关API必须使用此权限才能保证功能成功使用\n" +
                "\n" + "\n");

        return prompts;
    }

    /**
     * Asks for storage, camera (for the scanner) and fine location (which Android requires for
     * Wi-Fi scan results). It then checks, in order, that Wi-Fi is on and that a file was picked
     * before opening the scanner.
     */
    private void startScan() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_15)), true, getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean ok) {
                if (ok) {
                    if (wifiManager.isWifiEnabled()) {
                        if (!StringUtils.isEmpty(filePath)) {
                            wifiManager.startScan();
                            scanLauncher.launch(new Intent(mContext, CaptureActivity.class));
                        } else {
                            ToastUtils.showShort(getString(R.string.vbft_toast_03));
                        }
                    } else {
                        ToastUtils.showLong(getString(R.string.vbft_toast_06));
                        // After turning Wi-Fi on, nothing continues by itself; the user has to
                        // pick a file again to reach the scanner.
                        WifiLManager.openWifi(mContext);
                    }
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    }


    @Override
    public void onClickCallback(View view) {
        // The close icon finishes the screen; the video, image and audio icons start their pick
        // flows. Other ids are ignored.
        int id = view.getId();
        if (id == R.id.ic_close) {
            finish();
        } else if (id == R.id.ic_fsp) {
            clickVideo();
        } else if (id == R.id.ic_ftp) {
            clickBitmap();
        } else if (id == R.id.ic_fyp) {
            clickAudio();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks this activity's data-binding layout once super.onCreate has run.
        setDataBindingLayout(R.layout.activity_sfile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // Cancelling with interrupt stops the running sender. The network callback is
        // unregistered, and process binding is reset to the default network, whenever a network
        // was requested. bindProcessToNetwork(null) clears the binding set in onAvailable.
        dialog.dismiss();
        // Both fields are set together in connectServer; they stay null if no transfer was
        // started.
        if (task != null && taskFuture != null) {
            taskFuture.cancel(true);
            task = null;
            taskFuture = null;
        }
        // Only the Q and later path sets cm and callback, so before Q there is nothing to
        // unregister or unbind.
        if (callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            cm.bindProcessToNetwork(null);
        }
    }
}
