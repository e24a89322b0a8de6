package app.exchange.coroutines;

import androidx.lifecycle.ViewModel;

import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.notification.NotificationViewModel;
import com.app.syrolia.staking.CurrentStakedHistoryViewModel;

import app.notification.GetNotificationsCoroutine;
import app.staking.ui.CurrentStakedFetchCoroutine;

import arch.MapFunction;

import concurrency.CoroutineDispatchers;

import runtime.NullChecks;

import viewutil.ViewFinder;

public final class ViewModelMapFunction implements MapFunction
{
	public final int kind;
	public final ViewModel viewModel;

	@Override
	public final Object apply(Object obj) {
		switch (kind) {
			case 0:
				var viewModel0 = (ExchangeViewModel) viewModel;
				var it0 = (String) obj;
				NullChecks.checkParameter(viewModel0, "this$0");
				NullChecks.checkExpression(it0, "it");
				return viewModel0.database.coinDao().searchCoins(it0);
			case 1:
				var viewModel1 = (NotificationViewModel) viewModel;
				Integer num0 = (Integer) obj;
				NullChecks.checkParameter(viewModel1, "this$0");
				NullChecks.checkExpression(num0, "it");
				int intValue0 = num0;
				return ViewFinder.buildLiveData(null, new GetNotificationsCoroutine(viewModel1, intValue0,null), 3);
			default:
				var viewModel2 = (CurrentStakedHistoryViewModel) viewModel;
				var it2 = (Filter) obj;
				NullChecks.checkParameter(viewModel2, "this$0");
				NullChecks.checkExpression(it2, "it");
				return ViewFinder.buildLiveData(CoroutineDispatchers.background, new CurrentStakedFetchCoroutine(it2, viewModel2, null), 2);
		}
	}

	public ViewModelMapFunction(ViewModel viewModel, int i) {
		this.kind = i;
		this.viewModel = viewModel;
	}
}
