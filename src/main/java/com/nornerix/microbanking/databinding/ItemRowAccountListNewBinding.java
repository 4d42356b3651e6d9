/*
 * Binds the account-list row layout by keeping a final reference to each of its fourteen views
 * that have ids. Static factories either inflate item_row_account_list_new or attach to a row that
 * is already inflated. Each factory without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding,
 * which returns the concrete subclass. The view fields are set once, in the constructor, and never
 * reassigned.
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

import com.nornerix.microbanking.R;

public abstract class ItemRowAccountListNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowShow;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final ImageView ivDownloadInvoice;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumber1;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAccountType1;

  @NonNull
  public final TextView tvAccuratedIntrest;

  @NonNull
  public final TextView tvActualBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvClientCode;

  @NonNull
  public final TextView tvIntrestRate;

  /**
   * Subclasses must pass the views in this parameter order. Swapping two of the same type, such as
   * two TextViews, still compiles but leaves a field pointing at the wrong view.
   */
  protected ItemRowAccountListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowShow,
      LinearLayout interestLayout,
      ImageView ivDownloadInvoice,
      LinearLayout layoutDetails,
      TextView tvAccountNumber,
      TextView tvAccountNumber1,
      TextView tvAccountType,
      TextView tvAccountType1,
      TextView tvAccuratedIntrest,
      TextView tvActualBalance,
      TextView tvBalance,
      TextView tvBranch,
      TextView tvClientCode,
      TextView tvIntrestRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowShow = arrowShow;
    this.interestLayout = interestLayout;
    this.ivDownloadInvoice = ivDownloadInvoice;
    this.layoutDetails = layoutDetails;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumber1 = tvAccountNumber1;
    this.tvAccountType = tvAccountType;
    this.tvAccountType1 = tvAccountType1;
    this.tvAccuratedIntrest = tvAccuratedIntrest;
    this.tvActualBalance = tvActualBalance;
    this.tvBalance = tvBalance;
    this.tvBranch = tvBranch;
    this.tvClientCode = tvClientCode;
    this.tvIntrestRate = tvIntrestRate;
  }

  /**
   * With attachToRoot true, the inflated row is added to root straight away. With false, root only
   * supplies layout parameters for the row's top element.
   */
  @NonNull
  public static ItemRowAccountListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on unchanged to inflateInternal. The overload without it fills in
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemRowAccountListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowAccountListNewBinding>inflateInternal(inflater, R.layout.item_row_account_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowAccountListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowAccountListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout_ attributes have nothing to resolve against, so
    // they are not applied to the returned view.
    return ViewDataBinding.<ItemRowAccountListNewBinding>inflateInternal(inflater, R.layout.item_row_account_list_new, null, false, component);
  }

  /**
   * For a view already inflated from item_row_account_list_new; the binding is found again by that
   * layout id.
   */
  public static ItemRowAccountListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowAccountListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, since the base bind resolves the binding
    // through R.layout.item_row_account_list_new.
    return (ItemRowAccountListNewBinding)bind(component, view, R.layout.item_row_account_list_new);
  }
}
