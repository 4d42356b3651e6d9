/*
 * Splits the notifications screen into a View, which draws results, progress and errors, and a
 * Presenter, which fetches data; NotificationPresenter's constructor hands itself to the view
 * through setPresenter.
 */
package com.nornerix.microbanking.notification.model;

import com.nornerix.microbanking.navigation.coopDetails.pojo.CoopDetailsResponse;
import com.nornerix.microbanking.notification.pojo.NotificationResponseDetail;

import java.util.List;

public interface NotificationContract {

    interface View {
        void initToolbar();

        void initViews();

        void setupNotificationSuccess(List<NotificationResponseDetail> notificationResponseDetails);

        void setPresenter(Presenter presenter);

        void showProgress(String title, String msg);

        void hideProgress();

        void showErrorMsg(String title, String errMsg);

        void clearFields();

        /**
         * NotificationPresenter passes false here on each of its calls.
         */
        void accessTokenFailed(boolean showLockScreen);

        void setNotificationSeenSuccess(Object object);

        void showSuccessSms(String responseMsg);

        void setNoticeDetailSuccess(CoopDetailsResponse coopDetailsResponse);
    }

    interface Presenter {
        void getNotifications();

        void setNotificationSeen(String dateTime);
    }
}
