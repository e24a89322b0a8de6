package notifications;

import com.app.syrolia.notification.NotificationFragment;

/** Hilt's generated injector of NotificationFragment (the fragment component implements it). */
public interface NotificationFragment_GeneratedInjector {
    void injectNotificationFragment(NotificationFragment fragment);
}
