package app.di

import android.text.InputFilter
import android.text.Spanned

/** Lets an amount field take at most [decimals] digits after its decimal point (none when it is 0). */
class DecimalInputFilter(private val decimals: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val point = result.indexOf('.')
        if (point < 0) return null
        if (decimals == 0 || result.length - point - 1 > decimals) return ""
        return null
    }
}
