/*
 * Plays a local video on the phone in a VideoView with standard media controls. The screen is
 * titled with the name extra, and playback starts as soon as the view is set up. Playback is
 * stopped in onDestroy, so the player does not outlive the screen.
 */
package com.seldelix.new_movies_190.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityVideoShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 本地视频: 在手机上播放 (extras path, name)
 */
public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr(getIntent().getStringExtra("name"));
        binding.videoView.setMediaController(new MediaController(this));
        binding.videoView.setVideoPath(getIntent().getStringExtra("path"));
        binding.videoView.start();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping here releases the player whether the screen is closed by the back button or by
        // the system.
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}
