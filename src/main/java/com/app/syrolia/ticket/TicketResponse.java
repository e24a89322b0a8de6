/*
 * Holds the server reply for a single ticket, filled by Gson from the "status", "msg" and "data"
 * keys, while isSuccess reports whether that reply signals success.
 */
package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TicketResponse {

    @SerializedName("status")
    private final String status;

    @SerializedName("msg")
    private final String message;

    @SerializedName("data")
    private final Ticket ticket;

    public TicketResponse(String status, String message, Ticket ticket) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.status = status;
        this.message = message;
        this.ticket = ticket;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Ticket getTicket() {
        return this.ticket;
    }

    /**
     * Only the exact, case-sensitive status "success" counts; "Success" or a null status returns
     * false.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.status, "success");
    }

}
