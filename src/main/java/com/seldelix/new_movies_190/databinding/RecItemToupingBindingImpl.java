/*
 * Concrete binding for the cast-history item that only locates its views. The constructor pulls
 * three views out of the mapBindings array and tags the root. With no variables, setVariable
 * refuses every id and no rebind is ever scheduled.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Hand-written equivalent of the generated binding for layout/rec_item_touping. */
public class RecItemToupingBindingImpl extends RecItemToupingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The views take indexes 1 to 3, with 0 not among them, so there are 4 slots.
        sViewsWithIds.put(R.id.tpImg, 1);
        sViewsWithIds.put(R.id.seeTit, 2);
        sViewsWithIds.put(R.id.seeTime, 3);
    }

    public RecItemToupingBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private RecItemToupingBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // If the layout has a view of another type at any of these indexes, the cast throws when
        // the item is created.
        super(c, root, (RoundedImageView) b[1], (TextView) b[2], (TextView) b[3]);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object v) { return false; }
    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }
    @Override protected void executeBindings() { }
}
