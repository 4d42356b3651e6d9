/*
 * Exposes the district list layout's back button and RecyclerView as final fields, with static
 * methods that get a binding by inflating the layout or by binding a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Every inflate ends in inflateInternal with the activity_district_list layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;

public abstract class ActivityDistrictListBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView trafficDistrictRV;

  protected ActivityDistrictListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, RecyclerView trafficDistrictRV) {
    // Both views are supplied by the subclass after it has found them in the inflated tree; this
    // class never looks them up itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.trafficDistrictRV = trafficDistrictRV;
  }

  @NonNull
  public static ActivityDistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistrictListBinding>inflateInternal(inflater, R.layout.activity_district_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistrictListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistrictListBinding>inflateInternal(inflater, R.layout.activity_district_list, null, false, component);
  }

  public static ActivityDistrictListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistrictListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_district_list.
    return (ActivityDistrictListBinding)bind(component, view, R.layout.activity_district_list);
  }
}
