/*
 * Enumerates three ticket priorities, each with a display title that toString also returns.
 */
package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum Priority {
    LOW("کم"),
    MEDIUM("متوسط"),
    HIGH("زیاد");

    private final String title;

    Priority(String title) {
        this.title = title;
    }

    /**
     * Maps by title rather than by constant: the first two titles give "low" and "medium", and any
     * other title gives "high".
     */
    public final String getSelectedValue() {
        return Intrinsics.areEqual(title, "کم") ? "low" :
                Intrinsics.areEqual(title, "متوسط") ? "medium" : "high";
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }

}
