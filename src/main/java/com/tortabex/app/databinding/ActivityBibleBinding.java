/*
 * Holds the five views of activity_bible that have ids, two TextViews and three ImageViews, each
 * set once by the concrete subclass.
 */
package com.tortabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_bible.
 */
public abstract class ActivityBibleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bibleback;

  @NonNull
  public final TextView biblechapter;

  @NonNull
  public final TextView bibletitle;

  @NonNull
  public final ImageView morebtn;

  @NonNull
  public final ImageView volumebtn;

  /**
   * Parameters are alphabetical by field name, not in layout order, so biblechapter comes before
   * bibletitle. Swapping those two TextViews would still compile but bind the wrong views.
   */
  protected ActivityBibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bibleback, TextView biblechapter, TextView bibletitle, ImageView morebtn,
      ImageView volumebtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bibleback = bibleback;
    this.biblechapter = biblechapter;
    this.bibletitle = bibletitle;
    this.morebtn = morebtn;
    this.volumebtn = volumebtn;
  }
}
