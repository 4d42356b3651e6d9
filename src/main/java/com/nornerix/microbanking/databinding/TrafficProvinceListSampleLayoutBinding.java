/*
 * Binds the province list item layout by keeping its single TextView. Static factories inflate
 * traffic_province_list_sample_layout or attach to an existing instance of it. The overloads
 * without a component forward to their deprecated twins, passing
 * DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to ViewDataBinding, which
 * builds the concrete subclass.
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

import com.nornerix.microbanking.R;

public abstract class TrafficProvinceListSampleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView trafficProvinceTV;

  /**
   * The one view parameter is stored once and never reassigned.
   */
  protected TrafficProvinceListSampleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView trafficProvinceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trafficProvinceTV = trafficProvinceTV;
  }

  @NonNull
  public static TrafficProvinceListSampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the item is added to root at once. With false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficProvinceListSampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on unchanged. The overload without one fills in
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<TrafficProvinceListSampleLayoutBinding>inflateInternal(inflater, R.layout.traffic_province_list_sample_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficProvinceListSampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrafficProvinceListSampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are not applied to the returned
    // view.
    return ViewDataBinding.<TrafficProvinceListSampleLayoutBinding>inflateInternal(inflater, R.layout.traffic_province_list_sample_layout, null, false, component);
  }

  public static TrafficProvinceListSampleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficProvinceListSampleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by R.layout.traffic_province_list_sample_layout. The cast holds only
    // for views inflated from that layout.
    return (TrafficProvinceListSampleLayoutBinding)bind(component, view, R.layout.traffic_province_list_sample_layout);
  }
}
