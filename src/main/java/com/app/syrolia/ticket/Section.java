/*
 * Enumerates three support sections, each with a display title that toString also returns.
 */
package com.app.syrolia.ticket;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum Section {
    SELLING("پشتیبانی فروش ارز دیجیتال"),
    AUTHORIZING("پشتیبانی احراز هویت"),
    MARKETING("بخش بازاریابی");

    private final String title;

    Section(String title) {
        this.title = title;
    }

    /**
     * Maps by title rather than by constant: the first two titles give "selling" and
     * "authorizing", and any other title falls through to "marketing".
     */
    public final String getSelectedValue() {
        return Intrinsics.areEqual(title, "پشتیبانی فروش ارز دیجیتال") ?
                "selling" :
                Intrinsics.areEqual(title, "پشتیبانی احراز هویت") ?
                        "authorizing" : "marketing";
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }

}
