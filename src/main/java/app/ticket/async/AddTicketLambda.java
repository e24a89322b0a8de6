package app.ticket.async;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import launching.CoroutineLauncher;

import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.ticket.TicketsViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import coroutines.CoroutineDispatchers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class AddTicketLambda extends Lambda implements Function0 {

    public final Ticket ticket;
    public final TicketsFragment fragment;

    // Prepends the ticket to the view model's list on its coroutine scope
    @Override
    public final Object invoke() {
        if (this.ticket != null) {
            TicketsViewModel viewmodel = (TicketsViewModel) this.fragment.viewModelDelegate.getValue();
            Ticket ticket = this.ticket;
            Intrinsics.checkNotNullExpressionValue(ticket, "it");
            Objects.requireNonNull(viewmodel);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewmodel), CoroutineDispatchers.dispatcher, 0, new AddTicketCoroutine(viewmodel, ticket, null), 2);
        }

        return Unit.INSTANCE;
    }

    public AddTicketLambda(Ticket ticket, TicketsFragment fragment) {
        super(0);
        this.ticket = ticket;
        this.fragment = fragment;
    }

}
