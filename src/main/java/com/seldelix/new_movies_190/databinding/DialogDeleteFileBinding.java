/*
 * Gives access to the cancel and commit text views of the dialog_delete_file layout and to one
 * shared click listener, which the subclass applies to both views. Instances come from inflating
 * the layout or from binding an inflated view.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/dialog_delete_file. */
public abstract class DialogDeleteFileBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvCommit;
    /**
     * Null until setOnCLickListener runs; the same object is given to both text views.
     */
    protected View.OnClickListener mOnCLickListener;

    protected DialogDeleteFileBinding(Object c, View root, TextView tvCancel, TextView tvCommit) {
        // Zero observable fields, so nothing here reacts to data changes.
        super(c, root, 0);
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
    }

    public abstract void setOnCLickListener(View.OnClickListener onCLickListener);
    public View.OnClickListener getOnCLickListener() { return mOnCLickListener; }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static DialogDeleteFileBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static DialogDeleteFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_file, root, attachToRoot, null);
    }

    public static DialogDeleteFileBinding bind(View view) {
        return (DialogDeleteFileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_delete_file);
    }
}
