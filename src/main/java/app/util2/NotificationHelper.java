/*
 * Sets up two notification channels on Android O and later, a high-importance one with vibration,
 * lights and a bundled sound and a low-importance muted one, and posts notifications into them.
 * The constructor fills in the channel ids that the builders use. showNotificationWithIntent wraps
 * an Intent in a PendingIntent and calls showNotification. showNotification picks the muted
 * channel when the stored mPush value is "N", cleans up the text and posts through
 * NotificationManager.
 */
package app.util2;

import app.core.monkeysphone.R;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import compat.NotificationChannelFactory;

public class NotificationHelper {

    NotificationManager notificationManager;
    String normalChannelId = "";
    String muteChannelId = "";
    String normalChannelName = "";
    String muteChannelName = "";
    Context context;

    public NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        this.normalChannelId = context.getResources().getString(R.string.REG_ID) + "_V2";
        this.normalChannelName = context.getResources().getString(R.string.app_name);
        this.muteChannelId   = context.getResources().getString(R.string.REG_ID) + "_MUTE_V2";
        this.muteChannelName = context.getResources().getString(R.string.app_name) + "_MUTE";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Matching channels are deleted before being recreated, because Android keeps the
            // sound and importance of a channel that already exists. The list is fetched again on
            // each pass, so after a deletion i-- makes the loop check the same index again.
            for (int i = 0; i < notificationManager.getNotificationChannels().size(); i++) {
                NotificationChannel channel = notificationManager.getNotificationChannels().get(i);
                if(channel.getId().equals(normalChannelId) || channel.getId().equals(muteChannelId)) {
                    notificationManager.deleteNotificationChannel(channel.getId());
                    i--;
                }
            }

            //알람 채널 생성
            UiHelper.reset();

            NotificationChannel mChannel = NotificationChannelFactory.create(normalChannelId, normalChannelName, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("ExampleStoreConsulting_Normal");
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            mChannel.setSound(getSoundUri(context), audioAttributes);
            notificationManager.createNotificationChannel(mChannel);

            UiHelper.reset();
            // Low importance plays no sound, which is what makes this channel mute.
            NotificationChannel channel = NotificationChannelFactory.create(muteChannelId, muteChannelName, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(true);
            notificationManager.createNotificationChannel(channel);
        }



    }

    private Uri getSoundUri(Context context) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.message_new_instruction);
    }

    public void showNotification(int id, String title, String text, PendingIntent contentIntent){
        Notification builder;

        // An id of 1 becomes the current time in milliseconds cast to int, keeping only the low 32
        // bits, so each such post gets its own slot. Any other id replaces a shown notification
        // that has the same id.
        if (id == 1) {
            id = (int)System.currentTimeMillis();
        }


        // Null or empty text is swapped for a fixed message.
        if(text == null || text.isEmpty()) {
            text = "메세지 null 오류 방지 코드 입니다";
        }


        // 푸시 알림 설정값 확인
        boolean isMute = false;

        // Only a stored value of exactly "N" mutes; any other value, including none at all, keeps
        // the sound on.
        if(PrefStore.getPref(context, "mPush").equals("N")) {
            isMute = true;
        }

        if(PrefStore.getPref(context, "mPush").equals("N")) {
            isMute = true;
        }

        // Only the lowercase "<br>" becomes a line break; it has no regex metacharacters, so
        // replaceAll matches it literally.
        if(text.contains("<br>")) {
            text = text.replaceAll("<br>", "\n");
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // From O on, the sound comes from the channel, so muting is chosen by the channel id
            // alone.
            NotificationCompat.Builder b = new NotificationCompat.Builder(context, isMute ? muteChannelId : normalChannelId);

            // BigTextStyle lets long text expand; 0xff1b1b1b is an opaque dark gray.
            b.setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setTicker(title)
                    .setSmallIcon(R.drawable.notification_icon_v22)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(text))
                    .setColor(0xff1b1b1b);

            if(contentIntent != null) {
                b.setContentIntent(contentIntent);
            }
            builder = b.build();


        } else {
            // Before O there are no channels, so alerting is set on each notification instead:
            // maximum priority, plus the bundled sound unless muted.
            NotificationCompat.Builder b = new NotificationCompat.Builder(context, normalChannelId);
            b.setPriority(Notification.PRIORITY_MAX);

            if(!isMute) {
                b.setSound(getSoundUri(context));
            }
            b.setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setTicker(title)
                    .setSmallIcon(R.drawable.notification_icon_v22)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(text))
                    .setColor(0xff1b1b1b);

            if(contentIntent != null) {
                b.setContentIntent(contentIntent);
            }
            builder = b.build();



        }

        notificationManager.notify(id, builder);
    }


    public void showNotificationWithIntent(int id, String title, String text, Intent callIntent){
        // The id is replaced before the PendingIntent is created, so its request code matches the
        // notification id that gets posted.
        if (id == 1) {
            id = (int)System.currentTimeMillis();
        }

        PendingIntent contentIntent = null;
        if (callIntent != null) {
            // FLAG_UPDATE_CURRENT replaces the extras of an earlier PendingIntent that has the
            // same request code.
            contentIntent = PendingIntent.getActivity(context, id, callIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        showNotification(id, title, text, contentIntent);
    }


}
