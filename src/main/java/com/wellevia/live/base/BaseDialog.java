/*
 * DialogFragment base whose content view is inflated through data binding in onCreateView; binding
 * stays null until then.
 */
package com.wellevia.live.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog whose content is the layout of getLayoutId() bound to B; shown with the manager given to attach.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends DialogFragment {

    protected B binding;
    protected FragmentManager manager;

    public abstract int getLayoutId();

    public void attach(FragmentManager fm) {
        // Only keeps the manager in the protected field for subclasses; nothing here shows the
        // dialog.
        manager = fm;
    }

    public void show(FragmentManager fm) {
        // The tag is the class's simple name, so every instance of one dialog class shares the
        // same tag.
        show(fm, getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }
}
