package showcaselistener

// The tour library's listeners (FancyShowCaseView, a stand-in under stubs/lib) under the names HomeFragment imports them by
typealias TutorialListener = me.toptas.fancyshowcase.listener.OnViewInflateListener
typealias TutorialFinishListener = me.toptas.fancyshowcase.listener.OnCompleteListener
