// Stand-in for the app framework's (com.viterbi.common) permission helper: confirm dialog, then the system request
// (all-files access through its settings page) via the host activity's ActivityResultRegistry, then the result.
package com.viterbi.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {
    private static final String MANAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean result);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean b1, boolean b2, String title, String message,
                                                               boolean b3, Map<String, String> prompts, PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), b1, b2, title, message, b3, prompts, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean b1, boolean b2, String title, String message,
                                                               boolean b3, Map<String, String> prompts, PermissionListener listener, String... permissions) {
        if (allGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request(activity, permissions, listener);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }

    public static boolean isGranted(Context context, String permission) {
        if (MANAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean allGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    /** All-files access first (its settings page), then the runtime permissions; true only if all end up granted. */
    private static void request(FragmentActivity activity, String[] permissions, PermissionListener listener) {
        boolean allFilesPage = false;
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(activity, permission)) continue;
            if (MANAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) allFilesPage = true;
            else runtime.add(MANAGE.equals(permission) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission);
        }
        if (allFilesPage) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            launchOnce(activity, new ActivityResultContracts.StartActivityForResult(), intent, () -> {
                if (isGranted(activity, MANAGE) && !runtime.isEmpty()) request(activity, permissions, listener);
                else listener.requestResult(allGranted(activity, permissions));
            });
        } else {
            launchOnce(activity, new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]),
                    () -> listener.requestResult(allGranted(activity, permissions)));
        }
    }

    /** Registers without a lifecycle (allowed at any time), launches, and unregisters when the result comes back. */
    private static <I, O> void launchOnce(FragmentActivity activity, ActivityResultContract<I, O> contract, I input, Runnable done) {
        List<ActivityResultLauncher<I>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("XXPermissionManager#" + SEQ.incrementAndGet(), contract, result -> {
            launcher.get(0).unregister();
            done.run();
        }));
        launcher.get(0).launch(input);
    }
}
