/*
 * Declares the binding for fragment_blank_transfer_fragments_details: one TextView plus a bindable
 * PaymentDetailsModel variable. The setter is abstract, so the subclass stores the model, marks
 * the binding dirty and schedules a rebind that writes the model's values into the layout. The
 * getter returns whatever the setter last stored. The inflate and bind factories reach
 * ViewDataBinding with R.layout.fragment_blank_transfer_fragments_details.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.connectIps.pojo.PaymentDetailsModel;

public abstract class FragmentBlankTransferFragmentsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCustomerBankNameTitle;

  /**
   * Holds the last model passed to setPaymentdetailModel, possibly null. It is protected so the
   * subclass can read it during executeBindings.
   */
  @Bindable
  protected PaymentDetailsModel mPaymentdetailModel;

  /**
   * Only tvCustomerBankNameTitle is exposed; the other views of the layout stay private to the
   * subclass.
   */
  protected FragmentBlankTransferFragmentsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCustomerBankNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomerBankNameTitle = tvCustomerBankNameTitle;
  }

  /**
   * Implementations must store the model before rebinding, because getPaymentdetailModel and the
   * binding pass both read mPaymentdetailModel.
   */
  public abstract void setPaymentdetailModel(@Nullable PaymentDetailsModel paymentdetailModel);

  @Nullable
  public PaymentDetailsModel getPaymentdetailModel() {
    // Returns null until a model has been set.
    return mPaymentdetailModel;
  }

  @NonNull
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false makes root supply only layout parameters.
    return ViewDataBinding.<FragmentBlankTransferFragmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_blank_transfer_fragments_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlankTransferFragmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with no parent.
    return ViewDataBinding.<FragmentBlankTransferFragmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_blank_transfer_fragments_details, null, false, component);
  }

  public static FragmentBlankTransferFragmentsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlankTransferFragmentsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class; the cast expects view to be that layout's root.
    return (FragmentBlankTransferFragmentsDetailsBinding)bind(component, view, R.layout.fragment_blank_transfer_fragments_details);
  }
}
