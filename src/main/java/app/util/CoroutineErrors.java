package app.util;

import app.di.ErrorUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;

// The app's CoroutineExceptionHandler, as RankDialogFragment names it: ErrorUtils in that role.
public final class CoroutineErrors {
    public static final CoroutineExceptionHandler handler = ErrorUtils.INSTANCE.getHandler();

    private CoroutineErrors() {
    }
}
