/*
 * Lists the device's images or videos from MediaStore in a three-column grid and lets the user
 * mark entries and delete the marked files. initView reads the "type" extra, builds the adapter
 * over listAda and calls showImage. showImage queries MediaStore on an IO thread and refills
 * listAda on the main thread. listAda is shared by the loader, the select-all toggle and the
 * delete flow. Selection is stored on each ImageEntity, while the adapter holds the selected count
 * shown on the delete button. createAdapter is protected so a subclass can supply its own adapter
 * for the same list.
 */
package com.seldelix.new_movies_190.ui.mime.main.three;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityAdmImageBinding;
import com.seldelix.new_movies_190.entitys.ImageEntity;
import com.seldelix.new_movies_190.ui.adapter.ImageAdmAdapter;
import com.seldelix.new_movies_190.utils.VTBStringUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片/视频管理
 * */
public class AdmImageActivity extends BaseActivity<ActivityAdmImageBinding, BasePresenter> {

    /**图片适配器*/
    private ImageAdmAdapter adapter;
    /**全选*/
    private boolean isEdit = false;
    /**
     * MediaStore category taken from the "type" extra. It picks the query in showImage and, in
     * clickDelete, whether deletion goes through VTBStringUtils.deleteImage or a direct file
     * delete.
     */
    private String type;
    /**
     * Backing list for the grid, refilled on each load and pruned of deleted entries; each entry
     * carries its own selection flag.
     */
    private List<ImageEntity> listAda;

