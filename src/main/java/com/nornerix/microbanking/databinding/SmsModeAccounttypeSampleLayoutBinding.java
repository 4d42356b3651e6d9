/*
 * Binds the sms_mode_accounttype_sample_layout layout to two fields, the ImageView myAccountIcon
 * and the TextView myAccountTitle, by inflating that layout or by attaching to an existing view
 * from it. Overloads without a component argument supply DataBindingUtil's default component and
 * forward, so every path ends in an inherited ViewDataBinding helper keyed by
 * R.layout.sms_mode_accounttype_sample_layout.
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

public abstract class SmsModeAccounttypeSampleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myAccountIcon;

  @NonNull
  public final TextView myAccountTitle;

  protected SmsModeAccounttypeSampleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView myAccountIcon, TextView myAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAccountIcon = myAccountIcon;
    // Both view fields are final, so each is fixed once the constructor finishes.
    this.myAccountTitle = myAccountTitle;
  }

  @NonNull
  public static SmsModeAccounttypeSampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; root and attachToRoot pass through unchanged to
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmsModeAccounttypeSampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmsModeAccounttypeSampleLayoutBinding>inflateInternal(inflater, R.layout.sms_mode_accounttype_sample_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmsModeAccounttypeSampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SmsModeAccounttypeSampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the returned view detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<SmsModeAccounttypeSampleLayoutBinding>inflateInternal(inflater, R.layout.sms_mode_accounttype_sample_layout, null, false, component);
  }

  public static SmsModeAccounttypeSampleLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component, so this and the two-argument bind share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static SmsModeAccounttypeSampleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given to the inherited bind must match the view's layout, and the returned
    // binding is cast to this type.
    return (SmsModeAccounttypeSampleLayoutBinding)bind(component, view, R.layout.sms_mode_accounttype_sample_layout);
  }
}
