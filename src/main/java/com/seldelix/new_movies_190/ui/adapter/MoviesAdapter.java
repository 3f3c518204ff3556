/*
 * Binds each movie to a row by loading its cover image into img1 through Glide and showing its
 * title in text1.
 */
package com.seldelix.new_movies_190.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.entitys.MoviesEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MoviesAdapter extends BaseRecylerAdapter<MoviesEntity> {
    private Context context;

    public MoviesAdapter(Context context, List<MoviesEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MoviesEntity movie = mDatas.get(position);
        // The Glide request is tied to the adapter's context, and DiskCacheStrategy.ALL caches
        // both the downloaded image and its resized form.
        Glide.with(context).load(movie.getCover_img()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.img1));
        holder.setText(R.id.text1, movie.getTitle());
    }
}
