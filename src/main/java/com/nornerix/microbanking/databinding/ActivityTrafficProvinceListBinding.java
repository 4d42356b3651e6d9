/*
 * Gives code access to the back button TextView and the RecyclerView of the
 * activity_traffic_province_list layout. It also offers factory methods that inflate that layout
 * or bind to a view already inflated from it. All factory paths pass
 * R.layout.activity_traffic_province_list to ViewDataBinding, which builds the concrete subclass
 * that calls the constructor.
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

public abstract class ActivityTrafficProvinceListBinding extends ViewDataBinding {
  /**
   * Named backBtn but typed as a TextView.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView trafficProvinceRV;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views are stored for callers.
   */
  protected ActivityTrafficProvinceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, RecyclerView trafficProvinceRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.trafficProvinceRV = trafficProvinceRV;
  }

  @NonNull
  public static ActivityTrafficProvinceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficProvinceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<ActivityTrafficProvinceListBinding>inflateInternal(inflater, R.layout.activity_traffic_province_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrafficProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrafficProvinceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityTrafficProvinceListBinding>inflateInternal(inflater, R.layout.activity_traffic_province_list, null, false, component);
  }

  public static ActivityTrafficProvinceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficProvinceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to the activity_traffic_province_list layout.
    return (ActivityTrafficProvinceListBinding)bind(component, view, R.layout.activity_traffic_province_list);
  }
}
