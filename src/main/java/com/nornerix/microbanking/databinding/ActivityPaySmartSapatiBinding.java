/*
 * Declares the typed fields of the activity_pay_smart_sapati layout and the static inflate and
 * bind entry points that produce them. Every entry point hands the layout id to ViewDataBinding,
 * which builds the concrete subclass and fills the fields. The shorter overloads only add
 * DataBindingUtil's default component. toolbarTop is the binding of an included toolbar layout,
 * while the other fields are views.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.nornerix.microbanking.R;

public abstract class ActivityPaySmartSapatiBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountET;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ScrollView dataLayout;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextView fineTV;

  @NonNull
  public final TextView interestAmountTV;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView principalTV;

  @NonNull
  public final AppCompatSpinner sourceSpinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  /**
   * This is the binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarTop;

  @NonNull
  public final TextView totalTV;

  /**
   * Parameters come in alphabetical field order; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityPaySmartSapatiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amountET, Button btnProceed, ScrollView dataLayout, TextInputEditText etRemarks,
      TextView fineTV, TextView interestAmountTV, LinearLayout noDataLayout, TextView principalTV,
      AppCompatSpinner sourceSpinnerAccount, AppCompatSpinner spinnerAccount,
      LayoutToolbarBinding toolbarTop, TextView totalTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountET = amountET;
    this.btnProceed = btnProceed;
    this.dataLayout = dataLayout;
    this.etRemarks = etRemarks;
    this.fineTV = fineTV;
    this.interestAmountTV = interestAmountTV;
    this.noDataLayout = noDataLayout;
    this.principalTV = principalTV;
    this.sourceSpinnerAccount = sourceSpinnerAccount;
    this.spinnerAccount = spinnerAccount;
    this.toolbarTop = toolbarTop;
    this.totalTV = totalTV;
  }

  @NonNull
  public static ActivityPaySmartSapatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySmartSapatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<ActivityPaySmartSapatiBinding>inflateInternal(inflater, R.layout.activity_pay_smart_sapati, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySmartSapatiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySmartSapatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from the root's XML are not applied.
    return ViewDataBinding.<ActivityPaySmartSapatiBinding>inflateInternal(inflater, R.layout.activity_pay_smart_sapati, null, false, component);
  }

  public static ActivityPaySmartSapatiBinding bind(@NonNull View view) {
    // The view must be the root of activity_pay_smart_sapati.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySmartSapatiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding class from the layout id, so the cast matches.
    return (ActivityPaySmartSapatiBinding)bind(component, view, R.layout.activity_pay_smart_sapati);
  }
}
