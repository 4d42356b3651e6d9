/*
 * Android data binding class for activity_interest_rate, holding final references to its
 * principal, rate and time inputs, the calculate button, three result TextViews, two
 * LinearLayouts, the CoordinatorLayout root and a nested toolbar binding. Field names such as
 * interstAmountTV and princpalAmountEV are spelled as they stand, and renaming one means changing
 * the matching view id in the layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given, and bind wraps an already inflated view.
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

public abstract class ActivityInterestRateBinding extends ViewDataBinding {
  @NonNull
  public final TextView calculateBtn;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final EditText interestRateEV;

  @NonNull
  public final TextView interstAmountTV;

  /**
   * The included toolbar is a binding object of its own, so its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView principalAMountTV;

  @NonNull
  public final EditText princpalAmountEV;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final EditText timePeriod;

  @NonNull
  public final TextView totalAmountTV;

  /**
   * The superclass stores the component, root and tracked local field count; the eleven references
   * are then fixed for the binding's life.
   */
  protected ActivityInterestRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calculateBtn, LinearLayout detailLayout,
      EditText interestRateEV, TextView interstAmountTV, LayoutToolbarBinding layoutToolbar,
      LinearLayout linearLayout, TextView principalAMountTV, EditText princpalAmountEV,
      CoordinatorLayout rootLayout, EditText timePeriod, TextView totalAmountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateBtn = calculateBtn;
    this.detailLayout = detailLayout;
    this.interestRateEV = interestRateEV;
    this.interstAmountTV = interstAmountTV;
    this.layoutToolbar = layoutToolbar;
    this.linearLayout = linearLayout;
    this.principalAMountTV = principalAMountTV;
    this.princpalAmountEV = princpalAmountEV;
    this.rootLayout = rootLayout;
    this.timePeriod = timePeriod;
    this.totalAmountTV = totalAmountTV;
  }

  @NonNull
  public static ActivityInterestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the actual inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestRateBinding>inflateInternal(inflater, R.layout.activity_interest_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterestRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller has to place.
    return ViewDataBinding.<ActivityInterestRateBinding>inflateInternal(inflater, R.layout.activity_interest_rate, null, false, component);
  }

  public static ActivityInterestRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_interest_rate, because the result is cast to
    // this binding type.
    return (ActivityInterestRateBinding)bind(component, view, R.layout.activity_interest_rate);
  }
}
