/*
 * Shows and casts one image, given by its path and name extras. If no device is connected, the
 * screen closes right after the toast from ScreenCast.device. Otherwise Glide shows the image on
 * the phone, and ScreenCast.cast sends it to the TV with type 3 and time 0, reporting progress in
 * tv_status.
 */
package com.seldelix.new_movies_190.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityImageScreen2Binding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import org.fourthline.cling.model.meta.Device;

/**
 * 单张图片投屏 (extras path, name), 由投屏记录打开
 */
public class ImageScreen2Activity extends BaseActivity<ActivityImageScreen2Binding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_screen2);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("图片投屏");
        String path = getIntent().getStringExtra("path");
        String name = getIntent().getStringExtra("name");
        binding.tvName.setText(name);
        Device device = ScreenCast.device(this);
        if (device == null) {
            finish();
            return;
        }
        Glide.with(this).load(path).into(binding.ivImage);
        // onPlaying is null because an image has no play state to update. A successful cast still
        // saves the history row.
        ScreenCast.cast(this, device, path, name, 3, 0, binding.tvStatus, null);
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
}
