/*
 * Declares a movie list item binding that only exposes its image and text views, img1 and text1.
 * It has no variables, so callers set the image and text on those fields directly.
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

/** Hand-written equivalent of the generated binding for layout/rec_item_movies. */
public abstract class RecItemMoviesBinding extends ViewDataBinding {
    public final ImageView img1;
    public final TextView text1;

    protected RecItemMoviesBinding(Object c, View root, ImageView img1, TextView text1) {
        // The 0 means no observable fields, because this layout binds no data.
        super(c, root, 0);
        this.img1 = img1;
        this.text1 = text1;
    }

    public static RecItemMoviesBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static RecItemMoviesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the concrete subclass that the data binding mapper registers for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rec_item_movies, root, attachToRoot, null);
    }

    public static RecItemMoviesBinding bind(View view) {
        return (RecItemMoviesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.rec_item_movies);
    }
}
