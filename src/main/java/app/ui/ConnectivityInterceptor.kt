/*
 * An OkHttp interceptor that stops requests before they are sent when no connected network is
 * reported. Otherwise it forwards an unchanged copy of the request. If that throws, it sets
 * ApiConfig.baseUrl from a system property fallback and tries the request once more, and any
 * exception from that retry escapes.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import app.di.ApiConfig
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor internal constructor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) throw NoInternetException()

        val request = chain.request()
        val builder = request.newBuilder()
        return try {
            val newRequest = builder.build()
            chain.proceed(newRequest)
        } catch (e: Exception) {
            // Agar mojud nabud aavaz konid
            ApiConfig.baseUrl = System.getProperty("syrolia.api.fallback", "https://exchange.example/api/")
            chain.proceed(
                    builder.build()
            )
        }
    }
}
