/*
 * Holds typed, final references to the views of the activity_more layout and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_more. The object handed back is a subclass such as ActivityMoreBindingImpl,
 * which fills these fields through the protected constructor. The factories without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one explicitly. No variables or expressions are declared, so callers work with the
 * public fields directly.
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

import com.tortabex.app.R;

/**
 * Abstract, so only a subclass that has already resolved every view can create it. All 66 fields
 * are final and assigned once in the constructor, and they keep pointing at the same views for the
 * life of the binding.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, which is not the slot order used in ActivityMoreBindingImpl.
   * Most come in groups sharing a prefix: a ConstraintLayout named …constrain plus ImageViews
   * named …image and …arrow, as with aboutconstrain, aboutimage and aboutarrow.
   */
  @NonNull
  public final ImageView aboutarrow;

  @NonNull
  public final ConstraintLayout aboutconstrain;

  @NonNull
  public final ImageView aboutimage;

  @NonNull
  public final TextView applicationtitle;

  @NonNull
  public final TextView appversiontitle;

  @NonNull
  public final ImageView biblearrow;

  @NonNull
  public final ConstraintLayout bibleconstrain;

  @NonNull
  public final ImageView bibleimage;

  @NonNull
  public final ImageView bugarrow;

  @NonNull
  public final ConstraintLayout bugconstrain;

  @NonNull
  public final ImageView bugimage;

  /**
   * No changelog-prefixed image or arrow exists. In ActivityMoreBindingImpl, logimage and logarrow
   * take slots 64 and 65, directly after this container's slot 63.
   */
  @NonNull
  public final ConstraintLayout changelogconstrain;

  @NonNull
  public final ImageView contactarrow;

  @NonNull
  public final ConstraintLayout contactconstrain;

  @NonNull
  public final ImageView contactimage;

  @NonNull
  public final ImageView fontarrow;

  @NonNull
  public final ConstraintLayout fontconstrain;

  @NonNull
  public final ImageView fontimage;

  @NonNull
  public final ImageView freebiblearrow;

  @NonNull
  public final ConstraintLayout freebibleconstrain;

  @NonNull
  public final ImageView freebibleimage;

  @NonNull
  public final ImageView highlightarrow;

  @NonNull
  public final ConstraintLayout highlightconstrain;

  @NonNull
  public final ImageView highlightimage;

  @NonNull
  public final ImageView historyarrow;

  @NonNull
  public final ConstraintLayout historyconstrain;

  @NonNull
  public final ImageView historyimage;

  @NonNull
  public final ImageView homearrow;

  @NonNull
  public final ConstraintLayout homeconstrain;

  @NonNull
  public final ImageView homeimage;

  @NonNull
  public final ImageView languagearrow;

  @NonNull
  public final ConstraintLayout languageconstrain;

  @NonNull
  public final ImageView languageimage;

  @NonNull
  public final ImageView linkarrow;

  @NonNull
  public final ConstraintLayout linkconstrain;

  @NonNull
  public final ImageView linkimage;

  @NonNull
  public final ImageView logarrow;

  @NonNull
  public final ImageView logimage;

  @NonNull
  public final ImageView menumorebtn;

  @NonNull
  public final TextView mobileapptitle;

  @NonNull
  public final ImageView modearrow;

  @NonNull
  public final ConstraintLayout modeconstrain;

  @NonNull
  public final ImageView modeimage;

  /**
   * Its arrow is morearrow, not moreapparrow, so it is easy to confuse with the moreconstrain
   * group. Slots 44 to 46 in ActivityMoreBindingImpl keep moreappconstrain, moreappimage and
   * morearrow together.
   */
  @NonNull
  public final ConstraintLayout moreappconstrain;

  @NonNull
  public final ImageView moreappimage;

  @NonNull
  public final ImageView morearrow;

  @NonNull
  public final ConstraintLayout moreconstrain;

  @NonNull
  public final TextView moretitle;

  @NonNull
  public final ImageView ratearrow;

  @NonNull
  public final ConstraintLayout rateconstrain;

  @NonNull
  public final ImageView rateimage;

  @NonNull
  public final TextView resourcestitle;

  @NonNull
  public final TextView settingtitle;

  @NonNull
  public final ImageView sharearrow;

  @NonNull
  public final ConstraintLayout shareconstrain;

  @NonNull
  public final ImageView shareimage;

  @NonNull
  public final ImageView themearrow;

  @NonNull
  public final ConstraintLayout themeconstrain;

  @NonNull
  public final ImageView themeimage;

  /**
   * The only field typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View themeview;

  @NonNull
  public final ImageView updatearrow;

  @NonNull
  public final ConstraintLayout updateconstrain;

  @NonNull
  public final ImageView updateimage;

  @NonNull
  public final ImageView webarrow;

  @NonNull
  public final ImageView webimage;

  @NonNull
  public final ConstraintLayout websiteconstrain;

  /**
   * Parameters follow the alphabetical field order, and ActivityMoreBindingImpl passes its casts
   * in exactly this order. Adding, removing or reordering a view means editing both lists
   * together. Many neighbours share a type, such as ImageView or ConstraintLayout, so a shifted
   * argument would still compile and silently bind the wrong view.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutarrow, ConstraintLayout aboutconstrain, ImageView aboutimage,
      TextView applicationtitle, TextView appversiontitle, ImageView biblearrow,
      ConstraintLayout bibleconstrain, ImageView bibleimage, ImageView bugarrow,
      ConstraintLayout bugconstrain, ImageView bugimage, ConstraintLayout changelogconstrain,
      ImageView contactarrow, ConstraintLayout contactconstrain, ImageView contactimage,
      ImageView fontarrow, ConstraintLayout fontconstrain, ImageView fontimage,
      ImageView freebiblearrow, ConstraintLayout freebibleconstrain, ImageView freebibleimage,
      ImageView highlightarrow, ConstraintLayout highlightconstrain, ImageView highlightimage,
      ImageView historyarrow, ConstraintLayout historyconstrain, ImageView historyimage,
      ImageView homearrow, ConstraintLayout homeconstrain, ImageView homeimage,
      ImageView languagearrow, ConstraintLayout languageconstrain, ImageView languageimage,
      ImageView linkarrow, ConstraintLayout linkconstrain, ImageView linkimage,
      ImageView logarrow, ImageView logimage, ImageView menumorebtn, TextView mobileapptitle,
      ImageView modearrow, ConstraintLayout modeconstrain, ImageView modeimage,
      ConstraintLayout moreappconstrain, ImageView moreappimage, ImageView morearrow,
      ConstraintLayout moreconstrain, TextView moretitle, ImageView ratearrow,
      ConstraintLayout rateconstrain, ImageView rateimage, TextView resourcestitle,
      TextView settingtitle, ImageView sharearrow, ConstraintLayout shareconstrain,
      ImageView shareimage, ImageView themearrow, ConstraintLayout themeconstrain,
      ImageView themeimage, View themeview, ImageView updatearrow,
      ConstraintLayout updateconstrain, ImageView updateimage, ImageView webarrow,
      ImageView webimage, ConstraintLayout websiteconstrain) {
    // _localFieldCount is the number of observables the base class tracks. ActivityMoreBindingImpl
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // These lines only store references; nothing is looked up or checked here. @NonNull is not
    // enforced at runtime, so a null argument would simply be stored.
    this.aboutarrow = aboutarrow;
    this.aboutconstrain = aboutconstrain;
    this.aboutimage = aboutimage;
    this.applicationtitle = applicationtitle;
    this.appversiontitle = appversiontitle;
    this.biblearrow = biblearrow;
    this.bibleconstrain = bibleconstrain;
    this.bibleimage = bibleimage;
    this.bugarrow = bugarrow;
    this.bugconstrain = bugconstrain;
    this.bugimage = bugimage;
    this.changelogconstrain = changelogconstrain;
    this.contactarrow = contactarrow;
    this.contactconstrain = contactconstrain;
    this.contactimage = contactimage;
    this.fontarrow = fontarrow;
    this.fontconstrain = fontconstrain;
    this.fontimage = fontimage;
    this.freebiblearrow = freebiblearrow;
    this.freebibleconstrain = freebibleconstrain;
    this.freebibleimage = freebibleimage;
    this.highlightarrow = highlightarrow;
    this.highlightconstrain = highlightconstrain;
    this.highlightimage = highlightimage;
    this.historyarrow = historyarrow;
    this.historyconstrain = historyconstrain;
    this.historyimage = historyimage;
    this.homearrow = homearrow;
    this.homeconstrain = homeconstrain;
    this.homeimage = homeimage;
    this.languagearrow = languagearrow;
    this.languageconstrain = languageconstrain;
    this.languageimage = languageimage;
    this.linkarrow = linkarrow;
    this.linkconstrain = linkconstrain;
    this.linkimage = linkimage;
    this.logarrow = logarrow;
    this.logimage = logimage;
    this.menumorebtn = menumorebtn;
    this.mobileapptitle = mobileapptitle;
    this.modearrow = modearrow;
    this.modeconstrain = modeconstrain;
    this.modeimage = modeimage;
    this.moreappconstrain = moreappconstrain;
    this.moreappimage = moreappimage;
    this.morearrow = morearrow;
    this.moreconstrain = moreconstrain;
    this.moretitle = moretitle;
    this.ratearrow = ratearrow;
    this.rateconstrain = rateconstrain;
    this.rateimage = rateimage;
    this.resourcestitle = resourcestitle;
    this.settingtitle = settingtitle;
    this.sharearrow = sharearrow;
    this.shareconstrain = shareconstrain;
    this.shareimage = shareimage;
    this.themearrow = themearrow;
    this.themeconstrain = themeconstrain;
    this.themeimage = themeimage;
    this.themeview = themeview;
    this.updatearrow = updatearrow;
    this.updateconstrain = updateconstrain;
    this.updateimage = updateimage;
    this.webarrow = webarrow;
    this.webimage = webimage;
    this.websiteconstrain = websiteconstrain;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true, the inflated tree is added to root,
   * which then must be non-null. With false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or at the component-only overload below, and both hand
    // R.layout.activity_more to inflateInternal. That call returns the binding built for the
    // freshly inflated tree.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned getRoot() is detached and the caller must attach
    // it, for example by passing it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null root with false: nothing is attached, and false is the only valid choice because
    // attaching needs a non-null root.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    // Builds a binding over an existing activity_more root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created before the cast, so the view must be the root
    // of an activity_more tree.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
