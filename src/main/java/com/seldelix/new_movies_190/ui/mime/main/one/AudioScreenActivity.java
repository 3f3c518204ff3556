/*
 * Audio variant of the shared cast screen. It passes the audio layout, its title and type 2, which
 * ScreenCast stores on the history row, and gives the base class its title bar and three text
 * views.
 */
package com.seldelix.new_movies_190.ui.mime.main.one;

import android.widget.TextView;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityAudioScreenBinding;
import com.seldelix.new_movies_190.databinding.LayoutTitleBinding;

/**
 * 音频投屏
 */
public class AudioScreenActivity extends MediaScreenActivity<ActivityAudioScreenBinding> {

    public AudioScreenActivity() {
        super(R.layout.activity_audio_screen, "音频投屏", 2);
    }

    @Override
    LayoutTitleBinding titleBar() {
        return binding.include6;
    }

    @Override
    TextView[] views() {
        // The base class fixes this order: index 0 gets the name, 1 the status line and 2 the play
        // or pause label.
        return new TextView[]{binding.tvName, binding.tvStatus, binding.tvPlay};
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
}
