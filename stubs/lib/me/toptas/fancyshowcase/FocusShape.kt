// Stand-in for FancyShowCaseView's FocusShape (me.toptas.fancyshowcase), which no registry serves: the shape of the
// highlighted area around a step's target.
package me.toptas.fancyshowcase

enum class FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
