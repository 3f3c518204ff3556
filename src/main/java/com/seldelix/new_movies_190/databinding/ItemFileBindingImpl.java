/*
 * Fills a file row from a java.io.File. setFile, called directly or through setVariable with
 * BR.file, stores the file and schedules a rebind. executeBindings then writes the name, the type
 * icon, the last-modified time and the size. The other views get no bound data here.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.killua.ui.widget.SwipeLayout;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;
import com.seldelix.new_movies_190.utils.DocumentUtils;
import java.io.File;

/** Hand-written equivalent of the generated binding for layout/item_file. */
public class ItemFileBindingImpl extends ItemFileBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is the root SwipeLayout, and these nine views take indexes 1 to 9, which is why
        // mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.layout_constraint, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.iv_swipe, 7);
        sViewsWithIds.put(R.id.tv_rename, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
    }
    private long mDirtyFlags;

    public ItemFileBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 10, null, sViewsWithIds));
    }

    private ItemFileBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Each cast must match the view type at that index in the layout; a mismatch throws
        // ClassCastException when the row is created.
        super(c, root, (SwipeLayout) b[0], (ConstraintLayout) b[1], (ImageView) b[2], (TextView) b[3],
                (TextView) b[4], (TextView) b[5], (ImageView) b[6], (ImageView) b[7], (TextView) b[8], (TextView) b[9]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int id, Object v) {
        if (BR.file != id) return false;
        setFile((File) v);
        return true;
    }

    @Override public void setFile(File v) { mFile = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // With no file set, the pass returns early and the views keep whatever text and icon they
        // already had.
        if (mFile == null) return;
        tvName.setText(mFile.getName());
        ivIcon.setImageResource(DocumentUtils.getFileDrawableResource(mFile));
        // File.lastModified returns 0 for a file that does not exist, so such a row shows the
        // formatted epoch time instead of failing.
        tvDate.setText(TimeUtils.millis2String(mFile.lastModified()));
        tvSize.setText(FileUtils.getSize(mFile));
    }
}
