/*
 * Holds the views of activity_image_screen: the included title binding, an image view, name and
 * status labels, previous and next labels, and one shared click listener. Instances come only from
 * inflate or bind, which pass this layout's resource id to the data-binding runtime. The subclass
 * constructor then fills the final fields from the mapped view array.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_image_screen. */
public abstract class ActivityImageScreenBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvStatus;
    public final TextView tvPrevious;
    public final TextView tvNext;
    protected View.OnClickListener mOnClickListener;

    protected ActivityImageScreenBinding(Object c, View root, LayoutTitleBinding include6, ImageView ivImage,
            TextView tvName, TextView tvStatus, TextView tvPrevious, TextView tvNext) {
        // No observable fields are declared, so only a new listener triggers a rebind.
        super(c, root, 0);
        this.include6 = include6;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvPrevious = tvPrevious;
        this.tvNext = tvNext;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    /**
     * The root is neither parented nor attached; the caller must place it in a window or
     * container.
     */
    public static ActivityImageScreenBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityImageScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_screen, root, attachToRoot, null);
    }

    public static ActivityImageScreenBinding bind(View view) {
        return (ActivityImageScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_image_screen);
    }
}
