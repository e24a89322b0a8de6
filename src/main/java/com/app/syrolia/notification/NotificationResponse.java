package com.app.syrolia.notification;

import androidx.annotation.Keep;

import app.ui.ArgumentChecks;

import java.util.List;

import json.JsonKey;

import intrinsics.Intrinsics;

@Keep
public final class NotificationResponse {
    @JsonKey("status")
    private final String status;
    @JsonKey("msg")
    private final String message;
    @JsonKey("data")
    private final List<Notification> notifications;

    public NotificationResponse(String status, String message, List<Notification> notifications) {
        ArgumentChecks.checkNotNullParameters(status, "status", message, "message", notifications, "notifications");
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
        return Intrinsics.areEqual(this.status, "success");
    }
}
