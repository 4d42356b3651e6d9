/*
 * Binds the fragment_smart_loan layout to two CardView fields, paySmartSapatiLayout and
 * requestSmartSapatiLayout, either by inflating that layout or by attaching to a view already
 * inflated from it. The public overloads without a component argument fetch DataBindingUtil's
 * default component and hand off to the overloads that take one, which call inherited
 * ViewDataBinding helpers.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;

public abstract class FragmentSmartLoanBinding extends ViewDataBinding {
  @NonNull
  public final CardView paySmartSapatiLayout;

  @NonNull
  public final CardView requestSmartSapatiLayout;

  protected FragmentSmartLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView paySmartSapatiLayout, CardView requestSmartSapatiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so each binding keeps the same two card views for
    // its whole life.
    this.paySmartSapatiLayout = paySmartSapatiLayout;
    this.requestSmartSapatiLayout = requestSmartSapatiLayout;
  }

  @NonNull
  public static FragmentSmartLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSmartLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent's layout parameters are applied but
    // the view is not added to it.
    return ViewDataBinding.<FragmentSmartLoanBinding>inflateInternal(inflater, R.layout.fragment_smart_loan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSmartLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned view is not attached to any container and the caller
    // must add it.
    return ViewDataBinding.<FragmentSmartLoanBinding>inflateInternal(inflater, R.layout.fragment_smart_loan, null, false, component);
  }

  public static FragmentSmartLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentSmartLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding for this layout id, which the cast narrows to
    // this type.
    return (FragmentSmartLoanBinding)bind(component, view, R.layout.fragment_smart_loan);
  }
}
