/*
 * Exposes a RecyclerView and its SwipeRefreshLayout as final fields for a pull-to-refresh list. A
 * subclass resolves both views and hands them to the constructor.
 */
package com.wellevia.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The RecyclerView comes first and the SwipeRefreshLayout second. A subclass mapping these from
   * slots must follow this order, not the order the ids appear in its table.
   */
  protected AbstractRefreshListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView recycleView, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }
}
