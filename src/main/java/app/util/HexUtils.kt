package app.util

/** A colour (or any int) in hex, as the screens build "#…" colour strings from resources. */
object HexUtils {
    @JvmStatic
    fun toHex(value: Int): String = Integer.toHexString(value)
}
