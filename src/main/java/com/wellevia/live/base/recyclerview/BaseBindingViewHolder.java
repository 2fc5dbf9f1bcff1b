package com.wellevia.live.base.recyclerview;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * View holder over a binding B; bind(T) shows one item.
 */
public class BaseBindingViewHolder<T, B extends ViewDataBinding> extends BaseViewHolder {

    protected final B binding;

    public BaseBindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(T item) {
        binding.executePendingBindings();
    }
}
