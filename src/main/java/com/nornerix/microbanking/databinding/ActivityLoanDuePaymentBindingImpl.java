/*
 * Fills the loan due payment binding from a slot array that holds the root, the included toolbar's
 * binding and thirteen views found by id. Two dirty bits are kept: 0x2 means this whole binding
 * needs a pass, and 0x1 means the toolbar binding reported a change. Invalidation, pending checks,
 * the lifecycle owner and each rebind are passed on to the toolbar binding, so both refresh
 * together.
 */
package com.nornerix.microbanking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.microbanking.R;

public class ActivityLoanDuePaymentBindingImpl extends ActivityLoanDuePaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root in 0, the toolbar in 1, and the mapped ids in 2 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits under the root (slot 0), lands in slot 1 and uses layout_toolbar.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accountDetailLayout, 2);
        sViewsWithIds.put(R.id.selectBranchLayout, 3);
        sViewsWithIds.put(R.id.selectBranchTV, 4);
        sViewsWithIds.put(R.id.spinnerBankBranch, 5);
        sViewsWithIds.put(R.id.tilAccount, 6);
        sViewsWithIds.put(R.id.etAccountNumber, 7);
        sViewsWithIds.put(R.id.tilAccountHolderName, 8);
        sViewsWithIds.put(R.id.etAccountHolderName, 9);
        sViewsWithIds.put(R.id.tilAmount, 10);
        sViewsWithIds.put(R.id.etAmount, 11);
        sViewsWithIds.put(R.id.tilRemarks, 12);
        sViewsWithIds.put(R.id.etRemarks, 13);
        sViewsWithIds.put(R.id.fundTransferButton, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoanDuePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoanDuePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar binding is observed field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.nornerix.microbanking.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the self bit; the toolbar is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // A pending toolbar counts as pending here even when this binding's own bits are clear.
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
        // Passes the owner on so the toolbar binding observes with the same lifecycle.
        toolbarTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTop((com.nornerix.microbanking.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.nornerix.microbanking.databinding.LayoutToolbarBinding ToolbarTop, int fieldId) {
        // Only a whole-binding change (BR._all) marks the toolbar bit. For example, flags of 0x2
        // after construction become 0x3, and the next executeBindings reads 0x3 and clears it to
        // 0. Other field ids return false.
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
        // Runs the toolbar binding's pending work in the same pass, which hasPendingBindings
        // relies on to turn false.
        executeBindingsOn(toolbarTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
