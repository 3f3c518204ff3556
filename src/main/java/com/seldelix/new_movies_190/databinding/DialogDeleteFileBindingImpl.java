/*
 * Maps the root's tagged views into three slots and casts slots 1 and 2 into the cancel and commit
 * text views. On each binding pass it sets both views' click listener to the stored one. With no
 * include, the pending state is only this binding's own flag.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/dialog_delete_file. */
public class DialogDeleteFileBindingImpl extends DialogDeleteFileBinding {
    /**
     * tv_cancel goes to slot 1 and tv_commit to slot 2. Slot 0 is the root, hence the size 3
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_commit, 2);
    }
    private long mDirtyFlags;

    public DialogDeleteFileBindingImpl(DataBindingComponent c, View root) {
        // The null means the layout has no included layouts.
        this(c, root, mapBindings(c, root, 3, null, sViewsWithIds));
    }

    private DialogDeleteFileBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (TextView) b[1], (TextView) b[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int id, Object v) {
        // Ids other than BR.onCLickListener return false and change nothing.
        if (BR.onCLickListener != id) return false;
        setOnCLickListener((View.OnClickListener) v);
        return true;
    }

    /**
     * Storing the listener alone would not reach the views; invalidateAll flags the change and
     * schedules executeBindings.
     */
    @Override public void setOnCLickListener(View.OnClickListener v) { mOnCLickListener = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // A null listener is applied as well, which removes any click listener the views had.
        tvCancel.setOnClickListener(mOnCLickListener);
        tvCommit.setOnClickListener(mOnCLickListener);
    }
}
