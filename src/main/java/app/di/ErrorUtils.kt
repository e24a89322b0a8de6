package app.di

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.app.syrolia.LoginActivity
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.syrolia.Market
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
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

    /** Shows a view. */
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** Hides a view (gone). */
    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /** Shows a short message to the user over the fragment's screen. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String?) {
        val context = fragment.context ?: return
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /** The login screens' host activity. */
    @JvmStatic
    fun getRegisterActivity(fragment: Fragment): LoginActivity = fragment.requireActivity() as LoginActivity

    /** The text of an input, trimmed. */
    @JvmStatic
    fun textOf(editText: EditText): String = editText.text.toString().trim()

    /** Closes the soft keyboard that [view] opened. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The text on the clipboard, or "" when there is none. */
    @JvmStatic
    fun getClipboardText(fragment: Fragment): String {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(fragment.requireContext()).toString().trim()
    }

    /** Opens [url] in the browser. */
    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showMessage(fragment, "برنامه‌ای برای باز کردن لینک پیدا نشد")
        }
    }

    /** Lets a bottom sheet open fully and move above the keyboard. */
    @JvmStatic
    fun setupKeyboardHandling(sheet: BottomSheetDialogFragment) {
        val dialog = sheet.dialog as? BottomSheetDialog ?: return
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
    }

    /** Runs [action] on the main thread after [delayMs], if the fragment still has its view then. */
    @JvmStatic
    fun runDelayed(fragment: Fragment, delayMs: Long, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragment.isAdded && fragment.view != null) action()
        }, delayMs)
    }

    /** The server's error message, the key of the error table: the `msg` of a JSON error body, or the text itself. */
    @JvmStatic
    fun messageKey(message: String?): String {
        val text = message?.trim() ?: return ""
        return try {
            JsonParser.parseString(text).asJsonObject.get("msg").asString.trim()
        } catch (e: RuntimeException) {
            text
        }
    }

    /**
     * Turns a failed request into (HTTP code, server answer): the error body as the server sent it
     * (read its message with [messageKey]); a network failure gives (0, "timeout").
     */
    @JvmStatic
    fun handleError(e: Throwable, callback: (Int, String) -> Unit) {
        when (e) {
            is HttpException -> {
                val body = try {
                    e.response()?.errorBody()?.string()
                } catch (io: IOException) {
                    null
                }
                callback(e.code(), body ?: e.message())
            }
            is IOException -> callback(0, "timeout")
            else -> callback(-1, e.message ?: "")
        }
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

    // wallet, staking, club
    /** A value in toman or tether for the wallet: grouped thousands, at most two decimals. */
    @JvmStatic
    fun formatPrice(value: Number): String =
        java.text.DecimalFormat("#,###.##", java.text.DecimalFormatSymbols(java.util.Locale.US)).format(value.toDouble())

    /** A unix time in seconds written with the server's pattern letters: Y year, m month, d day, H hour, i minute. */
    @JvmStatic
    fun formatTimestamp(seconds: String, pattern: String): String {
        val time = seconds.toLongOrNull() ?: return ""
        val letters = mapOf('Y' to "yyyy", 'm' to "MM", 'd' to "dd", 'H' to "HH", 'i' to "mm")
        val javaPattern = pattern.map { letters[it] ?: if (it.isLetter()) "'$it'" else it.toString() }.joinToString("")
        return java.text.SimpleDateFormat(javaPattern, java.util.Locale.US).format(java.util.Date(time * 1000))
    }

    /** Runs a coroutine block to its end on the calling thread; Java callers hand in the block object. */
    @JvmStatic
    fun <T> runBlocking(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)

    /** Enlarges the text of [view] between [start] and [end] by [proportion]. */
    @JvmStatic
    fun applySizeSpan(view: android.widget.TextView, proportion: Float, start: Int, end: Int) {
        val text = android.text.SpannableString(view.text)
        text.setSpan(android.text.style.RelativeSizeSpan(proportion), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
    }

    /** Sets the text of [view] between [start] and [end] in bold. */
    @JvmStatic
    fun applyStyleSpan(view: android.widget.TextView, start: Int, end: Int) {
        val text = android.text.SpannableString(view.text)
        text.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
    }
}
