/*
 * Runs the casting home screen. Its buttons pick videos, audio or images from storage after a
 * storage-permission prompt, then pass the chosen paths to screen activities, and a list shows
 * saved cast records read from the database. The application-wide configLiveData holds the
 * connected device. That value drives the device-name label, and media picking and record replay
 * both refuse with a toast while it is null. The cast service is bound in onStart and released in
 * onDestroy. The record list is reloaded on every onResume into the adapter that initView creates.
 */
package com.seldelix.new_movies_190.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.common.App;
import com.seldelix.new_movies_190.dao.DatabaseManager;
import com.seldelix.new_movies_190.databinding.FraMain01Binding;
import com.seldelix.new_movies_190.entitys.TouPingBean;
import com.seldelix.new_movies_190.ui.adapter.TouPingAdapter;
import com.seldelix.new_movies_190.ui.mime.main.one.AudioScreenActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.CameraActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.ChangeTvActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.FormatActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.ImageScreen2Activity;
import com.seldelix.new_movies_190.ui.mime.main.one.ImageScreenActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.VideoScreenActivity;
import com.seldelix.new_movies_190.ui.mime.main.one.VideoShowActivity;
import com.seldelix.new_movies_190.utils.GlideEngine2;
import com.seldelix.new_movies_190.utils.VTBStringUtils;
import com.viterbi.basecore.AdPositions;
import com.viterbi.basecore.AdShowManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import org.fourthline.cling.model.meta.Device;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * bindEvent dereferences adapter to attach the item click handler, so it depends on initView
 * having already created it.
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * mediaType picks the media kind: 1 is video, 2 is audio, and any other value is images.
     * Every kind needs a connected device first.
     */
    private void selectMediaFile(int mediaType) {
        // The connected device lives in the application's LiveData. A null value means no device,
        // so the method returns before any permission prompt or picker appears.
        App app = (App) mContext.getApplicationContext();
        if (app.configLiveData.getValue() == null) {
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }
        // The picker opens only when the permission callback reports true. A denial ends here with
        // nothing shown.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            if (mediaType == 1) {
                                // Video branch: one file, with the camera entry hidden, filtered
                                // to clips from 3 seconds up to 3600 seconds (60 * 60).
                                PictureSelector.create(OneMainFragment.this.mContext)
                                        .openGallery(SelectMimeType.ofVideo())
                                        .setImageEngine(GlideEngine2.createGlideEngine())
                                        .setMaxSelectNum(1)
                                        .isDisplayCamera(false)
                                        .setFilterVideoMaxSecond(60 * 60)
                                        .setFilterVideoMinSecond(3)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // Only the first selected item is used. If its
                                                // resolved path is null, no screen is started.
                                                String path = VTBStringUtils.getPictureSelectorPath(OneMainFragment.this.mContext, result.get(0));
                                                String name = result.get(0).getFileName();
                                                if (path != null) {
                                                    Intent intent = new Intent(OneMainFragment.this.mContext, VideoScreenActivity.class);
                                                    intent.putExtra("path", path);
                                                    intent.putExtra("name", name);
                                                    intent.putExtra("duration", result.get(0).getDuration());
                                                    startActivity(intent);

                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            } else if (mediaType == 2) {
                                // Audio branch: single selection mode, so result carries one item
                                // and index 0 is the chosen file.
                                PictureSelector.create(OneMainFragment.this.mContext)
                                        .openGallery(SelectMimeType.ofAudio())
                                        .setImageEngine(GlideEngine2.createGlideEngine())
                                        .isDisplayCamera(false)
                                        .setSelectionMode(SelectModeConfig.SINGLE)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // The audio screen is started only on API 24 (N) and
                                                // newer. On older versions the selection is not
                                                // acted on.
                                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                                    String path = VTBStringUtils.getPictureSelectorPath(OneMainFragment.this.mContext, result.get(0));
                                                    String name = result.get(0).getFileName();
                                                    Intent intent = new Intent(OneMainFragment.this.mContext, AudioScreenActivity.class);
                                                    intent.putExtra("path", path);
                                                    intent.putExtra("name", name);
                                                    intent.putExtra("duration", result.get(0).getDuration());
                                                    startActivity(intent);
                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            } else {
                                // Image branch: up to 10 images can be chosen at once.
                                PictureSelector.create(OneMainFragment.this.mContext).openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine2.createGlideEngine())
                                        .setMaxSelectNum(10)
                                        .isDisplayCamera(false)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                if (result != null) {
                                                    // Both lists are filled in the same loop, so index i
                                                    // in images and index i in names always describe the
                                                    // same file.
                                                    ArrayList<String> images = new ArrayList<>();
                                                    ArrayList<String> names = new ArrayList<>();
                                                    for (LocalMedia localMedia : result) {
                                                        images.add(VTBStringUtils.getPictureSelectorPath(OneMainFragment.this.mContext, localMedia));
                                                        names.add(localMedia.getFileName());
                                                    }

                                                    // The whole selection goes to ImageScreenActivity as
                                                    // two parallel string-list extras, not one path.
                                                    Intent intent = new Intent(OneMainFragment.this.mContext, ImageScreenActivity.class);
                                                    intent.putStringArrayListExtra("images", images);
                                                    intent.putStringArrayListExtra("names", names);
                                                    startActivity(intent);
                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


    /**
     * Picks local videos for playback on the phone and, unlike selectMediaFile, checks for no
     * connected device. Up to 10 can be chosen, but only the first item's path and name reach
     * VideoShowActivity, through skipAct's Bundle rather than Intent extras.
     */
    private void showVideo() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            PictureSelector.create(OneMainFragment.this.mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setMaxSelectNum(10)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            String videoPath = VTBStringUtils.getPictureSelectorPath(OneMainFragment.this.mContext, result.get(0));
                                            Bundle bundle = new Bundle();
                                            bundle.putString("path", videoPath);
                                            bundle.putString("name", result.get(0).getFileName());
                                            skipAct(VideoShowActivity.class, bundle);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Created in initView. showlist replaces its data and bindEvent attaches its item click
     * handler.
     */
    private TouPingAdapter adapter;


    /**
     * Runs the DAO query on an IO thread and receives the list on the main thread, where the
     * adapter may be touched. There the list replaces the adapter contents, and the empty-state
     * view zwtit is shown for zero records and hidden otherwise. The error consumer does nothing,
     * so a failed query leaves the previous list on screen.
     */
    private void showlist() {
        Observable.create((ObservableOnSubscribe<List<TouPingBean>>) emitter -> {
            emitter.onNext(DatabaseManager.getInstance(mContext).getTouPingDao().queryAll());//从数据库中获得所有的信息并通知观察者
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TouPingBean>>() {
                    @Override
                    public void accept(List<TouPingBean> history) throws Exception {
                        // A full notifyDataSetChanged follows the replacement, so every row is
                        // redrawn.
                        adapter.addAllAndClear(history);
                        adapter.notifyDataSetChanged();
                        if (history.size() > 0) {
                            binding.zwtit.setVisibility(View.GONE);
                        } else {
                            binding.zwtit.setVisibility(View.VISIBLE);

                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * Picks up to n videos with the same 3 s to 1 h filter as video casting, then opens
     * FormatActivity with the first item's name and path and the mode string "Format". No
     * connected device is required. onClickCallback calls it with n = 1.
     */
    private void startList(int n) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            PictureSelector.create(OneMainFragment.this.mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .setMaxSelectNum(n)
                                    .isDisplayCamera(false)
                                    .setFilterVideoMaxSecond(60 * 60)
                                    .setFilterVideoMinSecond(3)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            String path = VTBStringUtils.getPictureSelectorPath(OneMainFragment.this.mContext, result.get(0));
                                            String name = result.get(0).getFileName();
                                            FormatActivity.startActivity(OneMainFragment.this.mContext, name, path, "Format");
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void bindEvent() {
        // Routes every clickable view wired in the layout binding to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        App app = (App) mContext.getApplicationContext();
        // Observed with this fragment as lifecycle owner, so the label updates only while the
        // fragment is active and the observer is removed on destroy. A null device shows the
        // no-link text; otherwise the label shows the device's friendly name.
        app.configLiveData.observe(this, new Observer<Device>() {
            @Override
            public void onChanged(Device configBean) {
                binding.dqwlName.setText(configBean == null ? "暂无链接" : configBean.getDetails().getFriendlyName());
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object obj) {
                // The device check runs again at tap time because the connection can drop after
                // the list was loaded.
                App app = (App) mContext.getApplicationContext();
                if (app.configLiveData.getValue() == null) {
                    com.viterbi.common.utils.ToastUtils.showShort("还未连接投屏设备");
                    return;
                }
                TouPingBean touPingBean = (TouPingBean) obj;
                String path = touPingBean.getPath();
                String name = touPingBean.getName();
                long time = touPingBean.getTime();
                // Type 3 opens the single-image screen with path and name only. Type 1 opens the
                // video screen, and any other type falls to the audio screen. These last two also
                // receive the stored time as duration.
                if (touPingBean.getType() == 3) {
                    Intent intent = new Intent(mContext, ImageScreen2Activity.class);
                    intent.putExtra("path", path);
                    intent.putExtra("name", name);
                    startActivity(intent);
                } else if (touPingBean.getType() == 1) {
                    Intent intent = new Intent(mContext, VideoScreenActivity.class);
                    intent.putExtra("path", path);
                    intent.putExtra("name", name);
                    intent.putExtra("duration", time);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, AudioScreenActivity.class);
                    intent.putExtra("path", path);
                    intent.putExtra("name", name);
                    intent.putExtra("duration", time);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void initView() {
        setWifi();
        // Vertical list with 10-unit item spacing. The adapter starts with null data until
        // showlist fills it.
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        adapter = new TouPingAdapter(mContext, null, R.layout.rec_item_touping);
        binding.dataRec.setAdapter(adapter);

        // Attaches a banner ad into container5 once, when the view is built.
        AdShowManager.getInstance().showBannerAd(getLifecycleActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onClickCallback(View v) {
        // The three cast buttons pass 1, 2 and 3 to selectMediaFile. The value 3 reaches its image
        // branch.
        switch (v.getId()) {
            case R.id.ic_sptp://视频投屏
                selectMediaFile(1);
                break;
            case R.id.ic_yytp://音频投屏
                selectMediaFile(2);
                break;
            case R.id.ic_tptp://图片投屏
                selectMediaFile(3);
                break;
            case R.id.ic_zgs://转格式投屏
                // Format conversion takes exactly one video.
                startList(1);
                break;
            case R.id.ic_bdsp://本地视频
                showVideo();
                break;
            case R.id.ic_lsp://拍摄视频
                // Opens the camera screen directly, with no permission prompt and no device check
                // here.
                skipAct(CameraActivity.class);
                break;
            case R.id.changeTv1://切换设备
                // Switching device asks only for fine location. Only after it is granted does the
                // code reread Wi-Fi info and open ChangeTvActivity.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                if (result) {
                                    setWifi();
                                    skipAct(ChangeTvActivity.class);
                                }
                            }
                        }, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the cast service binding made in onStart.
        DLNACastManager.getInstance().unbindCastService(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes records changed while another screen was open appear on
        // return. An interstitial ad for position MAIN_ONE is also requested on every resume.
        showlist();
        AdShowManager.getInstance().showInterstitialAd(getLifecycleActivity(), AdPositions.MAIN_ONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding here, before onResume, gives the cast service a binding while the fragment is
        // visible.
        DLNACastManager.getInstance().bindCastService(mContext);
    }

    /**
     * Reads the current connection's SSID and strips the double quotes Android wraps around it. A
     * null WifiInfo or SSID yields null instead of throwing. The cleaned name stays in a local
     * variable.
     */
    public void setWifi() {
        // 呼出系统已经接入的wifi名称
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String wifiName = wifiInfo == null ? null : wifiInfo.getSSID();
        wifiName = wifiName == null ? null : wifiName.replace("\"", "");
    }


}
