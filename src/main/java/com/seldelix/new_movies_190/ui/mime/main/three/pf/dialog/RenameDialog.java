/*
 * Gives a file a new base name in the same folder while keeping its extension. showForPath stores
 * the path and fills the field with the current name minus its extension. Commit validates the
 * input and refuses a name used by another file. It then renames through FileUtils.rename and
 * reports the new File to the RenameListener. Validation failures keep the dialog open with a
 * message; a rename attempt closes it either way.
 */
package com.seldelix.new_movies_190.ui.mime.main.three.pf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.DialogRenameBinding;

import java.io.File;

public class RenameDialog extends Dialog implements View.OnClickListener {
    /**
     * Source path; the new file is built in this path's directory.
     */
    private String filePath;
    private DialogRenameBinding contentBinding;
    private RenameListener renameListener;

    public void setListener(RenameListener listener) {
        renameListener = listener;
    }


    public RenameDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public RenameDialog showFile(File file) {
        return showForPath(file.getPath());
    }

    public RenameDialog showForPath(String filePath) {
        this.filePath = filePath;
        contentBinding = DialogRenameBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(contentBinding.getRoot());
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        contentBinding.setOnCLickListener(this);
        // For "/d/a.pdf" the field starts as "a".
        contentBinding.etNewName.setText(FileUtils.getFileNameNoExtension(filePath));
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
                Editable text = contentBinding.etNewName.getText();
                // A file removed since the dialog opened is reported here rather than failing
                // later inside rename.
                if (!FileUtils.isFileExists(filePath)) {
                    contentBinding.tvErrorMessage.setText("原文件不存在！");
                    break;
                }
                // Rejects empty, whitespace-only or space-only input, so "  " fails, while inner
                // spaces such as "my file" pass.
                if (!ObjectUtils.isEmpty(text) && !StringUtils.isTrimEmpty(text.toString()) && !StringUtils.isSpace(text.toString())) {
                    // The old extension is re-appended: "report" typed for "/d/a.pdf" gives
                    // "report.pdf", and for "/d/a" just "report".
                    String extension = FileUtils.getFileExtension(filePath);
                    String fileName = extension.isEmpty() ? text.toString() : text + "." + extension;
                    File file = new File(FileUtils.getDirName(filePath), fileName);
                    // Keeping the current name gives a path string equal to filePath, so it is not
                    // treated as a clash and goes on to rename.
                    if (FileUtils.isFileExists(file) && !StringUtils.equals(file.getPath(), filePath)) {
                        contentBinding.tvErrorMessage.setText("文件名已存在！");
                        break;
                    }
                    // FileUtils.rename takes only the new name and keeps the file in its folder.
                    // The listener receives the File built above, not one read back from disk.
                    boolean rename = FileUtils.rename(filePath, fileName);
                    if (rename) {
                        if (renameListener != null) {
                            renameListener.reNameSucceed(file);
                        }
                    } else {
                        ToastUtils.showShort("文件重命名异常");
                    }
                    // The dialog closes after both a successful and a failed rename; only the
                    // toast tells the user about a failure.
                    dismiss();
                } else {
                    contentBinding.tvErrorMessage.setText("文件名字不能为空!");
                }
                break;
        }
    }

    public interface RenameListener {
        void reNameSucceed(File file);
    }
}
