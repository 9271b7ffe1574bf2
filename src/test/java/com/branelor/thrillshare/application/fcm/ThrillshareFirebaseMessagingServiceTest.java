/*
 * Builds the messaging service with Robolectric and delivers one data message twice, before and
 * after storing a token. The first delivery must post no notification, and the second must post
 * one with the message's title, body and a content intent. The token is shaped as three
 * dot-separated parts whose middle part is URL-safe Base64 JSON holding an email.
 */
package com.branelor.thrillshare.application.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Base64;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ThrillshareFirebaseMessagingServiceTest {

    @Test
    public void aPushMessageBecomesANotificationOnlyForASignedInUser() throws Exception {
        ThrillshareFirebaseMessagingService service =
            Robolectric.buildService(ThrillshareFirebaseMessagingService.class).create().get();
        ShadowNotificationManager notifications = shadowOf(
            (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        RemoteMessage message = new RemoteMessage.Builder("app@push")
            .addData("title", "Field trip").addData("body", "Bring a lunch").build();

        // No token is stored yet, so this delivery must not notify.
        service.onMessageReceived(message);
        assertEquals(0, notifications.size());

        // URL-safe, unwrapped and unpadded encoding, as in the payload part of a JSON Web Token.
        String payload = Base64.encodeToString("{\"email\":\"teacher@school.example\"}".getBytes("UTF-8"),
            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        service.authRepository.storeToken("header." + payload + ".signature");
        // Stored tokens may appear only after later main-looper work, so this polls up to 400 × 50
        // ms until getAuthToken is non-empty.
        for (int i = 0; i < 400 && service.authRepository.getAuthToken().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        service.onMessageReceived(message);

        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Field trip", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Bring a lunch", shown.extras.getString(Notification.EXTRA_TEXT));
        // A content intent is required so the notification can be tapped.
        assertTrue(shown.contentIntent != null);
    }
}
