package com.nornerix.microbanking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.databinding.ActivityEmiCalculatorBindingImpl;
import com.nornerix.microbanking.databinding.ActivityInterestRateBindingImpl;
import com.nornerix.microbanking.databinding.LayoutToolbarBindingImpl;
import com.nornerix.microbanking.databinding.ActivityKuklPaymentDetailBindingImpl;
import com.nornerix.microbanking.databinding.ActivityLgpaymentDetailBindingImpl;
import com.nornerix.microbanking.databinding.ActivitySsfPaymentBindingImpl;
import com.nornerix.microbanking.databinding.ActivitySwcPaymentBindingImpl;
import com.nornerix.microbanking.databinding.FragmentFileDownloadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEMICALCULATOR = 1;

  private static final int LAYOUT_ACTIVITYINTERESTRATE = 2;

  private static final int LAYOUT_LAYOUTTOOLBAR = 3;

  private static final int LAYOUT_ACTIVITYKUKLPAYMENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYLGPAYMENTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYSSFPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYSWCPAYMENT = 7;

  private static final int LAYOUT_FRAGMENTFILEDOWNLOAD = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emi_calculator, LAYOUT_ACTIVITYEMICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_rate, LAYOUT_ACTIVITYINTERESTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kukl_payment_detail, LAYOUT_ACTIVITYKUKLPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lgpayment_detail, LAYOUT_ACTIVITYLGPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssf_payment, LAYOUT_ACTIVITYSSFPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swc_payment, LAYOUT_ACTIVITYSWCPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_download, LAYOUT_FRAGMENTFILEDOWNLOAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMICALCULATOR: {
          if ("layout/activity_emi_calculator_0".equals(tag)) {
            return new ActivityEmiCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emi_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTRATE: {
          if ("layout/activity_interest_rate_0".equals(tag)) {
            return new ActivityInterestRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKUKLPAYMENTDETAIL: {
          if ("layout/activity_kukl_payment_detail_0".equals(tag)) {
            return new ActivityKuklPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kukl_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLGPAYMENTDETAIL: {
          if ("layout/activity_lgpayment_detail_0".equals(tag)) {
            return new ActivityLgpaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lgpayment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSSFPAYMENT: {
          if ("layout/activity_ssf_payment_0".equals(tag)) {
            return new ActivitySsfPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ssf_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWCPAYMENT: {
          if ("layout/activity_swc_payment_0".equals(tag)) {
            return new ActivitySwcPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swc_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEDOWNLOAD: {
          if ("layout/fragment_file_download_0".equals(tag)) {
            return new FragmentFileDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_download is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>();

    static {
      sKeys.put("layout/activity_emi_calculator_0", R.layout.activity_emi_calculator);
      sKeys.put("layout/activity_interest_rate_0", R.layout.activity_interest_rate);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/activity_kukl_payment_detail_0", R.layout.activity_kukl_payment_detail);
      sKeys.put("layout/activity_lgpayment_detail_0", R.layout.activity_lgpayment_detail);
      sKeys.put("layout/activity_ssf_payment_0", R.layout.activity_ssf_payment);
      sKeys.put("layout/activity_swc_payment_0", R.layout.activity_swc_payment);
      sKeys.put("layout/fragment_file_download_0", R.layout.fragment_file_download);
    }
  }
}
