/*
 * Opens one document file full-screen and picks a viewer by its extension. The path and an
 * optional PDF password come from the launching intent, and the file name becomes the title. Files
 * whose upper-cased extension is in DocumentUtils.PDF_FORMAT load into the PDF view with that
 * password. Any other file goes to a WordReadView added under rootViewParent, which is released in
 * onDestroy. The rename button reuses one RenameDialog, and its success callback updates the
 * stored path and title so the next rename starts from the new file.
 */
package com.seldelix.new_movies_190.ui.mime.main.three.pf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityDocumentPreviewBinding;
import com.seldelix.new_movies_190.ui.mime.main.three.pf.dialog.RenameDialog;
import com.seldelix.new_movies_190.utils.DocumentUtils;
import com.seldelix.new_movies_190.utils.word_reader.WordReadHelper;
import com.tencent.smtt.sdk.TbsReaderView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;

public class DocumentPreviewActivity extends BaseActivity<ActivityDocumentPreviewBinding, BasePresenter> implements RenameDialog.RenameListener, TbsReaderView.ReaderCallback {
    /**
     * Extra keys that goDocumentPreviewActivity fills and initView reads back.
     */
    public static final String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";
    public static final String INTENT_KEY_PDF_PASSWORD = "INTENT_KEY_PDF_PASSWORD";

    /**
     * Path of the shown document: it starts from the intent and reNameSucceed replaces it, so the
     * rename dialog opens on the latest name.
     */
    private String filePath;
    /**
     * Only the PDF branch of displayFile reads this; getStringExtra leaves it null when the extra
     * is absent.
     */
    private String passWord;
    /**
     * Built on the first rename tap and reused afterwards; it stays null until then.
     */
    private RenameDialog reNameDialog;
    /**
     * Built in initView for every file type, PDFs included, and released in onDestroy.
     */
    private WordReadView wordReadView;

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }

    /**
     * Starts the preview with both extras, and passWord only matters for PDFs. The intent carries
     * no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity.
     */
    public static void goDocumentPreviewActivity(Context context, String filePath, String passWord) {
        Intent intent = new Intent(context, DocumentPreviewActivity.class);
        intent.putExtra(DocumentPreviewActivity.INTENT_KEY_FILEPATH, filePath);
        intent.putExtra(DocumentPreviewActivity.INTENT_KEY_PDF_PASSWORD, passWord);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        filePath = getIntent().getStringExtra(INTENT_KEY_FILEPATH);
        passWord = getIntent().getStringExtra(INTENT_KEY_PDF_PASSWORD);
        binding.setOnClickListener(this::onClickCallback);


        // The Word viewer is attached before displayFile runs, so the non-PDF branch can open the
        // file into it.
        wordReadView = new WordReadView(this);

        binding.rootViewParent.addView(wordReadView);

        // FileUtils.getFileName keeps the extension, so "/d/report.pdf" is shown as "report.pdf".
        binding.setFileName(FileUtils.getFileName(filePath));
        // Exceptions thrown while setting the viewer up reach this toast; a PDF that the viewer
        // cannot load (damaged, or a wrong password) shows the same toast from its onError below.
        try {
            displayFile(filePath);
        } catch (Exception exception) {
            ToastUtils.showShort("该文件已损坏或格式有误");
            exception.printStackTrace();
        }
    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        // Only the back and rename buttons are handled; other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.iv_rename:
                if (reNameDialog == null) {
                    reNameDialog = new RenameDialog(mContext);
                    reNameDialog.setListener(this);
                }
                // showForPath rebuilds the dialog content from the current filePath on each tap,
                // so the reused dialog reflects an earlier rename.
                reNameDialog.showForPath(filePath).show();
                break;
        }
    }

    /**
     * The extension is upper-cased before the lookup, so "a.pdf" and "a.PDF" give the same result.
     * The two views switch between VISIBLE and INVISIBLE rather than GONE, so both stay laid out.
     */
    private void displayFile(String filePath) {
        if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT, FileUtils.getFileExtension(this.filePath).toUpperCase())) {
            // 展示Pdf
            binding.rootViewParent.setVisibility(View.INVISIBLE);
            binding.pdfView.setVisibility(View.VISIBLE);
            // Pages scroll vertically with swipe and double-tap zoom, starting at page index 0.
            // Annotations and antialiasing are on, there is no scroll handle, and pages are 8
            // apart.
            binding.pdfView
                    .fromFile(new File(filePath))
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .onDraw(new OnDrawListener() {
                        @Override
                        public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        }
                    })
                    .onDrawAll(new OnDrawListener() {
                        @Override
                        public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        }
                    })
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {

                        }
                    })
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount) {

                        }
                    })
                    .onPageScroll(new OnPageScrollListener() {
                        @Override
                        public void onPageScrolled(int page, float positionOffset) {

                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            ToastUtils.showShort("该文件已损坏或格式有误");
                        }
                    })
                    .onPageError(new OnPageErrorListener() {
                        @Override
                        public void onPageError(int page, Throwable t) {

                        }
                    })
                    .onRender(new OnRenderListener() {
                        @Override
                        public void onInitiallyRendered(int nbPages) {

                        }
                    })
                    .onTap(new OnTapListener() {
                        @Override
                        public boolean onTap(MotionEvent event) {
                            return false;
                        }
                    })
                    .enableAnnotationRendering(true)
                    .password(passWord)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(8)
                    .load();
        } else {
            // 展示Word
            binding.rootViewParent.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.INVISIBLE);
            // WordReadHelper must report that its setup has finished before a non-PDF can open.
            // Otherwise the user gets a retry message and the activity closes at once.
            if (WordReadHelper.initFinish()) {
                wordReadView.openFile(filePath);
            }else {
                ToastUtils.showLong("插件初始化加载中，请稍后再试。");
                finish();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_document_preview);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Word viewer after the base class has done its own teardown.
        wordReadView.release();
    }

    @Override
    public void reNameSucceed(File file) {
        // Only the path and title change here; the viewer keeps the content it already loaded.
        filePath = file.getPath();
        binding.setFileName(FileUtils.getFileName(file));
    }

}
