/*
 * Holds the views of activity_sfile: an icClose image and the icFsp, icFtp and icFyp labels, all
 * sharing one click-listener variable, with no included title binding. inflate and bind pass the
 * layout resource to the data-binding runtime, which creates the binding and fills these four
 * fields.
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

/** Hand-written equivalent of the generated binding for layout/activity_sfile. */
public abstract class ActivitySfileBinding extends ViewDataBinding {
    public final ImageView icClose;
    public final TextView icFsp;
    public final TextView icFtp;
    public final TextView icFyp;
    protected View.OnClickListener mOnClickListener;

    protected ActivitySfileBinding(Object c, View root, ImageView icClose, TextView icFsp, TextView icFtp,
            TextView icFyp) {
        // The 0 means no observable fields are tracked; the listener is the only input.
        super(c, root, 0);
        this.icClose = icClose;
        this.icFsp = icFsp;
        this.icFtp = icFtp;
        this.icFyp = icFyp;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    /**
     * The root is neither parented nor attached, so the caller must attach it.
     */
    public static ActivitySfileBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivitySfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sfile, root, attachToRoot, null);
    }

    public static ActivitySfileBinding bind(View view) {
        return (ActivitySfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_sfile);
    }
}
