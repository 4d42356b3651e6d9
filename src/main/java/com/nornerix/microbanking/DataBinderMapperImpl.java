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
import com.nornerix.microbanking.databinding.ActivityCoopDetailsViewBindingImpl;
import com.nornerix.microbanking.databinding.FragmentCoopDetailNoticeBindingImpl;
import com.nornerix.microbanking.databinding.FragmentCoopDetailsBindingImpl;
import com.nornerix.microbanking.databinding.FragmentNewNotificationBindingImpl;
import com.nornerix.microbanking.databinding.RowCoopDetailActivityBindingImpl;
import com.nornerix.microbanking.databinding.RowCoopDetailCalendarBindingImpl;
import com.nornerix.microbanking.databinding.RowCoopDetailItemDefaultBindingImpl;
import com.nornerix.microbanking.databinding.SampleCoopDetailsNoticeViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEMICALCULATOR = 1;

  private static final int LAYOUT_ACTIVITYINTERESTRATE = 2;

  private static final int LAYOUT_LAYOUTTOOLBAR = 3;

  private static final int LAYOUT_ACTIVITYCOOPDETAILSVIEW = 4;

  private static final int LAYOUT_FRAGMENTCOOPDETAILNOTICE = 5;

  private static final int LAYOUT_FRAGMENTCOOPDETAILS = 6;

  private static final int LAYOUT_FRAGMENTNEWNOTIFICATION = 7;

  private static final int LAYOUT_ROWCOOPDETAILACTIVITY = 8;

  private static final int LAYOUT_ROWCOOPDETAILCALENDAR = 9;

  private static final int LAYOUT_ROWCOOPDETAILITEMDEFAULT = 10;

  private static final int LAYOUT_SAMPLECOOPDETAILSNOTICEVIEW = 11;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emi_calculator, LAYOUT_ACTIVITYEMICALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_rate, LAYOUT_ACTIVITYINTERESTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coop_details_view, LAYOUT_ACTIVITYCOOPDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coop_detail_notice, LAYOUT_FRAGMENTCOOPDETAILNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coop_details, LAYOUT_FRAGMENTCOOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_notification, LAYOUT_FRAGMENTNEWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_coop_detail_activity, LAYOUT_ROWCOOPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_coop_detail_calendar, LAYOUT_ROWCOOPDETAILCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_coop_detail_item_default, LAYOUT_ROWCOOPDETAILITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_coop_details_notice_view, LAYOUT_SAMPLECOOPDETAILSNOTICEVIEW);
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
      sKeys.put("layout/activity_coop_details_view_0", R.layout.activity_coop_details_view);
      sKeys.put("layout/fragment_coop_detail_notice_0", R.layout.fragment_coop_detail_notice);
      sKeys.put("layout/fragment_coop_details_0", R.layout.fragment_coop_details);
      sKeys.put("layout/fragment_new_notification_0", R.layout.fragment_new_notification);
      sKeys.put("layout/row_coop_detail_activity_0", R.layout.row_coop_detail_activity);
      sKeys.put("layout/row_coop_detail_calendar_0", R.layout.row_coop_detail_calendar);
      sKeys.put("layout/row_coop_detail_item_default_0", R.layout.row_coop_detail_item_default);
      sKeys.put("layout/sample_coop_details_notice_view_0", R.layout.sample_coop_details_notice_view);
    }
  }
}
