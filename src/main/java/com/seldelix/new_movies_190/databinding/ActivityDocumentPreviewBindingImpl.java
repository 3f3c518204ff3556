/*
 * Binds activity_document_preview with a 4-slot view array: root 0, the include_titlebar_filename
 * binding 1, root_view_parent 2 and pdf_view 3. Both variables, the click listener and the file
 * name, share one dirty flag, so setting either one invalidates this binding and the title bar and
 * requests a rebind. executeBindings clears the flag and forwards both values to the title bar
 * only; the FrameLayout and PDFView receive nothing here.
 */
package com.seldelix.new_movies_190.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.barteksc.pdfviewer.PDFView;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.BR;

/** Hand-written equivalent of the generated binding for layout/activity_document_preview. */
public class ActivityDocumentPreviewBindingImpl extends ActivityDocumentPreviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"include_titlebar_filename"}, new int[]{1},
                new int[]{R.layout.include_titlebar_filename});
        sViewsWithIds.put(R.id.root_view_parent, 2);
        sViewsWithIds.put(R.id.pdf_view, 3);
    }
    private long mDirtyFlags;

    public ActivityDocumentPreviewBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentPreviewBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, (IncludeTitlebarFilenameBinding) b[1], (FrameLayout) b[2], (PDFView) b[3]);
        setContainedBinding(includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return includeTitle.hasPendingBindings();
    }

    @Override public boolean setVariable(int id, Object v) {
        // Accepts BR.onClickListener (7) or BR.fileName (4) and returns true; any other id, such
        // as titleStr (9), falls through to false.
        if (BR.onClickListener == id) setOnClickListener((View.OnClickListener) v);
        else if (BR.fileName == id) setFileName((String) v);
        else return false;
        return true;
    }

    @Override public void setOnClickListener(View.OnClickListener v) { mOnClickListener = v; invalidateAll(); }
    /**
     * Changing only the name still rebinds the listener too, since both share the single flag.
     */
    @Override public void setFileName(String v) { mFileName = v; invalidateAll(); }

    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }

    @Override protected void executeBindings() {
        // Cleared before the two fields are read, so a setter during this pass schedules another.
        synchronized (this) { mDirtyFlags = 0; }
        includeTitle.setOnClickListener(mOnClickListener);
        includeTitle.setFileName(mFileName);
        // The title bar's own bindings run now with the values just set.
        executeBindingsOn(includeTitle);
    }
}
