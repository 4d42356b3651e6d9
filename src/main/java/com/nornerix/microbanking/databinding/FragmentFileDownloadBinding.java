/*
 * Holds typed references to the five views of the fragment_file_download layout: two buttons, a
 * progress bar and two text views. It offers static factories that either inflate that layout or
 * bind a view already inflated from it. Each short overload supplies DataBindingUtil's default
 * component and delegates to a deprecated overload that takes the component explicitly. That
 * overload gives the layout id to ViewDataBinding. The view fields are final and are filled only
 * by the protected constructor a subclass calls.
 */
package com.nornerix.microbanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.R;

public abstract class FragmentFileDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancelOne;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final TextView textViewProgressOne;

  @NonNull
  public final TextView tvDownload;

  protected FragmentFileDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancelOne,
      Button buttonOne,
      ProgressBar progressBarOne,
      TextView textViewProgressOne,
      TextView tvDownload) {
    // _localFieldCount is the number of observable fields the subclass watches, and it goes
    // straight to ViewDataBinding; the views are stored only after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelOne = buttonCancelOne;
    this.buttonOne = buttonOne;
    this.progressBarOne = progressBarOne;
    this.textViewProgressOne = textViewProgressOne;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static FragmentFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged: true adds the inflated layout to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding is created for it; the
    // generic type only fixes the return type.
    return ViewDataBinding.<FragmentFileDownloadBinding>inflateInternal(inflater, R.layout.fragment_file_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up once here and passed on, so both inflate paths end in the
    // same internal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own, without layout
    // parameters from any container.
    return ViewDataBinding.<FragmentFileDownloadBinding>inflateInternal(inflater, R.layout.fragment_file_download, null, false, component);
  }

  public static FragmentFileDownloadBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast then narrows the
    // result to this type.
    return (FragmentFileDownloadBinding)bind(component, view, R.layout.fragment_file_download);
  }
}
