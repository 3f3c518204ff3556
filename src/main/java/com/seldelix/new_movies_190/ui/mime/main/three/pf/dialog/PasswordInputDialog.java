/*
 * Asks for a PDF password and checks it before handing it on. On commit the file must still exist
 * and the input must be non-empty. The password is then tried with Aspose's PdfFileInfo. Only an
 * accepted password type passes the path and password to PasswordListener and closes the dialog.
 * Rejections write a message into tvErrorMessage and leave the dialog open for another try.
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

import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.DialogInputpasswordBinding;

import java.io.File;

public class PasswordInputDialog extends Dialog implements View.OnClickListener{
    private String filePath;
    private DialogInputpasswordBinding contentBinding;
    private PasswordListener passwordListener;

    public void setListener(PasswordListener listener) {
        passwordListener = listener;
    }



    public PasswordInputDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public PasswordInputDialog showFile(File file) {
        return showForPath(file.getPath());
    }

    public PasswordInputDialog showForPath(String filePath) {
        this.filePath = filePath;
        // Re-inflated on each call, which also clears any earlier input and error text.
        contentBinding = DialogInputpasswordBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(contentBinding.getRoot());
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Same 80% width sizing as the other file dialogs: a 720 px screen gives 576 px.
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
                Editable text = contentBinding.etNewName.getText();
                // Checks run in order, missing file first and then empty input, and each stops at
                // its first failure through break.
                if (!FileUtils.isFileExists(filePath)) {
                    contentBinding.tvErrorMessage.setText("原文件不存在！");
                    break;
                }
                if (ObjectUtils.isEmpty(text)) {
                    contentBinding.tvErrorMessage.setText("密码不能为空");
                    break;
                }
                PdfFileInfo pdfFileInfo = new PdfFileInfo();
                // The file is opened with the typed password only to read its password type; the
                // close right after releases it before anything else runs.
                pdfFileInfo.bindPdf(filePath, text.toString());
                int passwordType = pdfFileInfo.getPasswordType();
                pdfFileInfo.close();
                LogUtils.d(passwordType);
                // 1、2：密码正确；3：密码错误
                if(passwordType == 1 || passwordType == 2){
                    if (passwordListener != null) {
                        passwordListener.onPasswordEntered(filePath,text.toString());
                    }
                    dismiss();
                }else if (passwordType == 3){
                    contentBinding.tvErrorMessage.setText("密码错误，请重新输入");
                }
                // Password types other than 1, 2 and 3 arrive here with no message and no
                // callback, so the dialog stays open unchanged.
                break;
            default:
                // Any clicked view other than cancel or commit throws, so the layout must send
                // only those two ids here.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }

    }

    public interface PasswordListener {
        void onPasswordEntered(String filePath,String password);
    }
}
