/*
 * Handles incoming push messages and new messaging tokens for the app. As in the instance-ID
 * service, onCreate wires a presenter back into this service so onNewToken can forward each token
 * for backend registration. onMessageReceived reads an optional type from the data payload. It
 * then either logs the user out, or shows a system notification and, for messages addressed to
 * Constant.CLIENT_ID, also saves them as notices and broadcasts them within the app. Messages with
 * only a notification payload are shown but neither stored nor broadcast.
 */
package banking.nextgen.gauthali.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import banking.nextgen.gauthali.R;
import banking.nextgen.gauthali.firebase.instanceId.MyFirebaseContract;
import banking.nextgen.gauthali.firebase.instanceId.MyFirebasePresenter;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.NoticeDetailDao;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.notice.NoticeDetail;
import com.nornerix.microbanking.notification.NotificationAdsActivity;
import com.nornerix.microbanking.notification.NotificationUtils;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.splash.SplashActivity;
import com.nornerix.microbanking.utility.Constant;
import com.nornerix.microbanking.utility.Utility;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService implements MyFirebaseContract.View {

    private static final String TAG = "MessagingService";
    private MyFirebaseContract.Presenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        DaoSession daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        new MyFirebasePresenter(this, daoSession, tmkSharedPreferences);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "token: " + token);
        this.presenter.registerDeviceToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Stays Normal when the data has no type key or parsing fails; sendNotification compares
        // it with Advertisement to choose the activity to open.
        String notificationType = "Normal";
        Log.e("data",remoteMessage.getData().toString());

        try {
            Map<String, String> params = remoteMessage.getData();
            // The data map is wrapped as JSON only to look up the type key; any exception leaves
            // the default in place.
            JSONObject object = new JSONObject(params);
            Log.e("JSON_OBJECT", object.toString());
            if (object.has("type")) {
                notificationType = object.getString("type");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Removing the notification key first means a data payload holding only that key counts as
        // empty and falls through to the notification-payload branch.
        remoteMessage.getData().remove("notification");
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.i(TAG, "Message data payload: " + remoteMessage.getData());
            // A message text containing logout is treated as a command: the user is logged out and
            // no notification is shown or stored.
            if (remoteMessage.getData().get("message") != null && remoteMessage.getData().get("message").contains("logout")) {
                Utility.logOutUser(getApplicationContext());
            } else {
                // The millisecond clock serves as notification id, request code and stored notice
                // id; the int cast keeps only its low 32 bits, so the value can be negative.
                long notificationId = System.currentTimeMillis();
                // With an image key present, sendNotification shows the notification through
                // NotificationUtils; otherwise it builds one itself.
                if (remoteMessage.getData().get("image") != null) {
                    sendNotification(
                            (int) notificationId,
                            remoteMessage.getData().get("title"),
                            remoteMessage.getData().get("message"),
                            remoteMessage.getData().get("date"),
                            (remoteMessage.getData().get("image")),
                            remoteMessage.getData().get("clientId"), notificationType);
                } else {
                    sendNotification((int) notificationId, remoteMessage.getData().get("title"),
                            remoteMessage.getData().get("message"), remoteMessage.getData().get("date"), (null),
                            remoteMessage.getData().get("clientId"), notificationType);
                }
                // equalsIgnoreCase returns false for a null clientId, so messages without one are
                // shown but not stored or broadcast.
                if (Constant.CLIENT_ID.equalsIgnoreCase(remoteMessage.getData().get("clientId"))) {
                    broadcastNotifications(remoteMessage.getData().get("title"),
                            remoteMessage.getData().get("message"),
                            remoteMessage.getData().get("date"), (int) notificationId,
                            remoteMessage.getData().get("image"),
                            remoteMessage.getData().get("clientId"), notificationType);
                }
            }
        } else if (remoteMessage.getNotification() != null) {
            // Check if message contains a notification payload.
            Log.i(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            long notificationId = System.currentTimeMillis();
            // A notification-only message carries no date, image or client id, so an empty date
            // and nulls are passed on.
            sendNotification((int) notificationId, remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody(), "", null, null, notificationType);
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /**
     * Builds an intent carrying the message fields and shows it either as an image notification or
     * as a plain one on the default channel. The target activity defaults to SplashActivity, and
     * an Advertisement type switches it to NotificationAdsActivity.
     */
    private void sendNotification(int notificationId, String title, String messageBody,
                                  String date, String image, String clientcode, String notificationType) {

        Class className = SplashActivity.class;
        if (getApplicationContext() instanceof MainActivity) {
            className = MainActivity.class;
        }
        if (notificationType.equals("Advertisement")) {
            className = NotificationAdsActivity.class;
        }
        Intent resultIntent = new Intent(this, className);
        resultIntent.putExtra("HAS_NOTIFICATION", true);
        resultIntent.putExtra("NOTIFICATION_TYPE", notificationType);
        resultIntent.putExtra("notificationTitle", title);
        resultIntent.putExtra("notificationMsg", messageBody);
        resultIntent.putExtra("notificationDateTime", date);
        // The same keys, including notificaitonId as spelled, are put on the in-app broadcast
        // intent in broadcastNotifications.
        resultIntent.putExtra("notificaitonId", notificationId);
        resultIntent.putExtra("code", clientcode);
        resultIntent.putExtra("image", image);
        // REORDER_TO_FRONT brings an existing instance of the target activity to the front instead
        // of starting a new one.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // From API 23 the pending intent is immutable; below that it is one-shot and usable only
        // once. Using notificationId as the request code keeps the intents of different
        // notifications apart.
        int pendingIntentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, resultIntent,
                pendingIntentFlag);

        // Image values are treated as paths relative to NetworkUtil.BASE_URL; this branch passes
        // resultIntent, not the pending intent built above.
        if (image != null) {
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.showNotificationMessage(title, messageBody, date, resultIntent, NetworkUtil.BASE_URL + image);
        } else {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                    getString(R.string.default_notification_channel_id))
                    .setSmallIcon(R.drawable.ic_stat_notification_icon)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The accent color is set only from API 30.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
                //notification bar icon color customization
                notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
            if (notificationManager != null) {
                // From API 26 a notification needs a channel, so the channel is created before
                // each notify; creating it again with the same id and values does nothing.
                if ((Build.VERSION_CODES.O <= Build.VERSION.SDK_INT)) {
                    NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id),
                            getString(R.string.default_channel_name),
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(channel);
                }

                // Each notification gets its own time-based id, so a new message adds a
                // notification instead of replacing an earlier one.
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        }


    }

    /**
     * Saves the message as a NoticeDetail unless its id is already stored or its title is null or
     * empty, then broadcasts it to this app's receivers whether or not it was saved.
     */
    private void broadcastNotifications(String title, String msg, String date, int id,
                                        String image, String clientcode, String notificationType) {
        DaoSession daoSession = (((MoboScanApplication) getApplication()).getDaoSession());
        NoticeDetailDao noticeDetailDao = daoSession.getNoticeDetailDao();
        boolean alreadyStored = false;
        // All stored notices are loaded and scanned one by one for a matching id.
        List<NoticeDetail> data = noticeDetailDao.loadAll();
        for (NoticeDetail noticeDetail : data) {
            if (noticeDetail.getId() == id) {
                alreadyStored = true;
                break;
            }
        }
        if (!alreadyStored && title != null && !title.isEmpty()) {
            NoticeDetail notificationData = new NoticeDetail();
            notificationData.setTitle(title);
            notificationData.setDescription(msg);
            notificationData.setCreated(date);
            notificationData.setId(id);
            notificationData.setClienCode(clientcode);
            notificationData.setImage(image);
            noticeDetailDao.insert(notificationData);
        }
        Intent intent = new Intent("notificationBroadcast");
        // setPackage limits delivery to receivers within this app's package.
        intent.setPackage(getApplicationContext().getPackageName());
        intent.putExtra("HAS_NOTIFICATION", true);
        intent.putExtra("notificationTitle", title);
        intent.putExtra("NOTIFICATION_TYPE", notificationType);
        intent.putExtra("notificationMsg", msg);
        intent.putExtra("notificationDateTime", date);
        intent.putExtra("code", clientcode);
        intent.putExtra("notificaitonId", id);

        getApplicationContext().sendBroadcast(intent);
    }

    @Override
    public void setPresenter(MyFirebaseContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
