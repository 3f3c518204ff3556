/*
 * Holds process-wide LiveData that screens share: the connected casting device, the last scanned
 * file list and a loading flag. onCreate hands this Application to the utility library and the
 * Word reader before any screen runs, and loadVideoFiles scans storage on an RxJava io thread and
 * reports back through the LiveData.
 */
package com.seldelix.new_movies_190.common;

import android.app.Application;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.seldelix.new_movies_190.utils.word_reader.WordReadHelper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class App extends Application {
    /** 当前连接的投屏设备, null 表示未连接 */
    public MutableLiveData<Device> configLiveData = new MutableLiveData<>();
    /** 最近一次扫描到的文件 */
    public MutableLiveData<List<File>> videoFilesLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        WordReadHelper.init(this);
    }

    /**
     * 在子线程扫描外部存储, 找出扩展名(转大写后)在 formats 中的文件
     */
    public void loadVideoFiles(String[] formats) {
        loadingLiveData.postValue(true);
        Schedulers.io().scheduleDirect(() -> {
            // Recursive walk from the external storage root; the extension is uppercased before
            // the lookup, so clip.mp4 matches only if formats holds "MP4".
            List<File> files = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                    file -> file.isFile() && ArrayUtils.contains(formats, FileUtils.getFileExtension(file).toUpperCase()), true);
            videoFilesLiveData.postValue(files);
            loadingLiveData.postValue(false);
        });
    }
}
