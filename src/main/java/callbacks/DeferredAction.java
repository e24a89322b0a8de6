package callbacks;

import com.app.syrolia.exchange.ExchangeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged commit callback of ListAdapter.submitList, with the case its callers here pass (not app.ui.DeferredAction,
 * whose case 4 is the history's exchanges tab).
 * Case 4: the convert tab's open exchanges (ExchangeObserver): once the new list is shown, back to its top.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DeferredAction(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ExchangeFragment fragment = (ExchangeFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.binding.rvExchange.scrollToPosition(0);
                return;
            }
        }
    }
}
