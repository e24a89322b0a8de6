/*
 * Static helpers that read the ViewModelStore from a lazily resolved owner.
 */
package app.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreHelper {
    public static ViewModelStore resolveViewModelStore(Lazy<?> lazy, String name) {
        // Forces the Lazy, which must yield a ViewModelStoreOwner or this cast throws; a null
        // store then fails the check, which reports name as the expression.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, name);
        return viewModelStore;
    }

    /** The same as resolveViewModelStore, under the name some sheets call. */
    public static ViewModelStore getViewModelStore(Lazy<?> lazy, String name) {
        return resolveViewModelStore(lazy, name);
    }
}
