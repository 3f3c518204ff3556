/*
 * Collects the root's tagged views into fourteen slots and casts slots 1 to 13 into the parent's
 * fields. Each listener change sets the dirty flag and requests a rebind. executeBindings clears
 * the flag and applies the listener to nine text views, leaving the others untouched.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/fra_main_03. */
public class FraMain03BindingImpl extends FraMain03Binding {
    /**
     * Thirteen ids in slots 1 to 13 follow the constructor's parameter order; with slot 0 for the
     * root, mapBindings needs 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text2, 1);
        sViewsWithIds.put(R.id.ic_bfb, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.ic_spgl, 4);
        sViewsWithIds.put(R.id.ic_tpgl, 5);
        sViewsWithIds.put(R.id.ic_ypgl, 6);
        sViewsWithIds.put(R.id.ic_word, 7);
        sViewsWithIds.put(R.id.icc_pdf, 8);
        sViewsWithIds.put(R.id.ic_excel, 9);
        sViewsWithIds.put(R.id.ic_ppt, 10);
        sViewsWithIds.put(R.id.ic_fswj, 11);
        sViewsWithIds.put(R.id.ic_jswj, 12);
        sViewsWithIds.put(R.id.container, 13);
    }
    private long mDirtyFlags;

    public FraMain03BindingImpl(DataBindingComponent c, View root) {
        // The null means the layout has no included layouts.
        this(c, root, mapBindings(c, root, 14, null, sViewsWithIds));
    }

    private FraMain03BindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Slot 3 is the only ProgressBar and slot 13 the only FrameLayout; every other slot must
        // hold a TextView, or the cast throws.
        super(c, root, (TextView) b[1], (TextView) b[2], (ProgressBar) b[3], (TextView) b[4], (TextView) b[5],
                (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10],
                (TextView) b[11], (TextView) b[12], (FrameLayout) b[13]);
        setRootTag(root);
        // Schedules the first pass so the listener, even a null one, is applied once.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    /**
     * There is no include, so this binding's own flag is the whole answer.
     */
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int id, Object v) {
        // Only BR.onClickListener is accepted; any other id returns false.
        if (BR.onClickListener != id) return false;
        setOnClickListener((View.OnClickListener) v);
        return true;
    }

    /**
     * The listener is stored now and reaches the views on the next pass.
     */
    @Override public void setOnClickListener(View.OnClickListener v) { mOnClickListener = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        // The flag is cleared first, so a listener set during the loop causes another pass.
        synchronized (this) { mDirtyFlags = 0; }
        // Nine text views, icSpgl through icJswj, receive the listener; text2, icBfb, progressBar
        // and container do not.
        for (View v : new View[]{icSpgl, icTpgl, icYpgl, icWord, iccPdf, icExcel, icPpt, icFswj,
                icJswj}) v.setOnClickListener(mOnClickListener);
    }
}
