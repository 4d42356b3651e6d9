package banking.nextgen.gauthali;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.RemoteMessage;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.login.LoginActivity;
import com.nornerix.microbanking.notice.NoticeDetail;
import com.nornerix.microbanking.notification.NotificationAdsActivity;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import bank.BankServer;
import banking.nextgen.gauthali.firebase.instanceId.MyFirebaseService;
import banking.nextgen.gauthali.firebase.messaging.MyFirebaseMessagingService;

/** The test plays the push service: it calls the services' callbacks as Firebase would. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    private BankServer bank;
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void startBank() throws Exception {
        bank = BankServer.start();
    }

    private String deviceToken() {
        return new TmkSharedPreferences(app).getDeviceToken();
    }

    @Test
    public void newTokenIsStoredAndRegisteredOnceSignedIn() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        int requests = bank.requestCount();
        service.onNewToken("token-before-sign-in");
        assertEquals("token-before-sign-in", deviceToken());
        assertEquals(requests, bank.requestCount());

        signIn(DEMO_MOBILE, DEMO_MPIN);
        service.onNewToken("token-1");
        waitUntil(() -> bank.customer(DEMO_MOBILE).has("deviceToken"));
        assertEquals("token-1", bank.customer(DEMO_MOBILE).get("deviceToken").getAsString());
        assertEquals("microbanking", bank.customer(DEMO_MOBILE).get("fcmProject").getAsString());
        assertEquals("token-1", deviceToken());
    }

    @Test
    public void tokenRefreshRegistersTheTokenFirebaseInstanceIdGives() {
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setProjectId("microbanking-local")
                .setApplicationId("1:123456789012:android:0123456789abcdef").setGcmSenderId("123456789012")
                .setApiKey("AIzaLocalFakeKeyForTheMicrobankingTests").build());
        // Without Google Play services the library cannot fetch a token itself; it gives the one it holds
        // (written here in its store format, as an earlier registration would have left it).
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|123456789012|*",
                "{\"token\":\"iid-token-7\",\"appVersion\":\"0\",\"timestamp\":" + System.currentTimeMillis() + "}").commit();
        signIn(DEMO_MOBILE, DEMO_MPIN);

        Robolectric.buildService(MyFirebaseService.class).create().get().onTokenRefresh();
        waitUntil(() -> bank.customer(DEMO_MOBILE).has("deviceToken"));
        assertEquals("iid-token-7", bank.customer(DEMO_MOBILE).get("deviceToken").getAsString());
        assertEquals("iid-token-7", deviceToken());
    }

    private Notification receive(MyFirebaseMessagingService service, String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        notifications.cancelAll();
        service.onMessageReceived(new RemoteMessage(bundle));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        return posted.isEmpty() ? null : posted.get(0);
    }

    private static String opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void messagesNotifyStoreBroadcastAndLogOut() {
        signIn(DEMO_MOBILE, DEMO_MPIN);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        Notification plain = receive(service, "type", "Normal", "title", "Meeting", "message", "AGM on Friday",
                "date", "2081-07-01", "clientId", "NORNERIXCOOP");
        assertEquals("Meeting", plain.extras.getString(Notification.EXTRA_TITLE));
        assertNull(plain.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals(SplashActivity.class.getName(), opens(plain));
        List<NoticeDetail> notices = MoboScanApplication.get().getDaoSession().getNoticeDetailDao().loadAll();
        assertEquals(1, notices.size());
        assertEquals("AGM on Friday", notices.get(0).getDescription());
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("notificationBroadcast", broadcast.getAction());
        assertEquals("Meeting", broadcast.getStringExtra("notificationTitle"));

        Notification picture = receive(service, "type", "Advertisement", "title", "Dashain offer", "message", "9% FD",
                "date", "2081-07-02", "image", "/files/notices/dashain-offer.png", "clientId", "OTHERCOOP");
        assertNotNull(picture.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals(NotificationAdsActivity.class.getName(), opens(picture));
        assertEquals(1, MoboScanApplication.get().getDaoSession().getNoticeDetailDao().loadAll().size());

        Notification notificationOnly = receive(service, "gcm.n.e", "1", "gcm.n.title", "Hello", "gcm.n.body", "Plain text");
        assertEquals("Plain text", notificationOnly.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), opens(notificationOnly));

        assertNull(receive(service, "message", "logout", "clientId", "NORNERIXCOOP"));
        assertTrue(MoboScanApplication.get().getDaoSession().getTokenResponseDao().loadAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dataPushesWithoutMessageOrClientIdNotifyEachWithItsOwnData() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Notification noMessage = receive(service, "title", "Holiday", "date", "2081-07-03", "clientId", "NORNERIXCOOP");
        assertEquals("Holiday", noMessage.extras.getString(Notification.EXTRA_TITLE));

        Notification noClient = receive(service, "title", "Rates", "message", "New rates", "date", "2081-07-04");
        assertEquals("Rates", shadowOf(noClient.contentIntent).getSavedIntent().getStringExtra("notificationTitle"));
    }
}
