/*
 * Holds the views of activity_movies_list: the included title binding, the dataRec RecyclerView
 * and a click-listener variable. inflate and bind pass the layout's resource id to the
 * data-binding runtime, which builds the binding and fills both fields. The binding sets no
 * adapter or layout manager on the RecyclerView, so the caller must supply them.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_movies_list. */
public abstract class ActivityMoviesListBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final RecyclerView dataRec;
    protected View.OnClickListener mOnClickListener;

    protected ActivityMoviesListBinding(Object c, View root, LayoutTitleBinding include6, RecyclerView dataRec) {
        // No observable fields, so only a new listener triggers a rebind.
        super(c, root, 0);
        this.include6 = include6;
        this.dataRec = dataRec;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    public static ActivityMoviesListBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityMoviesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_movies_list, root, attachToRoot, null);
    }

    public static ActivityMoviesListBinding bind(View view) {
        return (ActivityMoviesListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_movies_list);
    }
}
