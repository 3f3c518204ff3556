/*
 * Binds activity_sfile by mapping the tree into five slots with no include table, tagging the root
 * and scheduling a first bind. A new listener raises the single dirty flag. executeBindings clears
 * it and attaches the same listener to the close image and all three labels, so the handler must
 * tell them apart, for instance by view id.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/activity_sfile. */
public class ActivitySfileBindingImpl extends ActivitySfileBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.ic_fsp, 2);
        sViewsWithIds.put(R.id.ic_ftp, 3);
        sViewsWithIds.put(R.id.ic_fyp, 4);
    }
    private long mDirtyFlags;

    public ActivitySfileBindingImpl(DataBindingComponent c, View root) {
        // The size is 5 because slot 0 is the root and slots 1 to 4 hold the four ids below,
        // matching the casts in the private constructor.
        this(c, root, mapBindings(c, root, 5, null, sViewsWithIds));
    }

    private ActivitySfileBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int id, Object v) {
        if (BR.onClickListener != id) return false;
        setOnClickListener((View.OnClickListener) v);
        return true;
    }

    @Override public void setOnClickListener(View.OnClickListener v) { mOnClickListener = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        for (View v : new View[]{icClose, icFsp, icFtp, icFyp}) v.setOnClickListener(mOnClickListener);
    }
}
