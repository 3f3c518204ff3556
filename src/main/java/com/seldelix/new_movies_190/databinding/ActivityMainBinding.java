/*
 * Holds the views of activity_main: a content frame and three tab labels, plus a click-listener
 * variable shared by the tabs. The layout has no included title, so there is no child binding to
 * forward the listener to. inflate and bind hand this layout's resource id to the data-binding
 * runtime, which fills the fields through the subclass constructor.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * executeBindings never touches this frame; only the three tabs receive the listener.
     */
    public final FrameLayout flContent;
    public final TextView tabOne;
    public final TextView tabTwo;
    public final TextView tabThree;
    protected View.OnClickListener mOnClickListener;

    protected ActivityMainBinding(Object c, View root, FrameLayout flContent, TextView tabOne, TextView tabTwo,
            TextView tabThree) {
        super(c, root, 0);
        this.flContent = flContent;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    public static ActivityMainBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, null);
    }

    public static ActivityMainBinding bind(View view) {
        return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_main);
    }
}
