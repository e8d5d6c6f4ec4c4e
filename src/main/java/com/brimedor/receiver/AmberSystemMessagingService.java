/*
 * Receives push data messages and turns each one into a stored NotificationVo row plus a system
 * notification that opens HomeActivity. onMessageReceived reads the payload keys and, for Card
 * messages, downloads a large icon through getBitmapfromUrl. It then hands everything to
 * sendNotification, which saves the row, alerts the registered listener and posts the
 * notification. The listener sits in a static field shared by every instance, so the last
 * setListener call wins.
 */
package com.brimedor.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brimedor.R;
import com.brimedor.Utils.Util;
import com.brimedor.database.NotificationVo;
import com.brimedor.database.UserDataVo;
import com.brimedor.main.HomeActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AmberSystemMessagingService extends FirebaseMessagingService
{
    /**
     * Static so a screen can register through setListener without holding this service; null means
     * no one is told of new rows.
     */
    private static NotificationListener listener;
    private String TAG = "BrimeDor FCM";
    /**
     * Kept as a field; reset for each Card message, so one without NOTIFICATION_AVATAR passes
     * null.
     */
    Bitmap bitmap;

    public AmberSystemMessagingService()
    {
        super();
    }

    /**
     * Requires a stored UserDataVo row and numeric tag, and tipsSysId numeric when present;
     * Integer.parseInt throws on null or non-numeric text.
     */
    private void sendNotification(String type, String tag, String cardSysId, String chapterSysId, String tipsSysId, String imageUrl, String title, String msg, Bitmap bitmap)
    {
        NotificationVo notificationVo = new NotificationVo();
        // Uses the first stored user row, so a push that arrives before any user is saved fails
        // here.
        notificationVo.setUserId(UserDataVo.first(UserDataVo.class).getUserSysId());
        notificationVo.setType(type);
        notificationVo.setTag(Integer.parseInt(tag));
        if(tipsSysId!=null)
            notificationVo.setTipsSysId(Integer.parseInt(tipsSysId));
        notificationVo.setTitle(title);
        notificationVo.setImageUrl(imageUrl);
        // The flag is derived only from whether an image name was sent, not from whether the
        // download succeeded.
        notificationVo.setImageAvailable(false);
        if(imageUrl!=null)
        {
            notificationVo.setImageAvailable(true);
        }
        notificationVo.setMsg(msg);
        notificationVo.setNotificationDate(Util.getCurrentdate());
        notificationVo.setRead("false");
        // Only Card messages parse the card and chapter ids; other types keep the default "0"
        // strings, which reach only the intent extras.
        if(type.equalsIgnoreCase("Card"))
        {
            notificationVo.setCardSysId(Long.parseLong(cardSysId));
            notificationVo.setChapterSysId(Long.parseLong(chapterSysId));
        }

        // Saved before the listener fires, so a listener that reloads notifications already sees
        // this row.
        notificationVo.save();

        if(listener!=null)
            listener.onNotificationGet();

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Type", type);
        intent.putExtra("CARD_SYS_ID", cardSysId);
        intent.putExtra("CHAPTER_SYS_ID", chapterSysId);
        // Request code 0 with FLAG_UPDATE_CURRENT means each new notification rewrites the extras
        // of the same pending intent, so an older notification still on screen opens with the
        // newest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder;
        // Card notifications get the downloaded bitmap as the large icon; when no image name was
        // sent or the download failed, the bitmap is null.
        if(type.equalsIgnoreCase("Card"))
        {
            notificationBuilder = new NotificationCompat.Builder(this).setLargeIcon(bitmap);

        }
        else
        {
            notificationBuilder = new NotificationCompat.Builder(this);
        }
        notificationBuilder.setSmallIcon(R.mipmap.ic_logo);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(msg);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    public static void setListener(NotificationListener listners)
    {
        listener = listners;
    }

    /**
     * Appends the given name to a fixed media path and decodes the response body. Any exception
     * returns null, and decodeStream also returns null for data it cannot decode. The stream is
     * closed and the connection disconnected on every path.
     */
    public Bitmap getBitmapfromUrl(String imageName)
    {
        HttpURLConnection connection = null;
        try
        {
            URL url = new URL("http://media.example/app/Media/CardImg/"+imageName);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try
            {
                return BitmapFactory.decodeStream(input);
            }
            finally
            {
                input.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        finally
        {
            if (connection != null)
                connection.disconnect();
        }
    }

    @Override
    public void onDeletedMessages()
    {
        super.onDeletedMessages();
    }

    /**
     * Only messages with at least one data entry are handled, and the "Type" key must be present
     * because equalsIgnoreCase is called on it directly.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        if (remoteMessage.getData().size() > 0)
        {
            String messageType = remoteMessage.getData().get("Type");
            String cardSysId = "0", chapterSysId = "0";
            String tipsSysId = remoteMessage.getData().get("TIPS_SYS_ID");
            String imageUrl = remoteMessage.getData().get("NOTIFICATION_AVATAR");
            String messageBody = remoteMessage.getData().get("Message");
            String messageTitle = remoteMessage.getData().get("Title");
            String tag=remoteMessage.getData().get("TAG");
            if (messageType.equalsIgnoreCase("Card"))
            {
                // The field is cleared before the optional download, so a Card message without
                // NOTIFICATION_AVATAR cannot reuse the previous message's image.
                bitmap = null;
                if (imageUrl != null)
                {
                    bitmap = getBitmapfromUrl(imageUrl);
                }
                cardSysId = remoteMessage.getData().get("CARD_SYS_ID");
                chapterSysId = remoteMessage.getData().get("CHAPTER_SYS_ID");
            }
            sendNotification(messageType, tag, cardSysId, chapterSysId, tipsSysId, imageUrl, messageTitle, messageBody, bitmap);
        }
    }

    /**
     * Callback raised by sendNotification after a row is saved.
     */
    public interface NotificationListener
    {
        void onNotificationGet();
    }
}
