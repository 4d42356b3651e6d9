/*
 * Declares the typed fields of the activity_smsmode layout: fourteen views made up of TextViews,
 * ImageViews, a LinearLayout, two RecyclerViews and a SwipeRefreshLayout. It also declares the
 * static inflate and bind entry points. Each entry point passes the layout id to ViewDataBinding,
 * which builds the concrete subclass and fills the fields. The shorter overloads only add
 * DataBindingUtil's default component.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nornerix.microbanking.R;

public abstract class ActivitySmsmodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accruedInterestTV;

  @NonNull
  public final ImageView bankBannerIV;

  @NonNull
  public final TextView changeAccount;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout lvUserDetails;

  @NonNull
  public final RecyclerView myAccountRV;

  @NonNull
  public final TextView profileAccount;

  @NonNull
  public final TextView profileActualBalance;

  @NonNull
  public final TextView profileBalance;

  @NonNull
  public final ImageView profileVisibilityOff;

  @NonNull
  public final ImageView profileVisibilityOn;

  @NonNull
  public final RecyclerView quickServicesRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvusername;

  /**
   * Parameters follow alphabetical field order, from accruedInterestTV to tvusername;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivitySmsmodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accruedInterestTV, ImageView bankBannerIV, TextView changeAccount, ImageView ivUser,
      LinearLayout lvUserDetails, RecyclerView myAccountRV, TextView profileAccount,
      TextView profileActualBalance, TextView profileBalance, ImageView profileVisibilityOff,
      ImageView profileVisibilityOn, RecyclerView quickServicesRV, SwipeRefreshLayout swipeRefresh,
      TextView tvusername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accruedInterestTV = accruedInterestTV;
    this.bankBannerIV = bankBannerIV;
    this.changeAccount = changeAccount;
    this.ivUser = ivUser;
    this.lvUserDetails = lvUserDetails;
    this.myAccountRV = myAccountRV;
    this.profileAccount = profileAccount;
    this.profileActualBalance = profileActualBalance;
    this.profileBalance = profileBalance;
    this.profileVisibilityOff = profileVisibilityOff;
    this.profileVisibilityOn = profileVisibilityOn;
    this.quickServicesRV = quickServicesRV;
    this.swipeRefresh = swipeRefresh;
    this.tvusername = tvusername;
  }

  @NonNull
  public static ActivitySmsmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the root is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySmsmodeBinding>inflateInternal(inflater, R.layout.activity_smsmode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not applied.
    return ViewDataBinding.<ActivitySmsmodeBinding>inflateInternal(inflater, R.layout.activity_smsmode, null, false, component);
  }

  public static ActivitySmsmodeBinding bind(@NonNull View view) {
    // The view must be the root of activity_smsmode.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsmodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class chooses the binding class from the layout id, so the cast matches.
    return (ActivitySmsmodeBinding)bind(component, view, R.layout.activity_smsmode);
  }
}
