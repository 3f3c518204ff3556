package com.seldelix.new_movies_190.ui.mime.main.one;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.seldelix.new_movies_190.common.App;
import com.seldelix.new_movies_190.dao.DatabaseManager;
import com.seldelix.new_movies_190.entitys.TouPingBean;
import com.viterbi.common.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.fourthline.cling.model.meta.Device;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 投屏页共用: 当前连接的设备, 投屏, 以及投屏成功后保存的投屏记录
 */
final class ScreenCast {

    private ScreenCast() {
    }

    /** The connected TV; null (after telling the user) when there is none. */
    static Device device(Activity activity) {
        Device device = ((App) activity.getApplication()).configLiveData.getValue();
        if (device == null) {
            ToastUtils.showShort("还未连接投屏设备");
        }
        return device;
    }

    /**
     * Casts the file; once the TV plays it, the history row is saved off the main thread and
     * onPlaying runs. The status line tells how it went.
     */
    static void cast(Context context, Device device, String path, String name, int type, long time, TextView status, Runnable onPlaying) {
        status.setText("正在投屏到 " + device.getDetails().getFriendlyName());
        DLNACastManager.getInstance().cast(device, path, name, (success, message) -> {
            status.setText(success ? "正在播放 (" + device.getDetails().getFriendlyName() + ")" : "投屏失败: " + message);
            if (!success) {
                return;
            }
            TouPingBean bean = new TouPingBean();
            bean.setName(name);
            bean.setPath(path);
            bean.setType(type);
            bean.setTime(time);
            bean.setTttime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
            Context app = context.getApplicationContext();
            Schedulers.io().scheduleDirect(() -> DatabaseManager.getInstance(app).getTouPingDao().insert(bean));
            if (onPlaying != null) {
                onPlaying.run();
            }
        });
    }
}
