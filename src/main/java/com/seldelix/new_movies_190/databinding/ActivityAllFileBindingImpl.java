/*
 * Binds activity_all_file using a 5-slot view array: root at 0, the layout_title include at 1,
 * then swipe_refresh_layout, rv_files and tv_warn at 2 to 4. The click listener is the only
 * variable and one dirty flag tracks it; each set invalidates this binding and the title bar and
 * requests a rebind. executeBindings passes the listener only to the title bar, so the swipe
 * layout, list and warning text get no binding here.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/activity_all_file. */
public class ActivityAllFileBindingImpl extends ActivityAllFileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_files, 3);
        sViewsWithIds.put(R.id.tv_warn, 4);
    }
    private long mDirtyFlags;

    public ActivityAllFileBindingImpl(DataBindingComponent c, View root) {
        // 5 must equal the array length expected by the casts in the private constructor, b[1] to
        // b[4].
        this(c, root, mapBindings(c, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAllFileBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (LayoutTitleBinding) b[1], (SwipeRefreshLayout) b[2], (RecyclerView) b[3], (TextView) b[4]);
        setContainedBinding(include6);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        include6.invalidateAll();
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return include6.hasPendingBindings();
    }

    @Override public boolean setVariable(int id, Object v) {
        if (BR.onClickListener != id) return false;
        setOnClickListener((View.OnClickListener) v);
        return true;
    }

    @Override public void setOnClickListener(View.OnClickListener v) { mOnClickListener = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        // Cleared first, so a listener set during this pass marks the binding dirty again.
        synchronized (this) { mDirtyFlags = 0; }
        include6.setOnClickListener(mOnClickListener);
        // Runs the title bar's pending bindings now, in the same pass.
        executeBindingsOn(include6);
    }
}
