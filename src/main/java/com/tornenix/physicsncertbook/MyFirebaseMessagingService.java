/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into a local
 * notification: onMessageReceived pulls out the title and body and passes them to
 * getFirebaseMessage, which builds an auto-cancelling notification on channel "my" and posts it.
 */
package com.tornenix.physicsncertbook;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Data-only messages carry no notification payload.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            getFirebaseMessage(notification.getTitle(), notification.getBody());
        }
    }

    public void getFirebaseMessage(String title, String body) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my").setSmallIcon(R.drawable.ic_baseline_notifications_active_24).setContentTitle(title).setContentText(body).setAutoCancel(true);
        // The id is fixed at 101, so each new message replaces the one still shown instead of
        // adding another.
        NotificationManagerCompat.from(this).notify(101, builder.build());
    }
}
