/*
 * Shows one device row. setDevice and setIsSelected store their values and schedule a rebind.
 * executeBindings then writes the device's friendly name and shows or hides the check icon. Both
 * views are rewritten on every pass, so a reused row never keeps the name or the icon state of a
 * previous device.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;
import org.fourthline.cling.model.meta.Device;

/** Hand-written equivalent of the generated binding for layout/item_devices. */
public class ItemDevicesBindingImpl extends ItemDevicesBinding {
    /**
     * The text sits at index 1 and the icon at 2. Index 0 is not used by these views, so the array
     * holds 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_selected, 2);
    }
    private long mDirtyFlags;

    public ItemDevicesBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 3, null, sViewsWithIds));
    }

    private ItemDevicesBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (TextView) b[1], (ImageView) b[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    @Override public boolean setVariable(int id, Object v) {
        if (BR.device == id) setDevice((Device) v);
        else if (BR.isSelected == id) setIsSelected((Boolean) v);
        else return false;
        return true;
    }

    @Override public void setDevice(Device v) { mDevice = v; invalidateAll(); }
    @Override public void setIsSelected(Boolean v) { mIsSelected = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // A null device clears the text. A non-null device must return details, because
        // getDetails() is dereferenced without a check.
        tvName.setText(mDevice == null ? null : mDevice.getDetails().getFriendlyName());
        // Only Boolean.TRUE shows the icon. Both null and false give GONE, so the icon also gives
        // up its layout space.
        ivSelected.setVisibility(Boolean.TRUE.equals(mIsSelected) ? View.VISIBLE : View.GONE);
    }
}
