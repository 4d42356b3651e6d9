/*
 * Provides the notification list of the new-notification fragment layout as a typed field. The
 * inflate overloads inflate fragment_new_notification and return its binding, and bind attaches to
 * an existing view of that layout. Every overload that lacks a component supplies
 * DataBindingUtil's default before forwarding.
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

public abstract class FragmentNewNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notificationRV;

  protected FragmentNewNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notificationRV) {
    // The base class records the component, root and local field count before the RecyclerView is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationRV = notificationRV;
  }

  @NonNull
  public static FragmentNewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root right away or only given
    // layout params from it.
    return ViewDataBinding.<FragmentNewNotificationBinding>inflateInternal(inflater, R.layout.fragment_new_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout params from a parent and is left unattached.
    return ViewDataBinding.<FragmentNewNotificationBinding>inflateInternal(inflater, R.layout.fragment_new_notification, null, false, component);
  }

  public static FragmentNewNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view from fragment_new_notification, since the returned binding is cast to this
    // type.
    return (FragmentNewNotificationBinding)bind(component, view, R.layout.fragment_new_notification);
  }
}
