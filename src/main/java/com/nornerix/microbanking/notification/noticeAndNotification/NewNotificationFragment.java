/*
 * Shows the user's notifications in a vertical list and marks them seen, acting as the view side
 * of a notification presenter. onCreateView builds a NotificationPresenter from the application's
 * DaoSession and shared preferences, attaches an adapter over an empty list, asks for
 * notifications, and then reports the current time as the seen time. The presenter answers through
 * the view callbacks, where setupNotificationSuccess fills or hides the list and showProgress and
 * hideProgress manage a progress dialog.
 */
package com.nornerix.microbanking.notification.noticeAndNotification;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.databinding.FragmentNewNotificationBinding;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.navigation.coopDetails.pojo.CoopDetailsResponse;
import com.nornerix.microbanking.notification.NotificationAdapter;
import com.nornerix.microbanking.notification.model.NotificationContract;
import com.nornerix.microbanking.notification.model.NotificationPresenter;
import com.nornerix.microbanking.notification.pojo.NotificationResponseDetail;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.utility.CustomProgressDialogFragment;
import com.nornerix.microbanking.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class NewNotificationFragment extends Fragment implements NotificationContract.View {

    private FragmentNewNotificationBinding binding;
    CustomProgressDialogFragment customProgressDialogFragment;
    NotificationContract.Presenter presenter;
    TmkSharedPreferences sharedPreferences;
    NotificationAdapter notificationAdapter;
    List<NotificationResponseDetail> notificationResponseDetails = new ArrayList<>();
    DaoSession daoSession;

    public NewNotificationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_notification, container, false);
        sharedPreferences = new TmkSharedPreferences(getContext());
        // The session comes from the application object, so the fragment must be attached to an
        // activity whose application is MoboScanApplication when the view is created.
        daoSession = ((MoboScanApplication) (getActivity()).getApplication()).getDaoSession();
        presenter = new NotificationPresenter(this, daoSession, sharedPreferences);
        binding.notificationRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The list and adapter are ready before the presenter is asked for data, because
        // setupNotificationSuccess writes into both.
        notificationAdapter = new NotificationAdapter(notificationResponseDetails);
        binding.notificationRV.setAdapter(notificationAdapter);
        presenter.getNotifications();

        // The seen time is local time in the default locale, formatted as year-month-day followed
        // by 24-hour time to the second.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateTimeString = dateFormat.format(new Date());
        presenter.setNotificationSeen(currentDateTimeString);
        return binding.getRoot();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupNotificationSuccess(List<NotificationResponseDetail> notificationResponseDetails) {

        // A null or empty result hides the list and leaves the adapter's earlier rows in place.
        // Any other result replaces the rows through updateList and shows the list.
        if (notificationResponseDetails == null || notificationResponseDetails.isEmpty()) {
            binding.notificationRV.setVisibility(View.GONE);
        } else {
            notificationAdapter.updateList(notificationResponseDetails);
            binding.notificationRV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(NotificationContract.Presenter presenter) {
        // Replaces the presenter built in onCreateView with the one supplied.
        this.presenter = presenter;
    }


    @Override
    public void showProgress(String title, String msg) {
        try {
            // Title and message are not used. Any failure from the activity cast or from building
            // the dialog is caught and printed, which leaves customProgressDialogFragment
            // unchanged.
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // The null check covers a hide that comes before any successful show.
        // dismissAllowingStateLoss lets the dismiss go through even after the activity state has
        // been saved.
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String errMsg) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean showLockScreen) {

    }

    @Override
    public void setNotificationSeenSuccess(Object object) {

    }

    @Override
    public void showSuccessSms(String responseMsg) {

    }

    @Override
    public void setNoticeDetailSuccess(CoopDetailsResponse coopDetailsResponse) {

    }
}
