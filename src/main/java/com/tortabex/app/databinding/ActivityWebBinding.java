/*
 * Exposes the back ImageView and the WebView of activity_web as non-null final fields. The
 * protected constructor assigns them once ViewDataBinding has been set up with the component, root
 * and local field count.
 */
package com.tortabex.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_web.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView webback;

  @NonNull
  public final WebView webview;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView webback, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webback = webback;
    this.webview = webview;
  }
}
