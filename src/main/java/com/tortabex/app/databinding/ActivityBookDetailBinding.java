/*
 * Holds the sixteen views of activity_book_detail that have ids. Among them are the web view that
 * the copy and share menu listeners query for selected text, and a NestedScrollView.
 */
package com.tortabex.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_book_detail.
 */
public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bbookdetailback;

  @NonNull
  public final TextView bookname;

  @NonNull
  public final TextView booktitle;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final ImageView forwardbutton;

  @NonNull
  public final ImageView historybtn;

  @NonNull
  public final ConstraintLayout mediaconstrain;

  @NonNull
  public final ImageView morebtn;

  /**
   * Same type that NestedScrollChangeListener receives; that listener turns scroll changes into a
   * saved history position.
   */
  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ImageView pausebtn;

  @NonNull
  public final ImageView playbutton;

  @NonNull
  public final ImageView reversebutton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final ImageView volumebtn;

  /**
   * CopyMenuItemClickListener and ShareMenuItemClickListener reach this view through
   * activity.binding and run a selection script in it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Parameters run in alphabetical field order, and the subclass passes array slots to match.
   * Several share a type (eight ImageViews, four TextViews), so a swapped pair would compile but
   * bind the wrong view.
   */
  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bbookdetailback, TextView bookname, TextView booktitle, TextView endtime,
      ImageView forwardbutton, ImageView historybtn, ConstraintLayout mediaconstrain,
      ImageView morebtn, NestedScrollView nestedscroll, ImageView pausebtn, ImageView playbutton,
      ImageView reversebutton, SeekBar seekBar, TextView starttime, ImageView volumebtn,
      WebView webview) {
    // _localFieldCount is 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bbookdetailback = bbookdetailback;
    this.bookname = bookname;
    this.booktitle = booktitle;
    this.endtime = endtime;
    this.forwardbutton = forwardbutton;
    this.historybtn = historybtn;
    this.mediaconstrain = mediaconstrain;
    this.morebtn = morebtn;
    this.nestedscroll = nestedscroll;
    this.pausebtn = pausebtn;
    this.playbutton = playbutton;
    this.reversebutton = reversebutton;
    this.seekBar = seekBar;
    this.starttime = starttime;
    this.volumebtn = volumebtn;
    this.webview = webview;
  }
}
