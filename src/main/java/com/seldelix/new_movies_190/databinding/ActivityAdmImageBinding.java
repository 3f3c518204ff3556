/*
 * Declares the views of the activity_adm_image layout, namely the included title bar binding, the
 * data_rec list and the tv_delete text, plus one click-listener variable. The static inflate and
 * bind methods pass R.layout.activity_adm_image to ViewDataBinding, which picks the implementation
 * through the binder mapper; the setter is abstract so the subclass decides how a change is
 * rebound.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_adm_image. */
public abstract class ActivityAdmImageBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final RecyclerView dataRec;
    public final TextView tvDelete;
    /**
     * Stays null until a listener is set; executeBindings in the subclass forwards whatever is
     * here.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityAdmImageBinding(Object c, View root, LayoutTitleBinding include6, RecyclerView dataRec,
            TextView tvDelete) {
        super(c, root, 0);
        this.include6 = include6;
        this.dataRec = dataRec;
        this.tvDelete = tvDelete;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    /**
     * Same as the three-argument form with no parent.
     */
    public static ActivityAdmImageBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityAdmImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_adm_image, root, attachToRoot, null);
    }

    public static ActivityAdmImageBinding bind(View view) {
        return (ActivityAdmImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_adm_image);
    }
}
