/*
 * Holds the views of the activity_format layout for an activity: the included title binding, a
 * name label, an MP4/MKV radio group with its two buttons, a status label, a convert label and a
 * click-listener variable. Callers get an instance only through inflate or bind, which pass this
 * layout's resource id to the data-binding runtime. The runtime builds the binding for that
 * layout, and the subclass constructor fills these final fields and applies the listener.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_format. */
public abstract class ActivityFormatBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final TextView tvName;
    public final RadioGroup rgFormat;
    public final RadioButton rbMp4;
    public final RadioButton rbMkv;
    public final TextView tvStatus;
    public final TextView tvConvert;
    protected View.OnClickListener mOnClickListener;

    protected ActivityFormatBinding(Object c, View root, LayoutTitleBinding include6, TextView tvName,
            RadioGroup rgFormat, RadioButton rbMp4, RadioButton rbMkv, TextView tvStatus, TextView tvConvert) {
        // The 0 tells the base class there are no observable fields to track, which is why the
        // subclass's onFieldChange can just return false.
        super(c, root, 0);
        this.include6 = include6;
        this.tvName = tvName;
        this.rgFormat = rgFormat;
        this.rbMp4 = rbMp4;
        this.rbMkv = rbMkv;
        this.tvStatus = tvStatus;
        this.tvConvert = tvConvert;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    /**
     * Inflates with no parent and no attaching, so the caller must add the root view itself, for
     * example with setContentView.
     */
    public static ActivityFormatBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityFormatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_format, root, attachToRoot, null);
    }

    public static ActivityFormatBinding bind(View view) {
        return (ActivityFormatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_format);
    }
}
