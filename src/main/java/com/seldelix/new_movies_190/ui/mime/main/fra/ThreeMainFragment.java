/*
 * Runs the file-management tab. It shows storage usage from SystemUtil as a text and a percentage
 * bar, and its buttons open media, document, send and receive screens. Buttons that need access
 * first run a permission prompt and navigate only when the grant callback reports true. Document
 * buttons ask for all-files access and pass a type string; media buttons ask for read and write
 * storage. On Android 10 and newer, receiving files also needs a location provider turned on;
 * otherwise the user is sent to location settings instead.
 */
package com.seldelix.new_movies_190.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.FraMain03Binding;
import com.seldelix.new_movies_190.ui.mime.main.three.AdmAudioActivity;
import com.seldelix.new_movies_190.ui.mime.main.three.AdmImageActivity;
import com.seldelix.new_movies_190.ui.mime.main.three.AllFileActivity;
import com.seldelix.new_movies_190.ui.mime.main.three.SFileActivity;
import com.seldelix.new_movies_190.utils.SystemUtil;
import com.seldelix.new_movies_190.utils.VTBStringUtils;
import com.vbft.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.viterbi.basecore.AdPositions;
import com.viterbi.basecore.AdShowManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    /**
     * Both size helpers delegate to SystemUtil, and initView calls them again on each use rather
     * than caching the values.
     */
    private long getAvailableSize() {
        return SystemUtil.getLeftMemory();
    }

    private long getTotalSize() {
        return SystemUtil.getMemoryTotal();
    }

    /**
     * Returns true when either the GPS or the network location provider is on; one alone is
     * enough.
     */
    public static final boolean isLocationEnabled(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //gsp定位方式
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位方式
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    /**
     * The type string ("word", "pdf", "excel" or "ppt") is handed unchanged to AllFileActivity in
     * a Bundle. MANAGE_EXTERNAL_STORAGE is the all-files access permission that Android grants
     * from a settings page rather than a dialog.
     */
    private void showAllFile(final String type) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(ThreeMainFragment.this, true, true,
                "是否打开所有文件访问权限", "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", type);
                            skipAct(AllFileActivity.class, bundle);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Serves both the video and the image buttons. The type "video" or "image" is passed to
     * AdmImageActivity through the Bundle.
     */
    private void startImage(String type) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", type);
                            skipAct(AdmImageActivity.class, bundle);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        // Used space is total minus available. The text shows used and total separated by "|",
        // each formatted by bytes2kb.
        binding.text2.setText(SystemUtil.bytes2kb(getTotalSize() - getAvailableSize()) + "|" + SystemUtil.bytes2kb(getTotalSize()));
        // Multiplying by 100 before dividing keeps integer precision: 30 used of 120 gives 3000 /
        // 120 = 25. Values under 20 get 20 added, so 5 becomes 25. That adjusted number feeds both
        // the bar's secondary progress and the label.
        int percent = (int) ((getTotalSize() - getAvailableSize()) * 100 / getTotalSize());
        if (percent < 20) {
            percent = percent + 20;
        }
        binding.progressBar.setSecondaryProgress(percent);
        binding.icBfb.setText(percent + "%");
        AdShowManager.getInstance().showNativeAd(getLifecycleActivity(), binding.container);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_spgl:
                startImage("video");
                break;
            case R.id.ic_tpgl:
                startImage("image");
                break;
            case R.id.ic_ypgl:
                // Audio management only needs read and write storage and passes no type.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(ThreeMainFragment.this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                if (result) {
                                    skipAct(AdmAudioActivity.class);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.ic_word:
                showAllFile("word");

                break;
            case R.id.icc_pdf:
                showAllFile("pdf");

                break;
            case R.id.ic_excel:
                showAllFile("excel");

                break;
            case R.id.ic_ppt:
                showAllFile("ppt");

                break;
            case R.id.ic_fswj://发送文件
                skipAct(SFileActivity.class);
                break;
            case R.id.ic_jswj://接收文件
                // On API 29 (Q) and newer, location must be on before the prompt. If it is off,
                // openGPS runs and return leaves the handler, so the user has to tap again after
                // enabling it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!isLocationEnabled(mContext)) {
                        openGPS(mContext);
                        return;
                    }
                }
                // Receiving asks for storage and fine location together; ReceiverActivity opens
                // only if all are granted.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(ThreeMainFragment.this, true, true,
                        "", "当前功能需要使用存储和定位权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {

                            @Override
                            public void requestResult(boolean result) {
                                if (result) {
                                    skipAct(ReceiverActivity.class);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests an interstitial ad for position MAIN_THREE on every resume.
        AdShowManager.getInstance().showInterstitialAd(getLifecycleActivity(), AdPositions.MAIN_THREE);

    }

    /**
     * Shows the toast_03 message and then opens the system location settings screen with request
     * code 3000.
     */
    public void openGPS(Context context) {
        Toast.makeText(context, getString(R.string.toast_03), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 3000);
    }

}
