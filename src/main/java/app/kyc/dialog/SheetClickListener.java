package app.kyc.dialog;

import android.view.View;

/**
 * The sheets' R8-merged click group under the name KycPromptSheet and MessageSheet give it:
 * the same cases as ListenerClickHandler (1: KycPromptSheet's cancel, 2: MessageSheet's cancel, each closes its sheet).
 */
public final class SheetClickListener implements View.OnClickListener {
    private final ListenerClickHandler handler;

    public SheetClickListener(Object target, int kind) {
        this.handler = new ListenerClickHandler(target, kind);
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
}
