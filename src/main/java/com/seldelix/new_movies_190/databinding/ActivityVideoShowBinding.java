/*
 * Holds the included title binding and the VideoView of the activity_video_show layout. Callers
 * create it by inflating that layout or by binding an existing view. It stores one click listener,
 * and the subclass decides where that listener is delivered.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_video_show. */
public abstract class ActivityVideoShowBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final VideoView videoView;
    /**
     * Null until the subclass setter runs; getOnClickListener returns it unchanged.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityVideoShowBinding(Object c, View root, LayoutTitleBinding include6, VideoView videoView) {
        // No observable fields are tracked, so the count passed is zero.
        super(c, root, 0);
        this.include6 = include6;
        this.videoView = videoView;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    public static ActivityVideoShowBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityVideoShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_show, root, attachToRoot, null);
    }

    /**
     * Binds a view that was already inflated, using the default component from DataBindingUtil.
     */
    public static ActivityVideoShowBinding bind(View view) {
        return (ActivityVideoShowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_video_show);
    }
}
