/*
 * Declares the binding for a compact file row with only an icon and a name, driven by one File
 * variable that the subclass turns into text and an icon. The static methods either inflate the
 * layout or bind an existing view of it.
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
import java.io.File;

/** Hand-written equivalent of the generated binding for layout/item_file_simple. */
public abstract class ItemFileSimpleBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    /**
     * This stays null until setFile runs; after that, getFile returns the last file set.
     */
    protected File mFile;

    protected ItemFileSimpleBinding(Object c, View root, ImageView ivIcon, TextView tvName) {
        super(c, root, 0);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    public abstract void setFile(File file);
    public File getFile() { return mFile; }

    public static ItemFileSimpleBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ItemFileSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_simple, root, attachToRoot, null);
    }

    public static ItemFileSimpleBinding bind(View view) {
        return (ItemFileSimpleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_file_simple);
    }
}
