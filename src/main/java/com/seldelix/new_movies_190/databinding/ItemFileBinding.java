/*
 * Declares the binding for a swipeable file row. A SwipeLayout root holds a content area with an
 * icon, a name, a date and a size, a share icon and a swipe icon, plus rename and delete actions.
 * The row carries one File variable, and the subclass fills text and icon from it. The share,
 * swipe, rename and delete views are only exposed as fields, so whoever holds the binding must
 * attach their clicks.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.killua.ui.widget.SwipeLayout;
import com.lxjxf.gyspbfq.R;
import java.io.File;

/** Hand-written equivalent of the generated binding for layout/item_file. */
public abstract class ItemFileBinding extends ViewDataBinding {
    /**
     * This is the row's root view, taken from index 0 of the mapped views in the subclass.
     */
    public final SwipeLayout layoutSwipe;
    public final ConstraintLayout layoutConstraint;
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvDate;
    public final TextView tvSize;
    public final ImageView ivShare;
    public final ImageView ivSwipe;
    public final TextView tvRename;
    public final TextView tvDelete;
    /**
     * This stays null until setFile is called, and getFile returns whatever was last set.
     */
    protected File mFile;

    protected ItemFileBinding(Object c, View root, SwipeLayout layoutSwipe, ConstraintLayout layoutConstraint,
            ImageView ivIcon, TextView tvName, TextView tvDate, TextView tvSize, ImageView ivShare,
            ImageView ivSwipe, TextView tvRename, TextView tvDelete) {
        super(c, root, 0);
        this.layoutSwipe = layoutSwipe;
        this.layoutConstraint = layoutConstraint;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDate = tvDate;
        this.tvSize = tvSize;
        this.ivShare = ivShare;
        this.ivSwipe = ivSwipe;
        this.tvRename = tvRename;
        this.tvDelete = tvDelete;
    }

    public abstract void setFile(File file);
    public File getFile() { return mFile; }

    public static ItemFileBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_file, root, attachToRoot, null);
    }

    public static ItemFileBinding bind(View view) {
        return (ItemFileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_file);
    }
}
