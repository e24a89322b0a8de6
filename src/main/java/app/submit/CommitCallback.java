package app.submit;

import java.util.List;

/**
 * R8-merged commit callback of {@code ListAdapter.submitList(list, callback)}, run once a list is on screen.
 * Case 3: the currency list's recent coins (CurrencyListFragment); the list is already shown by the adapter,
 * so nothing more is done here.
 */
public final class CommitCallback implements Runnable {
    public final Object owner;
    public final List list;
    public final int kind;

    public CommitCallback(Object owner, List list, int kind) {
        this.owner = owner;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
