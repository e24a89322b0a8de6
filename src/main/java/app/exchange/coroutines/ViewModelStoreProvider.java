/*
 * When invoked, supplies the hosting activity's ViewModelStore, so view models are kept in the
 * activity's store and shared with the activity's other fragments.
 */
package app.exchange.coroutines;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public ViewModelStoreProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final Fragment fragment;

	@Override
	public final Object invoke() {
		return fragment.requireActivity().getViewModelStore();
	}
}
