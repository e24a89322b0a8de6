/*
 * Coroutine body built on the coroutine runtime's SuspendLambda that carries one view model and
 * one ticket. invokeSuspend rebuilds the ticketsResult list with the ticket in front and posts it.
 * invoke and create each make a fresh instance with the same pair, bound to the continuation they
 * are given.
 */
package app.ticket.async;

import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
@DebugMetadata(c = "com.app.syrolia.ticket.TicketsViewModel$addTicket$1", f = "TicketsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTicketCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketsViewModel viewModel;
    public final Ticket ticket;

    // Inserts the ticket at the top of the current list; failures are ignored
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows any failure the coroutine was resumed with.
        ResultKt.throwOnFailure($result);
        try {
            List<Ticket> current = this.viewModel.ticketsResult.getValue();
            List tickets;
            if (current != null) {
                // toMutableList returns a new list, so observers receive a new object. For current
                // [A, B] and ticket T, the posted list is [T, A, B].
                tickets = CollectionsKt.toMutableList(current);
            } else {
                // With no list posted yet, the posted list is just [T].
                tickets = new ArrayList();
            }

            ((List) tickets).add(0, this.ticket);
            // postValue delivers on the main thread later, not within this call.
            this.viewModel.ticketsResult.postValue(tickets);
        } catch (Exception e) {}
        return Unit.INSTANCE;
    }

    public AddTicketCoroutine(TicketsViewModel viewModel, Ticket ticket, Continuation<? super AddTicketCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        CoroutineScope scope = (CoroutineScope) p1;
        AddTicketCoroutine coroutine = new AddTicketCoroutine(this.viewModel, this.ticket, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // The body runs to its end synchronously, and Unit is returned directly.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddTicketCoroutine(this.viewModel, this.ticket, (Continuation) continuation);
    }
}
