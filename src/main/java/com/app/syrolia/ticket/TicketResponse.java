package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import jd.JsonKey;

import k5.Intrinsics;

@Keep
public final class TicketResponse {

    @JsonKey("status")
    private final String status;

    @JsonKey("msg")
    private final String message;

    @JsonKey("data")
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

    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.status, "success");
    }

}
