/*
 * Audio management reuses the image management screen as a whole. It sets the type extra to audio
 * before calling the parent's onCreate, renames the title, and swaps in an adapter that shows a
 * music icon and the file name on each row.
 */
package com.seldelix.new_movies_190.ui.mime.main.three;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.entitys.ImageEntity;
import com.seldelix.new_movies_190.ui.adapter.ImageAdmAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * 音频管理: 与图片管理相同的列表、选择和删除, 查询媒体库中的音频, 每行显示文件名
 */
public class AdmAudioActivity extends AdmImageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so everything the parent does from there on sees type audio.
        getIntent().putExtra("type", "audio");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView, so this title is the last one set.
        binding.include6.setTitleStr("音频管理");
    }

    @Override
    protected ImageAdmAdapter createAdapter(List<ImageEntity> list) {
        return new AudioAdmAdapter(mContext, list);
    }

    static class AudioAdmAdapter extends ImageAdmAdapter {
        private final Context context;

        AudioAdmAdapter(Context context, List<ImageEntity> data) {
            super(context, data, R.layout.vbst_item_image_adm);
            this.context = context;
        }

        @Override
        public void convert(MyRecylerViewHolder holder, int position) {
            // The parent binds the row first. The lines after it override only the image and the
            // name view.
            super.convert(holder, position);
            // 音频没有缩略图: 用音乐图标替换图片加载, 并显示文件名
            Glide.with(context).load(R.mipmap.ic_music).into(holder.getImageView(R.id.iv_image));
            holder.setText(R.id.tv_name, FileUtils.getFileName(mDatas.get(position).getPath()));
            // The name view is set visible on every bind of every row.
            holder.itemView.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
        }
    }
}
