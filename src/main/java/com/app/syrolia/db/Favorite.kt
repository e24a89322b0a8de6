/*
 * Wraps one pair string; @Keep stops code shrinking from removing or renaming the class.
 */
package com.app.syrolia.db

import androidx.annotation.Keep

@Keep
data class Favorite(
    val pair: String
)
