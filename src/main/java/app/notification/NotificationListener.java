package app.notification;

import com.app.syrolia.notification.Notification;

/** Told which notification of the list the user picked. */
public interface NotificationListener {
    void onNotificationSelected(Notification notification);
}
