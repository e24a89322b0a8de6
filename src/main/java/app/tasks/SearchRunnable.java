package app.tasks;

import app.global.ui.GlobalFragment;

/**
 * R8-merged debounced search of the app's lists (posted 300 ms after the last keystroke).
 * Case 7: the global coins tab (GlobalFragment) filters its rate list by the query.
 */
public final class SearchRunnable implements Runnable {
    public final Object owner;
    public final String query;
    public final int kind;

    public SearchRunnable(Object owner, String query, int kind) {
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                GlobalFragment fragment = (GlobalFragment) this.owner;
                fragment.getViewModel().getRateQuery().setValue(this.query);
                return;
            }
        }
    }
}
