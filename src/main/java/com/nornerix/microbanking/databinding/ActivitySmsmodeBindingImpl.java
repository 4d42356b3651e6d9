/*
 * Locates the fourteen views of a layout whose root is a SwipeRefreshLayout and passes them to the
 * ActivitySmsmodeBinding superclass. The public constructor runs mapBindings over the root, which
 * returns an array with the root in slot 0 and the other views at the indices given in
 * sViewsWithIds. The private constructor then casts each slot to its view type, in the order the
 * superclass constructor takes them. No variables are bound, so a rebind only clears the dirty
 * state. One long, mDirtyFlags, guarded by synchronized(this), records whether a rebind is
 * pending.
 */
package com.nornerix.microbanking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornerix.microbanking.R;

public class ActivitySmsmodeBindingImpl extends ActivitySmsmodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // indices run 1 to 13 and mapBindings is asked for 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUser, 1);
        sViewsWithIds.put(R.id.tvusername, 2);
        sViewsWithIds.put(R.id.profileAccount, 3);
        sViewsWithIds.put(R.id.changeAccount, 4);
        sViewsWithIds.put(R.id.lvUserDetails, 5);
        sViewsWithIds.put(R.id.profileVisibilityOff, 6);
        sViewsWithIds.put(R.id.profileVisibilityOn, 7);
        sViewsWithIds.put(R.id.profileBalance, 8);
        sViewsWithIds.put(R.id.profileActualBalance, 9);
        sViewsWithIds.put(R.id.accruedInterestTV, 10);
        sViewsWithIds.put(R.id.myAccountRV, 11);
        sViewsWithIds.put(R.id.quickServicesRV, 12);
        sViewsWithIds.put(R.id.bankBannerIV, 13);
    }
    // views

    public ActivitySmsmodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySmsmodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not by index: slot 10 comes first
        // and the root, slot 0, appears near the end as the SwipeRefreshLayout. Changing one list
        // without the other hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings read on the root. setRootTag then links the root view back to
        // this binding.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes 0x1.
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
        // Reads and zeroes the flags under the same lock as invalidateAll, so a request made
        // during a pass stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
