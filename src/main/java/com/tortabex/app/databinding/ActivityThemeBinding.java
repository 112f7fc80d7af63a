/*
 * Gives typed access to four views of activity_theme: a TextView, a ConstraintLayout, an ImageView
 * and a RecyclerView. It supplies inflate and bind factories that pass R.layout.activity_theme
 * through ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.tortabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortabex.app.R;

public abstract class ActivityThemeBinding extends ViewDataBinding {
  @NonNull
  public final TextView changelanguage;

  @NonNull
  public final ConstraintLayout freeconstrain;

  @NonNull
  public final ImageView themeback;

  @NonNull
  public final RecyclerView themerecycler;

  /**
   * Views are stored in alphabetical order. Each parameter has a distinct, unrelated type, so a
   * misordered argument fails to compile rather than binding the wrong view.
   */
  protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changelanguage, ConstraintLayout freeconstrain, ImageView themeback,
      RecyclerView themerecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changelanguage = changelanguage;
    this.freeconstrain = freeconstrain;
    this.themeback = themeback;
    this.themerecycler = themerecycler;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot follows LayoutInflater rules, so true requires a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root
    // wherever it is needed.
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, null, false, component);
  }

  public static ActivityThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by R.layout.activity_theme before the cast, so the view must be the
    // root of that layout.
    return (ActivityThemeBinding)bind(component, view, R.layout.activity_theme);
  }
}
