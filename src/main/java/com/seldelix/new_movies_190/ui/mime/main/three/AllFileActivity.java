/*
 * Shows document files of one kind in a swipe-to-refresh list, with open, share, rename and delete
 * actions on each row. The kind is Word, Excel, PDF or PowerPoint, chosen by the "type" extra. The
 * files come from the App's videoFilesLiveData, which onResume and onRefresh fill through
 * application.loadVideoFiles; loadingLiveData drives the refresh spinner. Any change to the loaded
 * files, the format filter or the sort type in TabThreeViewModel runs filterAdapterDatas, which
 * filters by extension, sorts and hands the result to the adapter. Rename and delete go through
 * dialogs created on first use and then reused; their callbacks update the row at the tapped
 * position.
 */
package com.seldelix.new_movies_190.ui.mime.main.three;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.common.App;
import com.seldelix.new_movies_190.databinding.ActivityAllFileBinding;
import com.seldelix.new_movies_190.ui.adapter.FileRecycleAdapter;
import com.seldelix.new_movies_190.ui.mime.main.three.pf.DocumentPreviewActivity;
import com.seldelix.new_movies_190.ui.mime.main.three.pf.dialog.DeleteFileDialog;
import com.seldelix.new_movies_190.ui.mime.main.three.pf.dialog.PasswordInputDialog;
import com.seldelix.new_movies_190.ui.mime.main.three.pf.dialog.RenameDialog;
import com.seldelix.new_movies_190.ui.mime.main.three.pf.TabThreeViewModel;
import com.seldelix.new_movies_190.utils.DocumentUtils;
import com.seldelix.new_movies_190.utils.FileComparator;
import com.seldelix.new_movies_190.utils.ShareUtils;
import com.seldelix.new_movies_190.utils.VTBStringUtils;
import com.seldelix.new_movies_190.utils.WordPreviewUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文档文件管理
 */
public class AllFileActivity extends BaseActivity<ActivityAllFileBinding,BasePresenter> implements TextWatcher, BaseRecyclerAdapter.OnItemClickListener<File>, SwipeRefreshLayout.OnRefreshListener, FileRecycleAdapter.OnItemShareClickListener<File>, FileRecycleAdapter.OnItemSwipeClickListener<File>, FileRecycleAdapter.OnItemReNameClickListener<File>, FileRecycleAdapter.OnItemDeleteClickListener<File> {

    /**
     * Created only when absent, it scopes TabThreeViewModel to this activity, so the filter and
     * sort values live as long as the activity does.
     */
    private ViewModelProvider viewModelProvider;
    private PopupWindow filterPopupWindow;
    private PopupWindow sortPopupWindow;

    private FileRecycleAdapter fileRecycleAdapter;

    /**
     * Application instance holding the shared file and loading LiveData plus the loader they come
     * from.
     */
    private App application;

    /**
     * Each dialog is built on first use and reused. Every tap replaces its listener, so callbacks
     * act on the latest file and position.
     */
    private PasswordInputDialog inputPasswordDialog;
    private RenameDialog reNameDialog;
    private DeleteFileDialog deleteFileDialog;

