/*
 * Fills the pay smart sapati binding from a slot array holding the root LinearLayout, the included
 * toolbar's binding and eleven views found by id. Bit 0x2 of the dirty flags marks this binding
 * for a pass, and bit 0x1 marks a change reported by the toolbar binding. Invalidation, pending
 * checks, the lifecycle owner and each rebind are forwarded to the toolbar binding so both refresh
 * together.
 */
package com.nornerix.microbanking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.microbanking.R;

public class ActivityPaySmartSapatiBindingImpl extends ActivityPaySmartSapatiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root in 0, the toolbar in 1, and the mapped ids in 2 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include belongs to the root (slot 0) and fills slot 1 with a layout_toolbar binding.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataLayout, 2);
        sViewsWithIds.put(R.id.spinnerAccount, 3);
        sViewsWithIds.put(R.id.sourceSpinnerAccount, 4);
        sViewsWithIds.put(R.id.principalTV, 5);
        sViewsWithIds.put(R.id.interestAmountTV, 6);
        sViewsWithIds.put(R.id.fineTV, 7);
        sViewsWithIds.put(R.id.totalTV, 8);
        sViewsWithIds.put(R.id.amountET, 9);
        sViewsWithIds.put(R.id.etRemarks, 10);
        sViewsWithIds.put(R.id.btnProceed, 11);
        sViewsWithIds.put(R.id.noDataLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaySmartSapatiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPaySmartSapatiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the toolbar binding, handled as id 0 in onFieldChange. Arguments
        // follow the parent's alphabetical order, e.g. amountET from slot 9 comes first.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (com.nornerix.microbanking.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.toolbarTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so its bindings rerun in the pass this schedules.
        toolbarTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts as pending here.
        if (toolbarTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this one.
        toolbarTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTop((com.nornerix.microbanking.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.nornerix.microbanking.databinding.LayoutToolbarBinding ToolbarTop, int fieldId) {
        // Only BR._all sets bit 0x1: flags of 0x2 become 0x3, and the next executeBindings clears
        // them to 0. Any other field id is rejected.
        if (fieldId == com.nornerix.microbanking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Completes the toolbar binding's pass within this one.
        executeBindingsOn(toolbarTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
