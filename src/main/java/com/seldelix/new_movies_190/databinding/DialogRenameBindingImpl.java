/*
 * Puts the root's tagged views into five slots and casts slots 1 to 4 into the parent's fields.
 * Setting the listener flags the binding and requests a rebind. The following executeBindings
 * clears the flag and sets the listener on the cancel and commit views only.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/dialog_rename. */
public class DialogRenameBindingImpl extends DialogRenameBinding {
    /**
     * et_new_name takes slot 1 and tv_commit slot 4, so with the root in slot 0 mapBindings is
     * given 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_new_name, 1);
        sViewsWithIds.put(R.id.tv_error_message, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
    }
    private long mDirtyFlags;

    public DialogRenameBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 5, null, sViewsWithIds));
    }

    private DialogRenameBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Each cast must match the slot order of the id map above.
        super(c, root, (EditText) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1, then asks the base class to schedule executeBindings.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int id, Object v) {
        // Ids other than BR.onCLickListener return false; a value that is not a
        // View.OnClickListener fails the cast.
        if (BR.onCLickListener != id) return false;
        setOnCLickListener((View.OnClickListener) v);
        return true;
    }

    @Override public void setOnCLickListener(View.OnClickListener v) { mOnCLickListener = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Both buttons share one listener, so its onClick must tell them apart by the View it
        // receives.
        tvCancel.setOnClickListener(mOnCLickListener);
        tvCommit.setOnClickListener(mOnCLickListener);
    }
}
