/*
 * Binds the row_coop_detail_item_default layout to one ImageView and two TextViews, thumbIV,
 * titleTV and viewMoreTV, creating the binding by inflating that layout or by attaching to a view
 * built from it. The shorter overloads add DataBindingUtil's default component and pass on to the
 * longer ones, which call the inherited ViewDataBinding helpers with
 * R.layout.row_coop_detail_item_default.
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

public abstract class RowCoopDetailItemDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView viewMoreTV;

  protected RowCoopDetailItemDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbIV, TextView titleTV, TextView viewMoreTV) {
    // The superclass receives the component, root view and _localFieldCount before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbIV = thumbIV;
    this.titleTV = titleTV;
    this.viewMoreTV = viewMoreTV;
  }

  @NonNull
  public static RowCoopDetailItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves exactly like the four-argument one
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowCoopDetailItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCoopDetailItemDefaultBinding>inflateInternal(inflater, R.layout.row_coop_detail_item_default, root, attachToRoot, component);
  }

  @NonNull
  public static RowCoopDetailItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowCoopDetailItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root is returned detached, and the caller
    // decides where to add it.
    return ViewDataBinding.<RowCoopDetailItemDefaultBinding>inflateInternal(inflater, R.layout.row_coop_detail_item_default, null, false, component);
  }

  public static RowCoopDetailItemDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowCoopDetailItemDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a row_coop_detail_item_default layout, since the
    // layout id is handed to the inherited bind and the result is cast to this type.
    return (RowCoopDetailItemDefaultBinding)bind(component, view, R.layout.row_coop_detail_item_default);
  }
}
