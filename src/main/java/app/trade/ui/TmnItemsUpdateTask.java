/*
 * A coroutine body that hides the filter and publishes to the view model's depths flow only the
 * depths whose pair has "TMN" after its first underscore. create and invoke each build a fresh
 * instance over the same view model and list; invoke runs invokeSuspend directly and returns Unit.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Publishes only the depths whose pair is quoted in "TMN".
@DebugMetadata(c = "com.app.syrolia.trade.TradeMarketsViewModel$updateTmnItems$1", f = "TradeMarketsViewModel.kt", l = {}, m = "invokeSuspend")
public final class TmnItemsUpdateTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArrayList<Depth> items;
    public final TradeMarketsViewModel model;

    public TmnItemsUpdateTask(TradeMarketsViewModel tradeMarketsViewModel, ArrayList<Depth> arrayList, Continuation<? super TmnItemsUpdateTask> continuation) {
        super(2, (Continuation) continuation);
        this.model = tradeMarketsViewModel;
        this.items = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TmnItemsUpdateTask(this.model, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        TmnItemsUpdateTask task = new TmnItemsUpdateTask(this.model, this.items, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before either flow is touched.
        ResultKt.throwOnFailure(obj);
        this.model.getFilterVisibleFlow().setValue(Boolean.FALSE);
        ArrayList<Depth> arrayList = this.items;
        ArrayList arrayList2 = null;
        if (arrayList != null) {
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : arrayList) {
                // The pair is split on "_" and part 1 is compared exactly, so "BTC_TMN" is kept,
                // "BTC_USDT" is dropped and "BTC_TMN_X" is kept too. A pair with no underscore has
                // no part 1 and throws. Case matters, so "btc_tmn" is dropped.
                if (Intrinsics.areEqual(((Depth) obj2).getPair().split("_")[1], "TMN")) {
                    arrayList3.add(obj2);
                }
            }
            arrayList2 = arrayList3;
        }
        // Matching depths keep their input order in the published list.
        this.model.getDepthsFlow().setValue(new ArrayList(arrayList2));
        return Unit.INSTANCE;
    }
}
