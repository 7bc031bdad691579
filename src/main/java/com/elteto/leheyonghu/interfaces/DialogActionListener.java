/*
 * Each callback receives the affected Dialog, so one listener can serve several dialogs.
 */
package com.elteto.leheyonghu.interfaces;

import android.app.Dialog;

/**
 * 弹窗显示与消失监听
 */
public interface DialogActionListener {
    void onDialogShown(Dialog dialog);

    void onDialogDismissed(Dialog dialog);
}
