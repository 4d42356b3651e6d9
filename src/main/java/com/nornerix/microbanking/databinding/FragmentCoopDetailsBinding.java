/*
 * Holds the RecyclerView of the coop details fragment layout for typed access. Static inflate
 * creates fragment_coop_details and returns its binding, while bind attaches one to a view that
 * already exists. Overloads that lack a component fill in DataBindingUtil's default before
 * forwarding.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;

public abstract class FragmentCoopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCoopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // ViewDataBinding keeps the component, root and local field count, and the list is stored in a
    // final field, so it stays fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCoopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoopDetailsBinding>inflateInternal(inflater, R.layout.fragment_coop_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a root that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentCoopDetailsBinding>inflateInternal(inflater, R.layout.fragment_coop_details, null, false, component);
  }

  public static FragmentCoopDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from fragment_coop_details, since the result is
    // cast to this binding type.
    return (FragmentCoopDetailsBinding)bind(component, view, R.layout.fragment_coop_details);
  }
}
