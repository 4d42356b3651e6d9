/*
 * Holds typed references to the thirteen views of the fragment_response_new layout. They include
 * the done button, image, text views for transaction name, status and date, the details list and
 * container, and the save-payment switch, name field and row. Static factories either inflate that
 * layout or bind an existing view from it. The short overloads supply DataBindingUtil's default
 * component and forward to deprecated overloads that take the component explicitly, which pass the
 * layout id to ViewDataBinding. A subclass supplies every view through the protected constructor.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;

public abstract class FragmentResponseNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null by annotation, and is assigned once in the constructor.
   */
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView layoutPdf;

  @NonNull
  public final LinearLayout lvDetails;

  @NonNull
  public final TextView lvSetReminder;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final LinearLayout savePayment;

  @NonNull
  public final EditText savePaymentName;

  @NonNull
  public final SwitchCompat savePaymentSwitch;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionName;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView tvContent;

  protected FragmentResponseNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone,
      ImageView ivImage,
      TextView layoutPdf,
      LinearLayout lvDetails,
      TextView lvSetReminder,
      RecyclerView rvDetails,
      LinearLayout savePayment,
      EditText savePaymentName,
      SwitchCompat savePaymentSwitch,
      TextView transactionDate,
      TextView transactionName,
      TextView transactionStatus,
      TextView tvContent) {
    // The local field count goes to ViewDataBinding first; the thirteen views are stored only
    // after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivImage = ivImage;
    this.layoutPdf = layoutPdf;
    this.lvDetails = lvDetails;
    this.lvSetReminder = lvSetReminder;
    this.rvDetails = rvDetails;
    this.savePayment = savePayment;
    this.savePaymentName = savePaymentName;
    this.savePaymentSwitch = savePaymentSwitch;
    this.transactionDate = transactionDate;
    this.transactionName = transactionName;
    this.transactionStatus = transactionStatus;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged: true adds the inflated layout to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding is created for it.
    return ViewDataBinding.<FragmentResponseNewBinding>inflateInternal(inflater, R.layout.fragment_response_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResponseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone, without a container's
    // layout parameters.
    return ViewDataBinding.<FragmentResponseNewBinding>inflateInternal(inflater, R.layout.fragment_response_new, null, false, component);
  }

  public static FragmentResponseNewBinding bind(@NonNull View view) {
    // Looks up the default component, the same as the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResponseNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for view from the layout id, and the cast narrows it to this
    // type.
    return (FragmentResponseNewBinding)bind(component, view, R.layout.fragment_response_new);
  }
}
