package com.nornerix.microbanking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.microbanking.databinding.ActivityDistrictListBindingImpl;
import com.nornerix.microbanking.databinding.ActivityEmiCalculatorBindingImpl;
import com.nornerix.microbanking.databinding.ActivityInterestRateBindingImpl;
import com.nornerix.microbanking.databinding.ActivitySmsmodeBindingImpl;
import com.nornerix.microbanking.databinding.ActivityTrafficProvinceListBindingImpl;
import com.nornerix.microbanking.databinding.ActivityLoanDuePaymentBindingImpl;
import com.nornerix.microbanking.databinding.ActivityPaySmartSapatiBindingImpl;
import com.nornerix.microbanking.databinding.FragmentAccountDetailViewBindingImpl;
import com.nornerix.microbanking.databinding.FragmentSmartLoanBindingImpl;
import com.nornerix.microbanking.databinding.LayoutToolbarBindingImpl;
import com.nornerix.microbanking.databinding.SmsModeAccounttypeSampleLayoutBindingImpl;
import com.nornerix.microbanking.databinding.TrafficProvinceListSampleLayoutBindingImpl;
import com.nornerix.microbanking.databinding.ActivityKuklPaymentDetailBindingImpl;
import com.nornerix.microbanking.databinding.ActivityLgpaymentDetailBindingImpl;
import com.nornerix.microbanking.databinding.ActivitySsfPaymentBindingImpl;
import com.nornerix.microbanking.databinding.ActivitySwcPaymentBindingImpl;
import com.nornerix.microbanking.databinding.FragmentFileDownloadBindingImpl;
import com.nornerix.microbanking.databinding.ActivityCoopDetailsViewBindingImpl;
import com.nornerix.microbanking.databinding.FragmentCoopDetailNoticeBindingImpl;
import com.nornerix.microbanking.databinding.FragmentCoopDetailsBindingImpl;
import com.nornerix.microbanking.databinding.FragmentNewNotificationBindingImpl;
import com.nornerix.microbanking.databinding.RowCoopDetailActivityBindingImpl;
import com.nornerix.microbanking.databinding.RowCoopDetailCalendarBindingImpl;
import com.nornerix.microbanking.databinding.RowCoopDetailItemDefaultBindingImpl;
import com.nornerix.microbanking.databinding.SampleCoopDetailsNoticeViewBindingImpl;
import com.nornerix.microbanking.databinding.FragmentShareLoanNdDepositeContainerBindingImpl;
import com.nornerix.microbanking.databinding.FragmentLoanInfoBindingImpl;
import com.nornerix.microbanking.databinding.FragmentShareInfoBindingImpl;
import com.nornerix.microbanking.databinding.FragmentDepositBindingImpl;
import com.nornerix.microbanking.databinding.FixedDepositLayoutSampleBindingImpl;
import com.nornerix.microbanking.databinding.ItemRowAccountListNewBindingImpl;
import com.nornerix.microbanking.databinding.FragmentResponseNewBindingImpl;
import com.nornerix.microbanking.databinding.FragmentBlankTransferFragmentsDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEMICALCULATOR = 1;

  private static final int LAYOUT_ACTIVITYINTERESTRATE = 2;

  private static final int LAYOUT_LAYOUTTOOLBAR = 3;

  private static final int LAYOUT_ACTIVITYDISTRICTLIST = 4;

  private static final int LAYOUT_ACTIVITYSMSMODE = 5;

  private static final int LAYOUT_ACTIVITYTRAFFICPROVINCELIST = 6;

  private static final int LAYOUT_SMSMODEACCOUNTTYPESAMPLELAYOUT = 7;

  private static final int LAYOUT_TRAFFICPROVINCELISTSAMPLELAYOUT = 8;
  private static final int LAYOUT_ACTIVITYLOANDUEPAYMENT = 9;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILVIEW = 10;
  private static final int LAYOUT_ACTIVITYKUKLPAYMENTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYLGPAYMENTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSSFPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYSWCPAYMENT = 14;

  private static final int LAYOUT_FRAGMENTFILEDOWNLOAD = 15;
  private static final int LAYOUT_ACTIVITYCOOPDETAILSVIEW = 16;

  private static final int LAYOUT_FRAGMENTCOOPDETAILNOTICE = 17;

  private static final int LAYOUT_FRAGMENTCOOPDETAILS = 18;

  private static final int LAYOUT_FRAGMENTNEWNOTIFICATION = 19;

  private static final int LAYOUT_ROWCOOPDETAILACTIVITY = 20;

  private static final int LAYOUT_ROWCOOPDETAILCALENDAR = 21;

  private static final int LAYOUT_ROWCOOPDETAILITEMDEFAULT = 22;

  private static final int LAYOUT_SAMPLECOOPDETAILSNOTICEVIEW = 23;

  private static final int LAYOUT_FRAGMENTSHARELOANNDDEPOSITECONTAINER = 24;

  private static final int LAYOUT_FRAGMENTLOANINFO = 25;

  private static final int LAYOUT_FRAGMENTSHAREINFO = 26;

  private static final int LAYOUT_FRAGMENTDEPOSIT = 27;

  private static final int LAYOUT_FIXEDDEPOSITLAYOUTSAMPLE = 28;

  private static final int LAYOUT_ITEMROWACCOUNTLISTNEW = 29;

  private static final int LAYOUT_ACTIVITYPAYSMARTSAPATI = 30;

  private static final int LAYOUT_FRAGMENTSMARTLOAN = 31;
  private static final int LAYOUT_FRAGMENTRESPONSENEW = 32;

  private static final int LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS = 33;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emi_calculator, LAYOUT_ACTIVITYEMICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_rate, LAYOUT_ACTIVITYINTERESTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_district_list, LAYOUT_ACTIVITYDISTRICTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smsmode, LAYOUT_ACTIVITYSMSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_province_list, LAYOUT_ACTIVITYTRAFFICPROVINCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_mode_accounttype_sample_layout, LAYOUT_SMSMODEACCOUNTTYPESAMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_province_list_sample_layout, LAYOUT_TRAFFICPROVINCELISTSAMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_due_payment, LAYOUT_ACTIVITYLOANDUEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_detail_view, LAYOUT_FRAGMENTACCOUNTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kukl_payment_detail, LAYOUT_ACTIVITYKUKLPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lgpayment_detail, LAYOUT_ACTIVITYLGPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssf_payment, LAYOUT_ACTIVITYSSFPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swc_payment, LAYOUT_ACTIVITYSWCPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_download, LAYOUT_FRAGMENTFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coop_details_view, LAYOUT_ACTIVITYCOOPDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coop_detail_notice, LAYOUT_FRAGMENTCOOPDETAILNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coop_details, LAYOUT_FRAGMENTCOOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_notification, LAYOUT_FRAGMENTNEWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_coop_detail_activity, LAYOUT_ROWCOOPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_coop_detail_calendar, LAYOUT_ROWCOOPDETAILCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_coop_detail_item_default, LAYOUT_ROWCOOPDETAILITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_coop_details_notice_view, LAYOUT_SAMPLECOOPDETAILSNOTICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_loan_nd_deposite_container, LAYOUT_FRAGMENTSHARELOANNDDEPOSITECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_info, LAYOUT_FRAGMENTLOANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_info, LAYOUT_FRAGMENTSHAREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit, LAYOUT_FRAGMENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixed_deposit_layout_sample, LAYOUT_FIXEDDEPOSITLAYOUTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_account_list_new, LAYOUT_ITEMROWACCOUNTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_smart_sapati, LAYOUT_ACTIVITYPAYSMARTSAPATI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_loan, LAYOUT_FRAGMENTSMARTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_response_new, LAYOUT_FRAGMENTRESPONSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank_transfer_fragments_details, LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS);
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
        case  LAYOUT_ACTIVITYDISTRICTLIST: {
          if ("layout/activity_district_list_0".equals(tag)) {
            return new ActivityDistrictListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_district_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSMODE: {
          if ("layout/activity_smsmode_0".equals(tag)) {
            return new ActivitySmsmodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smsmode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAFFICPROVINCELIST: {
          if ("layout/activity_traffic_province_list_0".equals(tag)) {
            return new ActivityTrafficProvinceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_province_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SMSMODEACCOUNTTYPESAMPLELAYOUT: {
          if ("layout/sms_mode_accounttype_sample_layout_0".equals(tag)) {
            return new SmsModeAccounttypeSampleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sms_mode_accounttype_sample_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAFFICPROVINCELISTSAMPLELAYOUT: {
          if ("layout/traffic_province_list_sample_layout_0".equals(tag)) {
            return new TrafficProvinceListSampleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for traffic_province_list_sample_layout is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYCOOPDETAILSVIEW: {
          if ("layout/activity_coop_details_view_0".equals(tag)) {
            return new ActivityCoopDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coop_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOPDETAILNOTICE: {
          if ("layout/fragment_coop_detail_notice_0".equals(tag)) {
            return new FragmentCoopDetailNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coop_detail_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOPDETAILS: {
          if ("layout/fragment_coop_details_0".equals(tag)) {
            return new FragmentCoopDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coop_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWNOTIFICATION: {
          if ("layout/fragment_new_notification_0".equals(tag)) {
            return new FragmentNewNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOOPDETAILACTIVITY: {
          if ("layout/row_coop_detail_activity_0".equals(tag)) {
            return new RowCoopDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_coop_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOOPDETAILCALENDAR: {
          if ("layout/row_coop_detail_calendar_0".equals(tag)) {
            return new RowCoopDetailCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_coop_detail_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOOPDETAILITEMDEFAULT: {
          if ("layout/row_coop_detail_item_default_0".equals(tag)) {
            return new RowCoopDetailItemDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_coop_detail_item_default is invalid. Received: " + tag);
        }
        case  LAYOUT_SAMPLECOOPDETAILSNOTICEVIEW: {
          if ("layout/sample_coop_details_notice_view_0".equals(tag)) {
            return new SampleCoopDetailsNoticeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sample_coop_details_notice_view is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTRESPONSENEW: {
          if ("layout/fragment_response_new_0".equals(tag)) {
            return new FragmentResponseNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_response_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS: {
          if ("layout/fragment_blank_transfer_fragments_details_0".equals(tag)) {
            return new FragmentBlankTransferFragmentsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blank_transfer_fragments_details is invalid. Received: " + tag);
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
      sKeys.put(1, "paymentdetailModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>();

    static {
      sKeys.put("layout/activity_emi_calculator_0", R.layout.activity_emi_calculator);
      sKeys.put("layout/activity_interest_rate_0", R.layout.activity_interest_rate);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/activity_district_list_0", R.layout.activity_district_list);
      sKeys.put("layout/activity_smsmode_0", R.layout.activity_smsmode);
      sKeys.put("layout/activity_traffic_province_list_0", R.layout.activity_traffic_province_list);
      sKeys.put("layout/sms_mode_accounttype_sample_layout_0", R.layout.sms_mode_accounttype_sample_layout);
      sKeys.put("layout/traffic_province_list_sample_layout_0", R.layout.traffic_province_list_sample_layout);
      sKeys.put("layout/activity_loan_due_payment_0", R.layout.activity_loan_due_payment);
      sKeys.put("layout/fragment_account_detail_view_0", R.layout.fragment_account_detail_view);
      sKeys.put("layout/activity_kukl_payment_detail_0", R.layout.activity_kukl_payment_detail);
      sKeys.put("layout/activity_lgpayment_detail_0", R.layout.activity_lgpayment_detail);
      sKeys.put("layout/activity_ssf_payment_0", R.layout.activity_ssf_payment);
      sKeys.put("layout/activity_swc_payment_0", R.layout.activity_swc_payment);
      sKeys.put("layout/fragment_file_download_0", R.layout.fragment_file_download);
      sKeys.put("layout/activity_coop_details_view_0", R.layout.activity_coop_details_view);
      sKeys.put("layout/fragment_coop_detail_notice_0", R.layout.fragment_coop_detail_notice);
      sKeys.put("layout/fragment_coop_details_0", R.layout.fragment_coop_details);
      sKeys.put("layout/fragment_new_notification_0", R.layout.fragment_new_notification);
      sKeys.put("layout/row_coop_detail_activity_0", R.layout.row_coop_detail_activity);
      sKeys.put("layout/row_coop_detail_calendar_0", R.layout.row_coop_detail_calendar);
      sKeys.put("layout/row_coop_detail_item_default_0", R.layout.row_coop_detail_item_default);
      sKeys.put("layout/sample_coop_details_notice_view_0", R.layout.sample_coop_details_notice_view);
      sKeys.put("layout/fragment_share_loan_nd_deposite_container_0", R.layout.fragment_share_loan_nd_deposite_container);
      sKeys.put("layout/fragment_loan_info_0", R.layout.fragment_loan_info);
      sKeys.put("layout/fragment_share_info_0", R.layout.fragment_share_info);
      sKeys.put("layout/fragment_deposit_0", R.layout.fragment_deposit);
      sKeys.put("layout/fixed_deposit_layout_sample_0", R.layout.fixed_deposit_layout_sample);
      sKeys.put("layout/item_row_account_list_new_0", R.layout.item_row_account_list_new);
      sKeys.put("layout/activity_pay_smart_sapati_0", R.layout.activity_pay_smart_sapati);
      sKeys.put("layout/fragment_smart_loan_0", R.layout.fragment_smart_loan);
      sKeys.put("layout/fragment_response_new_0", R.layout.fragment_response_new);
      sKeys.put("layout/fragment_blank_transfer_fragments_details_0", R.layout.fragment_blank_transfer_fragments_details);
    }
  }
}
