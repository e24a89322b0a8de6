/*
 * Listens to a view's attach and detach events and forwards them to whichever delegate is set at
 * the time, keeping a request id, a disposable and a bitmap memory cache alongside. The first
 * attach after creation is ignored. Any detach clears that skip, so the next attach sets
 * isRestarting and calls into the delegate.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.view.View;

import cache.MemoryCache;

import coil.memory.ViewTargetRequestDelegate;

import java.util.UUID;

import requests.RequestDisposable;

public final class ViewRequestTracker implements View.OnAttachStateChangeListener {
    public final MemoryCache<Object, Bitmap> memoryCache = new MemoryCache<>();
    public volatile UUID requestId;
    public volatile RequestDisposable disposable;
    public boolean isRestarting;

    public boolean ignoreNextAttach = true;

    @Override
    public final void onViewAttachedToWindow(View v) {
        // The first attach is skipped; later attaches restart the current delegate.
        if (ignoreNextAttach) {
            ignoreNextAttach = false;
        } else {
            ViewTargetRequestDelegate currentDelegate = delegate;
            if (currentDelegate != null) {
                isRestarting = true;
                currentDelegate.d.a(currentDelegate.e);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Clearing the flag here means a view that detaches before its first attach still restarts
        // on its next attach.
        ignoreNextAttach = false;
        ViewTargetRequestDelegate currentDelegate = delegate;
        if (currentDelegate != null) {
            currentDelegate.f();
        }
    }

    public ViewTargetRequestDelegate delegate;
}
