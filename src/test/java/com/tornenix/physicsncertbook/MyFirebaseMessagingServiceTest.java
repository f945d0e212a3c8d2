/*
 * Builds RemoteMessage objects straight from a Bundle and hands them to the service's
 * onMessageReceived. The shadow NotificationManager then shows what was posted. A null title gives
 * a message with no notification part.
 */
package com.tornenix.physicsncertbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    private MyFirebaseMessagingService service;

    @Before
    public void startApp() {
        // Launching MainActivity creates channel "my" before any message arrives, and a later
        // assertion checks that channel exists.
        Robolectric.buildActivity(MainActivity.class).setup();
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        // Without these keys RemoteMessage has no notification part, which is the data-only case.
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            // RemoteMessage reads the notification title and body from the "gcm.n." keys.
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        return new RemoteMessage(bundle);
    }

    private List<Notification> posted() {
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aNotificationMessageIsPostedOnChannelMy() {
        service.onMessageReceived(message("New chapter", "Chapter 9 is here"));
        assertEquals(1, posted().size());
        // Notifications are fetched by id 101, the id the service is expected to post under.
        Notification notification = shadowOf(manager).getNotification(101);
        assertEquals("my", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("my"));
        assertEquals("New chapter", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Chapter 9 is here", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_baseline_notifications_active_24, notification.getSmallIcon().getResId());
        // The auto-cancel flag makes a tap dismiss the notification.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void aSecondMessageReplacesTheFirst() {
        service.onMessageReceived(message("First", "one"));
        service.onMessageReceived(message("Second", "two"));
        // Both posts use id 101, so the second replaces the first and the count stays at 1.
        assertEquals(1, posted().size());
        assertEquals("Second", shadowOf(manager).getNotification(101).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        service.onMessageReceived(message(null, null));
        assertEquals(0, posted().size());
    }
}
