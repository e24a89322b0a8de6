/*
 * Parses per-symbol amounts stored as strings into BigDecimal, treating missing, null-symbol or
 * unparseable entries as zero.
 */
package com.app.syrolia.wallet

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Locale
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class Balance(
        @field:JsonKey("balance") val balances: Map<String, String>,
        @field:JsonKey("blocked_balance") val blocked: Map<String, String>) {
    // Total balance of the symbol minus the part that is blocked
    fun getAvailable(symbol: String?): BigDecimal {
        val available = balances[symbol]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // Blocked amounts are keyed by the uppercased symbol, while totals use the symbol exactly
        // as given.
        val blockedAmount = blocked[symbol?.uppercase(Locale.ROOT)]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // Not clamped, so a total of 5 with 7 blocked gives -2.
        return available.subtract(blockedAmount)
    }

    fun getBlocked(symbol: String?): BigDecimal {
        return blocked[symbol?.uppercase(Locale.ROOT)]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
}
