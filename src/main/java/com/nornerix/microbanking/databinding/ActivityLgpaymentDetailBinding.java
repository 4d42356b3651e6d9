/*
 * Declares the typed view fields of the activity_lgpayment_detail layout and the static entry
 * points that produce them. Each inflate overload and each bind hands the layout id to the
 * ViewDataBinding base class, which builds the matching subclass and fills these fields. The
 * shorter overloads only add DataBindingUtil's default component.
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

public abstract class ActivityLgpaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTaxPayerId;

  @NonNull
  public final TextView tvTaxPayerName;

  @NonNull
  public final TextView tvTaxPayerType;

  @NonNull
  public final TextView tvVcdWardNumber;

  /**
   * A subclass passes views it has already looked up, in alphabetical field order;
   * _localFieldCount is how many observed fields that subclass tracks.
   */
  protected ActivityLgpaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIV,
      TextView tvAmount,
      TextView tvDistrict,
      TextView tvRemarks,
      TextView tvTaxPayerId,
      TextView tvTaxPayerName,
      TextView tvTaxPayerType,
      TextView tvVcdWardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.tvAmount = tvAmount;
    this.tvDistrict = tvDistrict;
    this.tvRemarks = tvRemarks;
    this.tvTaxPayerId = tvTaxPayerId;
    this.tvTaxPayerName = tvTaxPayerName;
    this.tvTaxPayerType = tvTaxPayerType;
    this.tvVcdWardNumber = tvVcdWardNumber;
  }

  @NonNull
  public static ActivityLgpaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLgpaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivityLgpaymentDetailBinding>inflateInternal(inflater, R.layout.activity_lgpayment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLgpaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLgpaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout parameters from one and is not
    // attached.
    return ViewDataBinding.<ActivityLgpaymentDetailBinding>inflateInternal(inflater, R.layout.activity_lgpayment_detail, null, false, component);
  }

  public static ActivityLgpaymentDetailBinding bind(@NonNull View view) {
    // The view must be the root of an activity_lgpayment_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLgpaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base class picks the binding class from the layout id.
    return (ActivityLgpaymentDetailBinding)bind(component, view, R.layout.activity_lgpayment_detail);
  }
}
