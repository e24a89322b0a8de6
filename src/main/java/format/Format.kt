package format

// The colour helper under the name and package the history screen imports it by
fun Int.toHex(): String = Integer.toHexString(this)
