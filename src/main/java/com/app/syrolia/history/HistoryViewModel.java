/*
 * Holds the history screen's selected tab index and an optional item id, both read from the saved
 * state handle when the view model is created.
 */
package com.app.syrolia.history;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModel extends ViewModel {

    public int tabIndex;
    public String itemId;

    public HistoryViewModel(SavedStateHandle savedStateHandle) {
            super();
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            Object value = savedStateHandle.get("tabIndex");
            // A missing tabIndex entry throws here, but a missing id entry just leaves itemId
            // null.
            Intrinsics.checkNotNull(value);
            this.tabIndex = ((Number)value).intValue();
            this.itemId = (String)savedStateHandle.get("id");
    }
}
