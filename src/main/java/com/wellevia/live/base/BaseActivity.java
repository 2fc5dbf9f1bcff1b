/*
 * Generic activity base: subclasses give a layout id and the binding type B, and get the bound
 * content view plus two empty hooks.
 */
package com.wellevia.live.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's screens: shows getLayoutId() through its binding, then initViews() and initData().
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before both hooks, so subclasses can use it in initViews and
        // initData.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initViews();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }
}
