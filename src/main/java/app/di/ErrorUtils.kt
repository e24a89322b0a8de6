package app.di

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.syrolia.Market
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.SocketTimeoutException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The app's shared helpers (views, text, formatting, navigation, errors), written from their callers.
 * Java calls them statically. The object itself is the coroutine exception handler that the app's
 * jobs run with: a failed request is logged instead of ending the app.
 */
object ErrorUtils : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    @JvmField
    val exceptionHandler: CoroutineExceptionHandler = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("Syrolia", "Unhandled error in a coroutine", exception)
    }

    private val gson = Gson()

    /** True when a cache row written at [lastUpdate] is older than [maxAgeMs]. */
    @JvmStatic
    fun isExpired(lastUpdate: Long, maxAgeMs: Long): Boolean = System.currentTimeMillis() - lastUpdate > maxAgeMs

    @JvmStatic
    fun hotCoinsToJson(coins: List<HotCoin>): String = gson.toJson(coins)

    @JvmStatic
    fun parseHotCoins(json: String): List<HotCoin> =
        gson.fromJson(json, object : TypeToken<List<HotCoin>>() {}.type)

    @JvmStatic
    fun marketsToJson(markets: List<Market>): String = gson.toJson(markets)

    @JvmStatic
    fun parseMarkets(json: String): List<Market> =
        gson.fromJson(json, object : TypeToken<List<Market>>() {}.type)

    /** Coin prices by lower-case symbol ("D" is the dollar rate in toman). */
    @JvmStatic
    fun pricesToJson(prices: Map<String, String>?): String = gson.toJson(prices)

    @JvmStatic
    fun parsePrices(json: String): Map<String, String> =
        gson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)

    /** Coins of each zone, by zone name. */
    @JvmStatic
    fun serializeMap(zones: Map<String, List<HotCoin>>): String = gson.toJson(zones)

    @JvmStatic
    fun parseZones(json: String): Map<String, List<HotCoin>> =
        gson.fromJson(json, object : TypeToken<Map<String, List<HotCoin>>>() {}.type)

    /** The global coins as rows of the market lists (pair "SYMBOL_GBL"). */
    @JvmStatic
    fun toMarkets(coins: List<HotCoin>): List<Market> = coins.map {
        Market(
            pair = it.pair ?: (it.symbol + "_GBL"),
            step = "",
            ticker = "",
            symbol = it.symbol,
            price = it.price,
            percent = it.percent.toString(),
            type = it.type,
            value = it.tmn,
            isFavorite = it.isFavorite,
            period = it.period
        )
    }

    /** Hands the HTTP code (if any) and the error body or message of a failed request to [onError]. */
    @JvmStatic
    fun handleError(e: Throwable, onError: (Int?, String) -> Unit) {
        when (e) {
            is HttpException -> onError(e.code(), e.response()?.errorBody()?.string() ?: e.message())
            is SocketTimeoutException -> onError(null, "timeout")
            else -> onError(null, e.message ?: "")
        }
    }

    /** The "msg" of a JSON error body; the text itself when it is not JSON. */
    @JvmStatic
    fun getErrorMessage(body: String): String = try {
        JsonParser.parseString(body).asJsonObject.get("msg").asString
    } catch (e: Exception) {
        body
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }

    /** A decimal with thousands separators, as many fraction digits as its scale, rounded down. */
    @JvmStatic
    fun formatDecimal(value: BigDecimal): String {
        val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
        format.maximumFractionDigits = value.scale().coerceAtLeast(0)
        format.roundingMode = RoundingMode.DOWN
        return format.format(value)
    }

    /** Shows the characters [start]..[end] of the view's text at [proportion] of its size. */
    @JvmStatic
    fun setRelativeSize(view: TextView, proportion: Float, start: Int, end: Int) {
        val text = SpannableString(view.text)
        text.setSpan(RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
    }
}
