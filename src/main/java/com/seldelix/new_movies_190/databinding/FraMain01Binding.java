/*
 * Exposes the eleven views of the fra_main_01 layout as final fields: nine text views, a
 * RecyclerView and a FrameLayout. A single click listener is stored here, and the subclass sets it
 * on seven of the text views. Callers inflate the layout, or bind a view already inflated from it,
 * to get an instance.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/fra_main_01. */
public abstract class FraMain01Binding extends ViewDataBinding {
    /**
     * dqwlName is exposed but gets no listener from the binding.
     */
    public final TextView dqwlName;
    public final TextView changeTv1;
    public final TextView icSptp;
    public final TextView icYytp;
    public final TextView icTptp;
    public final TextView icZgs;
    public final TextView icBdsp;
    public final TextView icLsp;
    /**
     * zwtit is exposed only; the binding gives it no listener.
     */
    public final TextView zwtit;
    /**
     * dataRec and container5 are exposed only; no binding code configures them.
     */
    public final RecyclerView dataRec;
    public final FrameLayout container5;
    /**
     * Null until set. Once bound, the same object serves every clickable view, so onClick must
     * tell the clicks apart by the View passed to it.
     */
    protected View.OnClickListener mOnClickListener;

    protected FraMain01Binding(Object c, View root, TextView dqwlName, TextView changeTv1, TextView icSptp,
            TextView icYytp, TextView icTptp, TextView icZgs, TextView icBdsp, TextView icLsp, TextView zwtit,
            RecyclerView dataRec, FrameLayout container5) {
        // The zero means no observable fields are tracked.
        super(c, root, 0);
        this.dqwlName = dqwlName;
        this.changeTv1 = changeTv1;
        this.icSptp = icSptp;
        this.icYytp = icYytp;
        this.icTptp = icTptp;
        this.icZgs = icZgs;
        this.icBdsp = icBdsp;
        this.icLsp = icLsp;
        this.zwtit = zwtit;
        this.dataRec = dataRec;
        this.container5 = container5;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    public static FraMain01Binding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * Delegates to inflateInternal with the fra_main_01 layout id and no component.
     */
    public static FraMain01Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, null);
    }

    public static FraMain01Binding bind(View view) {
        return (FraMain01Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fra_main_01);
    }
}