    @Override
    public void bindEvent() {
       binding.setOnClickListener(this::onClickCallback);
        // Each tap passes the position to the adapter, then rewrites the delete button label with
        // the adapter's current count, so the label follows every tap.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                adapter.setSe(position);
                binding.tvDelete.setText(String.format(getString(R.string.vbst_hint_01),adapter.getSeCount()));
            }
        });
    }

    @Override
    public void initView() {
        // Expected values are "image", "video" or "audio" (AdmAudioActivity, which sets its own title). Any other value
        // leaves the title unset, and showImage then runs no query, so the grid stays empty.
        type = getIntent().getStringExtra("type");
        if ("image".equals(type)){
            binding.include6.setTitleStr("图片管理");
        }else if ("video".equals(type)){
            binding.include6.setTitleStr("视频管理");
        }
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include6.tvTitleRight.setText("全选");

        listAda = new ArrayList<>();

        // Three equal columns scrolling vertically, with 10 units of padding between cells.
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));

        adapter = createAdapter(listAda);
        adapter.setIsEdit(true);
        binding.dataRec.setAdapter(adapter);

        // The adapter must exist before showImage runs, because the load callback refills it.
        showImage();

        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            clickEdit();
        }else if (id == R.id.tv_delete) {
            clickDelete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_image);
    }

    /**
     * Factory for the grid adapter, bound to the vbst_item_image_adm row layout; initView calls it
     * once with listAda.
     */
    protected ImageAdmAdapter createAdapter(List<ImageEntity> list) {
        return new ImageAdmAdapter(mContext,list,R.layout.vbst_item_image_adm);
    }

    //全选按钮点击
    private void clickEdit() {
        // Flips the select-all state and writes it to every entry, then sets the adapter count to
        // match. With 5 entries, the first tap marks all 5 and the count becomes 5; the next tap
        // clears them and the count becomes 0. isEdit changes only here, so single-item taps never
        // move it.
        isEdit = !isEdit;
        if (isEdit){
            binding.include6.tvTitleRight.setText("取消全选");
        }else {
            binding.include6.tvTitleRight.setText("全选");
        }
        for (int i = 0; i < listAda.size(); i++) {
            listAda.get(i).setSe(isEdit);
        }
        adapter.notifyDataSetChanged();

        if (isEdit){
            adapter.setSeCount(listAda.size());
        }else {
            adapter.setSeCount(0);
        }

        binding.tvDelete.setText(String.format(getString(R.string.vbst_hint_01),adapter.getSeCount()));
    }

    //删除点击
    private void clickDelete()
    {
        // Marked entries are collected into a separate list first. listAda can then be pruned
        // while looping over that copy, rather than by index over the list being shrunk.
        List<ImageEntity> selected = new ArrayList<>();
        for (int i=0;i<listAda.size();i++)
        {
            if (listAda.get(i).isSe()) selected.add(listAda.get(i));
        }
        // With nothing marked, only a toast is shown and no dialog opens.
        if (selected.size()<=0)
        {
            ToastUtils.showShort(getString(R.string.vbst_toast_01));
            return;
        }
        // Files are removed only after the user confirms; cancel leaves the list and disk
        // untouched.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbst_hint_02), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                for(int i =0;i<selected.size();i++)
                {
                    // Images are deleted through VTBStringUtils.deleteImage. Any other type is
                    // deleted directly on disk, and only when that succeeds is a media-scanner
                    // broadcast sent so the gallery drops the file.
                    if ("image".equals(type)){
                        // 根据路径删除相关文件
                        VTBStringUtils.deleteImage(mContext, selected.get(i).getPath());
                    }else {
                        File file = new File(selected.get(i).getPath());
                        // 根据路径删除相关文件
                        if(FileUtils.delete(file))
                        {
                            // 通知更新相册
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file));
                            sendBroadcast(intent);
                        }
                    }
                    // The entry leaves listAda whether or not the on-disk delete succeeded.
                    listAda.remove(selected.get(i));
                }
                // Every marked entry has just been removed, so nothing left is marked; the count
                // and the label both reset to 0 to match.
                adapter.setSeCount(0);
                adapter.addAllAndClear(listAda);
                ToastUtils.showShort("删除成功");
                binding.tvDelete.setText(String.format(getString(R.string.vbst_hint_01),0));
            }
            @Override
            public void cancel() {

            }
        });
    }

    //展示图片
    @SuppressLint("CheckResult")
    private void showImage()
    {
        // The loading dialog stays up until the main-thread subscriber hides it.
        showLoadingDialog();

        // 利用RxJava 线程调度
        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                List<ImageEntity> list = new ArrayList<>();
                Cursor cursor = null;

                // Images are limited to four MIME types and sorted newest first by DATE_TAKEN.
                // Video and audio queries take every row in the provider's default order.
                if ("image".equals(type)){
                    // 加载所有的图片
                    // 第一个参数表示Uri，第二个参数表示列名，第三个参数表示where条件，第四个参数表示where的值，第五个参数表示排序
                    Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    cursor = mContext.getContentResolver().query(imageUri, null,
                            MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=?",
                            new String[] { "image/jpeg", "image/png","image/jpg", "image/gif" },
                            MediaStore.Images.Media.DATE_TAKEN + " DESC");
                }else if ("video".equals(type)){
                    // 加载所有的视频
                    cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                            null, null, null);
                }else if ("audio".equals(type)){
                    cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                }

                // A null cursor, which is also what a type matching none of the branches leaves,
                // still emits an empty list so the loading dialog is dismissed.
                if (cursor == null) {
                    emitter.onNext(list);
                    return;
                }

                try {
                    while (cursor.moveToNext()) {
                        // 获取文件的路径
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        // 获取该文件的父路径名
                        File parentFile = new File(path).getParentFile();
                        // Paths with no parent directory are skipped and never shown.
                        if (parentFile == null) continue;

                        ImageEntity imageEntity = new ImageEntity();
                        imageEntity.setPath(path);
                        imageEntity.setSe(false);
                        list.add(imageEntity);
                    }
                } finally {
                    // The cursor is closed even if reading a row throws.
                    cursor.close();
                }
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> images) throws Exception {
                        hideLoadingDialog();
                        // listAda is refilled in place, so it stays the same list that clickEdit
                        // and clickDelete read; the adapter then receives its contents.
                        listAda.clear();
                        listAda.addAll(images);
                        adapter.addAllAndClear(listAda);
                    }
                });

    }

}
