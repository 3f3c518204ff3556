/*
 * Declares the binding for a file title bar with a back icon, a file-name text and a rename icon,
 * plus two variables: a click listener and the file name. The subclass supplies the setters, which
 * store the value and schedule a rebind. The getters here just return the stored field. The static
 * methods inflate the layout or bind an existing view, and both return the subclass instance.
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

/** Hand-written equivalent of the generated binding for layout/include_titlebar_filename. */
public abstract class IncludeTitlebarFilenameBinding extends ViewDataBinding {
    public final ImageView ivLeftBack;
    public final TextView tvFileName;
    public final ImageView ivRename;
    /**
     * Both icons share this one listener, so the handler has to tell them apart by view id.
     */
    protected View.OnClickListener mOnClickListener;
    /**
     * When this is null, the text view keeps its current text on each rebind.
     */
    protected String mFileName;

    protected IncludeTitlebarFilenameBinding(Object c, View root, ImageView ivLeftBack, TextView tvFileName,
            ImageView ivRename) {
        super(c, root, 0);
        this.ivLeftBack = ivLeftBack;
        this.tvFileName = tvFileName;
        this.ivRename = ivRename;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    public abstract void setFileName(String fileName);
    public String getFileName() { return mFileName; }

    public static IncludeTitlebarFilenameBinding inflate(LayoutInflater inflater) { return inflate(inflater, null,
            false); }

    public static IncludeTitlebarFilenameBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_titlebar_filename, root, attachToRoot, null);
    }

    public static IncludeTitlebarFilenameBinding bind(View view) {
        return (IncludeTitlebarFilenameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.include_titlebar_filename);
    }
}
