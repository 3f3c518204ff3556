/*
 * Declares the views and click-listener variable of the activity_adm_audio layout and creates its
 * binding. Both inflate overloads and bind go through ViewDataBinding with
 * R.layout.activity_adm_audio, which resolves the concrete subclass through the app's binder
 * mapper; the setter is abstract so the subclass can mark itself dirty and schedule a rebind.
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

/** Hand-written equivalent of the generated binding for layout/activity_adm_audio. */
public abstract class ActivityAdmAudioBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final RecyclerView dataRec;
    public final TextView tvDelete;
    /**
     * Null until setOnClickListener runs; the subclass reads it when binding.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityAdmAudioBinding(Object c, View root, LayoutTitleBinding include6, RecyclerView dataRec,
            TextView tvDelete) {
        // Zero observable fields are registered for this layout.
        super(c, root, 0);
        this.include6 = include6;
        this.dataRec = dataRec;
        this.tvDelete = tvDelete;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    /**
     * Inflates without a parent and without attaching.
     */
    public static ActivityAdmAudioBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityAdmAudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_adm_audio, root, attachToRoot, null);
    }

    public static ActivityAdmAudioBinding bind(View view) {
        return (ActivityAdmAudioBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_adm_audio);
    }
}
