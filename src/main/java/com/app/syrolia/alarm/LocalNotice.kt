/*
 * Keeps just a notice id, and no JSON names are declared for it.
 */
package com.app.syrolia.alarm

import androidx.annotation.Keep

@Keep
data class LocalNotice(
    val id: String
)
