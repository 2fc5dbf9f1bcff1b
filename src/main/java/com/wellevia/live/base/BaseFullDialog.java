/*
 * Adds two hooks to BaseDialog. onDialogCreated runs once the view exists, and setupWindow lets a
 * subclass mark a window to lay out over the whole screen, beyond the usual screen limits.
 */
package com.wellevia.live.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

/**
 * Full-screen BaseDialog: once its view exists, onDialogCreated gets the dialog to size its window.
 */
public abstract class BaseFullDialog<B extends ViewDataBinding> extends BaseDialog<B> {

    public abstract BaseFullDialog<B> show();

    public void onDialogCreated(Dialog dialog) {
    }

    protected void setupWindow(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is null when the fragment is not shown as a dialog, so an override may
        // receive null.
        onDialogCreated(getDialog());
    }
}
