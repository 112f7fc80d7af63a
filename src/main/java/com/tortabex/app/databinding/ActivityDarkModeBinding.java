/*
 * Holds the seven views of activity_dark_mode that have ids: a back image plus three image and
 * text pairs named on, off and match. Each is set once by the concrete subclass.
 */
package com.tortabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_dark_mode.
 */
public abstract class ActivityDarkModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView matchimage;

  @NonNull
  public final TextView matchtext;

  @NonNull
  public final ImageView modeback;

  @NonNull
  public final ImageView offimage;

  @NonNull
  public final TextView offtext;

  @NonNull
  public final ImageView onimage;

  @NonNull
  public final TextView ontext;

  /**
   * Parameters follow alphabetical field order, which interleaves images and texts; matchimage
   * comes first and ontext last.
   */
  protected ActivityDarkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView matchimage, TextView matchtext, ImageView modeback, ImageView offimage,
      TextView offtext, ImageView onimage, TextView ontext) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.matchimage = matchimage;
    this.matchtext = matchtext;
    this.modeback = modeback;
    this.offimage = offimage;
    this.offtext = offtext;
    this.onimage = onimage;
    this.ontext = ontext;
  }
}
