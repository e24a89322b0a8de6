package app.wallet.balance

import app.di.PrefDataStore
import com.app.syrolia.util.G
import com.app.syrolia.wallet.WalletViewModel

suspend fun setDefaultCoinCoroutine(
    coin: String,
    viewModel: WalletViewModel
) {
    G.defaultCurrency = coin
    viewModel.prefDataStore.write(
        PrefDataStore.defaultCoinKey,
        coin
    )
}
