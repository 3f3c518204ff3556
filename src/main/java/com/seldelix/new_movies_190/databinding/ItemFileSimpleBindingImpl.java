/*
 * Fills the compact file row. setFile, called directly or through setVariable with BR.file, stores
 * the file and schedules a rebind. executeBindings then writes the file name and the icon that
 * DocumentUtils picks for it.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;
import com.seldelix.new_movies_190.utils.DocumentUtils;
import java.io.File;

/** Hand-written equivalent of the generated binding for layout/item_file_simple. */
public class ItemFileSimpleBindingImpl extends ItemFileSimpleBinding {
    /**
     * The icon sits at index 1 and the name at 2. Index 0 is not used by these views, so
     * mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    private long mDirtyFlags;

    public ItemFileSimpleBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 3, null, sViewsWithIds));
    }

    private ItemFileSimpleBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (ImageView) b[1], (TextView) b[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int id, Object v) {
        // Any other id is refused by returning false rather than by throwing.
        if (BR.file != id) return false;
        setFile((File) v);
        return true;
    }

    @Override public void setFile(File v) { mFile = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // A null file skips both views and leaves their previous content.
        if (mFile == null) return;
        tvName.setText(mFile.getName());
        ivIcon.setImageResource(DocumentUtils.getFileDrawableResource(mFile));
    }
}
