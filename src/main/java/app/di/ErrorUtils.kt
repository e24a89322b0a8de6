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
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.app.syrolia.util.G
import androidx.fragment.app.DialogFragment
import com.app.syrolia.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.app.syrolia.MainActivity
import com.app.syrolia.history.exchange.ExchangePreviewV2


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

    // The names the merged groups and loaders of app.ui give these helpers
    @JvmStatic fun handleException(e: Throwable, callback: (Int, String) -> Unit) = handleError(e, callback)
    @JvmStatic fun injectMembers(fragment: DialogFragment) = inject(fragment)
    /** The toman gateway deposit's answer (ObserverDispatcher2 case 9) is its payment link: the gateway page opens. */
    @JvmStatic fun showSuccess(fragment: Fragment, link: String?) = openUrl(fragment, link.orEmpty())
    @JvmStatic fun applySpan(textView: android.widget.TextView, proportion: Float, start: Int, end: Int) = setRelativeSize(textView, proportion, start, end)
    @JvmStatic fun openLink(fragment: Fragment, url: String) = openUrl(fragment, url)
    @JvmStatic fun showView(view: View?) = show(view)
    @JvmStatic fun getCoinIconUrl(fragment: Fragment, symbol: String): String = coinIconUrl(fragment, symbol)
    // The names the auth, otp, fingerprint, ticket, notification and intro screens give these helpers
    @JvmStatic fun navControllerOf(fragment: Fragment): NavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
    @JvmStatic fun getNavController(fragment: Fragment): NavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
    // The names the exchange list, coin, deposit list and otp screens give it
    @JvmStatic fun findNavController(fragment: Fragment): NavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
    @JvmStatic fun navController(fragment: Fragment): NavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
    /** The progress dialog, as the deposits tab's filter shows it while the list reloads (the list's commit dismisses it). */
    @JvmStatic fun getController(fragment: Fragment): android.app.Dialog = getProgressDialog(fragment)
    /** Loads the image at url (a coin's price chart) into imageView. */
    @JvmStatic fun loadImage(imageView: android.widget.ImageView, url: String) {
        com.bumptech.glide.Glide.with(imageView).load(url).into(imageView)
    }
    @JvmStatic fun pasteText(fragment: Fragment): String = getClipboardText(fragment)
    @JvmStatic fun copyText(fragment: Fragment, text: String?) = copyToClipboard(fragment, text)
    @JvmStatic fun getFragmentResult(fragment: Fragment, key: String): androidx.lifecycle.MutableLiveData<Any?> = navigationResult(fragment, key)
    @JvmStatic fun safeNavigate(navController: NavController, destinationId: Int, directions: NavDirections) = navigateSafe(navController, destinationId, directions)
    @JvmStatic fun setUpIntroView(fragment: Fragment) = setUpScreen(fragment)
    @JvmStatic fun sanitize(message: String?): String = messageKey(message)
    @JvmStatic fun localizeMessage(message: String?): String = messageKey(message)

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
    fun runDelayed(fragment: Fragment, delayMs: Long, action: () -> Any?) {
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

    // GROUPS area: helpers the merged lambda groups call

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

    /** A number with grouped thousands and at most [decimals] fraction digits. */
    @JvmStatic
    fun formatNumber(value: Number, decimals: Int): String {
        val format = java.text.DecimalFormat("#,##0", java.text.DecimalFormatSymbols(java.util.Locale.ENGLISH))
        format.maximumFractionDigits = decimals
        return format.format(value)
    }

    /** A unix time in seconds written with a PHP-style pattern of the server ("Y/m/d - H:i:s"), in the calendar of the settings (G.calendarType: Shamsi or Miladi). */
    @JvmStatic
    @JvmOverloads
    fun formatDate(timestamp: String?, pattern: String = "Y/m/d"): String {
        val seconds = timestamp?.trim()?.toLongOrNull() ?: return timestamp ?: ""
        if (com.app.syrolia.util.G.calendarType == "Shamsi") return formatPersianDate(timestamp, pattern)
        val javaPattern = pattern.replace("Y", "yyyy").replace("m", "MM").replace("d", "dd")
            .replace("H", "HH").replace("i", "mm").replace("s", "ss")
        return java.text.SimpleDateFormat(javaPattern, java.util.Locale.ENGLISH).format(java.util.Date(seconds * 1000))
    }

    /** A count of seconds as mm:ss. */
    @JvmStatic
    fun formatSeconds(seconds: Int): String = String.format(java.util.Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)

    /** What the app shows for a currency symbol: toman for TMN, the symbol otherwise. */
    @JvmStatic
    fun currencySymbol(symbol: String?): String = if (symbol == "TMN" || symbol == "IRT") "تومان" else symbol ?: ""

    /** Navigates only while the controller still stands on [destinationId], so a double tap can't navigate twice. */
    @JvmStatic
    fun navigateSafe(navController: androidx.navigation.NavController, destinationId: Int, directions: androidx.navigation.NavDirections) {
        if (navController.currentDestination?.id == destinationId) navController.navigate(directions)
    }

    /** Empties an input field. */
    @JvmStatic
    fun clear(editText: EditText) {
        editText.setText("")
    }

    /** Hides a view but keeps its place. */
    @JvmStatic
    fun makeInvisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    /** Whether an end time (unix seconds) is still ahead. */
    @JvmStatic
    fun isNotExpired(endTimeSeconds: Long): Boolean = endTimeSeconds > System.currentTimeMillis() / 1000

    /** The icon of a coin on the exchange's image host. */
    @JvmStatic
    fun coinIconUrl(fragment: Fragment, symbol: String): String = "https://cdn.example/images/coins/" + symbol.lowercase() + ".png"

    /** Copies a text to the clipboard. */
    @JvmStatic
    fun copyToClipboard(fragment: Fragment, text: String?) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text ?: ""))
    }

    /** Draws the characters [start]..[end] of a text view at [proportion] of its size. */
    @JvmStatic
    fun setRelativeSize(textView: android.widget.TextView, proportion: Float, start: Int, end: Int) {
        if (start < 0 || end > textView.text.length || start > end) return
        val spannable = android.text.SpannableString(textView.text)
        spannable.setSpan(android.text.style.RelativeSizeSpan(proportion), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    /** Draws the characters [start]..[end] of a text view in bold. */
    @JvmStatic
    fun setBoldSpan(textView: android.widget.TextView, start: Int, end: Int) {
        if (start < 0 || end > textView.text.length || start > end) return
        val spannable = android.text.SpannableString(textView.text)
        spannable.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    /** Density-independent pixels in pixels of the screen. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()

    @JvmStatic
    fun dpToPx(fragment: Fragment, dp: Float): Int = dpToPx(fragment.requireContext(), dp)

    /** Shows a short message over an activity's screen. */
    @JvmStatic
    fun showMessage(context: Context, message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    // ROOT: the host activity of the app's screens
    /** The main screen's activity that hosts [fragment]. */
    @JvmStatic
    fun getMainActivity(fragment: Fragment): MainActivity = fragment.requireActivity() as MainActivity

    @JvmStatic
    fun mainActivity(fragment: Fragment): MainActivity = getMainActivity(fragment)

    @JvmStatic
    fun getHostActivity(fragment: Fragment): MainActivity = getMainActivity(fragment)

    @JvmStatic
    fun getActivity(fragment: Fragment): MainActivity = getMainActivity(fragment)

    @JvmStatic
    fun activityOf(fragment: Fragment): MainActivity = getMainActivity(fragment)

    @JvmStatic
    fun asActivity(fragment: Fragment): MainActivity = getMainActivity(fragment)

    @JvmStatic
    fun requireHost(fragment: Fragment): MainActivity = getMainActivity(fragment)

    @JvmStatic
    fun getHostNavigator(fragment: Fragment): MainActivity = getMainActivity(fragment)

    /** The screen shown now in the nav host [navHostId] among [fragment]'s children. */
    @JvmStatic
    fun findChildFragment(fragment: Fragment, navHostId: Int): Fragment? {
        val host = fragment.childFragmentManager.findFragmentById(navHostId) ?: return null
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
    }

    /** [value] as JSON (cache rows). */
    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /** A cache row's JSON read back as the type the caller expects. */
    inline fun <reified T> fromJson(json: String): T = Gson().fromJson(json, object : TypeToken<T>() {}.type)

    /** Lets a dialog's own rounded layout show: the window itself draws nothing. */
    @JvmStatic
    fun inject(fragment: DialogFragment) {
        fragment.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Sizes a dialog to [fraction] of the screen's width. */
    @JvmStatic
    fun setDialogWidth(fragment: DialogFragment, fraction: Float) {
        val width = (fragment.resources.displayMetrics.widthPixels * fraction).toInt()
        fragment.dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Gives a screen's status bar the screen's background colour. */
    @JvmStatic
    fun setUpScreen(fragment: Fragment) {
        val activity = fragment.activity ?: return
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.colorBackground)
    }

    /** Navigates with [directions] only while the screen [fromDestinationId] is the current one (no double taps). */
    @JvmStatic
    fun navigate(navController: NavController, fromDestinationId: Int, directions: NavDirections) {
        if (navController.currentDestination?.id == fromDestinationId) navController.navigate(directions)
    }

    /** The app's dark-theme flag follows the night mode just set. */
    @JvmStatic
    fun setNightMode(fragment: Fragment) {
        G.isDarkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
    }

    /** Applies the app theme to the screen's activity again. */
    @JvmStatic
    fun applyTheme(fragment: Fragment) {
        fragment.requireActivity().setTheme(R.style.Theme_Syrolia)
    }

    // TRADE+HISTORY+WITHDRAW area
    /** A price or amount with thousands separators and its own decimals, as the trade screen shows it. */
    @JvmStatic
    fun formatPrice(value: java.math.BigDecimal?): String =
        if (value == null) "" else java.text.DecimalFormat("#,##0.##########", java.text.DecimalFormatSymbols(java.util.Locale.ENGLISH)).format(value)

    /** Sets the margins (in dp) that are given; null leaves a side as it is. */
    @JvmStatic
    fun setMargins(view: View, left: Float?, top: Float?, right: Float?, bottom: Float?) {
        val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        val density = view.resources.displayMetrics.density
        left?.let { params.leftMargin = (it * density).toInt() }
        top?.let { params.topMargin = (it * density).toInt() }
        right?.let { params.rightMargin = (it * density).toInt() }
        bottom?.let { params.bottomMargin = (it * density).toInt() }
        view.layoutParams = params
    }

    /** Colours a part of the text (the quote of a market name). */
    @JvmStatic
    fun setColorSpan(textView: android.widget.TextView, color: Int, start: Int, end: Int) {
        if (start < 0 || end > textView.text.length || start > end) return
        val spannable = android.text.SpannableString(textView.text)
        spannable.setSpan(android.text.style.ForegroundColorSpan(color), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    /** Shows the tab at [position] as selected ([mode] 1) or not (0): full or dimmed. */
    @JvmStatic
    fun selectTab(tabLayout: com.google.android.material.tabs.TabLayout, position: Int?, mode: Int) {
        val tab = position?.let { tabLayout.getTabAt(it) } ?: return
        tab.view.alpha = if (mode == 1) 1f else 0.6f
    }

    // ALERT+COIN area
    /** Hides a view but keeps its place. */
    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    /** Shows a short toast over the fragment's screen. */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String?) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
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

    /** A colour resource's value. */
    @JvmStatic
    fun colorOf(context: Context, colorRes: Int): Int = androidx.core.content.ContextCompat.getColor(context, colorRes)

    /** A colour as six hex digits (RRGGBB) without alpha. */
    @JvmStatic
    fun colorToHex(color: Int): String = String.format("%06X", 0xFFFFFF and color)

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

    /** A typed amount with its thousands grouped and its fraction as typed ("2." and "0.00" stay while more is typed). */
    @JvmStatic
    fun formatTypedAmount(text: String): String {
        val plain = normalizeNumber(text)
        val dot = plain.indexOf('.')
        val whole = if (dot < 0) plain else plain.substring(0, dot)
        return formatAmount(java.math.BigDecimal(whole.ifEmpty { "0" })) + (if (dot < 0) "" else plain.substring(dot))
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

    /** Limits an input to [maxLength] characters. */
    @JvmStatic
    fun setMaxLength(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf<android.text.InputFilter>(android.text.InputFilter.LengthFilter(maxLength))
    }

    private val progressDialogs = java.util.WeakHashMap<android.app.Activity, android.app.Dialog>()

    /** The activity's one progress dialog (a spinner that can't be cancelled), shown and dismissed around a request. */
    @JvmStatic
    fun getProgressDialog(fragment: Fragment): android.app.Dialog {
        val activity = fragment.requireActivity()
        return progressDialogs.getOrPut(activity) {
            android.app.Dialog(activity).apply {
                setContentView(android.widget.ProgressBar(activity))
                setCancelable(false)
                window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            }
        }
    }

    /** The alert endpoints' error body (`msg` and, for paid alerts, the purchase items). */
    @JvmStatic
    fun parseAlertError(message: String?): com.app.syrolia.api.AlertError? =
        gson.fromJson(message, com.app.syrolia.api.AlertError::class.java)

    /** A JSON error body as the server sent it (`status`, `msg`, `data`). */
    @JvmStatic
    fun parseErrorBody(message: String?): com.app.syrolia.api.Error =
        gson.fromJson(message, com.app.syrolia.api.Error::class.java)

    /** The gainers and losers lists as cached. */
    @JvmStatic
    fun gainersToJson(gainers: com.app.syrolia.coin.Gainers): String = gson.toJson(gainers)

    @JvmStatic
    fun parseGainers(json: String): com.app.syrolia.coin.Gainers? =
        gson.fromJson(json, com.app.syrolia.coin.Gainers::class.java)

    // exchange, deposit, small

    /** The exchange preview that a "margin_error" body carries in its `data` (the allowed amounts). */
    @JvmStatic
    fun parsePreview(message: String?): ExchangePreviewV2 =
        gson.fromJson(JsonParser.parseString(message ?: "").asJsonObject.get("data"), ExchangePreviewV2::class.java)

    /** The screen's height in pixels. */
    @JvmStatic
    fun getScreenHeight(fragment: Fragment): Int = fragment.resources.displayMetrics.heightPixels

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

    /** The exchange markets grouped by quote (TMN, USDT, ...), as the market list sends them. */
    @JvmStatic
    fun marketGroupsToJson(groups: Map<String, List<Market>>): String = gson.toJson(groups)

    @JvmStatic
    fun parseMarketGroups(json: String): Map<String, List<Market>> =
        gson.fromJson(json, object : TypeToken<Map<String, List<Market>>>() {}.type)

    // wallet, staking, club
    /** A value in toman or tether for the wallet: grouped thousands, at most two decimals. */
    @JvmStatic
    fun formatPrice(value: Number): String =
        java.text.DecimalFormat("#,###.##", java.text.DecimalFormatSymbols(java.util.Locale.US)).format(value.toDouble())

    /** A unix time in seconds written with the server's pattern letters: Y year, m month, d day, H hour, i minute; in the calendar of the settings. */
    @JvmStatic
    fun formatTimestamp(seconds: String, pattern: String): String {
        val time = seconds.toLongOrNull() ?: return ""
        if (com.app.syrolia.util.G.calendarType == "Shamsi") return formatPersianDate(seconds, pattern)
        val letters = mapOf('Y' to "yyyy", 'm' to "MM", 'd' to "dd", 'H' to "HH", 'i' to "mm")
        val javaPattern = pattern.map { letters[it] ?: if (it.isLetter()) "'$it'" else it.toString() }.joinToString("")
        return java.text.SimpleDateFormat(javaPattern, java.util.Locale.US).format(java.util.Date(time * 1000))
    }

    // The names the portfolio charts, the club web page and the staking history give these members
    /** A unix time in seconds as a date (year/month/day), as the portfolio charts label their points. */
    @JvmStatic fun formatTimestamp(seconds: String?): String = formatTimestamp(seconds ?: "", "Y/m/d")
    @JvmStatic fun formatAmount(value: Double): String = formatPrice(value)
    /** A full-screen page over a main tab: the bottom navigation is hidden while it shows, as on the inner screens. */
    @JvmStatic fun register(fragment: Fragment) = getMainActivity(fragment).onChildResumed()
    @JvmStatic fun getResultLiveData(fragment: Fragment, key: String): androidx.lifecycle.MutableLiveData<Any?> = navigationResult(fragment, key)
    @JvmStatic fun navigateTo(navController: NavController, destinationId: Int, directions: NavDirections) = navigateSafe(navController, destinationId, directions)

    /** Runs a coroutine block to its end on the calling thread; Java callers hand in the block object. */
    @JvmStatic
    fun <T> runBlocking(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)



    // OTP/AUTH/TICKET/REFERRAL/BANK

    /** Opens the SMS app with [text] as the message body. */
    @JvmStatic
    fun sendSms(fragment: Fragment, text: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", text)
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showMessage(fragment, "برنامه‌ای برای ارسال پیامک پیدا نشد")
        }
    }

    /** Offers [text] to the apps that share plain text. */
    @JvmStatic
    fun shareText(fragment: Fragment, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        fragment.startActivity(Intent.createChooser(intent, null))
    }

    /** Lets a dialog fragment draw its own rounded card: the window's background is transparent. */
    @JvmStatic
    fun setupDialogWindow(fragment: androidx.fragment.app.DialogFragment) {
        fragment.dialog?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    /** Shows or hides the password typed into [editText]; [toggle] shows which state it is in. */
    @JvmStatic
    fun togglePasswordVisibility(editText: EditText, toggle: View) {
        val hidden = editText.transformationMethod is android.text.method.PasswordTransformationMethod
        editText.transformationMethod = if (hidden) null else android.text.method.PasswordTransformationMethod.getInstance()
        toggle.isSelected = hidden
        editText.setSelection(editText.text.length)
    }

    /** Copies the content at [uri] (a picked image) into the app's cache and returns the copy's path. */
    @JvmStatic
    fun getPath(uri: Uri, context: Context): String {
        val file = java.io.File(context.cacheDir, "picked_" + System.currentTimeMillis() + ".jpg")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }

    // The helpers above under the other names that the decompiled callers give them
    @JvmStatic fun handle(e: Throwable, callback: (Int, String) -> Unit) = handleError(e, callback)
    @JvmStatic fun reportError(e: Throwable, callback: (Int, String) -> Unit) = handleError(e, callback)
    @JvmStatic fun logError(e: Throwable, callback: (Int, String) -> Unit) = handleError(e, callback)
    @JvmStatic fun report(e: Throwable, callback: (Int, String) -> Unit) = handleError(e, callback)
    @JvmStatic fun extractMessage(message: String?): String = messageKey(message)
    @JvmStatic fun parseMessage(message: String?): String = messageKey(message)
    @JvmStatic fun parseErrorMessage(message: String?): String = messageKey(message)
    @JvmStatic fun getErrorMessage(message: String?): String = messageKey(message)
    @JvmStatic fun getText(editText: EditText): String = textOf(editText)
    @JvmStatic fun readText(editText: EditText): String = textOf(editText)
    @JvmStatic fun formatDecimal(value: java.math.BigDecimal?): String = formatAmount(value)
    @JvmStatic fun formatNumber(value: java.math.BigDecimal?): String = formatAmount(value)
    @JvmStatic fun postDelayed(fragment: Fragment, delayMs: Long, action: () -> Any?) = runDelayed(fragment, delayMs, action)
    @JvmStatic fun getLoadingDialog(fragment: Fragment): android.app.Dialog = loadingDialog(fragment)
    @JvmStatic fun getLoader(fragment: Fragment): android.app.Dialog = loadingDialog(fragment)
    @JvmStatic fun hideView(view: View?) = hide(view)
    @JvmStatic fun normalizeAmount(text: String): String = normalizeNumber(text)
    @JvmStatic fun showError(fragment: Fragment, message: String?) = showMessage(fragment, message)

    // The helpers above under the names that the alert, coin, exchange, deposit, history, withdraw and small screens give them
    @JvmStatic fun clipboardText(fragment: Fragment): String = getClipboardText(fragment)
    @JvmStatic fun highlightRange(textView: android.widget.TextView, start: Int, end: Int) = setBoldSpan(textView, start, end)
    @JvmStatic fun applyRelativeSize(textView: android.widget.TextView, proportion: Float, start: Int, end: Int) = setRelativeSize(textView, proportion, start, end)
    @JvmStatic fun toPlainNumber(text: String): String = normalizeNumber(text)
    @JvmStatic fun toNumberString(text: String): String = normalizeNumber(text)
    @JvmStatic fun toDisplayString(value: java.math.BigDecimal?): String = formatAmount(value)
    @JvmStatic fun runAfterDelay(fragment: Fragment, delayMs: Long, action: () -> Any?) = runDelayed(fragment, delayMs, action)
    @JvmStatic fun currencyCode(symbol: String?): String = currencySymbol(symbol)
    @JvmStatic fun formatCoinName(symbol: String?): String = currencySymbol(symbol)
    @JvmStatic fun parseError(message: String?): com.app.syrolia.api.Error = parseErrorBody(message)
    @JvmStatic fun normalize(message: String?): String = messageKey(message)
    @JvmStatic fun parse(message: String?): String = messageKey(message)
    @JvmStatic fun parseErrorCode(message: String?): String = messageKey(message)
    @JvmStatic fun parseErrorCodeAlt(message: String?): String = messageKey(message)
    @JvmStatic fun getErrorKey(message: String?): String = messageKey(message)
    val handler: CoroutineExceptionHandler get() = this
    @JvmStatic fun parseBalances(json: String): Map<String, String> = parsePrices(json)
    @JvmStatic fun serializeBalances(balances: Map<String, String>?): String = pricesToJson(balances)
    @JvmStatic fun isRecent(lastUpdate: Long, maxAgeMs: Long): Boolean = !isExpired(lastUpdate, maxAgeMs)
    @JvmStatic fun marketsToJson(groups: Map<String, List<Market>>): String = marketGroupsToJson(groups)
    @JvmStatic fun getSavedStateLiveData(fragment: Fragment, key: String): androidx.lifecycle.MutableLiveData<Any?> = navigationResult(fragment, key)
    @JvmStatic fun getNavigationResult(fragment: Fragment, key: String): androidx.lifecycle.MutableLiveData<Any?> = navigationResult(fragment, key)
    @JvmStatic fun navigateSafely(navController: NavController, destinationId: Int, directions: NavDirections) = navigateSafe(navController, destinationId, directions)
    @JvmStatic fun abbreviationOf(symbol: String?): String = currencySymbol(symbol)
    @JvmStatic fun coinLabel(symbol: String?): String = currencySymbol(symbol)
    @JvmStatic fun parsePreviewError(message: String?): ExchangePreviewV2 = parsePreview(message)
    @JvmStatic fun extractPreview(message: String?): ExchangePreviewV2 = parsePreview(message)
    @JvmStatic fun stripCommas(text: String): String = normalizeNumber(text)
    @JvmStatic fun getTrimmedText(editText: EditText): String = textOf(editText)
    @JvmStatic fun translate(message: String?): String = messageKey(message)
    @JvmStatic fun collapse(view: View?) = hide(view)
    @JvmStatic fun showFragmentError(fragment: Fragment, message: String?) = showMessage(fragment, message)
    @JvmStatic fun readNumber(editText: EditText): String = normalizeNumber(textOf(editText))
    @JvmStatic fun getPlainText(editText: EditText): String = normalizeNumber(textOf(editText))
    @JvmStatic fun runWhenReady(fragment: Fragment, action: () -> Any?) = runDelayed(fragment, 0L, action)
    // The names the wallet, staking, club, trade and live screens give these members
    @JvmStatic fun errorKey(message: String?): String = messageKey(message)
    @JvmStatic fun errorType(message: String?): String = messageKey(message)
    @JvmStatic fun isOlderThan(lastUpdate: Long, maxAgeMs: Long): Boolean = isExpired(lastUpdate, maxAgeMs)
    @JvmStatic fun parseMap(json: String): Map<String, String> = parsePrices(json)
    @JvmStatic fun parseJson(json: String): Map<String, String> = parsePrices(json)
    @JvmStatic fun serialize(prices: Map<String, String>?): String = pricesToJson(prices)
    @JvmStatic fun formatTotal(value: Number): String = formatPrice(value)
    @JvmStatic fun format(value: java.math.BigDecimal?): String = formatPrice(value)
    @JvmStatic fun formatCountdown(seconds: Int): String = formatSeconds(seconds)
    @JvmStatic fun formatAmount(value: Long): String = formatPrice(value)
    @JvmStatic fun setText(view: android.widget.TextView, text: CharSequence?) { view.text = text }
    // Club screen (join4-kb): the names ClubFragment gives these members
    /** Whether [count] chances at [pointsPerChance] points each cost more than the user's club points (G.retryCount). */
    @JvmStatic fun exceedsLimit(count: Int, pointsPerChance: Int?): Boolean =
        pointsPerChance != null && count.toLong() * pointsPerChance > (G.retryCount ?: 0)
    /** The club's points as the club screen shows them (the number with at most [decimals] fraction digits). */
    @JvmStatic fun formatShort(value: Number, decimals: Int): String = formatNumber(value, decimals)

    // join4-ke: the members the Java screens of the join call that had no declaration yet
    /** The trimmed text of [editText]; null when it holds none. */
    @JvmStatic fun getTextOrNull(editText: EditText): String? = editText.text?.toString()?.trim()
    /** The text of [editText] as a plain number (no separators), for BigDecimal parsing. */
    @JvmStatic fun getRawText(editText: EditText): String = normalizeNumber(textOf(editText))
    /** The shared progress dialog of [fragment]'s activity. */
    @JvmStatic fun getProgress(fragment: Fragment): android.app.Dialog = getProgressDialog(fragment)
    /** Formats a Unix time in seconds (given as text) as a Jalali date by [pattern] (Y, m, d, H, i, s). */
    @JvmStatic fun formatPersianDate(timestamp: String?, pattern: String): String {
        val seconds = timestamp?.trim()?.toLongOrNull() ?: return timestamp ?: ""
        val calendar = java.util.Calendar.getInstance().apply { timeInMillis = seconds * 1000 }
        val jalali = dateconverter.PersianCalendarMath.gregorianToJalali(
            calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH))
        val out = StringBuilder()
        for (c in pattern) {
            out.append(when (c) {
                'Y' -> jalali[0].toString()
                'm' -> String.format(java.util.Locale.ENGLISH, "%02d", jalali[1])
                'd' -> String.format(java.util.Locale.ENGLISH, "%02d", jalali[2])
                'H' -> String.format(java.util.Locale.ENGLISH, "%02d", calendar.get(java.util.Calendar.HOUR_OF_DAY))
                'i' -> String.format(java.util.Locale.ENGLISH, "%02d", calendar.get(java.util.Calendar.MINUTE))
                's' -> String.format(java.util.Locale.ENGLISH, "%02d", calendar.get(java.util.Calendar.SECOND))
                else -> c.toString()
            })
        }
        return out.toString()
    }
    /** [formatDate] for a Unix time in seconds held as a number. */
    @JvmStatic fun formatDate(timestamp: Long?): String = formatDate(timestamp?.toString())
    /** Runs [action] once [fragment]'s current frame is done (a spinner's selection is restored after it fired). */
    @JvmStatic fun execute(fragment: Fragment, action: () -> Any?) = runDelayed(fragment, 0L, action)
    /** A message sheet's button: opens the link it carries, if any. */
    @JvmStatic fun handleText(fragment: Fragment, url: String?) {
        if (!url.isNullOrBlank()) openUrl(fragment, url)
    }
    /** The bank code (as the bank-logo names use it) for a card number, from its six-digit prefix; "" when unknown. */
    @JvmStatic fun getBankCode(cardNumber: String): String {
        if (cardNumber.length < 6) return ""
        return when (cardNumber.substring(0, 6)) {
            "603799" -> "melli"
            "589210" -> "sepah"
            "627648", "207177" -> "tosee_saderat"
            "627961" -> "sanat_madan"
            "603770", "639217" -> "keshavarzi"
            "628023" -> "maskan"
            "627760" -> "post"
            "502908" -> "tosee_taavon"
            "627412" -> "eghtesad_novin"
            "622106", "639194", "627884" -> "parsian"
            "502229", "639347" -> "pasargad"
            "627488", "502910" -> "karafarin"
            "621986" -> "saman"
            "639346" -> "sina"
            "639607" -> "sarmayeh"
            "636214" -> "ayandeh"
            "502806", "504706" -> "shahr"
            "502938" -> "day"
            "603769" -> "saderat"
            "610433", "991975" -> "mellat"
            "627353", "585983" -> "tejarat"
            "589463" -> "refah"
            "627381" -> "ansar"
            "639370" -> "mehr_eghtesad"
            "505785" -> "iran_zamin"
            "606373" -> "mehr_iran"
            "504172" -> "resalat"
            "505801" -> "kosar"
            "636949" -> "hekmat"
            "585947" -> "khavarmianeh"
            "507677" -> "noor"
            "628157" -> "tosee"
            else -> ""
        }
    }
    /** What a screen calls to set up the activity's chrome as it opens or comes back. */
    class ScreenChrome(private val fragment: Fragment) {
        /** A tab screen came back: the bottom navigation shows. */
        fun update() { (fragment.activity as? MainActivity)?.onRootDestination() }
        /** An inner screen opened: the bottom navigation hides. */
        fun setUp() { (fragment.activity as? MainActivity)?.onInnerDestination() }
    }
    @JvmStatic fun navigator(fragment: Fragment): ScreenChrome = ScreenChrome(fragment)
    @JvmStatic fun forFragment(fragment: Fragment): ScreenChrome = ScreenChrome(fragment)
    /** [showToast] from an activity (the fingerprint screen's welcome). */
    @JvmStatic fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    /** The trimmed text of an input (textOf) under the name the OTP submit sheet calls it by. */
    @JvmStatic fun getInputText(editText: EditText): String = textOf(editText)
}
