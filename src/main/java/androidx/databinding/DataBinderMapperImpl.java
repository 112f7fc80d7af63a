/*
 * Picks the binding class for a layout id and a single root view. getDataBinder matches layoutId
 * against the thirteen layouts it knows. It then checks that the root's tag equals that layout's
 * "layout/<name>_0" marker before building the binding around the view. An unknown id returns
 * null, while a known id whose root carries any other tag, or none, ends in an
 * IllegalArgumentException. The other three overrides give fixed answers: null for multi-view
 * requests and id-to-name lookups, and 0 for any tag.
 */
package androidx.databinding;

import android.view.View;

import com.tortabex.app.R;
import com.tortabex.app.databinding.ActivityAboutUsBindingImpl;
import com.tortabex.app.databinding.ActivityBibleBindingImpl;
import com.tortabex.app.databinding.ActivityBookDetailBindingImpl;
import com.tortabex.app.databinding.ActivityChangeLanguageBindingImpl;
import com.tortabex.app.databinding.ActivityChangwFontBindingImpl;
import com.tortabex.app.databinding.ActivityDarkModeBindingImpl;
import com.tortabex.app.databinding.ActivityHighlightedBindingImpl;
import com.tortabex.app.databinding.ActivityHistoryBindingImpl;
import com.tortabex.app.databinding.ActivityMoreBindingImpl;
import com.tortabex.app.databinding.ActivitySelectVerseBindingImpl;
import com.tortabex.app.databinding.ActivityThemeBindingImpl;
import com.tortabex.app.databinding.ActivityWebBindingImpl;
import com.tortabex.app.databinding.FragmentHomeBindingImpl;

/**
 * The mapper DataBindingUtil instantiates: it hands each bound layout of the app its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read once and compared by calling equals on each literal, so a null tag fails the
    // match instead of throwing here.
    Object tag = view.getTag();
    if (layoutId == R.layout.activity_about_us) {
      // Each branch wants the exact marker for its layout. The binding constructors set the root's
      // tag to null after mapping, so a root that was bound once no longer matches.
      if ("layout/activity_about_us_0".equals(tag)) {
        return new ActivityAboutUsBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_bible) {
      if ("layout/activity_bible_0".equals(tag)) {
        return new ActivityBibleBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_book_detail) {
      if ("layout/activity_book_detail_0".equals(tag)) {
        return new ActivityBookDetailBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_change_language) {
      if ("layout/activity_change_language_0".equals(tag)) {
        return new ActivityChangeLanguageBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_changw_font) {
      if ("layout/activity_changw_font_0".equals(tag)) {
        return new ActivityChangwFontBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_dark_mode) {
      if ("layout/activity_dark_mode_0".equals(tag)) {
        return new ActivityDarkModeBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_highlighted) {
      if ("layout/activity_highlighted_0".equals(tag)) {
        return new ActivityHighlightedBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_history) {
      if ("layout/activity_history_0".equals(tag)) {
        return new ActivityHistoryBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_more) {
      if ("layout/activity_more_0".equals(tag)) {
        return new ActivityMoreBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_select_verse) {
      if ("layout/activity_select_verse_0".equals(tag)) {
        return new ActivitySelectVerseBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_theme) {
      if ("layout/activity_theme_0".equals(tag)) {
        return new ActivityThemeBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.activity_web) {
      if ("layout/activity_web_0".equals(tag)) {
        return new ActivityWebBindingImpl(component, view);
      }
    } else if (layoutId == R.layout.fragment_home) {
      if ("layout/fragment_home_0".equals(tag)) {
        return new FragmentHomeBindingImpl(component, view);
      }
    } else {
      // Only ids outside the thirteen branches get here, and they return null rather than
      // throwing.
      return null;
    }
    // Reached when a known layout's root has the wrong tag. For example, activity_bible with a
    // null tag gives a message ending in "Received: null".
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every call, whatever the layout id or number of views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag maps to 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
