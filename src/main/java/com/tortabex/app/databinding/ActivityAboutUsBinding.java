/*
 * Holds the three views of activity_about_us that have ids, as final fields. The concrete subclass
 * finds them and passes them in once.
 */
package com.tortabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_about_us.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutback;

  @NonNull
  public final TextView abouttitle;

  @NonNull
  public final TextView aboutttext;

  /**
   * The subclass must pass the views in this parameter order; it casts one array slot into each.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutback, TextView abouttitle, TextView aboutttext) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutback = aboutback;
    this.abouttitle = abouttitle;
    this.aboutttext = aboutttext;
  }
}
