/*
 * Exposes the text field, error message, cancel and commit views of the dialog_inputpassword
 * layout. It keeps one click listener, which the subclass attaches to the two buttons. The binding
 * is obtained by inflating the layout or by binding a view already inflated from it.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/dialog_inputpassword. */
public abstract class DialogInputpasswordBinding extends ViewDataBinding {
    /**
     * Neither this class nor its subclass writes to etNewName or tvErrorMessage; they are exposed
     * as fields only.
     */
    public final EditText etNewName;
    public final TextView tvErrorMessage;
    public final TextView tvCancel;
    public final TextView tvCommit;
    /**
     * Null until setOnCLickListener is called on the subclass.
     */
    protected View.OnClickListener mOnCLickListener;

    protected DialogInputpasswordBinding(Object c, View root, EditText etNewName, TextView tvErrorMessage,
            TextView tvCancel, TextView tvCommit) {
        // The zero means no observable fields are tracked.
        super(c, root, 0);
        this.etNewName = etNewName;
        this.tvErrorMessage = tvErrorMessage;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
    }

    public abstract void setOnCLickListener(View.OnClickListener onCLickListener);
    public View.OnClickListener getOnCLickListener() { return mOnCLickListener; }

    public static DialogInputpasswordBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static DialogInputpasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_inputpassword, root, attachToRoot, null);
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static DialogInputpasswordBinding bind(View view) {
        return (DialogInputpasswordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_inputpassword);
    }
}
