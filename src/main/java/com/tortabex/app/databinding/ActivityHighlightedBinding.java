/*
 * Holds non-null references to the RecyclerView and the back ImageView of activity_highlighted.
 * The protected constructor sets each one once, after the parent ViewDataBinding has been built
 * with the given component, root and local field count.
 */
package com.tortabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_highlighted.
 */
public abstract class ActivityHighlightedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView highlightrecycler;

  @NonNull
  public final ImageView hihglightback;

  protected ActivityHighlightedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView highlightrecycler, ImageView hihglightback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightrecycler = highlightrecycler;
    this.hihglightback = hihglightback;
  }
}
