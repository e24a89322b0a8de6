package ui;

import android.view.View;

import app.ui.ClickDispatcher4;

/**
 * The R8-merged click group under the name KycPromptSheet gives it: the same cases as app.ui.ClickDispatcher4
 * (3: KycPromptSheet's submit).
 */
public final class ClickDispatcher implements View.OnClickListener {
    private final ClickDispatcher4 dispatcher;

    public ClickDispatcher(Object owner, int kind) {
        this.dispatcher = new ClickDispatcher4(owner, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
