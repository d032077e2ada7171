package com.image.scanner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lorvaria.cleaner.R;

import unnamed.PermissionDialogClickListener;

/**
 * 摄像头权限说明: tells why the scanner needs the camera; confirming hands on to the listener.
 */
public class ScanPermissionDialog extends Dialog {

    /** Identifies this dialog among the scanner's dialogs. */
    public static final int DIALOG_ID = 1;

    public interface PermissionDialogListener {

        void onConfirm();
    }

    public final PermissionDialogListener listener;

    public ScanPermissionDialog(Context context, PermissionDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_permission);
        findViewById(R.id.btn_scan_permission_confirm).setOnClickListener(new PermissionDialogClickListener(this));
    }
}
