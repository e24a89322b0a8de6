/*
 * Holds the server reply for a ticket list, filled by Gson from the "status", "msg" and "data"
 * keys, while isSuccess tells whether that reply reports success.
 */
package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;



@Keep
public final class TicketsResponse {

    @SerializedName("status")
    private final String status;

    @SerializedName("msg")
    private final String message;

    @SerializedName("data")
    private final List<Ticket> tickets;

    public TicketsResponse(String status, String message, List<Ticket> tickets) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tickets, "tickets");
        this.status = status;
        this.message = message;
        this.tickets = tickets;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final List<Ticket> getTickets() {
        return this.tickets;
    }

    /**
     * Only the exact, case-sensitive status "success" counts; "Success" or a null status returns
     * false.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.status, "success");
    }

}
