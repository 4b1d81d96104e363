/*
 * Receives Firebase Cloud Messaging data messages, shows each one as a system notification and
 * posts the received payload back to the server. onMessageReceived branches on the
 * message_category field. Image messages go through DownloadeImageAsync, which fetches the bitmap
 * with getBitmapFromURL off the main thread and then calls sendNotification1 to show a big-picture
 * notification. Every other category goes straight to sendNotification, which shows big text. Both
 * builders use one shared channel, created on first use on API 26 and above. onNewToken stores a
 * refreshed token in LoginUserPreference and in DataManager.FCM_ID.
 */
package com.renbeno.school.firebase;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renbeno.school.R;
import com.renbeno.school.gallery.ImagePreviewActivity;
import com.renbeno.school.home.HomeActivity;
import com.renbeno.school.util.ProgressBarUtil;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.VolleyCallback;
import com.renbeno.school.util.loginuserdata.DataManager;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class FireBaseMessagingService extends FirebaseMessagingService {
    Activity activity;
    private static final String TAG = "FireBaseMessagingService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The data payload supplies the keys read below: message_category, title, message and, for
        // image messages, img_url.
        Map<String, String> map = remoteMessage.getData();
        System.out.println("map==>" + map);
        Log.d("push", "onMessageReceived: " + map.toString());

        // The match ignores case, so "Image" also takes the image path. map.get returns null for a
        // missing key, and calling equalsIgnoreCase on that null throws.
        if (map.get("message_category").equalsIgnoreCase("image")) {
            // The AsyncTask downloads on a background thread and posts the notification from
            // onPostExecute, but only if the image decoded.
            new DownloadeImageAsync(map.get("title"), map.get("message"), map.get("img_url")).execute();
        } else {
            sendNotification(map.get("title"), map.get("message"));
        }
        // The whole data map, not only the fields read above, becomes the JSON body. This post is
        // sent on both branches and does not wait for the image download to finish.
        JSONObject obj = new JSONObject(map);
        Utilities.JsonRequestPost(FireBaseMessagingService.this, obj, "https://school-api.example/ws_api_v2/notifications_response", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // A successful reply closes the shared ProgressBarUtil progress bar.
                ProgressBarUtil.getInstance().closeProgressBar();
                System.out.println("result==>" + result);
            }
        });
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is kept both in preferences and in the static DataManager.FCM_ID, so code
        // reading either one gets the refreshed value.
        LoginUserPreference.getInstance(getApplicationContext()).setFcmId(token);
        DataManager.FCM_ID = token;
        LoginUserPreference.getInstance(getApplicationContext()).setFcmId(token);
        Log.d("FireBaseMessagingService", "Refreshed token:" + token);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle FCM message title received.
     * @param messageBody  FCM message body received.
     */
    private void sendNotification(String messageTitle, String messageBody) {
        Intent intent = new Intent(this, HomeActivity.class);
        // Tapping opens HomeActivity in a fresh task, and CLEAR_TASK removes the activities
        // already in that task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes all text notifications share one
        // PendingIntent, updated in place. FLAG_IMMUTABLE supplies the mutability flag that
        // Android 12 and later require.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.school_logo_org);
        String channel_id;
        Uri onnotify = RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION);
        // Alternating off and on durations in milliseconds. On API 26 and above the pattern only
        // reaches the device through the channel, at the moment the channel is created.
        long[] vibes = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {
            // A channel's settings cannot be changed by the app once it exists, so creation is
            // skipped when the lookup finds it. Edits to vibes or importance therefore do not
            // reach devices that already have the channel.
            NotificationChannel mNotificationChannel = mNotificationManager.getNotificationChannel("my_package_channel_2");
            int importance = NotificationManager.IMPORTANCE_HIGH;
            if (mNotificationChannel == null) {
                String description = "my_package_first_channel2";
                NotificationChannel mChannel = new NotificationChannel("my_package_channel_2", "my_package_channel2", importance);
                mChannel.setDescription(description);
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(vibes);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            channel_id = "my_package_channel_2";
            notificationBuilder = new NotificationCompat.Builder(this, channel_id);
        } else {
            // Below API 26 the builder has no channel, and only the sound set below applies.
            notificationBuilder = new NotificationCompat.Builder(this);
        }
        notificationBuilder.setSmallIcon(R.drawable.school_logo_org);
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));
        notificationBuilder.setSound(onnotify);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setContentTitle(messageTitle);
        // A random id per message keeps earlier text notifications on screen instead of replacing
        // them. Two equal draws would replace one.
        mNotificationManager.notify(getRequestCode(), notificationBuilder.build());
    }

    private static int getRequestCode() {
        Random rnd = new Random();
        // nextInt(900000) yields 0 to 899999, so ids fall between 100 and 900099 and never equal
        // the fixed id 0 used for image notifications.
        return 100 + rnd.nextInt(900000);
    }

    /**
     * Builds like sendNotification, with two differences. The tap opens ImagePreviewActivity with
     * the image URL and the "from" marker that its back handling checks, and the downloaded bitmap
     * is shown in big-picture style.
     */
    private void sendNotification1(String messageTitle, String messageBody, Bitmap bitmap, String imgUrl) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("from", "notification");
        intent.putExtra("imageUrl",imgUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1 keeps this PendingIntent apart from the text one (code 0), and
        // FLAG_UPDATE_CURRENT makes it carry the latest imageUrl.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.school_logo_org);
        String channel_id;
        Uri onnotify = RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION);
        long[] vibes = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mNotificationChannel = mNotificationManager.getNotificationChannel("my_package_channel_2");
            int importance = NotificationManager.IMPORTANCE_HIGH;
            if (mNotificationChannel == null) {
                String description = "my_package_first_channel2";
                NotificationChannel mChannel = new NotificationChannel("my_package_channel_2", "my_package_channel2", importance);
                mChannel.setDescription(description);
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(vibes);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            channel_id = "my_package_channel_2";
            notificationBuilder = new NotificationCompat.Builder(this, channel_id);
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);
        }
        notificationBuilder.setSmallIcon(R.drawable.school_logo_org);
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        notificationBuilder.setSound(onnotify);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setContentTitle(messageTitle);
        // The fixed id 0 makes each new image notification replace the previous image
        // notification.
        mNotificationManager.notify(0, notificationBuilder.build());

    }

    /**
     * Opens a connection to src and decodes the response stream into a bitmap. It returns null on
     * an IOException, or when decodeStream cannot decode the bytes. Network access on the main
     * thread throws, so this runs from doInBackground.
     */
    private Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Holds the message fields so onPostExecute can build the notification once the download ends.
     */
    private class DownloadeImageAsync extends AsyncTask<Void, Void, Bitmap> {
        private int position;
        private String title, msg, imageUrl;

        public DownloadeImageAsync(String title, String msg, String imgUrl) {
            this.title = title;
            this.msg = msg;
            this.imageUrl = imgUrl;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap mIcon11 = getBitmapFromURL(imageUrl);
            return mIcon11;
        }

        @Override
        protected void onPostExecute(Bitmap mIcon11) {
            super.onPostExecute(mIcon11);
            // A null bitmap, from a failed download or decode, means no notification is shown for
            // this message.
            if (mIcon11 != null) {
                sendNotification1(title, msg, mIcon11, imageUrl);
            }
        }
    }
}
