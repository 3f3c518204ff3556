/*
 * Records video with a CameraView that is tied to this activity's lifecycle. One record button
 * toggles the work: if a video is being taken it stops it, if the camera is not open it reports
 * that, and otherwise it starts recording into a timestamped file. The labels set when recording
 * starts are reset by the camera listener, when the video is finished or when the camera fails.
 */
package com.seldelix.new_movies_190.ui.mime.main.one;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.lxjxf.gyspbfq.R;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Mode;
import com.seldelix.new_movies_190.databinding.ActivityCameraBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍摄视频: 用 CameraView 录制到应用的视频目录, tv_record 开始/停止
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("拍摄视频");
        // The view opens the camera (asking for its permissions) while this screen is resumed.
        binding.cameraView.setLifecycleOwner(this);
        // The takeVideo call in the click handler relies on this mode. The listener is registered
        // once, here, for the whole life of the screen.
        binding.cameraView.setMode(Mode.VIDEO);
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onVideoTaken(VideoResult result) {
                binding.tvRecord.setText("开始录制");
                binding.tvStatus.setText("已保存: " + result.getFile().getPath());
            }

            @Override
            public void onCameraError(CameraException exception) {
                binding.tvRecord.setText("开始录制");
                binding.tvStatus.setText("相机出错: " + exception.getMessage());
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_record) {
            // Stop is checked first, so a second tap ends the running recording. The button label
            // goes back to 开始录制 only when onVideoTaken or onCameraError fires, not in this branch.
            if (binding.cameraView.isTakingVideo()) {
                binding.cameraView.stopVideo();
            } else if (!binding.cameraView.isOpened()) {
                binding.tvStatus.setText("相机不可用");
                ToastUtils.showShort("相机不可用");
            } else {
                // The yyyyMMdd_HHmmss pattern gives one name per second, so two recordings started
                // within the same second get the same file name in the app's Movies folder.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                        "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".mp4");
                binding.cameraView.takeVideo(file);
                binding.tvRecord.setText("停止录制");
                binding.tvStatus.setText("正在录制");
            }
        }
    }
}
