/*
 * Casts a list of images one at a time; the images and names extras are parallel lists. index
 * holds the current position. Previous and next move it by one and show a toast at either end of
 * the list. Each move calls show, which updates the counter label, loads the image on the phone
 * and casts it, so every image shown adds its own history row. The screen closes if there is no
 * device or no images.
 */
package com.seldelix.new_movies_190.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityImageScreenBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;

import org.fourthline.cling.model.meta.Device;

/**
 * 图片投屏 (extras images, names): 逐张投屏, 上一张/下一张
 */
public class ImageScreenActivity extends BaseActivity<ActivityImageScreenBinding, BasePresenter> {

    private ArrayList<String> images;
    private ArrayList<String> names;
    /**
     * Position in images. It stays between 0 and images.size() - 1, because show is only called
     * with neighbours that were checked first.
     */
    private int index;
    private Device device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_screen);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("图片投屏");
        images = getIntent().getStringArrayListExtra("images");
        names = getIntent().getStringArrayListExtra("names");
        device = ScreenCast.device(this);
        if (device == null || images == null || images.isEmpty()) {
            finish();
            return;
        }
        show(0);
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
        } else if (id == R.id.tv_previous) {
            if (index > 0) {
                show(index - 1);
            } else {
                ToastUtils.showShort("已经是第一张了");
            }
        } else if (id == R.id.tv_next) {
            if (index < images.size() - 1) {
                show(index + 1);
            } else {
                ToastUtils.showShort("已经是最后一张了");
            }
        }
    }

    /** Shows and casts the image at position i, with a history row of its own. */
    private void show(int i) {
        index = i;
        // names may be missing or shorter than images. In that case the label has no name and the
        // history row gets a null name.
        String name = names != null && i < names.size() ? names.get(i) : null;
        // For example, the third of five images, named a.jpg, reads "3/5  a.jpg".
        binding.tvName.setText((i + 1) + "/" + images.size() + "  " + (name == null ? "" : name));
        Glide.with(this).load(images.get(i)).into(binding.ivImage);
        ScreenCast.cast(this, device, images.get(i), name, 3, 0, binding.tvStatus, null);
    }
}
