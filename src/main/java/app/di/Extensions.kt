package app.di

import androidx.fragment.app.Fragment

/** ErrorUtils' clipboard and message helpers under the facade name the order screen imports them by. */
object Extensions {
    @JvmStatic fun copyToClipboard(fragment: Fragment, text: String?) = ErrorUtils.copyToClipboard(fragment, text)
    @JvmStatic fun showMessage(fragment: Fragment, message: String?) = ErrorUtils.showMessage(fragment, message)
}
