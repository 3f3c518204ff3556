/*
 * Wraps the activity_launcher layout, exposing no views and no variables, only the root. inflate
 * and bind pass the layout resource to the data-binding runtime, and with zero observable fields
 * the binding has nothing to update after inflation.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_launcher. */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    protected ActivityLauncherBinding(Object c, View root) {
        super(c, root, 0);
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, null);
    }

    public static ActivityLauncherBinding bind(View view) {
        return (ActivityLauncherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_launcher);
    }
}
