package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lxjxf.gyspbfq.R;
import iIu4e28LLL1.ILil.IL1Iii.iIu4e28LLL1.iIlLiL.I1I_2;

/** Hand-written equivalent of the generated binding for layout/item_devices. */
public abstract class ItemDevicesBinding extends ViewDataBinding {
    public final TextView tvName;
    public final ImageView ivSelected;
    protected I1I_2 mDevice;
    protected Boolean mIsSelected;

    protected ItemDevicesBinding(Object c, View root, TextView tvName, ImageView ivSelected) {
        super(c, root, 0);
        this.tvName = tvName;
        this.ivSelected = ivSelected;
    }

    public abstract void setDevice(I1I_2 device);
    public I1I_2 getDevice() { return mDevice; }

    public abstract void setIsSelected(Boolean isSelected);
    public Boolean getIsSelected() { return mIsSelected; }

    public static ItemDevicesBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ItemDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_devices, root, attachToRoot, null);
    }

    public static ItemDevicesBinding bind(View view) {
        return (ItemDevicesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_devices);
    }
}
