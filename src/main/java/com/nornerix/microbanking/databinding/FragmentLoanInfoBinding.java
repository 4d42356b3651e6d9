/*
 * Wraps the loan info fragment layout and exposes its RecyclerView. inflate builds
 * fragment_loan_info either under a given parent or detached, and bind takes a view already
 * inflated from it. Overloads with no component argument pass DataBindingUtil's default component
 * along.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;

public abstract class FragmentLoanInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loanInfoRV;

  protected FragmentLoanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loanInfoRV) {
    // The component, root and observed-field count go to ViewDataBinding, and the list view is
    // kept in a final field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.loanInfoRV = loanInfoRV;
  }

  @NonNull
  public static FragmentLoanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanInfoBinding>inflateInternal(inflater, R.layout.fragment_loan_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields an unattached view for the caller to add.
    return ViewDataBinding.<FragmentLoanInfoBinding>inflateInternal(inflater, R.layout.fragment_loan_info, null, false, component);
  }

  public static FragmentLoanInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_loan_info on the view and casts it to this class.
    return (FragmentLoanInfoBinding)bind(component, view, R.layout.fragment_loan_info);
  }
}
