/*
 * Builds and posts one notification per call. Tapping it launches the given Intent and dismisses
 * it, and the timestamp shows as sub text. A picture that downloads and decodes becomes the
 * expanded view; otherwise the text layout stays.
 */
package com.nornerix.microbanking.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.nornerix.microbanking.R;

import java.io.InputStream;
import java.net.URL;

/** Posts a push message as a notification with its picture, loaded from the URL, as the big picture. */
public class NotificationUtils {
    private static final String TAG = "NotificationUtils";
    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // The request code comes from the intent's "notificaitonId" extra, 0 if absent;
        // FLAG_UPDATE_CURRENT lets a matching earlier PendingIntent take this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, intent.getIntExtra("notificaitonId", 0), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = context.getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_notification_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(timeStamp)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        Bitmap bitmap = getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 (API 26); creating one whose id is already
        // registered keeps that single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.default_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // The id is the current millisecond count cast to int, so posts in different milliseconds
        // stack instead of replacing each other.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /** Called on the push service's worker thread. */
    private Bitmap getBitmapFromURL(String imageUrl) {
        // Any exception, such as a null or malformed URL or a failed download, is logged and
        // yields null; decodeStream also returns null for bytes it cannot decode.
        try (InputStream in = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e(TAG, "Cannot load " + imageUrl, e);
            return null;
        }
    }
}
