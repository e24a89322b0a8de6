/*
 * Receives push messages and shows each one as a system notification that opens
 * FingerprintActivity when tapped. On Android O and later it first registers channel "110". It
 * then tries to download the message image and post a big-picture notification. If the download
 * throws an IOException, it posts a text-only notification on the same channel instead. Both paths
 * use notification id 1, so each new message replaces the one still showing.
 */
package com.app.syrolia

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.app.syrolia.fingerprint.FingerprintActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.URL

class FirebasePushNotif : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Title and body are both required: a message with no notification payload, or missing
        // either field, throws here before anything is shown.
        val title = remoteMessage.notification?.title!!
        val text = remoteMessage.notification?.body!!
        // A missing image URL becomes the text "null", which URL rejects with
        // MalformedURLException, a subclass of IOException, so such messages take the plain path.
        val imageUrl = remoteMessage.notification?.imageUrl.toString()

        val bitmap : Bitmap
        var inputStream: java.io.InputStream? = null


        // Channels exist only from API 26 on; creating a channel with an id that is already
        // registered does not add a second channel, so this can run on every message.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            val CHANNEL_ID = "110"

            val name = "Account"
            val descriptionText = "descriptionText"
            // On API 26 and later, this channel importance, rather than setPriority below, decides
            // how prominently the notification appears.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

        }

        try {
            // The download runs on the calling thread before anything is posted; any I/O failure
            // here jumps to the catch branch.
            inputStream = URL(imageUrl).openConnection().getInputStream()
            bitmap = BitmapFactory.decodeStream(inputStream)

            // Request code 10 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, and
            // FLAG_IMMUTABLE stops others from filling in the intent.
            val pendingIntent = PendingIntent.getActivity(
                this,
                10,
                Intent(this, FingerprintActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The channel id must match the one registered above, or on API 26 and later the
            // notification is not shown.
            val mBuilder = NotificationCompat.Builder(this, "110")
                .setSmallIcon(R.drawable.bw_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(bitmap)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null as Bitmap?)
                )
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            with(NotificationManagerCompat.from(this)) {
                notify(1, mBuilder.build())
            }

        }catch (e: IOException) {
            println(e)

            // Without the image, post a plain notification instead
            val pendingIntent = PendingIntent.getActivity(
                this,
                10,
                Intent(this, FingerprintActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val mBuilder = NotificationCompat.Builder(this, "110")
                .setSmallIcon(R.drawable.bw_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            with(NotificationManagerCompat.from(this)) {
                notify(1, mBuilder.build())
            }
        }
    }
}
