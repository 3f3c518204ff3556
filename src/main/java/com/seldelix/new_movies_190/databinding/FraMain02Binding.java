/*
 * Wraps the fra_main_02 layout. It exposes one text view and stores the click listener that the
 * subclass attaches to that view. Inflate and bind entry points create the binding.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/fra_main_02. */
public abstract class FraMain02Binding extends ViewDataBinding {
    public final TextView icMovies;
    /**
     * Null until setOnClickListener is called.
     */
    protected View.OnClickListener mOnClickListener;

    protected FraMain02Binding(Object c, View root, TextView icMovies) {
        // No observable fields are tracked.
        super(c, root, 0);
        this.icMovies = icMovies;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    /**
     * Inflates with no parent and no attachment.
     */
    public static FraMain02Binding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static FraMain02Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, null);
    }

    public static FraMain02Binding bind(View view) {
        return (FraMain02Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fra_main_02);
    }
}
