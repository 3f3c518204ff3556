/*
 * Binds the layout fra_main_my, which exposes no views or variables, so the class only offers ways
 * to create the binding: inflating the layout fresh, or attaching to a view of it that is already
 * inflated.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/fra_main_my. */
public abstract class FraMainMyBinding extends ViewDataBinding {
    protected FraMainMyBinding(Object c, View root) {
        // The 0 means there are no observable fields for ViewDataBinding to track in this layout.
        super(c, root, 0);
    }

    public static FraMainMyBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static FraMainMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, null);
    }

    public static FraMainMyBinding bind(View view) {
        return (FraMainMyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fra_main_my);
    }
}
