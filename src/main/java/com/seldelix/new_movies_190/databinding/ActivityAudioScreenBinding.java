/*
 * Declares the activity_audio_screen layout's title bar binding and four text views, tv_name,
 * tv_status, tv_play and tv_stop, plus a click-listener variable. The static inflate and bind
 * calls resolve through ViewDataBinding with R.layout.activity_audio_screen; the abstract setter
 * lets the subclass store the listener and schedule a rebind.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_audio_screen. */
public abstract class ActivityAudioScreenBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final TextView tvName;
    public final TextView tvStatus;
    public final TextView tvPlay;
    public final TextView tvStop;
    /**
     * ActivityAudioScreenBindingImpl gives this to tv_play, tv_stop and the title bar; tv_name and
     * tv_status do not receive it from the binding.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityAudioScreenBinding(Object c, View root, LayoutTitleBinding include6, TextView tvName,
            TextView tvStatus, TextView tvPlay, TextView tvStop) {
        // No observable fields, so field-change callbacks do not occur.
        super(c, root, 0);
        this.include6 = include6;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvPlay = tvPlay;
        this.tvStop = tvStop;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    public static ActivityAudioScreenBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * The trailing null selects no DataBindingComponent.
     */
    public static ActivityAudioScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_screen, root, attachToRoot, null);
    }

    public static ActivityAudioScreenBinding bind(View view) {
        return (ActivityAudioScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_audio_screen);
    }
}
