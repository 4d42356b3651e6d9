/*
 * Builds the FragmentAccountDetailViewBinding for a layout with a LinearLayout root and nine named
 * views, including an AppCompatSpinner. mapBindings fills a ten-slot array with the root in slot
 * 0, and the private constructor passes the other slots on in the superclass's order. No variables
 * are bound, so the synchronized dirty flag is only set by invalidateAll and cleared by
 * executeBindings.
 */
package com.nornerix.microbanking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.microbanking.R;

public class FragmentAccountDetailViewBindingImpl extends FragmentAccountDetailViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine ids take slots 1 to 9 and the root takes slot 0, so mapBindings is asked for 10
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerSelectAccount, 1);
        sViewsWithIds.put(R.id.selectAccountLabel, 2);
        sViewsWithIds.put(R.id.accountNumberTV, 3);
        sViewsWithIds.put(R.id.spinnerIV, 4);
        sViewsWithIds.put(R.id.accountSpinner, 5);
        sViewsWithIds.put(R.id.balanceTV, 6);
        sViewsWithIds.put(R.id.accountHideShoWBtn, 7);
        sViewsWithIds.put(R.id.accountTypeLayout, 8);
        sViewsWithIds.put(R.id.accountTypeTV, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments appear in alphabetical order of id name (accountHideShoWBtn in slot 7
        // first, spinnerIV in slot 4 last), not in slot order. Each cast must match the layout's
        // view type: the ImageView, TextView, AppCompatSpinner, LinearLayout and RelativeLayout
        // casts fail with ClassCastException otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The LinearLayout root is held here because the superclass has no field for it; its
        // mapping tag is then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings next runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
