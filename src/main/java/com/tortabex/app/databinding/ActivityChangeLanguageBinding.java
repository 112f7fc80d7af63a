/*
 * Holds activity_change_language's back image and its RecyclerView, both set once by the concrete
 * subclass.
 */
package com.tortabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_change_language.
 */
public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView changelanguge;

  @NonNull
  public final ImageView langback;

  /**
   * RecyclerView comes before ImageView because parameters follow alphabetical field names, so the
   * subclass passes bindings[2] and then bindings[1].
   */
  protected ActivityChangeLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView changelanguge, ImageView langback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changelanguge = changelanguge;
    this.langback = langback;
  }
}
