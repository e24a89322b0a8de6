package home

// The home screen's listeners under the names and package that HomeFragment imports them by
typealias AppBarOffsetListener = app.ui.SwipeRefreshOffsetListener
typealias ClickRunnable = app.ui.HomeScrollRunnable
typealias CoinTabConfiguration = app.ui.HomeTabConfigurator
typealias HeaderBackListener = app.ui.ClickListener
typealias SliderSelectionListener = app.ui.SliderCallback
typealias SwipeListener = app.ui.FragmentActionHandler
