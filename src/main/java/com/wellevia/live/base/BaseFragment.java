package com.wellevia.live.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.wellevia.live.base.mvp.BasePresenter;

/**
 * Binding fragment with a presenter: created from getPresenter() and given this page as its view.
 */
public abstract class BaseFragment extends BaseBindingFragment<ViewDataBinding> {

    protected BasePresenter presenter;

    protected abstract BasePresenter getPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = getPresenter();
        presenter.attachView(this);
    }
}
