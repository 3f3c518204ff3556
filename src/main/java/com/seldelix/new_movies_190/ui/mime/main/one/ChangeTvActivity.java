/*
 * Lists DLNA devices found on the local network and lets the user pick the casting target. Each
 * search first clears the list. Each found device is then appended to the devices field, and the
 * whole list is pushed to the adapter again. onSearchFinished clears the searching flag, which
 * gates the search button so that searches do not overlap. Tapping a row stores the device in the
 * app-wide configLiveData, which ScreenCast.device reads for the cast screens, and then closes
 * this screen.
 */
package com.seldelix.new_movies_190.ui.mime.main.one;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.common.App;
import com.seldelix.new_movies_190.databinding.ActivityChangeTvBinding;
import com.seldelix.new_movies_190.databinding.ItemDevicesBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

/**
 * 切换设备: 搜索局域网内的电视, 点选的设备成为当前投屏设备
 */
public class ChangeTvActivity extends BaseActivity<ActivityChangeTvBinding, BasePresenter> {

    /**
     * Devices found by the current search, in the order they arrived. The adapter always receives
     * a copy, never this list itself.
     */
    private final List<Device> devices = new ArrayList<>();
    private DeviceAdapter adapter;
    /**
     * True from the start of a search until onSearchFinished. While it is true, taps on tv_search
     * are ignored.
     */
    private boolean searching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_change_tv);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("切换设备");
        // The current device is read once, here. The highlighted row therefore shows the device
        // that was chosen before this screen opened.
        adapter = new DeviceAdapter(mContext, ((App) getApplication()).configLiveData.getValue());
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRec.setAdapter(adapter);
        search();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickListener((view, position, device) -> {
            ((App) getApplication()).configLiveData.setValue(device);
            finish();
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_search && !searching) {
            search();
        }
    }

    private void search() {
        searching = true;
        devices.clear();
        // Empties the visible list at once, before any device arrives, so that rows from an
        // earlier search do not linger.
        adapter.addAllAndClear(new ArrayList<>());
        binding.tvSearch.setText("正在搜索...");
        DLNACastManager.getInstance().search(new DLNACastManager.OnDeviceListener() {
            @Override
            public void onDeviceFound(Device device) {
                devices.add(device);
                // A fresh copy of every device found so far replaces the adapter's data. For
                // example, the third device found pushes a three-item list.
                adapter.addAllAndClear(new ArrayList<>(devices));
            }

            @Override
            public void onSearchFinished(int found) {
                searching = false;
                // The flag is cleared even if the screen is already gone, but views are not
                // touched after destruction.
                if (isDestroyed()) {
                    return;
                }
                binding.tvSearch.setText("重新搜索");
                // found is the count reported by the search. Zero shows a toast; otherwise the
                // list already shows the devices.
                if (found == 0) {
                    ToastUtils.showShort("未搜索到投屏设备");
                }
            }
        });
    }

    static class DeviceAdapter extends BaseRecyclerAdapter<Device> {
        private final Device selected;

        DeviceAdapter(Context context, Device selected) {
            super(context);
            this.selected = selected;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder<ItemDevicesBinding>(ItemDevicesBinding.inflate(mLayoutInflater, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            Device device = getItem(position);
            ItemDevicesBinding itemBinding = (ItemDevicesBinding) holder.getViewDataBinding();
            itemBinding.setDevice(device);
            // Devices are matched by location, not by object identity. A new object for the same
            // device, found in this search, therefore still shows as selected. A null selection
            // marks no row.
            itemBinding.setIsSelected(selected != null && selected.getLocation().equals(device.getLocation()));
            itemBinding.executePendingBindings();
            holder.itemView.setOnClickListener(view -> {
                // The position is read at click time, because later list updates can shift or
                // rebind rows. A value of -1 (RecyclerView.NO_POSITION) means the row has left the
                // adapter, and the tap is dropped.
                int at = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && at != -1) {
                    onItemClickListener.onItemClick(view, at, getItem(at));
                }
            });
        }
    }
}
