package app.kyc.dialog;

import android.view.View;

/**
 * The sheets' R8-merged click group under the name InfoBottomSheet gives it (the decompiler misnamed it NoticeDao):
 * the same cases as ListenerClickHandler (0: InfoBottomSheet's cancel closes the sheet).
 */
public final class NoticeDao implements View.OnClickListener {
    private final ListenerClickHandler handler;

    public NoticeDao(Object target, int kind) {
        this.handler = new ListenerClickHandler(target, kind);
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
}
