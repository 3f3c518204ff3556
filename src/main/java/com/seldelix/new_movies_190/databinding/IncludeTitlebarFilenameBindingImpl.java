/*
 * Fills the file title bar from its two variables. Each setter, called directly or through
 * setVariable, stores the value and calls invalidateAll, which raises the dirty flag and asks the
 * framework for a rebind. The framework later runs executeBindings, which clears the flag and
 * pushes the listener and name into the views. Several setter calls made before that rebind end in
 * one view update.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/include_titlebar_filename. */
public class IncludeTitlebarFilenameBindingImpl extends IncludeTitlebarFilenameBinding {
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is not among
     * them, so the array needs 4 slots for indexes 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_left_back, 1);
        sViewsWithIds.put(R.id.tv_file_name, 2);
        sViewsWithIds.put(R.id.iv_rename, 3);
    }
    /**
     * Only one bit (1) is used, so any change marks the whole binding dirty and every view is
     * rewritten.
     */
    private long mDirtyFlags;

    public IncludeTitlebarFilenameBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private IncludeTitlebarFilenameBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (ImageView) b[1], (TextView) b[2], (ImageView) b[3]);
        setRootTag(root);
        // Schedules a first pass, so the views reflect the initial null values even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int id, Object v) {
        if (BR.onClickListener == id) setOnClickListener((View.OnClickListener) v);
        else if (BR.fileName == id) setFileName((String) v);
        else return false;
        return true;
    }

    @Override public void setOnClickListener(View.OnClickListener v) { mOnClickListener = v; invalidateAll(); }
    @Override public void setFileName(String v) { mFileName = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        ivLeftBack.setOnClickListener(mOnClickListener);
        ivRename.setOnClickListener(mOnClickListener);
        if (mFileName != null) tvFileName.setText(mFileName);
    }
}
