package app.staking.ui;

import androidx.lifecycle.LiveDataScope;

import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.staking.CurrentStakedHistoryViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The liveData block of the current stakes tab (CurrentStakedHistoryViewModel.history, a switchMap of the filter):
 * runs the suspend fetchCurrentStaked of CurrentStakedFetchCoroutine.kt.
 */
public final class CurrentStakedFetchCoroutine implements Function2<LiveDataScope<api.Resource<com.app.syrolia.staking.StakedResponse>>, Continuation<? super kotlin.Unit>, Object> {
    public final Filter filter;
    public final CurrentStakedHistoryViewModel viewModel;

    public CurrentStakedFetchCoroutine(Filter filter, CurrentStakedHistoryViewModel viewModel, Continuation<?> completion) {
        this.filter = filter;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(LiveDataScope<api.Resource<com.app.syrolia.staking.StakedResponse>> scope, Continuation<? super kotlin.Unit> continuation) {
        return CurrentStakedFetchCoroutineKt.fetchCurrentStaked(scope, filter, viewModel, continuation);
    }
}
