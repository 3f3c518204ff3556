/*
 * Holds the views of activity_image_screen2: the included title binding, an image view, name and
 * status labels, and a click-listener variable. inflate and bind only pass this layout's resource
 * id to the data-binding runtime, which fills the fields through the subclass constructor. That
 * subclass forwards the listener only to the title binding, so the image and labels get no
 * listener from here.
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

/** Hand-written equivalent of the generated binding for layout/activity_image_screen2. */
public abstract class ActivityImageScreen2Binding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvStatus;
    protected View.OnClickListener mOnClickListener;

    protected ActivityImageScreen2Binding(Object c, View root, LayoutTitleBinding include6, ImageView ivImage,
            TextView tvName, TextView tvStatus) {
        // With zero observable fields, nothing in this binding reacts to model changes; it reacts
        // only to a new listener.
        super(c, root, 0);
        this.include6 = include6;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    public static ActivityImageScreen2Binding inflate(LayoutInflater inflater) { return inflate(inflater, null,
            false); }

    public static ActivityImageScreen2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_screen2, root, attachToRoot, null);
    }

    public static ActivityImageScreen2Binding bind(View view) {
        return (ActivityImageScreen2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_image_screen2);
    }
}
