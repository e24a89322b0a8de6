/*
 * Renders withdrawal data that arrives as Resource values onto a WithdrawFragment's view binding,
 * and type decides how the payload is read. Type 0 reads a LimitationResponse and writes a Persian
 * notes block of used and limit amounts for three limitations. Any other type reads a pair of
 * currency and amount and writes the withdrawable balance. For both kinds, ERROR resources go to
 * ErrorUtils.showFragmentError, and other statuses are ignored.
 */
package app.withdraw

import androidx.lifecycle.Observer
import api.Resource
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.LimitItem
import com.app.syrolia.withdraw.LimitationResponse
import com.app.syrolia.withdraw.WithdrawFragment
import java.math.BigDecimal

class WithdrawObserver(
    private val fragment: WithdrawFragment,
    private val type: Int,
) : Observer<Resource<out Any?>> {

    override fun onChanged(resource: Resource<out Any?>) {
        when (type) {
            // withdrawal limitations
            0 -> {
                // The generic cast is unchecked, so a payload of the wrong type fails only when
                // its fields are read.
                @Suppress("UNCHECKED_CAST")
                val typedResource = resource as Resource<LimitationResponse?>

                when (typedResource.status) {
                    Status.ERROR -> {
                        ErrorUtils.showFragmentError(fragment, typedResource.message)
                    }
                    Status.SUCCESS -> {
                        val data = typedResource.data?.data
                        // All three keys must exist in limitations. Null data or a missing key
                        // makes the non-null cast throw.
                        val daily = data?.limitations?.get("withdrawTotalDaily") as LimitItem
                        val coinDaily = data?.limitations?.get("withdrawCoinDaily") as LimitItem
                        val monthly = data?.limitations?.get("withdrawTotalMonthly") as LimitItem

                        // binding must be non-null when this runs.
                        fragment.binding!!.limitsText.text = """
                        نکات:
                         برداشت روزانه رمزارزی معادل: ${coinDaily.used} از ${coinDaily.limit} تومان
                        مجموع برداشت روزانه معادل: ${daily.used} از ${daily.limit} تومان
                        مجموع برداشت ماهانه معادل: ${monthly.used} از ${monthly.limit} تومان
                    """.trimIndent()
                    }
                    else -> Unit
                }
            }

            // withdrawable balance, data holds (currency, amount)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val typedResource = resource as Resource<Pair<String, String>?>

                when (typedResource.status) {
                    Status.ERROR -> {
                        ErrorUtils.showFragmentError(fragment, typedResource.message)
                    }
                    Status.SUCCESS -> {
                        // second must be a decimal string such as "1500.5", which BigDecimal
                        // parses before formatAmount. The currency in first is appended after the
                        // amount.
                        fragment.binding!!.balanceText.text =
                            "موجودی قابل برداشت: ${ErrorUtils.formatAmount(BigDecimal(typedResource.data?.second))} ${typedResource.data?.first}"
                    }
                    else -> Unit
                }
            }
        }
    }
}
