/*
 * Converts one local video to MP4 or MKV and then casts the result. startActivity packs name, path
 * and tag into the intent, and initView reads the path and the name. A convert tap needs a
 * connected device. The conversion runs on an IO thread while a loading dialog and a disabled
 * button block repeats. On success the screen opens VideoScreenActivity with the new file.
 */
package com.seldelix.new_movies_190.ui.mime.main.one;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityFormatBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import standin.VideoConverter;

/**
 * 转格式投屏: 选择输出格式 (MP4 / MKV), 转换后投屏转换结果
 */
public class FormatActivity extends BaseActivity<ActivityFormatBinding, BasePresenter> {

    private String path;
    private String name;

    /** tag: who opens the screen (the home tab passes "Format"). */
    public static void startActivity(Context context, String name, String path, String tag) {
        Intent intent = new Intent(context, FormatActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("path", path);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_format);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("转格式投屏");
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        // An explicit name wins. With only a path, such as /x/clip.avi, the label becomes
        // clip.avi. If the path is also null, the name stays null.
        if (name == null && path != null) {
            name = new File(path).getName();
        }
        binding.tvName.setText(name);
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
        } else if (id == R.id.tv_convert && ScreenCast.device(this) != null) {
            convert(binding.rbMkv.isChecked() ? "mkv" : "mp4");
        }
    }

    /** Converts off the main thread, then casts the new file as VideoScreenActivity does. */
    private void convert(String format) {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "format");
        dir.mkdirs();
        // Only the last extension is dropped: movie.final.avi gives movie.final. A name without a
        // dot is used whole.
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        // The timestamp, to the second, keeps repeated conversions apart. For example, clip.avi
        // converted to MKV becomes clip_<yyyyMMddHHmmss>.mkv in the format subfolder.
        File out = new File(dir, base + "_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + "." + format);
        binding.tvStatus.setText("正在转换为 " + format.toUpperCase(Locale.ROOT) + " ...");
        // The disabled button and the loading dialog block a second conversion while this one
        // runs. Both result paths below undo them.
        binding.tvConvert.setEnabled(false);
        showLoadingDialog();
        Observable.fromCallable(() -> {
            VideoConverter.convert(new File(path), out);
            return out;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    hideLoadingDialog();
                    binding.tvConvert.setEnabled(true);
                    binding.tvStatus.setText("转换完成: " + file.getName());
                    // The file is handed on with the path and name extras that VideoScreenActivity
                    // reads. No duration extra is passed, so the history row stores 0.
                    Intent intent = new Intent(mContext, VideoScreenActivity.class);
                    intent.putExtra("path", file.getPath());
                    intent.putExtra("name", file.getName());
                    startActivity(intent);
                }, throwable -> {
                    hideLoadingDialog();
                    binding.tvConvert.setEnabled(true);
                    // Any exception from the converter ends up here, and the button is usable
                    // again.
                    binding.tvStatus.setText("转换失败: " + throwable.getMessage());
                });
    }
}
