/*
 * Builds the book detail binding. mapBindings walks the layout once and fills a seventeen-slot
 * array: slot 0 holds the root ConstraintLayout and slots 1 to 16 hold the ids from the static
 * block, in layout order. The private constructor then casts each slot to its view type and passes
 * them in the base class's alphabetical parameter order. There are no variables or observables, so
 * a rebind only clears the dirty flag.
 */
package com.tortabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortabex.app.R;

/**
 * Concrete binding for activity_book_detail. It has no variables or expressions.
 */
public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order; for example, webview is 8 and seekBar is 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bbookdetailback, 1);
        sViewsWithIds.put(R.id.bookname, 2);
        sViewsWithIds.put(R.id.historybtn, 3);
        sViewsWithIds.put(R.id.volumebtn, 4);
        sViewsWithIds.put(R.id.morebtn, 5);
        sViewsWithIds.put(R.id.nestedscroll, 6);
        sViewsWithIds.put(R.id.booktitle, 7);
        sViewsWithIds.put(R.id.webview, 8);
        sViewsWithIds.put(R.id.mediaconstrain, 9);
        sViewsWithIds.put(R.id.reversebutton, 10);
        sViewsWithIds.put(R.id.playbutton, 11);
        sViewsWithIds.put(R.id.pausebtn, 12);
        sViewsWithIds.put(R.id.forwardbutton, 13);
        sViewsWithIds.put(R.id.starttime, 14);
        sViewsWithIds.put(R.id.seekBar, 15);
        sViewsWithIds.put(R.id.endtime, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 counts the root slot plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As a worked example, the fourth parameter, endtime, is bindings[16] and the last,
        // webview, is bindings[8]. A slot holding the wrong view type fails its cast here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout marker tag once the views are mapped, so the mapper's tag check
        // applies only before binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind; hasPendingBindings stays true until executeBindings resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
