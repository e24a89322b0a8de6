// Stand-in for FancyShowCaseView's FocusedView (me.toptas.fancyshowcase.internal), which no registry serves:
// the view a showcase step highlights.
package me.toptas.fancyshowcase.internal

import android.view.View

class FocusedView(val view: View?)
