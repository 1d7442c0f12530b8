/*
 * Receives Firebase Cloud Messaging callbacks. New registration tokens are stored through
 * SHKPMallUtil. Each incoming message with a notification part, unless sent from "google.com/iid",
 * is shown as a system notification that opens StartActivity. The id from createID is both the
 * notification id and the PendingIntent request code, and the title travels in the "titleTag"
 * extra. After posting, a "Receive"/"PushNotification" analytics event goes out through the
 * application's default tracker when one exists. Data-only messages are only logged.
 */
package com.dalnenia.shkmalls;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.StartActivity;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FirebaseMsgService";
    @Override
    public void onNewToken(String token) {
        // Each new token Firebase reports is handed to saveDeviceToken; nothing else happens here.
        Log.d(TAG, "onNewToken");
        SHKPMallUtil.saveDeviceToken(this, token);
    }
    @Override
    public void onMessageReceived(RemoteMessage message) {
        String from = message.getFrom();
        if (message.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + message.getData());
        }
        if (message.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + message.getNotification().getBody());
            // Messages whose sender is "google.com/iid" get no notification and no analytics
            // event; only the log line above runs for them.
            if (!"google.com/iid".equals(from)) {
                final int notificationID = createID();
                String title = message.getNotification().getTitle();
                String body = message.getNotification().getBody();
                Intent notifyIntents = new Intent(this, StartActivity.class);
                // NEW_TASK is needed to start an activity from a service context; SINGLE_TOP
                // reuses StartActivity if it is already on top instead of stacking another copy.
                notifyIntents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                notifyIntents.putExtra("titleTag", title);
                // The request code is the notification id, so each notification has its
                // own PendingIntent carrying its own titleTag.
                final PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationID, notifyIntents, PendingIntent.FLAG_UPDATE_CURRENT);
                Notification.Builder builder = new Notification.Builder(this);
                // A missing title becomes an empty string; the body is passed as received.
                builder.setContentTitle(Util.isMissing(title) ? "" : title)
                        .setContentText(body)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_ALL);
                // The icons, public visibility, high priority and message category are applied
                // only on API 21 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder.setSmallIcon(R.drawable.shkp_mall_icon_32x32)
                            .setLargeIcon(Util.readBitmap(this, R.drawable.shkp_app_icon))
                            .setVisibility(Notification.VISIBILITY_PUBLIC)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setCategory("msg");
                }
                NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                notificationManager.notify(notificationID, builder.build());
                AnalyticsApplication application = (AnalyticsApplication) getApplication();
                Tracker mTracker = application.getDefaultTracker();
                // No event is sent if the application has no tracker; by this point the
                // notification has already been posted.
                if(mTracker == null) return;
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Receive")
                        .setAction("PushNotification")
                        .setLabel("Receive " + Common.mallSelected.getMallName().get(0) + " Push Notification").build());
            }
        }
    }
    /**
     * Builds an id from the current day of month, hour, minute and second, then adds
     * Util.getRandomInt() to separate messages arriving in the same second. For example, the 15th
     * at 09:30:45 formats as "15093045" and parses to 15093045 before the random part is added;
     * the largest formatted value, 31235959, fits in an int.
     */
    private int createID() {
        Date now = new Date();
        int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss",Locale.TRADITIONAL_CHINESE).format(now));
        return id + Util.getRandomInt();
    }
}
