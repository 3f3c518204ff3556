/*
 * Declares the activity_camera layout's title bar binding, CameraView, tv_status and tv_record
 * text views, and a click-listener variable. inflate and bind go through ViewDataBinding with
 * R.layout.activity_camera, which yields the concrete subclass; the listener setter is abstract so
 * the subclass can store it and schedule a rebind.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;
import com.otaliastudios.cameraview.CameraView;

/** Hand-written equivalent of the generated binding for layout/activity_camera. */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final CameraView cameraView;
    public final TextView tvStatus;
    public final TextView tvRecord;
    /**
     * ActivityCameraBindingImpl gives this to tv_record and the title bar; the CameraView and
     * tv_status get nothing from it.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityCameraBinding(Object c, View root, LayoutTitleBinding include6, CameraView cameraView,
            TextView tvStatus, TextView tvRecord) {
        // Zero observable fields are registered.
        super(c, root, 0);
        this.include6 = include6;
        this.cameraView = cameraView;
        this.tvStatus = tvStatus;
        this.tvRecord = tvRecord;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    /**
     * Inflates without a parent; the root is not attached.
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, null);
    }

    public static ActivityCameraBinding bind(View view) {
        return (ActivityCameraBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_camera);
    }
}
