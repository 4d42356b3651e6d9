/*
 * Android data binding class for the layout activity_coop_details_view, holding direct references
 * to its back button, image and toolbar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from the same
 * layout instead of creating a new one.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;

public abstract class ActivityCoopDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView coopDetailsIV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The superclass keeps the binding component, root view and count of tracked local fields; the
   * three views are stored as final fields.
   */
  protected ActivityCoopDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView coopDetailsIV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.coopDetailsIV = coopDetailsIV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCoopDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view is attached to root depends on attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoopDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoopDetailsViewBinding>inflateInternal(inflater, R.layout.activity_coop_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoopDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoopDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityCoopDetailsViewBinding>inflateInternal(inflater, R.layout.activity_coop_details_view, null, false, component);
  }

  public static ActivityCoopDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoopDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from activity_coop_details_view, since the result is cast to
    // this binding type.
    return (ActivityCoopDetailsViewBinding)bind(component, view, R.layout.activity_coop_details_view);
  }
}
