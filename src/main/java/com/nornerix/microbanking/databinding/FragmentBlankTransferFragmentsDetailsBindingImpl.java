/*
 * Fills seven TextViews under a LinearLayout root from a PaymentDetailsModel. Setting the model
 * stores it, sets dirty bit 0x1, notifies observers of BR.paymentdetailModel and requests a
 * rebind. Bit 0x2 is set by invalidateAll, including once from the constructor. executeBindings
 * takes and clears both bits under the lock; if either was set, it reads the model once and writes
 * seven values, or null to every view when the model is null.
 */
package com.nornerix.microbanking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornerix.microbanking.BR;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.connectIps.pojo.PaymentDetailsModel;

public class FragmentBlankTransferFragmentsDetailsBindingImpl extends FragmentBlankTransferFragmentsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvCustomerBankNameTitle is found by id, in slot 8. Slots 0 to 7 are filled by
        // mapBindings from the tags the layout gives its bound views, so the array needs 9
        // entries.
        sViewsWithIds.put(R.id.tvCustomerBankNameTitle, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1, mboundView2, mboundView3, mboundView4, mboundView5, mboundView6, mboundView7;

    public FragmentBlankTransferFragmentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBlankTransferFragmentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView7 = (TextView) bindings[7];
        // Clears the mapping tags on slots 0 to 7. Slot 8 was found by id and is left alone.
        for (int i = 0; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the model bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Only BR.paymentdetailModel is accepted; any other id changes nothing and returns false.
        // A value that is not a PaymentDetailsModel throws ClassCastException at the cast.
        if (BR.paymentdetailModel == variableId) {
            setPaymentdetailModel((PaymentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentdetailModel(@Nullable PaymentDetailsModel PaymentdetailModel) {
        // The field is stored before the flag is set and the rebind requested, so the scheduled
        // pass sees the new model. Null is allowed and later sets null on all seven views.
        this.mPaymentdetailModel = PaymentdetailModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidate-all bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentdetailModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass gets its value from the same model
        // even if the field is replaced meanwhile.
        PaymentDetailsModel paymentdetailModel = mPaymentdetailModel;
        // After setPaymentdetailModel the flags are 0x1, and 0x1 & 0x3 is 1; after invalidateAll
        // they are 0x2, and 0x2 & 0x3 is 2. The block runs in both cases and is skipped only when
        // neither bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model skips every getter call, and null is passed for each view.
            boolean model = paymentdetailModel != null;
            // Slots 1 to 7 receive, in order, the transaction id, date, customer name, customer
            // bank name, customer account number, amount and remarks.
            TextViewBindingAdapter.setText(this.mboundView1, model ? paymentdetailModel.getTransactionId() : null);
            TextViewBindingAdapter.setText(this.mboundView2, model ? paymentdetailModel.getDate() : null);
            TextViewBindingAdapter.setText(this.mboundView3, model ? paymentdetailModel.getCustomerName() : null);
            TextViewBindingAdapter.setText(this.mboundView4, model ? paymentdetailModel.getCustomerBankName() : null);
            TextViewBindingAdapter.setText(this.mboundView5, model ? paymentdetailModel.getCustomerAccountNumber() : null);
            TextViewBindingAdapter.setText(this.mboundView6, model ? paymentdetailModel.getAmount() : null);
            TextViewBindingAdapter.setText(this.mboundView7, model ? paymentdetailModel.getRemarks() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
