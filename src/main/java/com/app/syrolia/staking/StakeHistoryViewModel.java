/*
 * Reads saved state when the view model is built; tabIndex stays null when no "tabIndex" entry
 * exists.
 */
package com.app.syrolia.staking;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class StakeHistoryViewModel extends ViewModel {
    public Integer tabIndex;

    public StakeHistoryViewModel(SavedStateHandle savedStateHandle) {
        // The cast throws ClassCastException if the stored entry is not an Integer.
        this.tabIndex = (Integer) savedStateHandle.get("tabIndex");
        String id = (String) savedStateHandle.get("id");
    }
}
