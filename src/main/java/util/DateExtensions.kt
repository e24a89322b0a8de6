package util

// A server timestamp (Unix seconds) that is still ahead of now.
fun Long.isDateInFuture(): Boolean = this * 1000 > System.currentTimeMillis()
