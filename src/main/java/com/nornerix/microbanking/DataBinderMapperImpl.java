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
import com.nornerix.microbanking.databinding.FragmentAccountDetailViewBindingImpl;
import com.nornerix.microbanking.databinding.LayoutToolbarBindingImpl;
import com.nornerix.microbanking.databinding.FragmentShareLoanNdDepositeContainerBindingImpl;
import com.nornerix.microbanking.databinding.FragmentLoanInfoBindingImpl;
import com.nornerix.microbanking.databinding.FragmentShareInfoBindingImpl;
import com.nornerix.microbanking.databinding.FragmentDepositBindingImpl;
import com.nornerix.microbanking.databinding.FixedDepositLayoutSampleBindingImpl;
import com.nornerix.microbanking.databinding.ItemRowAccountListNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEMICALCULATOR = 1;

  private static final int LAYOUT_ACTIVITYINTERESTRATE = 2;

  private static final int LAYOUT_LAYOUTTOOLBAR = 3;

  private static final int LAYOUT_ACTIVITYLOANDUEPAYMENT = 4;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILVIEW = 5;

  private static final int LAYOUT_FRAGMENTSHARELOANNDDEPOSITECONTAINER = 6;

  private static final int LAYOUT_FRAGMENTLOANINFO = 7;

  private static final int LAYOUT_FRAGMENTSHAREINFO = 8;

  private static final int LAYOUT_FRAGMENTDEPOSIT = 9;

  private static final int LAYOUT_FIXEDDEPOSITLAYOUTSAMPLE = 10;

  private static final int LAYOUT_ITEMROWACCOUNTLISTNEW = 11;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emi_calculator, LAYOUT_ACTIVITYEMICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_rate, LAYOUT_ACTIVITYINTERESTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_due_payment, LAYOUT_ACTIVITYLOANDUEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_detail_view, LAYOUT_FRAGMENTACCOUNTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_loan_nd_deposite_container, LAYOUT_FRAGMENTSHARELOANNDDEPOSITECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_info, LAYOUT_FRAGMENTLOANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_info, LAYOUT_FRAGMENTSHAREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit, LAYOUT_FRAGMENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixed_deposit_layout_sample, LAYOUT_FIXEDDEPOSITLAYOUTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_account_list_new, LAYOUT_ITEMROWACCOUNTLISTNEW);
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
        case  LAYOUT_FRAGMENTSHARELOANNDDEPOSITECONTAINER: {
          if ("layout/fragment_share_loan_nd_deposite_container_0".equals(tag)) {
            return new FragmentShareLoanNdDepositeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_loan_nd_deposite_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANINFO: {
          if ("layout/fragment_loan_info_0".equals(tag)) {
            return new FragmentLoanInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREINFO: {
          if ("layout/fragment_share_info_0".equals(tag)) {
            return new FragmentShareInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSIT: {
          if ("layout/fragment_deposit_0".equals(tag)) {
            return new FragmentDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FIXEDDEPOSITLAYOUTSAMPLE: {
          if ("layout/fixed_deposit_layout_sample_0".equals(tag)) {
            return new FixedDepositLayoutSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fixed_deposit_layout_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWACCOUNTLISTNEW: {
          if ("layout/item_row_account_list_new_0".equals(tag)) {
            return new ItemRowAccountListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_account_list_new is invalid. Received: " + tag);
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
      sKeys.put("layout/fragment_share_loan_nd_deposite_container_0", R.layout.fragment_share_loan_nd_deposite_container);
      sKeys.put("layout/fragment_loan_info_0", R.layout.fragment_loan_info);
      sKeys.put("layout/fragment_share_info_0", R.layout.fragment_share_info);
      sKeys.put("layout/fragment_deposit_0", R.layout.fragment_deposit);
      sKeys.put("layout/fixed_deposit_layout_sample_0", R.layout.fixed_deposit_layout_sample);
      sKeys.put("layout/item_row_account_list_new_0", R.layout.item_row_account_list_new);
    }
  }
}
