/*
 * Shows a list of images and, in edit mode, a selection marker on each one. Each item's selected
 * flag lives on its ImageEntity, while seCount keeps a running total of selections that setSe
 * updates on each toggle. setIsEdit switches the markers on or off for every row, and setSe does
 * nothing outside edit mode, so callers must enable editing before toggling.
 */
package com.seldelix.new_movies_190.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.entitys.ImageEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ImageAdmAdapter extends BaseRecylerAdapter<ImageEntity> {
    /**
     * A running count kept by setSe and never recomputed from the items. setSeCount overwrites it,
     * so a caller that changes isSe flags directly must set it to match.
     */
    private int seCount;
    private boolean isEdit;
    private Context context;

    public ImageAdmAdapter(Context context, List<ImageEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        seCount = 0;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Built anew on each bind. The image is center-cropped, the same error drawable is shown
        // while loading and on failure, and both original and resized data are disk-cached.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.iv_image,mDatas.get(position).getPath(),options);
        // Outside edit mode the marker is hidden, so a selected flag has no visible effect.
        if (isEdit){
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
            if (mDatas.get(position).isSe()){
                holder.setImageResource(R.id.iv_se,R.mipmap.vbst_ic_se_02);
            }else {
                holder.setImageResource(R.id.iv_se,R.mipmap.vbst_ic_se_un);
            }
        }else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
    }

    public int getSeCount() {
        return seCount;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Rebinds every row so the markers appear or disappear. Selection flags and seCount are
        // left as they are.
        notifyDataSetChanged();
    }

    public void setSe(int index) {
        if (!isEdit) return;
        // Flips the flag, then counts from its new value. Toggling an unselected item moves
        // seCount from 0 to 1, and toggling it again moves it from 1 back to 0.
        mDatas.get(index).setSe(!mDatas.get(index).isSe());
        notifyItemChanged(index);
        if (mDatas.get(index).isSe()){
            seCount++;
        }else{
            seCount--;
            // Keeps the count from going negative. This covers the case where setSeCount(0) was
            // called while some items were still selected and one of them is then deselected.
            if (seCount<0) seCount = 0;
        }
    }


    public void setSeCount(int se) {
        seCount = se;
    }
}
