/*
 * Exposes the single RecyclerView of the coop notice fragment layout. The inflate overloads build
 * fragment_coop_detail_notice and return its binding, and bind wraps an existing view. Each
 * overload without a component argument forwards with DataBindingUtil's default component.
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

public abstract class FragmentCoopDetailNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView noticeRecyclerView;

  protected FragmentCoopDetailNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView noticeRecyclerView) {
    // ViewDataBinding holds the field count, component and root; only the list view is stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeRecyclerView = noticeRecyclerView;
  }

  @NonNull
  public static FragmentCoopDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoopDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id ties inflation to fragment_coop_detail_notice, while root and attachToRoot
    // behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCoopDetailNoticeBinding>inflateInternal(inflater, R.layout.fragment_coop_detail_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoopDetailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoopDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is returned unattached and without layout params from a parent.
    return ViewDataBinding.<FragmentCoopDetailNoticeBinding>inflateInternal(inflater, R.layout.fragment_coop_detail_notice, null, false, component);
  }

  public static FragmentCoopDetailNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoopDetailNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_coop_detail_notice and casts the result to
    // this type.
    return (FragmentCoopDetailNoticeBinding)bind(component, view, R.layout.fragment_coop_detail_notice);
  }
}
