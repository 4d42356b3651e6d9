/*
 * Declares the typed fields of the activity_loan_due_payment layout and the static inflate and
 * bind entry points. Among the fields is toolbarTop, the binding of an included toolbar layout.
 * Each entry point passes the layout id to ViewDataBinding, which returns the concrete subclass
 * with the fields filled. The shorter overloads only add DataBindingUtil's default component.
 * Views are reached through these fields rather than by id lookups.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.microbanking.R;

public abstract class ActivityLoanDuePaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout accountDetailLayout;

  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final Button fundTransferButton;

  @NonNull
  public final LinearLayout selectBranchLayout;

  @NonNull
  public final TextView selectBranchTV;

  @NonNull
  public final AppCompatSpinner spinnerBankBranch;

  @NonNull
  public final TextInputLayout tilAccount;

  @NonNull
  public final TextInputLayout tilAccountHolderName;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilRemarks;

  /**
   * This is the binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarTop;

  /**
   * Parameters come in alphabetical field order. The subclass casts each from its slot array.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityLoanDuePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout accountDetailLayout, TextInputEditText etAccountHolderName,
      TextInputEditText etAccountNumber, TextInputEditText etAmount, TextInputEditText etRemarks,
      Button fundTransferButton, LinearLayout selectBranchLayout, TextView selectBranchTV,
      AppCompatSpinner spinnerBankBranch, TextInputLayout tilAccount,
      TextInputLayout tilAccountHolderName, TextInputLayout tilAmount, TextInputLayout tilRemarks,
      LayoutToolbarBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailLayout = accountDetailLayout;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etAmount = etAmount;
    this.etRemarks = etRemarks;
    this.fundTransferButton = fundTransferButton;
    this.selectBranchLayout = selectBranchLayout;
    this.selectBranchTV = selectBranchTV;
    this.spinnerBankBranch = spinnerBankBranch;
    this.tilAccount = tilAccount;
    this.tilAccountHolderName = tilAccountHolderName;
    this.tilAmount = tilAmount;
    this.tilRemarks = tilRemarks;
    this.toolbarTop = toolbarTop;
  }

  @NonNull
  public static ActivityLoanDuePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanDuePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root view is added to the parent; the parent is still used
    // for layout parameters.
    return ViewDataBinding.<ActivityLoanDuePaymentBinding>inflateInternal(inflater, R.layout.activity_loan_due_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanDuePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanDuePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's XML layout parameters are not applied.
    return ViewDataBinding.<ActivityLoanDuePaymentBinding>inflateInternal(inflater, R.layout.activity_loan_due_payment, null, false, component);
  }

  public static ActivityLoanDuePaymentBinding bind(@NonNull View view) {
    // The view must be the root of activity_loan_due_payment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanDuePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding class by layout id, so the cast matches.
    return (ActivityLoanDuePaymentBinding)bind(component, view, R.layout.activity_loan_due_payment);
  }
}
