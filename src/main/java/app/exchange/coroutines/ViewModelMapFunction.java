/*
 * A single Function shared by three view models, with kind choosing both the view model type and
 * the mapping. Kind 0 turns a search string into a coin search on the database DAO. Kind 1 turns a
 * page number into a notifications fetch. Any other kind turns a filter into a liveData block on
 * the IO dispatcher that runs the staked history fetch.
 */
package app.exchange.coroutines;

import androidx.lifecycle.ViewModel;

import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.notification.NotificationViewModel;
import com.app.syrolia.staking.CurrentStakedHistoryViewModel;

import app.notification.GetNotificationsCoroutineKt;
import app.staking.ui.CurrentStakedFetchCoroutine;

import androidx.arch.core.util.Function;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.CoroutineLiveDataKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ViewModelMapFunction implements Function
{
	public final int kind;
	public final ViewModel viewModel;

	@Override
	public final Object apply(Object obj) {
		// kind must match the type of viewModel passed in, or the cast in that branch throws
		// ClassCastException.
		switch (kind) {
			case 0:
				var viewModel0 = (ExchangeViewModel) viewModel;
				var it0 = (String) obj;
				Intrinsics.checkNotNullParameter(viewModel0, "this$0");
				// A null input, such as a null search query, throws here before the DAO is
				// queried.
				Intrinsics.checkNotNullExpressionValue(it0, "it");
				return viewModel0.database.coinDao().searchCoins(it0);
			case 1:
				var viewModel1 = (NotificationViewModel) viewModel;
				Integer num0 = (Integer) obj;
				Intrinsics.checkNotNullParameter(viewModel1, "this$0");
				Intrinsics.checkNotNullExpressionValue(num0, "it");
				int intValue0 = num0;
				return GetNotificationsCoroutineKt.getNotificationsCoroutine(viewModel1, intValue0);
			default:
				var viewModel2 = (CurrentStakedHistoryViewModel) viewModel;
				var it2 = (Filter) obj;
				Intrinsics.checkNotNullParameter(viewModel2, "this$0");
				Intrinsics.checkNotNullExpressionValue(it2, "it");
				// The liveData block runs on the IO dispatcher. It is cancelled when it has had no
				// active observers for 5000 ms, and it restarts when it is observed again.
				return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new CurrentStakedFetchCoroutine(it2, viewModel2, null));
		}
	}

	public ViewModelMapFunction(ViewModel viewModel, int i) {
		this.kind = i;
		this.viewModel = viewModel;
	}
}
