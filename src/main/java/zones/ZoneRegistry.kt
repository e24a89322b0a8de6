package zones

import com.app.syrolia.coin.HotCoin

/** The zones last read from the cache (zone name to its coins), in the server's order. */
val registeredZones = LinkedHashMap<String, List<HotCoin>>()

/** Registers the zones read from the cache in place of the earlier ones; nothing when there are none. */
fun registerZones(zones: Map<String, List<HotCoin>>?) {
    if (zones == null) return
    synchronized(registeredZones) {
        registeredZones.clear()
        registeredZones.putAll(zones)
    }
}
