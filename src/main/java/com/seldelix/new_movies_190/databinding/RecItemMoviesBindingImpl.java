/*
 * Concrete binding for the movie item that only wires up its two views. The constructor reads them
 * from the mapBindings array and tags the root. Every other hook does nothing, because there is no
 * data to bind.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/rec_item_movies. */
public class RecItemMoviesBindingImpl extends RecItemMoviesBinding {
    /**
     * The image sits at index 1 and the text at 2, with 0 not among them, so the array has 3
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img1, 1);
        sViewsWithIds.put(R.id.text1, 2);
    }

    public RecItemMoviesBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 3, null, sViewsWithIds));
    }

    private RecItemMoviesBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (ImageView) b[1], (TextView) b[2]);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object v) { return false; }
    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }
    @Override protected void executeBindings() { }
}
