/*
 * Gives typed access to the nine views of the account-detail fragment layout, among them a spinner
 * and the account number, account type and balance texts. The static inflate overloads create the
 * layout and return its binding, while bind wraps a view that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. A concrete subclass supplies the views through the protected
 * constructor, which stores them in final fields.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;

public abstract class FragmentAccountDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountHideShoWBtn;

  @NonNull
  public final TextView accountNumberTV;

  @NonNull
  public final AppCompatSpinner accountSpinner;

  @NonNull
  public final LinearLayout accountTypeLayout;

  @NonNull
  public final TextView accountTypeTV;

  @NonNull
  public final TextView balanceTV;

  @NonNull
  public final RelativeLayout containerSelectAccount;

  @NonNull
  public final TextView selectAccountLabel;

  @NonNull
  public final ImageView spinnerIV;

  protected FragmentAccountDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accountHideShoWBtn, TextView accountNumberTV,
      AppCompatSpinner accountSpinner, LinearLayout accountTypeLayout, TextView accountTypeTV,
      TextView balanceTV, RelativeLayout containerSelectAccount, TextView selectAccountLabel,
      ImageView spinnerIV) {
    // The superclass keeps the component, the root view and the count of observable fields the
    // subclass reports.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHideShoWBtn = accountHideShoWBtn;
    this.accountNumberTV = accountNumberTV;
    this.accountSpinner = accountSpinner;
    this.accountTypeLayout = accountTypeLayout;
    this.accountTypeTV = accountTypeTV;
    this.balanceTV = balanceTV;
    this.containerSelectAccount = containerSelectAccount;
    this.selectAccountLabel = selectAccountLabel;
    this.spinnerIV = spinnerIV;
  }

  @NonNull
  public static FragmentAccountDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as DataBindingUtil's default and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_account_detail_view under root, attaches it only when
    // attachToRoot is true, and returns the binding the data binding library creates for that
    // layout.
    return ViewDataBinding.<FragmentAccountDetailViewBinding>inflateInternal(inflater, R.layout.fragment_account_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, so the caller must
    // add the binding's root to a container itself.
    return ViewDataBinding.<FragmentAccountDetailViewBinding>inflateInternal(inflater, R.layout.fragment_account_detail_view, null, false, component);
  }

  public static FragmentAccountDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type, so the view must
    // come from fragment_account_detail_view.
    return (FragmentAccountDetailViewBinding)bind(component, view, R.layout.fragment_account_detail_view);
  }
}
