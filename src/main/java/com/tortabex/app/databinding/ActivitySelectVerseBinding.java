/*
 * Exposes eight views of activity_select_verse as final typed fields, three of them RecyclerViews.
 * It provides inflate and bind factories routed through ViewDataBinding with
 * R.layout.activity_select_verse. The factories without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads.
 */
package com.tortabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortabex.app.R;

public abstract class ActivitySelectVerseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookrecycle;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final RecyclerView chapterrecycle;

  @NonNull
  public final LinearLayout recyclerlayout;

  @NonNull
  public final LinearLayout toolbarlayout;

  @NonNull
  public final ConstraintLayout verseconstrain;

  @NonNull
  public final RecyclerView verserecycle;

  @NonNull
  public final TextView versetitle;

  /**
   * Parameters are in alphabetical order and must match the casts in
   * ActivitySelectVerseBindingImpl. The three RecyclerView parameters, like the two LinearLayout
   * ones, share a type, so a swap would compile and bind the wrong view.
   */
  protected ActivitySelectVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookrecycle, TextView cancelbtn, RecyclerView chapterrecycle,
      LinearLayout recyclerlayout, LinearLayout toolbarlayout, ConstraintLayout verseconstrain,
      RecyclerView verserecycle, TextView versetitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookrecycle = bookrecycle;
    this.cancelbtn = cancelbtn;
    this.chapterrecycle = chapterrecycle;
    this.recyclerlayout = recyclerlayout;
    this.toolbarlayout = toolbarlayout;
    this.verseconstrain = verseconstrain;
    this.verserecycle = verserecycle;
    this.versetitle = versetitle;
  }

  /**
   * With attachToRoot true, the tree is added to root, which must then be non-null. With false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySelectVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectVerseBinding>inflateInternal(inflater, R.layout.activity_select_verse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing; the caller places getRoot() itself.
    return ViewDataBinding.<ActivitySelectVerseBinding>inflateInternal(inflater, R.layout.activity_select_verse, null, false, component);
  }

  public static ActivitySelectVerseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVerseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built before the cast, so the view must be the root of
    // an activity_select_verse tree.
    return (ActivitySelectVerseBinding)bind(component, view, R.layout.activity_select_verse);
  }
}
