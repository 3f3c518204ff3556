/*
 * Base of the video and audio cast screens. Subclasses pass a layout, a title and a type code, and
 * expose the title bar plus the name, status and play views. initView casts the path extra to the
 * connected device and sets playing once the TV reports playback. The play button then sends pause
 * or play according to that flag, and stop sends stop; each reply updates the status line. Without
 * a device the screen finishes at once.
 */
package com.seldelix.new_movies_190.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.LayoutTitleBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import org.fourthline.cling.model.meta.Device;

/**
 * 视频/音频投屏页 (extras path, name, duration): 投屏到当前设备, 暂停/播放切换, 停止
 */
abstract class MediaScreenActivity<B extends ViewDataBinding> extends BaseActivity<B, BasePresenter> {

    private final int layoutId;
    private final String title;
    private final int type;
    private Device device;
    /**
     * The local view of the TV's state, changed only by successful replies. It decides whether a
     * tap on the play button pauses or resumes.
     */
    private boolean playing;

    MediaScreenActivity(int layoutId, String title, int type) {
        this.layoutId = layoutId;
        this.title = title;
        this.type = type;
    }

    abstract LayoutTitleBinding titleBar();

    /** tv_name, tv_status, tv_play */
    abstract TextView[] views();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(layoutId);
    }

    @Override
    public void initView() {
        titleBar().setTitleStr(title);
        String name = getIntent().getStringExtra("name");
        views()[0].setText(name);
        device = ScreenCast.device(this);
        if (device == null) {
            finish();
            return;
        }
        // The duration extra, 0 when it is missing, becomes the history row's time. playing turns
        // true only after a successful cast.
        ScreenCast.cast(this, device, getIntent().getStringExtra("path"), name, type,
                getIntent().getLongExtra("duration", 0), views()[1], () -> setPlaying(true));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_play && device != null) {
            // The flag is captured before the request, so the reply reports the action that was
            // actually sent. For example, while playing, a tap sends pause, and a success shows
            // 已暂停 and sets the label to 播放.
            boolean pause = playing;
            DLNACastManager.OnActionListener listener = (success, message) -> {
                if (success) {
                    setPlaying(!pause);
                }
                views()[1].setText(success ? (pause ? "已暂停" : "正在播放") : "操作失败: " + message);
            };
            if (pause) {
                DLNACastManager.getInstance().pause(device, listener);
            } else {
                DLNACastManager.getInstance().play(device, listener);
            }
        } else if (id == R.id.tv_stop && device != null) {
            DLNACastManager.getInstance().stop(device, (success, message) -> {
                if (success) {
                    setPlaying(false);
                }
                views()[1].setText(success ? "已停止" : "操作失败: " + message);
            });
        }
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        // The label names the next action: 暂停 while playing, 播放 otherwise.
        views()[2].setText(playing ? "暂停" : "播放");
    }
}
