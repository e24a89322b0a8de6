package app.ticket.async;

import app.collections.LambdaBase;
import launching.CoroutineLauncher;

import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.ticket.TicketsViewModel;

import java.util.Objects;

import functions.NoArgFunction;

import coroutines.CoroutineDispatchers;

import checks.NullChecks;
import unit.UnitValue;

public final class AddTicketLambda extends LambdaBase implements NoArgFunction {

    public final Ticket ticket;
    public final TicketsFragment fragment;

    // Prepends the ticket to the view model's list on its coroutine scope
    @Override
    public final Object invoke() {
        if (this.ticket != null) {
            TicketsViewModel viewmodel = (TicketsViewModel) this.fragment.viewModelDelegate.getValue();
            Ticket ticket = this.ticket;
            NullChecks.checkNotNullExpressionValue(ticket, "it");
            Objects.requireNonNull(viewmodel);
            CoroutineLauncher.launch(androidx.activity.o_2.c(viewmodel), CoroutineDispatchers.dispatcher, 0, new AddTicketCoroutine(viewmodel, ticket, null), 2);
        }

        return UnitValue.INSTANCE;
    }

    public AddTicketLambda(Ticket ticket, TicketsFragment fragment) {
        super(0);
        this.ticket = ticket;
        this.fragment = fragment;
    }

}
