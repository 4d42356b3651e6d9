/*
 * Declares the views that the activity_ssf_payment layout exposes to code, plus static factories
 * that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_ssf_payment, and every bind overload ends
 * in ViewDataBinding.bind, so the concrete binding for that layout builds the object. The
 * constructor only stores the views it receives.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;

public abstract class ActivitySsfPaymentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the views the subclass found in
   * the layout.
   */
  @NonNull
  public final TextView employeeId;

  @NonNull
  public final LinearLayout llRequestId;

  @NonNull
  public final TextView requestId;

  @NonNull
  public final TextView submissionNo;

  @NonNull
  public final TextView tvCitAmount;

  @NonNull
  public final TextView tvCitTransactionId;

  @NonNull
  public final TextView tvCitremarks;

  /**
   * _localFieldCount is the number of observable local fields the binding watches; it is handed
   * straight to ViewDataBinding.
   */
  protected ActivitySsfPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView employeeId,
      LinearLayout llRequestId,
      TextView requestId,
      TextView submissionNo,
      TextView tvCitAmount,
      TextView tvCitTransactionId,
      TextView tvCitremarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeId = employeeId;
    this.llRequestId = llRequestId;
    this.requestId = requestId;
    this.submissionNo = submissionNo;
    this.tvCitAmount = tvCitAmount;
    this.tvCitTransactionId = tvCitTransactionId;
    this.tvCitremarks = tvCitremarks;
  }

  @NonNull
  public static ActivitySsfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySsfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivitySsfPaymentBinding>inflateInternal(inflater, R.layout.activity_ssf_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySsfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySsfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is created detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivitySsfPaymentBinding>inflateInternal(inflater, R.layout.activity_ssf_payment, null, false, component);
  }

  public static ActivitySsfPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySsfPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built; the cast expects view to be the root of
    // an activity_ssf_payment layout.
    return (ActivitySsfPaymentBinding)bind(component, view, R.layout.activity_ssf_payment);
  }
}
