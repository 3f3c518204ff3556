/*
 * Binds activity_movie_show by having the runtime map the root tree into a 10-slot array and
 * casting slots 1 to 9 into the parent's fields. It then registers the title binding as contained,
 * tags the root and requests a first bind. Setting the listener raises the dirty flag.
 * executeBindings clears it, forwards the listener only to the title binding and runs that child's
 * pending bindings at once.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/activity_movie_show. */
public class ActivityMovieShowBindingImpl extends ActivityMovieShowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include under the root (slot 0) is stored at slot 1, and the eight ids take slots 2
        // to 9. The constructor's casts must follow this order: for example, rating sits at slot
        // 5, so b[5] must be cast to RatingBar.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.movie_img, 2);
        sViewsWithIds.put(R.id.movie_tit, 3);
        sViewsWithIds.put(R.id.movie_dy, 4);
        sViewsWithIds.put(R.id.rating, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.text_sx, 7);
        sViewsWithIds.put(R.id.tv_introduction, 8);
        sViewsWithIds.put(R.id.container5, 9);
    }
    private long mDirtyFlags;

    public ActivityMovieShowBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMovieShowBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (LayoutTitleBinding) b[1], (ImageView) b[2], (TextView) b[3], (TextView) b[4],
                (RatingBar) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (FrameLayout) b[9]);
        setContainedBinding(include6);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        include6.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this flag is set or the title still has bindings to run, so callers
     * waiting on pending bindings also wait for the child.
     */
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
        synchronized (this) { mDirtyFlags = 0; }
        include6.setOnClickListener(mOnClickListener);
        executeBindingsOn(include6);
    }
}
