package com.nornerix.microbanking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.databinding.ActivityEmiCalculatorBindingImpl;
import com.nornerix.microbanking.databinding.ActivityInterestRateBindingImpl;
import com.nornerix.microbanking.databinding.ActivityLoanDuePaymentBindingImpl;
import com.nornerix.microbanking.databinding.ActivityPaySmartSapatiBindingImpl;
import com.nornerix.microbanking.databinding.FragmentAccountDetailViewBindingImpl;
import com.nornerix.microbanking.databinding.FragmentSmartLoanBindingImpl;
import com.nornerix.microbanking.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEMICALCULATOR = 1;

  private static final int LAYOUT_ACTIVITYINTERESTRATE = 2;

  private static final int LAYOUT_LAYOUTTOOLBAR = 3;

  private static final int LAYOUT_ACTIVITYLOANDUEPAYMENT = 4;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILVIEW = 5;

  private static final int LAYOUT_ACTIVITYPAYSMARTSAPATI = 6;

  private static final int LAYOUT_FRAGMENTSMARTLOAN = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emi_calculator, LAYOUT_ACTIVITYEMICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_rate, LAYOUT_ACTIVITYINTERESTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_due_payment, LAYOUT_ACTIVITYLOANDUEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_detail_view, LAYOUT_FRAGMENTACCOUNTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_smart_sapati, LAYOUT_ACTIVITYPAYSMARTSAPATI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_loan, LAYOUT_FRAGMENTSMARTLOAN);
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
        case  LAYOUT_ACTIVITYLOANDUEPAYMENT: {
          if ("layout/activity_loan_due_payment_0".equals(tag)) {
            return new ActivityLoanDuePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_due_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAILVIEW: {
          if ("layout/fragment_account_detail_view_0".equals(tag)) {
            return new FragmentAccountDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSMARTSAPATI: {
          if ("layout/activity_pay_smart_sapati_0".equals(tag)) {
            return new ActivityPaySmartSapatiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_smart_sapati is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTLOAN: {
          if ("layout/fragment_smart_loan_0".equals(tag)) {
            return new FragmentSmartLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_loan is invalid. Received: " + tag);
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
      sKeys.put("layout/activity_loan_due_payment_0", R.layout.activity_loan_due_payment);
      sKeys.put("layout/fragment_account_detail_view_0", R.layout.fragment_account_detail_view);
      sKeys.put("layout/activity_pay_smart_sapati_0", R.layout.activity_pay_smart_sapati);
      sKeys.put("layout/fragment_smart_loan_0", R.layout.fragment_smart_loan);
    }
  }
}
