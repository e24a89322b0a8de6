package showcaseconfig

// The tour library's step settings (FancyShowCaseView's internals, a stand-in under stubs/lib) under the names HomeFragment imports them by
typealias FancyConfig = me.toptas.fancyshowcase.internal.Properties
typealias FancyExtras = me.toptas.fancyshowcase.internal.AndroidProperties
typealias TargetView = me.toptas.fancyshowcase.internal.FocusedView
