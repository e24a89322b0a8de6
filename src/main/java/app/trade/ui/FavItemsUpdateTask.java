/*
 * A coroutine body that shows the filter and publishes a copy of the given depths to the view
 * model's depths flow, with no filtering. create builds a fresh instance with the same view model
 * and list for the coroutine machinery. invoke builds one and runs invokeSuspend at once,
 * returning Unit.
 */
package app.trade.ui;

import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.trade.TradeMarketsViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.app.syrolia.trade.TradeMarketsViewModel$updateFavItems$1", f = "TradeMarketsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavItemsUpdateTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArrayList<Depth> items;
    public final TradeMarketsViewModel model;

    public FavItemsUpdateTask(TradeMarketsViewModel tradeMarketsViewModel, ArrayList<Depth> arrayList, Continuation<? super FavItemsUpdateTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = tradeMarketsViewModel;
        this.items = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FavItemsUpdateTask(this.model, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        FavItemsUpdateTask task = new FavItemsUpdateTask(this.model, this.items, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so nothing is published in
        // that case.
        ResultKt.throwOnFailure(obj);
        this.model.getFilterVisibleFlow().setValue(Boolean.TRUE);
        // The copy gives the flow its own list, so later changes to items do not reach the
        // published value.
        this.model.getDepthsFlow().setValue(new ArrayList(this.items));
        return Unit.INSTANCE;
    }
}
