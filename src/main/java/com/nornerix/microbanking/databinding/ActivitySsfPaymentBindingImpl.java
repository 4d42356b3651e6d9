/*
 * Finds the seven named views and the ScrollView root of the layout behind
 * ActivitySsfPaymentBinding and hands them to that superclass. mapBindings fills an eight-slot
 * array with the root in slot 0, and the private constructor picks views out of it by index. No
 * data is bound, so executeBindings only resets the pending flag that invalidateAll set.
 */
package com.nornerix.microbanking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.microbanking.R;

public class ActivitySsfPaymentBindingImpl extends ActivitySsfPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 7 and mapBindings is asked for 8
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRequestId, 1);
        sViewsWithIds.put(R.id.requestId, 2);
        sViewsWithIds.put(R.id.tvCitTransactionId, 3);
        sViewsWithIds.put(R.id.employeeId, 4);
        sViewsWithIds.put(R.id.submissionNo, 5);
        sViewsWithIds.put(R.id.tvCitAmount, 6);
        sViewsWithIds.put(R.id.tvCitremarks, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySsfPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySsfPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so slot 4 (employeeId) comes before slot 1
        // (llRequestId). Each cast must match the view's type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The ScrollView root is kept here because the superclass has no field for it; its mapping
        // tag is then cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single-bit dirty state: 0x1 means a rebind is due.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside the lock means a concurrent invalidateAll is either
            // handled now or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
