/*
 * Android data binding class for activity_kukl_payment_detail, exposing final references to eight
 * TextViews for amount, area, customer, code, remark and transaction details, plus the back and
 * finish buttons and a LinearLayout named onDownloadClick. Field names such as cutomerCodeTV and
 * transectionIdTV are spelled as they stand and are tied to the layout's view ids. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, with
 * DataBindingUtil.getDefaultComponent() filling in a missing component, and bind wraps a view
 * already inflated from the layout.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;

public abstract class ActivityKuklPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView areaNumberTV;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView customerNameTV;

  @NonNull
  public final TextView customerNumberTV;

  @NonNull
  public final TextView cutomerCodeTV;

  @NonNull
  public final Button finishBtn;

  /**
   * A LinearLayout field despite its listener-style name.
   */
  @NonNull
  public final LinearLayout onDownloadClick;

  @NonNull
  public final TextView remarkTV;

  @NonNull
  public final TextView transectionIdTV;

  /**
   * The superclass keeps the component, root and tracked local field count, and each view
   * reference is assigned once here.
   */
  protected ActivityKuklPaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTV, TextView areaNumberTV, ImageView backBtn,
      TextView customerNameTV, TextView customerNumberTV, TextView cutomerCodeTV, Button finishBtn,
      LinearLayout onDownloadClick, TextView remarkTV, TextView transectionIdTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTV = amountTV;
    this.areaNumberTV = areaNumberTV;
    this.backBtn = backBtn;
    this.customerNameTV = customerNameTV;
    this.customerNumberTV = customerNumberTV;
    this.cutomerCodeTV = cutomerCodeTV;
    this.finishBtn = finishBtn;
    this.onDownloadClick = onDownloadClick;
    this.remarkTV = remarkTV;
    this.transectionIdTV = transectionIdTV;
  }

  @NonNull
  public static ActivityKuklPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKuklPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKuklPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_kukl_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKuklPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKuklPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is not attached anywhere yet.
    return ViewDataBinding.<ActivityKuklPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_kukl_payment_detail, null, false, component);
  }

  public static ActivityKuklPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKuklPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_kukl_payment_detail, since the result is cast to this
    // binding type.
    return (ActivityKuklPaymentDetailBinding)bind(component, view, R.layout.activity_kukl_payment_detail);
  }
}
