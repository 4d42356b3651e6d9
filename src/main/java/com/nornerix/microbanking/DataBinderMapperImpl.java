/*
 * Resolves this module's data binding requests: given a root view and a layout resource id, it
 * returns the generated binding class for that layout, or null when the id belongs elsewhere.
 * getDataBinder checks the id against the values of the tag table first. It then requires the
 * view's tag to map back to the same id through getLayoutId, and only then picks the binding class
 * in the switch. Two static lookup tables, filled once in class initializers and shared by every
 * instance, back getLayoutId and convertBrIdToString, and collectDependencies adds the base
 * adapters mapper.
 */
package com.nornerix.microbanking;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.databinding.ActivityCoopDetailsViewBindingImpl;
import com.nornerix.microbanking.databinding.ActivityDistrictListBindingImpl;
import com.nornerix.microbanking.databinding.ActivityEmiCalculatorBindingImpl;
import com.nornerix.microbanking.databinding.ActivityInterestRateBindingImpl;
import com.nornerix.microbanking.databinding.ActivityKuklPaymentDetailBindingImpl;
import com.nornerix.microbanking.databinding.ActivityLgpaymentDetailBindingImpl;
import com.nornerix.microbanking.databinding.ActivityLoanDuePaymentBindingImpl;
import com.nornerix.microbanking.databinding.ActivityPaySmartSapatiBindingImpl;
import com.nornerix.microbanking.databinding.ActivitySmsmodeBindingImpl;
import com.nornerix.microbanking.databinding.ActivitySsfPaymentBindingImpl;
import com.nornerix.microbanking.databinding.ActivitySwcPaymentBindingImpl;
import com.nornerix.microbanking.databinding.ActivityTrafficProvinceListBindingImpl;
import com.nornerix.microbanking.databinding.FixedDepositLayoutSampleBindingImpl;
import com.nornerix.microbanking.databinding.FragmentAccountDetailViewBindingImpl;
import com.nornerix.microbanking.databinding.FragmentBlankTransferFragmentsDetailsBindingImpl;
import com.nornerix.microbanking.databinding.FragmentCoopDetailNoticeBindingImpl;
import com.nornerix.microbanking.databinding.FragmentCoopDetailsBindingImpl;
import com.nornerix.microbanking.databinding.FragmentDepositBindingImpl;
import com.nornerix.microbanking.databinding.FragmentFileDownloadBindingImpl;
import com.nornerix.microbanking.databinding.FragmentLoanInfoBindingImpl;
import com.nornerix.microbanking.databinding.FragmentNewNotificationBindingImpl;
import com.nornerix.microbanking.databinding.FragmentResponseNewBindingImpl;
import com.nornerix.microbanking.databinding.FragmentShareInfoBindingImpl;
import com.nornerix.microbanking.databinding.FragmentShareLoanNdDepositeContainerBindingImpl;
import com.nornerix.microbanking.databinding.FragmentSmartLoanBindingImpl;
import com.nornerix.microbanking.databinding.ItemRowAccountListNewBindingImpl;
import com.nornerix.microbanking.databinding.LayoutToolbarBindingImpl;
import com.nornerix.microbanking.databinding.RowCoopDetailActivityBindingImpl;
import com.nornerix.microbanking.databinding.RowCoopDetailCalendarBindingImpl;
import com.nornerix.microbanking.databinding.RowCoopDetailItemDefaultBindingImpl;
import com.nornerix.microbanking.databinding.SampleCoopDetailsNoticeViewBindingImpl;
import com.nornerix.microbanking.databinding.SmsModeAccounttypeSampleLayoutBindingImpl;
import com.nornerix.microbanking.databinding.TrafficProvinceListSampleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: all data lives in the static holder classes, so every instance behaves
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // containsValue walks every entry of the tag table, so this check is linear in its 33 layouts.
    // An id not in the table returns null before the view is touched, so views of foreign layouts
    // are never inspected here.
    if (!InnerLayoutIdLookup.sKeys.containsValue(layoutId)) {
      return null;
    }
    // A view with no tag cannot be matched to a layout and is rejected with an exception, unlike
    // the null returned above for a foreign id.
    final Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag text must map to exactly this id. Example: for R.layout.fragment_deposit, the tag
    // "layout/fragment_deposit_0" passes. "layout/fragment_loan_info_0" maps to a different id and
    // an unknown tag maps to 0, so both throw. The message names the layout through
    // getResourceEntryName and shows the received tag.
    if (getLayoutId(tag.toString()) != layoutId) {
      throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }
    // Each of the 33 table values has its own case, which builds the matching binding class from
    // the same component and view. The cases and the table entries list the same layouts.
    switch(layoutId) {
      case R.layout.activity_coop_details_view:
        return new ActivityCoopDetailsViewBindingImpl(component, view);
      case R.layout.activity_district_list:
        return new ActivityDistrictListBindingImpl(component, view);
      case R.layout.activity_emi_calculator:
        return new ActivityEmiCalculatorBindingImpl(component, view);
      case R.layout.activity_interest_rate:
        return new ActivityInterestRateBindingImpl(component, view);
      case R.layout.activity_kukl_payment_detail:
        return new ActivityKuklPaymentDetailBindingImpl(component, view);
      case R.layout.activity_lgpayment_detail:
        return new ActivityLgpaymentDetailBindingImpl(component, view);
      case R.layout.activity_loan_due_payment:
        return new ActivityLoanDuePaymentBindingImpl(component, view);
      case R.layout.activity_pay_smart_sapati:
        return new ActivityPaySmartSapatiBindingImpl(component, view);
      case R.layout.activity_smsmode:
        return new ActivitySmsmodeBindingImpl(component, view);
      case R.layout.activity_ssf_payment:
        return new ActivitySsfPaymentBindingImpl(component, view);
      case R.layout.activity_swc_payment:
        return new ActivitySwcPaymentBindingImpl(component, view);
      case R.layout.activity_traffic_province_list:
        return new ActivityTrafficProvinceListBindingImpl(component, view);
      case R.layout.fixed_deposit_layout_sample:
        return new FixedDepositLayoutSampleBindingImpl(component, view);
      case R.layout.fragment_account_detail_view:
        return new FragmentAccountDetailViewBindingImpl(component, view);
      case R.layout.fragment_blank_transfer_fragments_details:
        return new FragmentBlankTransferFragmentsDetailsBindingImpl(component, view);
      case R.layout.fragment_coop_detail_notice:
        return new FragmentCoopDetailNoticeBindingImpl(component, view);
      case R.layout.fragment_coop_details:
        return new FragmentCoopDetailsBindingImpl(component, view);
      case R.layout.fragment_deposit:
        return new FragmentDepositBindingImpl(component, view);
      case R.layout.fragment_file_download:
        return new FragmentFileDownloadBindingImpl(component, view);
      case R.layout.fragment_loan_info:
        return new FragmentLoanInfoBindingImpl(component, view);
      case R.layout.fragment_new_notification:
        return new FragmentNewNotificationBindingImpl(component, view);
      case R.layout.fragment_response_new:
        return new FragmentResponseNewBindingImpl(component, view);
      case R.layout.fragment_share_info:
        return new FragmentShareInfoBindingImpl(component, view);
      case R.layout.fragment_share_loan_nd_deposite_container:
        return new FragmentShareLoanNdDepositeContainerBindingImpl(component, view);
      case R.layout.fragment_smart_loan:
        return new FragmentSmartLoanBindingImpl(component, view);
      case R.layout.item_row_account_list_new:
        return new ItemRowAccountListNewBindingImpl(component, view);
      case R.layout.layout_toolbar:
        return new LayoutToolbarBindingImpl(component, view);
      case R.layout.row_coop_detail_activity:
        return new RowCoopDetailActivityBindingImpl(component, view);
      case R.layout.row_coop_detail_calendar:
        return new RowCoopDetailCalendarBindingImpl(component, view);
      case R.layout.row_coop_detail_item_default:
        return new RowCoopDetailItemDefaultBindingImpl(component, view);
      case R.layout.sample_coop_details_notice_view:
        return new SampleCoopDetailsNoticeViewBindingImpl(component, view);
      case R.layout.sms_mode_accounttype_sample_layout:
        return new SmsModeAccounttypeSampleLayoutBindingImpl(component, view);
      case R.layout.traffic_province_list_sample_layout:
        return new TrafficProvinceListSampleLayoutBindingImpl(component, view);
    }
    // Reached only if an id passed the table check but has no case, which the current table and
    // switch never produce.
    return null;
  }

  /**
   * Layouts with several root views are not handled here: this form returns null for every layout
   * id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0. Since 0 is never a valid resource id, it serves
    // as "not found" and fails the comparison in getDataBinder.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and that null becomes 0 here instead of being
    // unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only ids 0 and 1 have names; SparseArray.get returns null for any other id, so 2 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Capacity 1 matches the single dependency; a new base adapters mapper instance is built on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs once, on first access, and JVM class initialization makes
   * that setup thread-safe. Afterwards the array is only read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // These ids mirror the constants in BR (0 for _all, 1 for paymentdetailModel). A new BR
      // variable needs a matching entry here to get a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "paymentdetailModel");
    }
  }

  /**
   * Keys take the form "layout/<layout name>_0", the text getDataBinder expects as the root view's
   * tag. The values are the R.layout ids whose set getDataBinder checks first.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>();

    static {
      // Adding a layout needs an entry here and a matching case in getDataBinder's switch. An
      // entry without a case passes both checks and still returns null, and a case without an
      // entry is never reached.
      sKeys.put("layout/activity_coop_details_view_0", R.layout.activity_coop_details_view);
      sKeys.put("layout/activity_district_list_0", R.layout.activity_district_list);
      sKeys.put("layout/activity_emi_calculator_0", R.layout.activity_emi_calculator);
      sKeys.put("layout/activity_interest_rate_0", R.layout.activity_interest_rate);
      sKeys.put("layout/activity_kukl_payment_detail_0", R.layout.activity_kukl_payment_detail);
      sKeys.put("layout/activity_lgpayment_detail_0", R.layout.activity_lgpayment_detail);
      sKeys.put("layout/activity_loan_due_payment_0", R.layout.activity_loan_due_payment);
      sKeys.put("layout/activity_pay_smart_sapati_0", R.layout.activity_pay_smart_sapati);
      sKeys.put("layout/activity_smsmode_0", R.layout.activity_smsmode);
      sKeys.put("layout/activity_ssf_payment_0", R.layout.activity_ssf_payment);
      sKeys.put("layout/activity_swc_payment_0", R.layout.activity_swc_payment);
      sKeys.put("layout/activity_traffic_province_list_0", R.layout.activity_traffic_province_list);
      sKeys.put("layout/fixed_deposit_layout_sample_0", R.layout.fixed_deposit_layout_sample);
      sKeys.put("layout/fragment_account_detail_view_0", R.layout.fragment_account_detail_view);
      sKeys.put("layout/fragment_blank_transfer_fragments_details_0", R.layout.fragment_blank_transfer_fragments_details);
      sKeys.put("layout/fragment_coop_detail_notice_0", R.layout.fragment_coop_detail_notice);
      sKeys.put("layout/fragment_coop_details_0", R.layout.fragment_coop_details);
      sKeys.put("layout/fragment_deposit_0", R.layout.fragment_deposit);
      sKeys.put("layout/fragment_file_download_0", R.layout.fragment_file_download);
      sKeys.put("layout/fragment_loan_info_0", R.layout.fragment_loan_info);
      sKeys.put("layout/fragment_new_notification_0", R.layout.fragment_new_notification);
      sKeys.put("layout/fragment_response_new_0", R.layout.fragment_response_new);
      sKeys.put("layout/fragment_share_info_0", R.layout.fragment_share_info);
      sKeys.put("layout/fragment_share_loan_nd_deposite_container_0", R.layout.fragment_share_loan_nd_deposite_container);
      sKeys.put("layout/fragment_smart_loan_0", R.layout.fragment_smart_loan);
      sKeys.put("layout/item_row_account_list_new_0", R.layout.item_row_account_list_new);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/row_coop_detail_activity_0", R.layout.row_coop_detail_activity);
      sKeys.put("layout/row_coop_detail_calendar_0", R.layout.row_coop_detail_calendar);
      sKeys.put("layout/row_coop_detail_item_default_0", R.layout.row_coop_detail_item_default);
      sKeys.put("layout/sample_coop_details_notice_view_0", R.layout.sample_coop_details_notice_view);
      sKeys.put("layout/sms_mode_accounttype_sample_layout_0", R.layout.sms_mode_accounttype_sample_layout);
      sKeys.put("layout/traffic_province_list_sample_layout_0", R.layout.traffic_province_list_sample_layout);
    }
  }
}
