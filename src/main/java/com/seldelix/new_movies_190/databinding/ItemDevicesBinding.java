/*
 * Declares the binding for one device row: a name text and a selection icon, driven by a Cling
 * Device and a nullable Boolean selection flag.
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
import org.fourthline.cling.model.meta.Device;

/** Hand-written equivalent of the generated binding for layout/item_devices. */
public abstract class ItemDevicesBinding extends ViewDataBinding {
    public final TextView tvName;
    public final ImageView ivSelected;
    protected Device mDevice;
    /**
     * This is boxed so it can be null, and the subclass treats null the same as false.
     */
    protected Boolean mIsSelected;

    protected ItemDevicesBinding(Object c, View root, TextView tvName, ImageView ivSelected) {
        super(c, root, 0);
        this.tvName = tvName;
        this.ivSelected = ivSelected;
    }

    public abstract void setDevice(Device device);
    public Device getDevice() { return mDevice; }

    public abstract void setIsSelected(Boolean isSelected);
    public Boolean getIsSelected() { return mIsSelected; }

    public static ItemDevicesBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * With attachToRoot false, the caller adds the row itself, and root only supplies layout
     * parameters.
     */
    public static ItemDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_devices, root, attachToRoot, null);
    }

    public static ItemDevicesBinding bind(View view) {
        return (ItemDevicesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_devices);
    }
}
