// Stand-in for FancyShowCaseView's OnCompleteListener (me.toptas.fancyshowcase.listener), which no registry serves:
// told when the last step of a queue is gone, under the name the app's code overrides.
package me.toptas.fancyshowcase.listener

interface OnCompleteListener {
    fun finish()
}
