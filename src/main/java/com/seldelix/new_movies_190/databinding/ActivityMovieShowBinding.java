/*
 * Holds the views of activity_movie_show: the included title binding, the movieImg image, the
 * movieTit and movieDy labels, a RatingBar, the tvScore, textSx and tvIntroduction labels, the
 * container5 frame and a click-listener variable. inflate and bind pass the layout resource to the
 * data-binding runtime, which fills these nine fields through the subclass constructor in the
 * declared order. Only the listener is bindable: no content view is written by the binding, so the
 * caller must set the image, texts and rating itself.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_movie_show. */
public abstract class ActivityMovieShowBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final ImageView movieImg;
    public final TextView movieTit;
    public final TextView movieDy;
    public final RatingBar rating;
    public final TextView tvScore;
    public final TextView textSx;
    public final TextView tvIntroduction;
    public final FrameLayout container5;
    protected View.OnClickListener mOnClickListener;

    protected ActivityMovieShowBinding(Object c, View root, LayoutTitleBinding include6, ImageView movieImg,
            TextView movieTit, TextView movieDy, RatingBar rating, TextView tvScore, TextView textSx,
            TextView tvIntroduction, FrameLayout container5) {
        // Zero observable fields, so model changes never trigger a rebind here.
        super(c, root, 0);
        this.include6 = include6;
        this.movieImg = movieImg;
        this.movieTit = movieTit;
        this.movieDy = movieDy;
        this.rating = rating;
        this.tvScore = tvScore;
        this.textSx = textSx;
        this.tvIntroduction = tvIntroduction;
        this.container5 = container5;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    /**
     * No parent and no attaching, so the caller must add the root.
     */
    public static ActivityMovieShowBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityMovieShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_show, root, attachToRoot, null);
    }

    public static ActivityMovieShowBinding bind(View view) {
        return (ActivityMovieShowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_movie_show);
    }
}
