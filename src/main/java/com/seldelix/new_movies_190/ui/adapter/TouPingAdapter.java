/*
 * Binds each entry to a row that shows its name, its time text and a thumbnail, where the
 * thumbnail depends on the entry's type.
 */
package com.seldelix.new_movies_190.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxjxf.gyspbfq.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_movies_190.entitys.TouPingBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class TouPingAdapter extends BaseRecylerAdapter<TouPingBean> {


    private Context context;
    public TouPingAdapter(Context context, List<TouPingBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Glide requests target this view, so a later load or clear on the same recycled row
        // replaces the earlier one.
        RoundedImageView imageView = holder.itemView.findViewById(R.id.tpImg);
        holder.setText(R.id.seeTit, mDatas.get(position).getName());
        // The value from getTttime is shown as given, with no formatting applied here.
        holder.setText(R.id.seeTime,mDatas.get(position).getTttime());
        // Type 2 shows the fixed music icon and never loads its path; a load still pending from the
        // row's earlier item is cleared first. All other types load their path through Glide at high
        // priority.
        if (mDatas.get(position).getType()==2) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_music);
        } else if (mDatas.get(position).getType()==1) {
            Glide
                    .with(context)
                    .load(mDatas.get(position).getPath())
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }else {
            Glide
                    .with(context)
                    .load(mDatas.get(position).getPath())
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }
}
