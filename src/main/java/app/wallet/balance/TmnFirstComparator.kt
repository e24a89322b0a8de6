/*
 * Orders symbol strings so that "TMN" comes before all others, which keep natural string order.
 */
package app.wallet.balance

class TmnFirstComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val aTmn = a == "TMN"
        val bTmn = b == "TMN"
        return when {
            aTmn == bTmn -> a.compareTo(b)
            aTmn -> -1
            else -> 1
        }
    }
}
