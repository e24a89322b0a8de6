/*
 * Decodes a registration reply; success means status equals "success" exactly.
 */
package com.app.syrolia.register

import androidx.annotation.Keep

@Keep
data class RegisterResponse(
    val status: String,
    val msg: String,
    val data: Token
) {
    val isSuccess get() = status == "success"
}
