/*
 * Declares the binding for a cast-history item with a rounded image, a title text and a time text.
 * There are no variables, so callers fill these three fields directly. The static methods inflate
 * the layout or bind an existing view.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Hand-written equivalent of the generated binding for layout/rec_item_touping. */
public abstract class RecItemToupingBinding extends ViewDataBinding {
    public final RoundedImageView tpImg;
    public final TextView seeTit;
    public final TextView seeTime;

    /**
     * The fields are final and assigned once here, so each binding holds the same three views for
     * its whole life.
     */
    protected RecItemToupingBinding(Object c, View root, RoundedImageView tpImg, TextView seeTit, TextView seeTime) {
        super(c, root, 0);
        this.tpImg = tpImg;
        this.seeTit = seeTit;
        this.seeTime = seeTime;
    }

    public static RecItemToupingBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static RecItemToupingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rec_item_touping, root, attachToRoot, null);
    }

    public static RecItemToupingBinding bind(View view) {
        return (RecItemToupingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.rec_item_touping);
    }
}
