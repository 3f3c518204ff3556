/*
 * Declares the binding for a title bar with a back icon, a centre title and a right-hand text. It
 * has three variables: a shared click listener, the title and the right-hand text. The subclass
 * stores each value and rebinds the views. The static methods inflate the layout or bind an
 * existing one.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/layout_title. */
public abstract class LayoutTitleBinding extends ViewDataBinding {
    public final ImageView ivTitleBack;
    public final TextView tvTitle;
    public final TextView tvTitleRight;
    /**
     * One listener serves both the back icon and the right text, so handlers must branch on the
     * clicked view's id.
     */
    protected View.OnClickListener mOnClickListener;
    protected String mTitleStr;
    /**
     * When this is null, the right-hand text view keeps its existing text.
     */
    protected String mTitleRight;

    protected LayoutTitleBinding(Object c, View root, ImageView ivTitleBack, TextView tvTitle, TextView tvTitleRight) {
        super(c, root, 0);
        this.ivTitleBack = ivTitleBack;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    public abstract void setTitleStr(String titleStr);
    public String getTitleStr() { return mTitleStr; }

    public abstract void setTitleRight(String titleRight);
    public String getTitleRight() { return mTitleRight; }

    public static LayoutTitleBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static LayoutTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, null);
    }

    public static LayoutTitleBinding bind(View view) {
        return (LayoutTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.layout_title);
    }
}
