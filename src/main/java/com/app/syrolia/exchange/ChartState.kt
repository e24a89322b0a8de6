package com.app.syrolia.exchange

/** The size of the convert tab's chart sheet: open beside the form, folded down, or over the whole screen. */
enum class ChartState {
    EXPANDED,
    COLLAPSED,
    FULL
}
