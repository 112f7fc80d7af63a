/*
 * Keeps non-null references to the back ImageView and the RecyclerView of activity_history. The
 * protected constructor assigns them once, after ViewDataBinding is initialised with the binding
 * component, root view and local field count.
 */
package com.tortabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_history.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyback;

  @NonNull
  public final RecyclerView historyrecycler;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView historyback, RecyclerView historyrecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyback = historyback;
    this.historyrecycler = historyrecycler;
  }
}
