package formatting

import app.di.ErrorUtils

// app.di.ErrorUtils.colorToHex under the package that the alert screen imports it by
fun colorToHex(color: Int): String = ErrorUtils.colorToHex(color)
