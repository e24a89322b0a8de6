package coin

// The coin tabs' load callback (CoinFragment.getInstance takes it) under the name and package HomeFragment imports it by
typealias CoinSelectionListener = app.coin.ui.OnLoadCompleteListener
