/*
 * Holds six views of fragment_home as non-null final fields: the continueconstrain
 * ConstraintLayout, the historybtn and menubtn ImageViews, the homebookrecycler RecyclerView, and
 * the langtext and readbookname TextViews. The protected constructor first initialises
 * ViewDataBinding with the component, root and local field count, then assigns each field once.
 * Its view parameters come in alphabetical order of field name, so callers must pass them in that
 * order.
 */
package com.tortabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout continueconstrain;

  @NonNull
  public final ImageView historybtn;

  @NonNull
  public final RecyclerView homebookrecycler;

  @NonNull
  public final TextView langtext;

  @NonNull
  public final ImageView menubtn;

  @NonNull
  public final TextView readbookname;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout continueconstrain, ImageView historybtn, RecyclerView homebookrecycler,
      TextView langtext, ImageView menubtn, TextView readbookname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueconstrain = continueconstrain;
    this.historybtn = historybtn;
    this.homebookrecycler = homebookrecycler;
    this.langtext = langtext;
    this.menubtn = menubtn;
    this.readbookname = readbookname;
  }
}
