package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import java.util.List;

import jd.JsonKey;

import k5.Intrinsics;

import app.ui.ArgumentChecks;

@Keep
public final class TicketsResponse {

    @JsonKey("status")
    private final String status;

    @JsonKey("msg")
    private final String message;

    @JsonKey("data")
    private final List<Ticket> tickets;

    public TicketsResponse(String status, String message, List<Ticket> tickets) {
        ArgumentChecks.checkNotNullParameters(status, "status", message, "message", tickets, "tickets");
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

    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.status, "success");
    }

}
