/*
 * Wires the activity_dark_mode view tree to typed view references. The public constructor has
 * mapBindings fill an eight-slot array from the views: slot 0 is the root ConstraintLayout and
 * slots 1 to 7 are the ids listed in sViewsWithIds. The private constructor hands those slots to
 * the parent and tags the root with this binding. The only mutable state is mDirtyFlags, guarded
 * by the instance lock. invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.tortabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortabex.app.R;

/**
 * Concrete binding for activity_dark_mode. It has no variables or expressions.
 */
public class ActivityDarkModeBindingImpl extends ActivityDarkModeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array, and every slot number must stay
        // below the size 8 passed to mapBindings.
        sViewsWithIds.put(R.id.modeback, 1);
        sViewsWithIds.put(R.id.ontext, 2);
        sViewsWithIds.put(R.id.onimage, 3);
        sViewsWithIds.put(R.id.offtext, 4);
        sViewsWithIds.put(R.id.offimage, 5);
        sViewsWithIds.put(R.id.matchtext, 6);
        sViewsWithIds.put(R.id.matchimage, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDarkModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDarkModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 7, 6, 1, 5, 4, 3, 2, which is the alphabetical order of the id names
        // from matchimage to ontext rather than slot order. Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
