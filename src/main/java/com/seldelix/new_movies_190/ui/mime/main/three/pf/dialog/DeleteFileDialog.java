/*
 * Confirmation dialog that deletes one file path and reports the outcome. Callers call showForPath
 * or showFile and then show(). Commit deletes through FileUtils.delete, passes the boolean result
 * to the optional DeleteListener and dismisses.
 */
package com.seldelix.new_movies_190.ui.mime.main.three.pf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.DialogDeleteFileBinding;

import java.io.File;

public class DeleteFileDialog extends Dialog implements View.OnClickListener {
    /**
     * Set by showForPath and read when commit is tapped.
     */
    private String filePath;
    private DialogDeleteFileBinding contentBinding;
    private DeleteListener deleteListener;

    public void setListener(DeleteListener listener) {
        deleteListener = listener;
    }



    public DeleteFileDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public DeleteFileDialog showFile(File file) {
        return showForPath(file.getPath());
    }

    public DeleteFileDialog showForPath(String filePath) {
        this.filePath = filePath;
        // Content is inflated afresh on each showForPath, so a reused dialog gets new views wired
        // to this click listener.
        contentBinding = DialogDeleteFileBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(contentBinding.getRoot());
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The width is 80% of the screen width, truncated: a 1080 px screen gives 864 px. The
        // height wraps the content.
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        contentBinding.setOnCLickListener(this);
        return this;
    }


    @Override
    public void onClick(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                boolean isDelete = FileUtils.delete(filePath);
                if (deleteListener!=null){
                    deleteListener.onDeleted(isDelete);
                }
                // The dialog also closes when the delete fails; only the boolean passed to the
                // listener tells the two cases apart.
                dismiss();
                break;
        }
    }

    public interface DeleteListener {
        void onDeleted(boolean isSuccess);
    }
}
