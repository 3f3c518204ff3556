/*
 * Collects the root's tagged views into twelve slots and casts slots 1 to 11 into the parent's
 * fields in constructor order. A new listener marks the binding dirty and requests a rebind.
 * executeBindings then clears the flag and sets that listener on seven text views.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/fra_main_01. */
public class FraMain01BindingImpl extends FraMain01Binding {
    /**
     * Eleven ids take slots 1 to 11 in field order; slot 0 is the root, so mapBindings is given
     * 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dqwl_name, 1);
        sViewsWithIds.put(R.id.changeTv1, 2);
        sViewsWithIds.put(R.id.ic_sptp, 3);
        sViewsWithIds.put(R.id.ic_yytp, 4);
        sViewsWithIds.put(R.id.ic_tptp, 5);
        sViewsWithIds.put(R.id.ic_zgs, 6);
        sViewsWithIds.put(R.id.ic_bdsp, 7);
        sViewsWithIds.put(R.id.ic_lsp, 8);
        sViewsWithIds.put(R.id.zwtit, 9);
        sViewsWithIds.put(R.id.data_rec, 10);
        sViewsWithIds.put(R.id.container5, 11);
    }
    private long mDirtyFlags;

    public FraMain01BindingImpl(DataBindingComponent c, View root) {
        // The null means the layout has no included layouts.
        this(c, root, mapBindings(c, root, 12, null, sViewsWithIds));
    }

    private FraMain01BindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException when the binding is constructed.
        super(c, root, (TextView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5],
                (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (RecyclerView) b[10],
                (FrameLayout) b[11]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int id, Object v) {
        // Any id other than BR.onClickListener returns false and leaves the listener unchanged.
        if (BR.onClickListener != id) return false;
        setOnClickListener((View.OnClickListener) v);
        return true;
    }

    /**
     * The listener is applied on the next binding pass, not here.
     */
    @Override public void setOnClickListener(View.OnClickListener v) { mOnClickListener = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Seven views receive the listener, while dqwlName, zwtit, dataRec and container5 are left
        // alone. A new clickable view must be added here as well as to the id map and the
        // constructor.
        for (View v : new View[]{changeTv1, icSptp, icYytp, icTptp, icZgs, icBdsp,
                icLsp}) v.setOnClickListener(mOnClickListener);
    }
}
