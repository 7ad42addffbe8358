package com.lorlavex.framework.background.service.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.lorlavex.R;
import com.lorlavex.presentation.main.notificationsmodule.view.NotificationsActivity;

import java.util.Map;

import javax.inject.Inject;

import app.bindingadapters.SessionStore;
import app.fcm.HiltFcmService;
import app.settings.repo.SettingsRepo;
import app.settings.repo.SettingsRepoCalls;

/**
 * Push messages: a new device token goes to the server for the signed-in user (the same call
 * DashboardAct makes through DeviceTokenCoroutine), and each received message is shown as a
 * notification that opens the notifications screen, which opens the message's target.
 */
public final class FcmService extends HiltFcmService {
    public static final String CHANNEL_ID = "general";

    @Inject
    public SessionStore prefs;
    @Inject
    public SettingsRepo repository;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is kept under the key DashboardAct stores it under; it is sent only while
        // someone is signed in (DashboardAct sends it after the sign-in).
        prefs.editor.putString("3", token);
        prefs.editor.apply();
        String accessToken = prefs.getAccessToken();
        if (accessToken != null && accessToken.length() != 0) {
            SettingsRepoCalls.registerDeviceToken(repository, token);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        String title = notification != null && notification.getTitle() != null ? notification.getTitle() : data.get("title");
        String body = notification != null && notification.getBody() != null ? notification.getBody() : data.get("body");
        if (title == null) {
            title = getString(R.string.app_name);
        }

        Intent intent = new Intent(this, NotificationsActivity.class);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int requestCode = (int) (System.currentTimeMillis() & 0x7fffffff);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.activity_notifications_tv_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(requestCode, builder.build());
    }
}
