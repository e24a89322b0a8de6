/*
 * Wizard step data: a nullable id, a title, text and an Int image.
 */
package com.app.syrolia.deposite.wizard

import androidx.annotation.Keep

@Keep
data class Wizard(
    val id : Long?,
    val title : String,
    val text : String,
    val image : Int
) {
    companion object
}
