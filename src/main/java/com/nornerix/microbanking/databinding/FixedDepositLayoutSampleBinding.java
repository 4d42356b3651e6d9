/*
 * Declares the views of the fixed_deposit_layout_sample layout: nine TextViews and five
 * RelativeLayouts. It also provides inflate and bind factories for that layout. All four inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.fixed_deposit_layout_sample. The
 * two bind overloads reach ViewDataBinding.bind with the same id. The constructor only stores the
 * fourteen views it is given.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;

public abstract class FixedDepositLayoutSampleBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumberTV;

  @NonNull
  public final TextView accountTypeTV;

  @NonNull
  public final TextView balanceTV;

  /**
   * bottomLayout, dateLayout, interestLayout, productLayout and topView are RelativeLayouts; the
   * other view fields are TextViews.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView closingDateTV;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView interestFrequencyTV;

  @NonNull
  public final RelativeLayout interestLayout;

  @NonNull
  public final TextView interestRateTV;

  @NonNull
  public final TextView openingDateTV;

  @NonNull
  public final RelativeLayout productLayout;

  @NonNull
  public final TextView productTV;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView transitionAmountTV;

  /**
   * Parameters are in alphabetical order of field name, from accountNumberTV to
   * transitionAmountTV. A subclass must pass its views in this order, because neighbouring
   * TextView parameters would accept a swapped argument without error.
   */
  protected FixedDepositLayoutSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumberTV,
      TextView accountTypeTV,
      TextView balanceTV,
      RelativeLayout bottomLayout,
      TextView closingDateTV,
      RelativeLayout dateLayout,
      TextView interestFrequencyTV,
      RelativeLayout interestLayout,
      TextView interestRateTV,
      TextView openingDateTV,
      RelativeLayout productLayout,
      TextView productTV,
      RelativeLayout topView,
      TextView transitionAmountTV) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the views are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberTV = accountNumberTV;
    this.accountTypeTV = accountTypeTV;
    this.balanceTV = balanceTV;
    this.bottomLayout = bottomLayout;
    this.closingDateTV = closingDateTV;
    this.dateLayout = dateLayout;
    this.interestFrequencyTV = interestFrequencyTV;
    this.interestLayout = interestLayout;
    this.interestRateTV = interestRateTV;
    this.openingDateTV = openingDateTV;
    this.productLayout = productLayout;
    this.productTV = productTV;
    this.topView = topView;
    this.transitionAmountTV = transitionAmountTV;
  }

  @NonNull
  public static FixedDepositLayoutSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedDepositLayoutSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FixedDepositLayoutSampleBinding>inflateInternal(inflater, R.layout.fixed_deposit_layout_sample, root, attachToRoot, component);
  }

  @NonNull
  public static FixedDepositLayoutSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedDepositLayoutSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is created detached with attachToRoot false.
    return ViewDataBinding.<FixedDepositLayoutSampleBinding>inflateInternal(inflater, R.layout.fixed_deposit_layout_sample, null, false, component);
  }

  public static FixedDepositLayoutSampleBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixedDepositLayoutSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; view is expected to be the root of
    // fixed_deposit_layout_sample.
    return (FixedDepositLayoutSampleBinding)bind(component, view, R.layout.fixed_deposit_layout_sample);
  }
}
