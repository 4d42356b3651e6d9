/*
 * Binds the row_coop_detail_activity layout to one ImageView, thumbIV, and two TextViews, titleTV
 * and viewMoreTV, through inflation or by attaching to an existing view. Calls that omit a
 * component first obtain DataBindingUtil's default and forward to the overloads that accept one,
 * which end in inherited ViewDataBinding helpers keyed by R.layout.row_coop_detail_activity.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;

public abstract class RowCoopDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView viewMoreTV;

  protected RowCoopDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbIV, TextView titleTV, TextView viewMoreTV) {
    // The superclass is set up before the final view fields are assigned, and these three
    // references never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbIV = thumbIV;
    this.titleTV = titleTV;
    this.viewMoreTV = viewMoreTV;
  }

  @NonNull
  public static RowCoopDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never registered one still share the
    // same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowCoopDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCoopDetailActivityBinding>inflateInternal(inflater, R.layout.row_coop_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RowCoopDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowCoopDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root layout parameters are not resolved against any container
    // and the view starts detached.
    return ViewDataBinding.<RowCoopDetailActivityBinding>inflateInternal(inflater, R.layout.row_coop_detail_activity, null, false, component);
  }

  public static RowCoopDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowCoopDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which layout the view must come from, and the result
    // is cast to this type.
    return (RowCoopDetailActivityBinding)bind(component, view, R.layout.row_coop_detail_activity);
  }
}
