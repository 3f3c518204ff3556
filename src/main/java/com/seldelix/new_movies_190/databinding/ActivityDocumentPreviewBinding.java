/*
 * Declares the activity_document_preview layout's views, an include_titlebar_filename binding, the
 * root_view_parent FrameLayout and a PDFView, plus two variables, a click listener and a file
 * name. The static inflate and bind calls go through ViewDataBinding with
 * R.layout.activity_document_preview to get the concrete subclass, whose abstract setters store
 * the value and schedule a rebind.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.barteksc.pdfviewer.PDFView;
import com.lxjxf.gyspbfq.R;

/** Hand-written equivalent of the generated binding for layout/activity_document_preview. */
public abstract class ActivityDocumentPreviewBinding extends ViewDataBinding {
    public final IncludeTitlebarFilenameBinding includeTitle;
    public final FrameLayout rootViewParent;
    public final PDFView pdfView;
    /**
     * Forwarded only to the title bar.
     */
    protected View.OnClickListener mOnClickListener;
    /**
     * Passed on to the title bar as its file name when bindings run; null until setFileName is
     * called.
     */
    protected String mFileName;

    protected ActivityDocumentPreviewBinding(Object c, View root, IncludeTitlebarFilenameBinding includeTitle,
            FrameLayout rootViewParent, PDFView pdfView) {
        // Zero observable fields are registered.
        super(c, root, 0);
        this.includeTitle = includeTitle;
        this.rootViewParent = rootViewParent;
        this.pdfView = pdfView;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
    public View.OnClickListener getOnClickListener() { return mOnClickListener; }

    public abstract void setFileName(String fileName);
    public String getFileName() { return mFileName; }

    /**
     * Creates the binding with no parent view.
     */
    public static ActivityDocumentPreviewBinding inflate(LayoutInflater inflater) { return inflate(inflater, null,
            false); }

    public static ActivityDocumentPreviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_preview, root, attachToRoot, null);
    }

    public static ActivityDocumentPreviewBinding bind(View view) {
        return (ActivityDocumentPreviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_document_preview);
    }
}
