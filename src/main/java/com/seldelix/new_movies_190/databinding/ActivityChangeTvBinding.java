/*
 * Declares the activity_change_tv layout's title bar binding, data_rec list and tv_search text,
 * and holds a click-listener variable. Inflation and bind resolve through ViewDataBinding with
 * R.layout.activity_change_tv, and the concrete subclass implements the abstract setter so a new
 * listener triggers a rebind.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_change_tv. */
public abstract class ActivityChangeTvBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final RecyclerView dataRec;
    public final TextView tvSearch;
    /**
     * Null until set; ActivityChangeTvBindingImpl forwards it to tv_search and the title bar but
     * not to data_rec.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityChangeTvBinding(Object c, View root, LayoutTitleBinding include6, RecyclerView dataRec,
            TextView tvSearch) {
        // No observable fields.
        super(c, root, 0);
        this.include6 = include6;
        this.dataRec = dataRec;
        this.tvSearch = tvSearch;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    /**
     * Equivalent to the three-argument form with no parent and no attaching.
     */
    public static ActivityChangeTvBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityChangeTvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_tv, root, attachToRoot, null);
    }

    public static ActivityChangeTvBinding bind(View view) {
        return (ActivityChangeTvBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_change_tv);
    }
}
