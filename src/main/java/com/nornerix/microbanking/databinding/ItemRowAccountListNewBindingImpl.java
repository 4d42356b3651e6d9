/*
 * Concrete binding for the account-list row. It resolves the row's views once, at construction,
 * and keeps the dirty-flag bookkeeping that ViewDataBinding drives. The constructor has
 * mapBindings walk the view tree into a 15-slot array, using sViewsWithIds to choose each view's
 * slot. It then passes those slots to the abstract parent in that constructor's parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * No method here writes to a view, so a rebind only clears the flags.
 */
package com.nornerix.microbanking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.microbanking.R;

public class ItemRowAccountListNewBindingImpl extends ItemRowAccountListNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root CardView,
     * so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAccountNumber, 1);
        sViewsWithIds.put(R.id.tvAccountNumber1, 2);
        sViewsWithIds.put(R.id.tvAccountType, 3);
        sViewsWithIds.put(R.id.arrowShow, 4);
        sViewsWithIds.put(R.id.ivDownloadInvoice, 5);
        sViewsWithIds.put(R.id.layoutDetails, 6);
        sViewsWithIds.put(R.id.tvBalance, 7);
        sViewsWithIds.put(R.id.tvActualBalance, 8);
        sViewsWithIds.put(R.id.tvAccuratedIntrest, 9);
        sViewsWithIds.put(R.id.tvClientCode, 10);
        sViewsWithIds.put(R.id.interestLayout, 11);
        sViewsWithIds.put(R.id.tvIntrestRate, 12);
        sViewsWithIds.put(R.id.tvAccountType1, 13);
        sViewsWithIds.put(R.id.tvBranch, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRowAccountListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the fourteen ids above. Adding an id to the table
        // without raising this number leaves mapBindings no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRowAccountListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table. For example, bindings[4] holds R.id.arrowShow and goes to
        // the parent's first view parameter, and bindings[11] holds interestLayout and goes to the
        // second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag has served mapping. It is cleared here, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings.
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
            // Accepts any variable id and reports it as set; the value is neither stored nor read.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