    private TabThreeViewModel tabThreeViewModel;
    /**
     * Document kind from the intent extra. Any value other than word, excel or pdf is treated as
     * PowerPoint, both here and in onResume.
     */
    private String type;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        tabThreeViewModel = viewModelProvider.get(TabThreeViewModel.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvFiles.setLayoutManager(linearLayoutManager);

        // Both paddings are given in dp and converted to pixels for the current screen density.
        int sizeLine = ConvertUtils.dp2px(7);
        int sizeSide = ConvertUtils.dp2px(17);
        binding.rvFiles.addItemDecoration(new ItemPaddingDecoration(sizeLine, sizeLine, sizeSide, sizeSide));
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorBaseGrey);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setViewType(FileRecycleAdapter.VIEWTYPE_DEFAULT);
        fileRecycleAdapter.setOnItemClickListener(this);
        fileRecycleAdapter.setOnItemShareClickListener(this);
        fileRecycleAdapter.setOnItemSwipeClickListener(this);
        fileRecycleAdapter.setOnItemReNameClickListener(this);
        fileRecycleAdapter.setOnItemDeleteClickListener(this);
        binding.rvFiles.setAdapter(fileRecycleAdapter);
        application = (App) mContext.getApplication();
        // The three observers below all feed filterAdapterDatas, so a change to the files, the
        // formats or the sort order rebuilds the shown list from scratch.
        application.videoFilesLiveData.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> files) {
                filterAdapterDatas();
            }
        });

        application.loadingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The refresh spinner mirrors the loader's busy flag.
                if (aBoolean) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        tabThreeViewModel.filterFormat.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(String[] s) {
                filterAdapterDatas();
            }
        });
        tabThreeViewModel.filterName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
        tabThreeViewModel.sortType.observe(this, new Observer<Integer>() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onChanged(Integer integer) {
                filterAdapterDatas();
            }
        });
        // The type extra picks both the format array used for filtering and the title. onResume
        // repeats the same mapping to choose what to load.
        type = getIntent().getStringExtra("type");
        if (type.equals("word")){
            tabThreeViewModel.filterFormat.setValue(DocumentUtils.WORD_FORMAT);
            tabThreeViewModel.filterName.setValue("word文档");
            binding.include6.setTitleStr("word文件管理");
        }else if (type.equals("excel")){
            tabThreeViewModel.filterFormat.setValue(DocumentUtils.EXCEL_FORMAT);
            tabThreeViewModel.filterName.setValue("excel文档");
            binding.include6.setTitleStr("excel文件管理");
        }else if (type.equals("pdf")){
            tabThreeViewModel.filterFormat.setValue(DocumentUtils.PDF_FORMAT);
            tabThreeViewModel.filterName.setValue("pdf文档");
            binding.include6.setTitleStr("pdf文件管理");
        }else {
            tabThreeViewModel.filterFormat.setValue(DocumentUtils.POWERPOINT_FORMAT);
            tabThreeViewModel.filterName.setValue("ppt文档");
            binding.include6.setTitleStr("ppt文件管理");
        }
        // Date sorting is set after the format filter, so the first rebuilt list is already
        // filtered and sorted by date.
        tabThreeViewModel.sortType.setValue(FileComparator.SORT_TYPE_DATE);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * Rebuilds the shown list from the loaded files, the chosen formats and the sort type. Before
     * the first load (null) it returns without touching the adapter or the warning view.
     */
    private void filterAdapterDatas() {
        List<File> currentFilterFiles = new ArrayList<>();
        List<File> files = application.videoFilesLiveData.getValue();
        String[] formats = tabThreeViewModel.filterFormat.getValue();
        Integer sortType = tabThreeViewModel.sortType.getValue();
        if (files == null) {
            return;
        }
        // A null or empty format array falls back to ALL_FORMAT instead of filtering everything
        // out.
        if (ObjectUtils.isEmpty(formats)) {
            formats = DocumentUtils.ALL_FORMAT;
        }
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // The extension is uppercased before the lookup, so report.docx is tested as DOCX;
            // format arrays only match through uppercase entries.
            if (ArrayUtils.contains(formats, FileUtils.getFileExtension(file).toUpperCase())) {
                currentFilterFiles.add(file);
            }
        }

        // With no sort type set, files stay in the order they were loaded.
        if (ObjectUtils.isNotEmpty(sortType)) {
            Collections.sort(currentFilterFiles, new FileComparator(sortType));
        }
        fileRecycleAdapter.addAllAndClear(currentFilterFiles);
        // The warning view appears only when no file passes the filter.
        if (currentFilterFiles.size() > 0) {
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_all_file);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Pull-to-refresh first checks all-files access. Without it, a confirm prompt requests
     * MANAGE_EXTERNAL_STORAGE and reloads only if granted. The refresh loads ALL_FORMAT, while
     * onResume loads the kind-specific array; either way, filterAdapterDatas narrows the result to
     * the current formats.
     */
    @Override
    public void onRefresh() {
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            application.loadVideoFiles(DocumentUtils.ALL_FORMAT);
        } else {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "是否打开所有文件访问权限", "\n所有文件访问权限--" + "\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isSuccess) {
                    if (isSuccess) {
                        application.loadVideoFiles(DocumentUtils.ALL_FORMAT);
                    }
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onResume() {
        // Reloads each time the activity returns to the foreground, including after coming back
        // from the preview or share screens.
        super.onResume();
        if (type.equals("word")){
            application.loadVideoFiles(DocumentUtils.WORD_FORMAT);
        }else if (type.equals("excel")){
            application.loadVideoFiles(DocumentUtils.EXCEL_FORMAT);
        }else if (type.equals("pdf")){
            application.loadVideoFiles(DocumentUtils.PDF_FORMAT);
        }else {
            application.loadVideoFiles(DocumentUtils.POWERPOINT_FORMAT);
        }
    }

    @Override
    public void onItemClick(View view, int position, File file) {
        // Gives the tapped row pressed-state alpha feedback.
        ClickUtils.applyPressedViewAlpha(view);
        // A file missing since the last load is removed from the list at that position and not
        // opened.
        if (!FileUtils.isFileExists(file)) {
            fileRecycleAdapter.reMoveItem(position);
            ToastUtils.showShort("文档不存在");
            return;
        }
        // For PDFs, PdfFileInfo is used only to check for an open password. It is closed on both
        // branches before the preview starts.
        if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT, FileUtils.getFileExtension(file).toUpperCase())) {
            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(file.getPath());
            if (pdfFileInfo.hasOpenPassword()) {
                pdfFileInfo.close();
                if (inputPasswordDialog == null) {
                    inputPasswordDialog = new PasswordInputDialog(mContext);
                }
                // After the password is entered, the preview opens with the file path and the
                // typed password.
                inputPasswordDialog.setListener(new PasswordInputDialog.PasswordListener() {
                    @Override
                    public void onPasswordEntered(String filePath, String password) {
                        DocumentPreviewActivity.goDocumentPreviewActivity(AllFileActivity.this.mContext, filePath, password);
                    }
                });
                inputPasswordDialog.showFile(file).show();
            } else {
                pdfFileInfo.close();
                DocumentPreviewActivity.goDocumentPreviewActivity(mContext, file.getPath(), null);
            }
        } else {
            // Archives are passed to the share intent; every other non-PDF file goes to
            // WordPreviewUtils.openFileIntent.
            if (ArrayUtils.contains(DocumentUtils.ZIP_FORMAT, FileUtils.getFileExtension(file).toUpperCase())) {
                AllFileActivity.this.startActivity(ShareUtils.getShareFileIntent(file));
            } else {
                WordPreviewUtils.openFileIntent(mContext, file.getPath());
            }
        }
    }

    @Override
    public void onItemShareClick(View view, int position, File file) {
        // Sharing needs no existence check; the share intent is built straight from the row's
        // file.
        startActivity(ShareUtils.getShareFileIntent(file));
    }

    @Override
    public void onItemSwipeClick(View view, int position, File file) {
    }

    @Override
    public void onItemReNameClick(View view, int position, File file) {
        if (reNameDialog == null) {
            reNameDialog = new RenameDialog(mContext);
        }
        // The listener captures this tap's position, so changeItem puts the renamed file in the
        // row that was tapped.
        reNameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void reNameSucceed(File newFile) {
                fileRecycleAdapter.changeItem(position, newFile);
            }
        });
        reNameDialog.showFile(file).show();
    }

    @Override
    public void onItemDeleteClick(View view, int position, File file) {
        if (deleteFileDialog == null) {
            deleteFileDialog = new DeleteFileDialog(mContext);
        }
        // Only a successful delete removes the row; a failure leaves the row in place and shows a
        // toast.
        deleteFileDialog.setListener(new DeleteFileDialog.DeleteListener() {
            @Override
            public void onDeleted(boolean isSuccess) {
                if (isSuccess) {
                    fileRecycleAdapter.reMoveItem(position);
                } else {
                    ToastUtils.showShort("删除文件异常!");
                }
            }
        });
        deleteFileDialog.showFile(file).show();
    }
}
