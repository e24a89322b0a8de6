// Stand-in for FancyShowCaseView's AndroidProperties (me.toptas.fancyshowcase.internal), which no registry serves:
// the settings of a showcase step that are Android objects.
package me.toptas.fancyshowcase.internal

import android.text.Spanned

class AndroidProperties {
    /** The step's title as styled text. */
    var content: Spanned? = null
}
