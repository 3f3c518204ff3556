/*
 * Maps the root into two slots, puts slot 1 into icMovies, and sets the stored listener on that
 * view each time bindings run. Setting a new listener marks the binding dirty and asks for a
 * rebind.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/fra_main_02. */
public class FraMain02BindingImpl extends FraMain02Binding {
    /**
     * ic_movies at slot 1, plus the root at slot 0, gives the size 2 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_movies, 1);
    }
    private long mDirtyFlags;

    public FraMain02BindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 2, null, sViewsWithIds));
    }

    private FraMain02BindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (TextView) b[1]);
        setRootTag(root);
        // Ensures the first pass runs even before any listener is set.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int id, Object v) {
        // Ids other than BR.onClickListener return false; a value that is not a
        // View.OnClickListener fails the cast.
        if (BR.onClickListener != id) return false;
        setOnClickListener((View.OnClickListener) v);
        return true;
    }

    @Override public void setOnClickListener(View.OnClickListener v) { mOnClickListener = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // This runs again after every setOnClickListener call, so the last listener set is the one
        // the view keeps.
        icMovies.setOnClickListener(mOnClickListener);
    }
}
