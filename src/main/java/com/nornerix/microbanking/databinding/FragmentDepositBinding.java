/*
 * Gives typed access to the deposit fragment's card, amount list and two total-amount texts. The
 * inflate overloads build fragment_deposit and return the binding, bind wraps a view already built
 * from that layout, and the overloads without a component use DataBindingUtil's default one. The
 * four views arrive through the protected constructor of a concrete subclass and are kept in final
 * fields.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;

public abstract class FragmentDepositBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView depositAmountRV;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final TextView totalDepositAmountTV;

  protected FragmentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView depositAmountRV, TextView totalAmountTV,
      TextView totalDepositAmountTV) {
    // The superclass stores the component, the root and the number of observed fields the subclass
    // declares.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.depositAmountRV = depositAmountRV;
    this.totalAmountTV = totalAmountTV;
    this.totalDepositAmountTV = totalDepositAmountTV;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are forwarded unchanged, so when attachToRoot is true the inflated
    // layout is added to root at once.
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be placed by the caller.
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, null, false, component);
  }

  public static FragmentDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for fragment_deposit, so the view must come from that layout.
    return (FragmentDepositBinding)bind(component, view, R.layout.fragment_deposit);
  }
}
