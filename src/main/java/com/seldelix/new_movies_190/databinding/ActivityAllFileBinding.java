/*
 * Declares the activity_all_file layout's title bar binding, swipe-to-refresh container, rv_files
 * list and tv_warn text along with a click-listener variable. Inflation and bind route through
 * ViewDataBinding with R.layout.activity_all_file, which maps to the concrete subclass; the
 * listener setter is abstract and the subclass rebinds on each call.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_all_file. */
public abstract class ActivityAllFileBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvFiles;
    public final TextView tvWarn;
    /**
     * ActivityAllFileBindingImpl passes this listener only to the title bar; the swipe layout,
     * list and warning text do not get it.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityAllFileBinding(Object c, View root, LayoutTitleBinding include6,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvFiles, TextView tvWarn) {
        // No observable fields are tracked.
        super(c, root, 0);
        this.include6 = include6;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvFiles = rvFiles;
        this.tvWarn = tvWarn;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    /**
     * Returns a binding whose root has no parent.
     */
    public static ActivityAllFileBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityAllFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_file, root, attachToRoot, null);
    }

    public static ActivityAllFileBinding bind(View view) {
        return (ActivityAllFileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_all_file);
    }
}
