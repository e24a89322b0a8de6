/*
 * Kotlin Function0 that, when invoked, makes the given DepositStartFragment call
 * navigateToSelectNetwork and returns Unit. Kotlin code can take it wherever a no-argument lambda
 * is expected.
 */
package app.deposit.tasks;

import com.app.syrolia.deposite.DepositStartFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DepositStartFragmentAction extends Lambda implements Function0 {

    public DepositStartFragmentAction(DepositStartFragment depositStartFragment) {
        // The 0 given to Lambda is its arity, matching Function0.
        super(0);
        mFragment = depositStartFragment;
    }

    public final DepositStartFragment mFragment;

    @Override
    public final Object invoke() {
        DepositStartFragment fragment = mFragment;
        fragment.navigateToSelectNetwork();
        return Unit.INSTANCE;
    }
}
