package app.ticket.async;

import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketsViewModel;

import java.util.ArrayList;
import java.util.List;

import continuations.SuspendContinuation;
import suspend.CoroutineDebugInfo;
import suspend.SuspendBlock;
import results.ResultChecks;
import functions.TwoArgFunction;

import coroutines.StakedBinding;

import collections.CollectionUtils;
import unit.UnitValue;

@CoroutineDebugInfo(c = "com.app.syrolia.ticket.TicketsViewModel$addTicket$1", f = "TicketsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTicketCoroutine extends SuspendBlock implements TwoArgFunction {
    public final TicketsViewModel viewModel;
    public final Ticket ticket;

    // Inserts the ticket at the top of the current list; failures are ignored
    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecks.throwOnFailure($result);
        try {
            List<Ticket> current = this.viewModel._ticketsResult.d();
            List tickets;
            if (current != null) {
                tickets = CollectionUtils.toMutableList(current);
            } else {
                tickets = new ArrayList();
            }

            ((List) tickets).add(0, this.ticket);
            this.viewModel._ticketsResult.j(tickets);
        } catch (Exception e) {}
        return UnitValue.INSTANCE;
    }

    public AddTicketCoroutine(TicketsViewModel viewModel, Ticket ticket, SuspendContinuation<? super AddTicketCoroutine> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.viewModel = viewModel;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        StakedBinding scope = (StakedBinding) p1;
        AddTicketCoroutine coroutine = new AddTicketCoroutine(this.viewModel, this.ticket, (SuspendContinuation) continuation);
        UnitValue result = UnitValue.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object p1, SuspendContinuation<?> continuation) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new AddTicketCoroutine(this.viewModel, this.ticket, (SuspendContinuation) continuation);
    }
}
