/*
 * Binds the container layout that holds a TabLayout and a ViewPager along with a text view, and
 * gives typed access to those three views. The inflate overloads build
 * fragment_share_loan_nd_deposite_container and return its binding, and bind wraps a view of it
 * that is already inflated. Overloads without a component forward with DataBindingUtil's default.
 * Nothing here connects the tabs to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.microbanking.R;

public abstract class FragmentShareLoanNdDepositeContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentShareLoanNdDepositeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TabLayout tabLayout, ViewPager viewPager) {
    // The base class keeps the component, root and observed-field count, and the three views are
    // then stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentShareLoanNdDepositeContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareLoanNdDepositeContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal uses the container layout id and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentShareLoanNdDepositeContainerBinding>inflateInternal(inflater, R.layout.fragment_share_loan_nd_deposite_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareLoanNdDepositeContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareLoanNdDepositeContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and has no layout params from a parent until
    // the caller adds it.
    return ViewDataBinding.<FragmentShareLoanNdDepositeContainerBinding>inflateInternal(inflater, R.layout.fragment_share_loan_nd_deposite_container, null, false, component);
  }

  public static FragmentShareLoanNdDepositeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareLoanNdDepositeContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the container layout for the cast to this type to hold.
    return (FragmentShareLoanNdDepositeContainerBinding)bind(component, view, R.layout.fragment_share_loan_nd_deposite_container);
  }
}
