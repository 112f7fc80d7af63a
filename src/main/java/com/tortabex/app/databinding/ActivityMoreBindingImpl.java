/*
 * Builds the concrete activity_more binding. A static table assigns each id-tagged view a slot
 * number, ViewDataBinding.mapBindings walks the inflated tree into a 67-slot array, and the
 * private constructor casts those slots into the fields of ActivityMoreBinding. The root
 * ConstraintLayout takes slot 0 and is kept privately as mboundView0. Rebinding is reduced to a
 * single dirty-flag word: construction and invalidateAll set it, executeBindings clears it, and no
 * view is updated in between.
 */
package com.tortabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortabex.app.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    /**
     * null because no other binding layouts are included, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 66, and slot 0 is
     * reserved for the root ConstraintLayout that ends up in mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards. Repeating an id would
        // overwrite its earlier slot, leaving that slot null, and the matching cast below would
        // then pass null into a @NonNull field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreconstrain, 1);
        sViewsWithIds.put(R.id.menumorebtn, 2);
        sViewsWithIds.put(R.id.moretitle, 3);
        sViewsWithIds.put(R.id.applicationtitle, 4);
        sViewsWithIds.put(R.id.homeconstrain, 5);
        sViewsWithIds.put(R.id.homeimage, 6);
        sViewsWithIds.put(R.id.homearrow, 7);
        sViewsWithIds.put(R.id.bibleconstrain, 8);
        sViewsWithIds.put(R.id.bibleimage, 9);
        sViewsWithIds.put(R.id.biblearrow, 10);
        sViewsWithIds.put(R.id.historyconstrain, 11);
        sViewsWithIds.put(R.id.historyimage, 12);
        sViewsWithIds.put(R.id.historyarrow, 13);
        sViewsWithIds.put(R.id.highlightconstrain, 14);
        sViewsWithIds.put(R.id.highlightimage, 15);
        sViewsWithIds.put(R.id.highlightarrow, 16);
        sViewsWithIds.put(R.id.settingtitle, 17);
        sViewsWithIds.put(R.id.fontconstrain, 18);
        sViewsWithIds.put(R.id.fontimage, 19);
        sViewsWithIds.put(R.id.fontarrow, 20);
        sViewsWithIds.put(R.id.themeconstrain, 21);
        sViewsWithIds.put(R.id.themeimage, 22);
        sViewsWithIds.put(R.id.themeview, 23);
        sViewsWithIds.put(R.id.themearrow, 24);
        sViewsWithIds.put(R.id.modeconstrain, 25);
        sViewsWithIds.put(R.id.modeimage, 26);
        sViewsWithIds.put(R.id.modearrow, 27);
        sViewsWithIds.put(R.id.languageconstrain, 28);
        sViewsWithIds.put(R.id.languageimage, 29);
        sViewsWithIds.put(R.id.languagearrow, 30);
        sViewsWithIds.put(R.id.resourcestitle, 31);
        sViewsWithIds.put(R.id.aboutconstrain, 32);
        sViewsWithIds.put(R.id.aboutimage, 33);
        sViewsWithIds.put(R.id.aboutarrow, 34);
        sViewsWithIds.put(R.id.linkconstrain, 35);
        sViewsWithIds.put(R.id.linkimage, 36);
        sViewsWithIds.put(R.id.linkarrow, 37);
        sViewsWithIds.put(R.id.websiteconstrain, 38);
        sViewsWithIds.put(R.id.webimage, 39);
        sViewsWithIds.put(R.id.webarrow, 40);
        sViewsWithIds.put(R.id.freebibleconstrain, 41);
        sViewsWithIds.put(R.id.freebibleimage, 42);
        sViewsWithIds.put(R.id.freebiblearrow, 43);
        sViewsWithIds.put(R.id.moreappconstrain, 44);
        sViewsWithIds.put(R.id.moreappimage, 45);
        sViewsWithIds.put(R.id.morearrow, 46);
        sViewsWithIds.put(R.id.contactconstrain, 47);
        sViewsWithIds.put(R.id.contactimage, 48);
        sViewsWithIds.put(R.id.contactarrow, 49);
        sViewsWithIds.put(R.id.mobileapptitle, 50);
        sViewsWithIds.put(R.id.shareconstrain, 51);
        sViewsWithIds.put(R.id.shareimage, 52);
        sViewsWithIds.put(R.id.sharearrow, 53);
        sViewsWithIds.put(R.id.rateconstrain, 54);
        sViewsWithIds.put(R.id.rateimage, 55);
        sViewsWithIds.put(R.id.ratearrow, 56);
        sViewsWithIds.put(R.id.updateconstrain, 57);
        sViewsWithIds.put(R.id.updateimage, 58);
        sViewsWithIds.put(R.id.updatearrow, 59);
        sViewsWithIds.put(R.id.bugconstrain, 60);
        sViewsWithIds.put(R.id.bugimage, 61);
        sViewsWithIds.put(R.id.bugarrow, 62);
        sViewsWithIds.put(R.id.changelogconstrain, 63);
        sViewsWithIds.put(R.id.logimage, 64);
        sViewsWithIds.put(R.id.logarrow, 65);
        // Slot 66 is the highest, which is why mapBindings is asked for an array of 67.
        sViewsWithIds.put(R.id.appversiontitle, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is computed inside the this(...) argument list, so the whole tree is
        // mapped before any field of this object is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, matching onFieldChange returning false. Each
        // argument is the slot its id received above; for example, aboutarrow was mapped to 34, so
        // it gets bindings[34]. A cast to the wrong view type throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            );
        // Slot 0 holds the root; it has no public field and is only used for the tag reset below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Runs after mapBindings, which was evaluated earlier in the argument list, has finished
        // reading the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns this object.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. This call replaces that
        // with 0x1 and schedules the first executeBindings, which changes nothing on screen.
        invalidateAll();
    }

    /**
     * With no variables, the single bit 0x1 stands for the whole binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is held only while the flag is written.
        requestRebind();
    }

    /**
     * Returns true from construction, or any invalidateAll, until executeBindings has written 0.
     */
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
        // Ignores both the id and the value and reports true, since there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered to observe, so a field change never leads to a rebind.
        return false;
    }

    /**
     * Runs when a scheduled rebind executes. It only resets the flag to 0, which makes
     * hasPendingBindings false, and writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
