/*
 * Signs the user out locally by wiping stored preferences and resetting them to logged-out
 * defaults. It also zeroes the in-memory retry counter and overwrites the cached balance entries
 * with empty JSON.
 */
package app.otp

import app.di.ErrorUtils
import app.di.PrefDataStore
import com.app.syrolia.cache.Cache
import com.app.syrolia.otp.OtpViewModel
import com.app.syrolia.util.G

  suspend fun logout(viewModel: OtpViewModel) {
    try{
        viewModel.prefDataStore.clearAll()
        // clearAll runs first, so these explicit writes survive it and later reads find false, an
        // empty token and zero.
        viewModel.prefDataStore.saveValue(PrefDataStore.loggedInKey, false)
        viewModel.prefDataStore.saveValue(PrefDataStore.tokenKey,"")
        viewModel.prefDataStore.saveValue(PrefDataStore.retryCountKey,0)
        G.retryCount = 0
        viewModel.cacheDao.insert(Cache("balance","{}",0))
        viewModel.cacheDao.insert(Cache("blockedBalance","{}",0))
    }catch(e: Exception){
        ErrorUtils.reportError(e) { _, _ ->
        }
    }
}
