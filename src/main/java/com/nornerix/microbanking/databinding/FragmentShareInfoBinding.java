/*
 * Exposes the RecyclerView of the share info fragment layout. The inflate overloads create
 * fragment_share_info and hand back its binding, and bind covers a view that is already inflated.
 * Overloads that omit the component forward with DataBindingUtil's default one.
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

public abstract class FragmentShareInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shareInfoRV;

  protected FragmentShareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView shareInfoRV) {
    // ViewDataBinding takes the component, root and field count, and the list reference is then
    // held in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareInfoRV = shareInfoRV;
  }

  @NonNull
  public static FragmentShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_share_info with the given parent and attach choice and returns the
    // matching binding.
    return ViewDataBinding.<FragmentShareInfoBinding>inflateInternal(inflater, R.layout.fragment_share_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller still has to place the returned
    // root.
    return ViewDataBinding.<FragmentShareInfoBinding>inflateInternal(inflater, R.layout.fragment_share_info, null, false, component);
  }

  public static FragmentShareInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_share_info.
    return (FragmentShareInfoBinding)bind(component, view, R.layout.fragment_share_info);
  }
}
