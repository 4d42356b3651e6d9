/*
 * Exposes four TextViews of the activity_swc_payment layout and provides the standard ways to get
 * a binding for it. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already exists through
 * ViewDataBinding.bind. Either way the concrete subclass finds the views and passes them to the
 * constructor.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;

public abstract class ActivitySwcPaymentBinding extends ViewDataBinding {
  /**
   * Final fields filled once in the constructor; the subclass supplies them from its mapped
   * bindings array.
   */
  @NonNull
  public final TextView swcCustomerId;

  @NonNull
  public final TextView tvCitAmount;

  @NonNull
  public final TextView tvCitTransactionId;

  @NonNull
  public final TextView tvCitremarks;

  /**
   * Parameter order is fixed, and the subclass passes its array slots in exactly this order.
   */
  protected ActivitySwcPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView swcCustomerId,
      TextView tvCitAmount,
      TextView tvCitTransactionId,
      TextView tvCitremarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swcCustomerId = swcCustomerId;
    this.tvCitAmount = tvCitAmount;
    this.tvCitTransactionId = tvCitTransactionId;
    this.tvCitremarks = tvCitremarks;
  }

  @NonNull
  public static ActivitySwcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivitySwcPaymentBinding>inflateInternal(inflater, R.layout.activity_swc_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is built detached.
    return ViewDataBinding.<ActivitySwcPaymentBinding>inflateInternal(inflater, R.layout.activity_swc_payment, null, false, component);
  }

  public static ActivitySwcPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwcPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the activity_swc_payment layout id, so view
    // should be that layout's root.
    return (ActivitySwcPaymentBinding)bind(component, view, R.layout.activity_swc_payment);
  }
}
