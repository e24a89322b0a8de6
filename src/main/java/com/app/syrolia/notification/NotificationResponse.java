/*
 * Holds a parsed server reply made of a status string, a message and a list of Notification items.
 * Gson fills the fields from the JSON keys status, msg and data, and @Keep keeps the class from
 * being stripped or renamed by code shrinking.
 */
package com.app.syrolia.notification;

import androidx.annotation.Keep;



import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NotificationResponse {
    @SerializedName("status")
    private final String status;
    @SerializedName("msg")
    private final String message;
    @SerializedName("data")
    private final List<Notification> notifications;

    public NotificationResponse(String status, String message, List<Notification> notifications) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.status = status;
        this.message = message;
        this.notifications = notifications;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<Notification> getNotifications() {
        return this.notifications;
    }

    public final String getStatus() {
        return this.status;
    }

    public final boolean isSuccess() {
        // Uses an exact, case-sensitive comparison: only the status "success" counts, so "Success"
        // or "ok" give false.
        return Intrinsics.areEqual(this.status, "success");
    }
}
