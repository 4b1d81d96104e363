/*
 * Feeds data messages straight to FireBaseMessagingService.onMessageReceived. It checks the
 * notifications the service posts, the screens their taps open, and the copy of each message that
 * reaches the portal's push_receipts table. A second test hands the service a new token and
 * expects the following login to store it on the portal's latest session row.
 */
package com.renbeno.school.firebase;

import static com.renbeno.school.TestSupport.idleUntil;
import static com.renbeno.school.TestSupport.idleUntilAnswered;
import static com.renbeno.school.TestSupport.login;
import static com.renbeno.school.TestSupport.portalTable;
import static com.renbeno.school.TestSupport.resetPortal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push messages: the host starts the app's messaging service with a data message. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void setUp() {
        resetPortal();
    }

    /**
     * Turns a JSON object into a string map, so a stored receipt can be compared with the data map
     * that was pushed; getString returns non-string values as their text.
     */
    private static Map<String, String> asMap(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<>();
        for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.getString(key));
        }
        return map;
    }

    /**
     * Builds the four data fields the service reads; the text message below passes an empty
     * img_url.
     */
    private static Map<String, String> push(String category, String title, String message, String imgUrl) {
        Map<String, String> data = new HashMap<>();
        data.put("message_category", category);
        data.put("title", title);
        data.put("message", message);
        data.put("img_url", imgUrl);
        return data;
    }

    @Test
    public void pushesShowNotificationsThatOpenTheirScreenAndAreEchoed() throws Exception {
        FireBaseMessagingService service = Robolectric.setupService(FireBaseMessagingService.class);
        Map<String, String> text = push("Holiday Message", "Holiday", "School stays closed on 25 December.", "");
        Map<String, String> image = push("image", "Sports Day", "Photos of Sports Day",
                "https://school-api.example/school_app/uploads/sports_day.png");
        // The text message goes first and the image second, and the receipts are checked in this
        // order below.
        service.onMessageReceived(new RemoteMessage.Builder("x").setData(text).build());
        service.onMessageReceived(new RemoteMessage.Builder("x").setData(image).build());
        NotificationManager notifications = service.getSystemService(NotificationManager.class);
        // Notifications are posted asynchronously, so the test waits for both; idleUntilAnswered
        // then lets the receipt requests finish before the table is read.
        idleUntil(() -> shadowOf(notifications).getAllNotifications().size() == 2);
        idleUntilAnswered();
        Map<String, Notification> byTitle = new HashMap<>();
        // The test does not rely on posting order and matches notifications by title.
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            byTitle.put(n.extras.getString(Notification.EXTRA_TITLE), n);
        }
        Notification holiday = byTitle.get("Holiday");
        assertEquals("School stays closed on 25 December.", holiday.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("com.renbeno.school.home.HomeActivity",
                shadowOf(holiday.contentIntent).getSavedIntent().getComponent().getClassName());
        Notification photo = byTitle.get("Sports Day");
        // The image message carries a big picture, and tapping it opens the image preview with the
        // pushed URL as imageUrl.
        assertNotNull(photo.extras.get(Notification.EXTRA_PICTURE));
        Intent preview = shadowOf(photo.contentIntent).getSavedIntent();
        assertEquals("com.renbeno.school.gallery.ImagePreviewActivity", preview.getComponent().getClassName());
        assertEquals(image.get("img_url"), preview.getStringExtra("imageUrl"));
        JSONArray receipts = portalTable("push_receipts");
        // There is one receipt per message, each holding exactly the four pushed fields.
        assertEquals(2, receipts.length());
        assertEquals(text, asMap(receipts.getJSONObject(0)));
        assertEquals(image, asMap(receipts.getJSONObject(1)));
    }

    @Test
    public void theNewTokenGoesWithTheNextLogin() throws Exception {
        // The service is given the token before any login; the check below expects it on the last
        // session row after the login that follows.
        Robolectric.setupService(FireBaseMessagingService.class).onNewToken("device-token-1");
        login("9000000003");
        JSONArray sessions = portalTable("sessions");
        assertEquals("device-token-1", sessions.getJSONObject(sessions.length() - 1).getString("device_token"));
    }
}
