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
import com.app.syrolia.history.exchange.ExchangePreviewV2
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

    // exchange, deposit, small

    /** The exchange preview that a "margin_error" body carries in its `data` (the allowed amounts). */
    @JvmStatic
    fun parsePreview(message: String?): ExchangePreviewV2 =
        gson.fromJson(JsonParser.parseString(message ?: "").asJsonObject.get("data"), ExchangePreviewV2::class.java)

    /** Hides a view but keeps its space. */
    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    /** Navigates with [directions] only while [currentId] is the current destination (a second tap does nothing). */
    @JvmStatic
    fun navigateSafe(navController: androidx.navigation.NavController, currentId: Int, directions: androidx.navigation.NavDirections) {
        if (navController.currentDestination?.id == currentId) navController.navigate(directions)
    }

    /** The value a screen opened from [fragment] hands back under [key] (its back stack entry's saved state). */
    @JvmStatic
    fun navigationResult(fragment: Fragment, key: String): androidx.lifecycle.MutableLiveData<Any?> =
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
            .currentBackStackEntry!!.savedStateHandle.getLiveData(key)

    /** Sets the colour of the status bar. */
    @JvmStatic
    fun setStatusBarColor(activity: android.app.Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /**
     * An amount for display: grouped thousands, no decimals for toman (TMN), otherwise its significant
     * decimals (at most 8).
     */
    @JvmStatic
    @JvmOverloads
    fun formatAmount(value: java.math.BigDecimal?, unit: String = ""): String {
        if (value == null) return ""
        val format = java.text.DecimalFormat(if (unit.equals("TMN", true)) "#,##0" else "#,##0.########",
            java.text.DecimalFormatSymbols(java.util.Locale.ENGLISH))
        format.roundingMode = java.math.RoundingMode.DOWN
        return format.format(value)
    }

    /** A typed number in plain form: Persian and Arabic digits to Latin, grouping commas and spaces removed. */
    @JvmStatic
    fun normalizeNumber(text: String): String {
        val out = StringBuilder()
        for (c in text) {
            when (c) {
                in '\u06F0'..'\u06F9' -> out.append('0' + (c - '\u06F0'))
                in '\u0660'..'\u0669' -> out.append('0' + (c - '\u0660'))
                '\u066B' -> out.append('.')
                ',', '\u066C', ' ' -> {}
                else -> out.append(c)
            }
        }
        return out.toString()
    }

    private val loadingDialogs = java.util.WeakHashMap<android.app.Activity, android.app.Dialog>()

    /** The activity's one loading dialog (a spinner that can't be cancelled), shown and dismissed by the screens. */
    @JvmStatic
    fun loadingDialog(fragment: Fragment): android.app.Dialog {
        val activity = fragment.requireActivity()
        return loadingDialogs.getOrPut(activity) {
            android.app.Dialog(activity).apply {
                setContentView(android.widget.ProgressBar(activity))
                setCancelable(false)
            }
        }
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()

    @JvmStatic
    fun dpToPx(fragment: Fragment, dp: Float): Int = dpToPx(fragment.requireContext(), dp)

    /** The screen's height in pixels. */
    @JvmStatic
    fun getScreenHeight(fragment: Fragment): Int = fragment.resources.displayMetrics.heightPixels

    /** Copies a text to the clipboard. */
    @JvmStatic
    fun copyToClipboard(fragment: Fragment, text: String?) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text ?: ""))
    }

    /** A black-on-white QR code of [text], [width] by [height] pixels (a deposit address to scan). */
    @JvmStatic
    fun generateQr(text: String, width: Int, height: Int): android.graphics.Bitmap {
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, width, height)
        val bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
            }
        }
        return bitmap
    }

    /** A unix time in seconds written with a PHP-style pattern of the server ("Y/m/d - H:i:s"). */
    @JvmStatic
    @JvmOverloads
    fun formatDate(timestamp: String?, pattern: String = "Y/m/d"): String {
        val seconds = timestamp?.trim()?.toLongOrNull() ?: return timestamp ?: ""
        val javaPattern = pattern.replace("Y", "yyyy").replace("m", "MM").replace("d", "dd")
            .replace("H", "HH").replace("i", "mm").replace("s", "ss")
        return java.text.SimpleDateFormat(javaPattern, java.util.Locale.ENGLISH).format(java.util.Date(seconds * 1000))
    }

    /** A coin's symbol as shown beside amounts: toman in Persian, others as they are. */
    @JvmStatic
    fun currencySymbol(symbol: String?): String = if (symbol == "TMN" || symbol == "IRT") "تومان" else symbol ?: ""

    /** The address of a coin's logo. */
    @JvmStatic
    fun coinIconUrl(fragment: Fragment, symbol: String): String = "https://cdn.example/images/coins/" + symbol.lowercase() + ".png"

    /** The exchange markets grouped by quote (TMN, USDT, ...), as the market list sends them. */
    @JvmStatic
    fun marketGroupsToJson(groups: Map<String, List<Market>>): String = gson.toJson(groups)

    @JvmStatic
    fun parseMarketGroups(json: String): Map<String, List<Market>> =
        gson.fromJson(json, object : TypeToken<Map<String, List<Market>>>() {}.type)
}

