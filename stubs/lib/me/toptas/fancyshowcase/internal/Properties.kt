// Stand-in for FancyShowCaseView's Properties (me.toptas.fancyshowcase.internal), which no registry serves: the
// settings of one showcase step, under the names the app's decompiled code gives them (its Builder was inlined).
package me.toptas.fancyshowcase.internal

import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class Properties {
    /** The highlighted view. */
    var targetView: FocusedView? = null
    /** Touches on the highlighted view reach it. */
    var isFocus = false
    /** Width of the border around the highlighted area. */
    var covertRadius = 0
    var backgroundColor = 0
    var borderColor = 0
    var roundRectRadius = 0
    var shapeType = FocusShape.CIRCLE
    /** The step's own layout, handed to [listener] once inflated. */
    var layoutId = 0
    var listener: OnViewInflateListener? = null
    /** The step's title. */
    var tooltipText: String? = null
    var desListener: DismissListener? = null
}
