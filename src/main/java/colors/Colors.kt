package colors

import app.di.ErrorUtils

// The colour helper under the name and package the deposit screens import it by
fun colorToHex(color: Int): String = ErrorUtils.colorToHex(color)
