/*
 * Carries the navigation arguments for the zone screen: the coins as a parcelable array and the
 * zone name. toBundle writes them under the keys "coins" and "zone", and fromBundle reads the same
 * keys back. Either argument being missing or null makes fromBundle throw
 * IllegalArgumentException.
 */
package app.syrolia.zone

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.syrolia.coin.HotCoin

/**
 * Because coins is an array, the generated equals and hashCode compare it by reference, not by
 * content.
 */
data class ZoneFragmentArgs(val coins: Array<HotCoin>,  val zone: String) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("coins", this.coins)
    result.putString("zone", this.zone)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZoneFragmentArgs {
      // The class loader is set so that the HotCoin parcelables can be unmarshalled from the
      // bundle.
      bundle.classLoader = ZoneFragmentArgs::class.java.classLoader
      val __coins : Array<HotCoin>
      if (bundle.containsKey("coins")) {
        val __coinsRaw = bundle.getParcelableArray("coins")
        if (__coinsRaw != null) {
          // getParcelableArray returns plain Parcelable elements. Each element is cast, so a
          // non-HotCoin element throws ClassCastException.
          __coins = __coinsRaw.map { it as HotCoin }.toTypedArray()
        } else {
          throw IllegalArgumentException("Argument \"coins\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coins\" is missing and does not have an android:defaultValue")
      }
      val __zone : String
      if (bundle.containsKey("zone")) {
        // A present key holding null and an absent key throw with different messages.
        __zone = bundle.getString("zone") ?: throw IllegalArgumentException("Argument \"zone\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"zone\" is missing and does not have an android:defaultValue")
      }
      return ZoneFragmentArgs(__coins, __zone)
    }
  }
}
