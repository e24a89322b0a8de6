// Stand-in for FancyShowCaseView's OnViewInflateListener (me.toptas.fancyshowcase.listener), which no registry
// serves: told when a step's own layout has been inflated, under the name the app's code overrides.
package me.toptas.fancyshowcase.listener

import android.view.View

interface OnViewInflateListener {
    fun next(view: View)
}
