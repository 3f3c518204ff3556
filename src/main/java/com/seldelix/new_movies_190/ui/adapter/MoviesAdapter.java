package com.seldelix.new_movies_190.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.entitys.MoviesEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Shows each movie's cover image and title.
 */
public class MoviesAdapter extends BaseRecylerAdapter<MoviesEntity> {
    private Context context;

    public MoviesAdapter(Context context, List<MoviesEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MoviesEntity mo = mDatas.get(position);
        // The cover loads from getCover_img into img1 on every bind. Glide drops the earlier
        // request on a recycled view, so an old cover never lands in the new row.
        RequestBuilder<Drawable> r = Glide.with(context).load(mo.getCover_img()).diskCacheStrategy(DiskCacheStrategy.ALL);
        r.into(holder.getImageView(R.id.img1));
        holder.setText(R.id.text1, mo.getTitle());
    }
}
