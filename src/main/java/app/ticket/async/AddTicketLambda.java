/*
 * No-argument callback that does nothing for a null ticket. Otherwise it fetches the fragment's
 * TicketsViewModel through its delegate and launches AddTicketCoroutine in that view model's scope
 * on the main dispatcher, so the list update happens asynchronously.
 */
package app.ticket.async;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.ticket.TicketsViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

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
            // Throws NullPointerException if the view model delegate yields null.
            Objects.requireNonNull(viewmodel);
            // viewModelScope cancels the launched work when the view model is cleared. launch
            // builds the running instance through create, binding its own continuation in place of
            // the null passed here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewmodel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AddTicketCoroutine(viewmodel, ticket, null));
        }

        return Unit.INSTANCE;
    }

    public AddTicketLambda(Ticket ticket, TicketsFragment fragment) {
        super(0);
        this.ticket = ticket;
        this.fragment = fragment;
    }

}
