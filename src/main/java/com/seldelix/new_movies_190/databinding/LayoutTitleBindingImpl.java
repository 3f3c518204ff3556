/*
 * Fills the title bar from its three variables. Every setter stores its value and calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings then
 * clears the bit, attaches the listener and copies any non-null strings into the text views.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/layout_title. */
public class LayoutTitleBindingImpl extends LayoutTitleBinding {
    /**
     * The three views take indexes 1 to 3, with 0 not used by them, so mapBindings gets 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_title_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_right, 3);
    }
    private long mDirtyFlags;

    public LayoutTitleBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private LayoutTitleBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (ImageView) b[1], (TextView) b[2], (TextView) b[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    /**
     * Dispatches by BR id. Returning false for any other id tells the caller that the variable
     * does not belong to this layout.
     */
    @Override public boolean setVariable(int id, Object v) {
        if (BR.onClickListener == id) setOnClickListener((View.OnClickListener) v);
        else if (BR.titleStr == id) setTitleStr((String) v);
        else if (BR.titleRight == id) setTitleRight((String) v);
        else return false;
        return true;
    }

    @Override public void setOnClickListener(View.OnClickListener v) { mOnClickListener = v; invalidateAll(); }
    @Override public void setTitleStr(String v) { mTitleStr = v; invalidateAll(); }
    @Override public void setTitleRight(String v) { mTitleRight = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        ivTitleBack.setOnClickListener(mOnClickListener);
        // tvTitle gets no listener, so only the back icon and the right text respond to clicks.
        tvTitleRight.setOnClickListener(mOnClickListener);
        // Null strings are skipped, so setting a title to null leaves the old text; an empty
        // string blanks it.
        if (mTitleStr != null) tvTitle.setText(mTitleStr);
        if (mTitleRight != null) tvTitleRight.setText(mTitleRight);
    }
}
