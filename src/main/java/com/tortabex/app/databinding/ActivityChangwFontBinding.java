/*
 * Holds activity_changw_font's changefont image and fontrecycler list, both set once by the
 * concrete subclass.
 */
package com.tortabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_changw_font.
 */
public abstract class ActivityChangwFontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changefont;

  @NonNull
  public final RecyclerView fontrecycler;

  /**
   * Here the alphabetical parameter order matches the layout slots: changefont is bindings[1] and
   * fontrecycler is bindings[2].
   */
  protected ActivityChangwFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changefont, RecyclerView fontrecycler) {
    // _localFieldCount arrives as 0, since the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.changefont = changefont;
    this.fontrecycler = fontrecycler;
  }
}
