/*
 * Carries two string lists, pairs and coins; @Keep keeps it from being stripped or renamed when
 * shrinking.
 */
package com.app.syrolia

import androidx.annotation.Keep

@Keep
data class ChartList(
    val pairs: List<String>,
    val coins: List<String>
)
