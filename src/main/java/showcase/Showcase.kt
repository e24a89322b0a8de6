package showcase

// The tour library (FancyShowCaseView, a stand-in under stubs/lib) under the names and package HomeFragment imports it by
typealias FancyView = me.toptas.fancyshowcase.FancyShowCaseView
typealias ShapeType = me.toptas.fancyshowcase.FocusShape
typealias TutorialSequence = me.toptas.fancyshowcase.FancyShowCaseQueue
