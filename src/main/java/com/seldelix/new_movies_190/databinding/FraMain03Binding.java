/*
 * Exposes the thirteen views of the fra_main_03 layout: eleven text views, a ProgressBar and a
 * FrameLayout. One click listener is stored here, and the subclass hands it to nine of the text
 * views. Instances are made by inflating fra_main_03 or by binding a view already inflated from
 * it.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/fra_main_03. */
public abstract class FraMain03Binding extends ViewDataBinding {
    /**
     * text2, icBfb and progressBar are exposed only; the binding neither writes to them nor gives
     * them a listener.
     */
    public final TextView text2;
    public final TextView icBfb;
    public final ProgressBar progressBar;
    public final TextView icSpgl;
    public final TextView icTpgl;
    public final TextView icYpgl;
    public final TextView icWord;
    public final TextView iccPdf;
    public final TextView icExcel;
    public final TextView icPpt;
    public final TextView icFswj;
    public final TextView icJswj;
    /**
     * container is exposed only; nothing here adds children to it.
     */
    public final FrameLayout container;
    /**
     * Null until set. All nine clickable views share it, so onClick tells them apart by the View
     * it receives.
     */
    protected View.OnClickListener mOnClickListener;

    protected FraMain03Binding(Object c, View root, TextView text2, TextView icBfb, ProgressBar progressBar,
            TextView icSpgl, TextView icTpgl, TextView icYpgl, TextView icWord, TextView iccPdf, TextView icExcel,
            TextView icPpt, TextView icFswj, TextView icJswj, FrameLayout container) {
        // The zero means no observable fields are tracked.
        super(c, root, 0);
        this.text2 = text2;
        this.icBfb = icBfb;
        this.progressBar = progressBar;
        this.icSpgl = icSpgl;
        this.icTpgl = icTpgl;
        this.icYpgl = icYpgl;
        this.icWord = icWord;
        this.iccPdf = iccPdf;
        this.icExcel = icExcel;
        this.icPpt = icPpt;
        this.icFswj = icFswj;
        this.icJswj = icJswj;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    public static FraMain03Binding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static FraMain03Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, null);
    }

    /**
     * Binds an already inflated view, using the default component from DataBindingUtil.
     */
    public static FraMain03Binding bind(View view) {
        return (FraMain03Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fra_main_03);
    }
}
