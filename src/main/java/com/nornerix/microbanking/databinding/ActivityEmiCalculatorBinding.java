/*
 * Android data binding class for activity_emi_calculator that exposes its fields as final
 * references: three EditText inputs, the calculate button and result TextView, two LinearLayouts,
 * the CoordinatorLayout root and a nested toolbar binding. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given, while bind wraps a view already inflated from the layout.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;

public abstract class ActivityEmiCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView calculateBtn;

  @NonNull
  public final TextView emiTV;

  @NonNull
  public final EditText interestRateEV;

  /**
   * A nested binding, not a plain view, so toolbar views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText loanAmountEV;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final EditText timePeriod;

  @NonNull
  public final LinearLayout totalCalculateLayout;

  /**
   * The superclass keeps the component, the root and the count of tracked local fields; each view
   * reference is stored once and never changes.
   */
  protected ActivityEmiCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calculateBtn, TextView emiTV, EditText interestRateEV,
      LayoutToolbarBinding layoutToolbar, LinearLayout linearLayout, EditText loanAmountEV,
      CoordinatorLayout rootLayout, EditText timePeriod, LinearLayout totalCalculateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateBtn = calculateBtn;
    this.emiTV = emiTV;
    this.interestRateEV = interestRateEV;
    this.layoutToolbar = layoutToolbar;
    this.linearLayout = linearLayout;
    this.loanAmountEV = loanAmountEV;
    this.rootLayout = rootLayout;
    this.timePeriod = timePeriod;
    this.totalCalculateLayout = totalCalculateLayout;
  }

  @NonNull
  public static ActivityEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, keeping one path to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass straight to the inflater; root may be null when attachToRoot
    // is false.
    return ViewDataBinding.<ActivityEmiCalculatorBinding>inflateInternal(inflater, R.layout.activity_emi_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false leaves the new view detached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ActivityEmiCalculatorBinding>inflateInternal(inflater, R.layout.activity_emi_calculator, null, false, component);
  }

  public static ActivityEmiCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmiCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_emi_calculator, as the result is cast to this
    // binding type.
    return (ActivityEmiCalculatorBinding)bind(component, view, R.layout.activity_emi_calculator);
  }
}
