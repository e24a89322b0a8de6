/*
 * Runs the app's main screen: a ViewPager2 holding five nav-host fragments, kept in step with a
 * bottom navigation bar, plus helpers that child screens call to switch tabs, show dialogs and
 * toggle the bar or progress bar. onCreate must run before anything else, because it sets up the
 * preference store, the notification channel and both PIN result launchers, then inflates the
 * lateinit binding and builds the pager and adapter that every other member reads. Tapping a bar
 * item resets that tab's nested back stack to its root and moves the pager without animation; a
 * page change in turn checks the matching bar item. Login and register start LoginActivity for
 * request code 121, and a RESULT_OK for that code restarts this activity. selectedCoin and
 * selectedMarket are set before jumping to page 3 or page 2.
 */
package com.app.syrolia

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData as g0_2
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as d_2
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2

import app.deposit.tasks.DepositUtils
import app.kyc.dialog.GiftDepositedSheet
import app.kyc.dialog.InfoBottomSheet
import app.kyc.dialog.NoticeRepository
import app.kyc.dialog.SuccessDialogFragment
import extensions.findChildFragment
import extensions.hide
import extensions.show
import navigation.ExchangeNavFragment
import app.navigation.HomeNavFragment
import app.navigation.LiveNavFragment
import app.navigation.TradeNavFragment
import app.navigation.WalletHostFragment
import app.prefs.PrefManager as PreferenceStore
import app.ui.InjectableActivity2
import ui.MainPagerAdapter
import app.ui.RankDialogFragment
import app.ui.ObserverDispatcher2
import app.ui.noticeAlarmCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.app.syrolia.alarm.Text
import com.app.syrolia.databinding.ActivityMainBinding
import com.app.syrolia.exchange.ExchangeFragment
import com.app.syrolia.live.LivePriceFragment
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.trade.TradeFragment
import com.app.syrolia.util.G
import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.WalletFragment
import com.google.android.material.navigation.NavigationBarView

import androidx.navigation.NavController as l_2
import android.widget.Toast
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject
import androidx.navigation.NavDestination as u_2
class MainActivity : InjectableActivity2(), l_2.OnDestinationChangedListener, NavigationBarView.OnItemSelectedListener {

    @Inject
    lateinit var noticeDao: NoticeRepository
    /**
     * The launchers are static so any screen can start the PIN flows, but they are assigned only
     * in onCreate; reading them earlier throws UninitializedPropertyAccessException.
     */
    companion object {

        lateinit var launcher: ActivityResultLauncher<Intent>
        lateinit var launcherDeactive: ActivityResultLauncher<Intent>
        /**
         * Set by the two launcher success callbacks: true on activation, false on deactivation;
         * postValue hands the value to the main thread.
         */
        @JvmField
        val passwordState = g0_2<Boolean>()

        /** Java's form of showExplainDialog with its default arguments. */
        @JvmStatic
        fun showExplainDialogDefault(activity: MainActivity, title: Text?, text: Text?) = activity.showExplainDialog(title, text)

        /**
         * Like showErrorMessage below, this shows the same SuccessDialogFragment through
         * showExplainDialog; the three static helpers differ only in name.
         */
        @JvmStatic
        fun showMessageDialog(activity: MainActivity, title: Text?, text: Text?) = activity.showExplainDialog(title, text)

        @JvmStatic
        fun showErrorMessage(activity: MainActivity, title: Text?, text: Text?) = activity.showExplainDialog(title, text)
    }
    @JvmField
    var selectedCoin: Coin? = null
    var selectedMarket: Market? = null
    lateinit var binding: ActivityMainBinding

    private lateinit var adapter: MainPagerAdapter
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    val viewModel: MainViewModel by viewModels()

    /**
     * The setter jumps with smoothScroll off, which onConfigurationChanged relies on to step pages
     * instantly.
     */
    var currentPage: Int
        get() = binding.viewPager.currentItem
        set(value) {
            binding.viewPager.setCurrentItem(value, false)
        }

    /**
     * The SHOW_LOGIN extra is true here and false in showRegisterScreen; both use request code
     * 121, which onActivityResult checks.
     */
    fun showLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("SHOW_LOGIN", true)
        startActivityForResult(intent,121)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    }

    fun showRegisterScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("SHOW_LOGIN", false)
        startActivityForResult(intent,121)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }



    private lateinit var fragmentItems: List<Fragment>

    /**
     * Starts true; selectMarket and the isLoading setter change it, and isLoading reads it back.
     */
    private var pendingRefresh = true


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; the result callback ignores the outcome.
     */
    val permissionLauncher = registerForActivityResult(
        d_2()
    ) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate but before setContentView, so the views inflated below get
        // this theme.
        setTheme(R.style.Theme_Syrolia)


        val sp = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // The instance is not kept; only its constructor call runs here.
        PreferenceStore(sp)


        // Channels exist only from API 26; creating one whose id already exists does not duplicate
        // it, so repeating this on every onCreate is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = "110" // _id for NotificationChannel
            val name = "Account" // user-visible name of the channel
            val descriptionText = "Notification" // user-visible description of the channel
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(id, name, importance)
            mChannel.description = descriptionText
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }


        // The success callback gets the PIN as an untyped value and casts it to String; a
        // non-String value throws ClassCastException. It saves the settings before posting true.
        // The second callback is empty.
        launcher = DepositUtils.registerResultLauncher(this, { password ->
            showMessage("پین کد فعال شد")
            viewModel.savePinCodeSettings(true, password as String)
            passwordState.postValue(true)
        }, {})

        // Deactivation stores false with an empty PIN.
        launcherDeactive = DepositUtils.registerResultLauncher(this, {
            showMessage("پین کد غیرفعال شد")
            viewModel.savePinCodeSettings(false, "")
            passwordState.postValue(false)
        }, {})


        // Inflated only after the launchers are registered; any use of binding before this line
        // throws.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.isLoading.observe(this) {
        }
        viewModel.pinEnabled.observe(this) {

        }
        // true at the first start (no intro seen yet): the intro slides (ResultObserver case 1)
        viewModel.pinEnabled.observe(this, app.ui.ResultObserver(this, 1))
        viewModel.pinSaved.observe(this) {
            ObserverDispatcher2(this, 0).onChanged(it) // may the user rate the app: the rating prompt

        }
        // With swiping off, the pager moves only from code. An offscreen limit of 2 keeps up to
        // two pages on each side of the current one alive.
        binding.viewPager.setUserInputEnabled(false)
        binding.viewPager.setOffscreenPageLimit(2)
        // List order fixes the page indices 0 to 4 that onNavigationItemSelected, selectCoin and
        // selectMarket hard-code. It must match the menu order, because onPageSelected indexes the
        // menu by page position.
        fragmentItems =
            listOf(
                HomeNavFragment(),
                LiveNavFragment(),
                TradeNavFragment(),
                ExchangeNavFragment(),
                WalletHostFragment()
            )

        // A null tint list lets each icon keep its own colours.
        binding.bottomNavigationView.itemIconTintList = null


        adapter = MainPagerAdapter(
            supportFragmentManager,
            lifecycle,
            items = fragmentItems
        )

        binding.viewPager.adapter = adapter
        // Checks the menu item at the new position. For guests it stores the position in
        // viewModel.counter, which onResume uses to re-check that item.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val menuItem = binding.bottomNavigationView.menu[position]
                menuItem.isChecked = true

                if(G.isGuest) {
                    viewModel.counter = position
                }
            }
        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)


        binding.bottomNavigationView.setOnItemSelectedListener(this)
        // With a reselect listener set, tapping the tab that is already selected calls this empty
        // block instead of onNavigationItemSelected, so the tab's back stack is not reset.
        binding.bottomNavigationView.setOnItemReselectedListener {

        }

        viewModel.alarm.observe(this) {
            lifecycleScope.launch { noticeAlarmCoroutine(this@MainActivity, it) } // unseen notices, the update, the notification prompt


        }

    }

    override fun onDestroy() {
        // Removes the callback registered in onCreate before the activity is torn down.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onDestinationChanged(
        controller: l_2,
        destination: u_2,
        arguments: Bundle?
    ) {
    }


    /**
     * Each branch casts createFragment(index) to the host type expected at that index; a different
     * type throws ClassCastException. If the host has a navController and its visible child is not
     * the root screen, popBackStack(root, false) pops back to the root and keeps it. Returning
     * true marks the item selected; unknown ids return false.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = when (item.itemId) {


        R.id.home_navigation -> {
            val frag = adapter.createFragment(0) as HomeNavFragment
            frag.navController?.let {
                val current = frag.findChildFragment(R.id.home_nav_host_fragment)
                if (current !is HomeFragment) {
                    it.popBackStack(R.id.homeFragment, false)
                }

            }
            binding.viewPager.setCurrentItem(0, false)

            true
        }

        R.id.wallet_navigation -> {

            // A guest gets the login screen, but the branch still returns true, so the wallet item
            // shows as checked while the pager stays where it is.
            if(G.isGuest){
                showLoginScreen()
            } else {
                val frag = adapter.createFragment(4) as WalletHostFragment
                frag.navController?.let {
                    val current = frag.findChildFragment(R.id.wallet_nav_host_fragment)
                    if (current !is WalletFragment) {
                        it.popBackStack(R.id.walletFragment, false)
                    }
                }
                binding.viewPager.setCurrentItem(4, false)
            }


            true
        }


        R.id.live_navigation -> {
            val frag = adapter.createFragment(1) as LiveNavFragment
            frag.navController?.let {
                val current = frag.findChildFragment(R.id.live_nav_host_fragment)
                if (current !is LivePriceFragment) {
                    it.popBackStack(R.id.livePriceFragment, false)
                }
            }

            binding.viewPager.setCurrentItem(1, false)

            true
        }

        R.id.trade_navigation -> {
            // Respond to navigation item 2 click
            val frag = adapter.createFragment(2) as TradeNavFragment
            frag.navController?.let {
                val current = frag.findChildFragment(R.id.trade_nav_host_fragment)
                if (current !is TradeFragment) {
                    it.popBackStack(R.id.tradeFragment, false)
                }
            }

            binding.viewPager.setCurrentItem(2, false)

            true
        }

        R.id.exchange_navigation -> {
            val frag = adapter.createFragment(3) as ExchangeNavFragment
            frag.navController?.let {
                val current = frag.findChildFragment(R.id.exchange_nav_host_fragment)
                if (current !is ExchangeFragment) {
                    it.popBackStack(R.id.exchangeFragment, false)
                }
            }

            binding.viewPager.setCurrentItem(3, false)

            true
        }
        else -> false
    }

    /**
     * All three dialog helpers use the tag "ExplainMore".
     */
    fun showExplainDialog(
        title: Text?, text: Text?
    ) {
        SuccessDialogFragment.newInstance(title,text).show(supportFragmentManager, "ExplainMore")
    }

    fun showExplainDialogWithSubmit(
        title: Text?,
        text: Text?,
        submitText: Text = Text("باشه"),
    ) {
        InfoBottomSheet.newInstance(title,text,submitText).
            show(supportFragmentManager, "ExplainMore")
    }

    fun showInfoDialog(title: Text?, text: Text?) {
        GiftDepositedSheet.
            newInstance(title, text).
            show(supportFragmentManager, "ExplainMore")
    }

    /**
     * The rank check runs on every resume. For guests, the checked bar item is restored from
     * viewModel.counter.
     */
    override fun onResume() {
        super.onResume()
        showRankPageIfNeeded()
        if(G.isGuest) {
            val menuItem = binding.bottomNavigationView.menu[viewModel.counter]
            menuItem.isChecked = true

        }
    }


    /**
     * The dialog shows only when G.showOrders is true and G.listPadding is below 4. If G.tabWidth
     * <= 0 it shows at once. Otherwise it shows only once the current epoch second is past
     * G.tabWidth: with tabWidth 1000, now = 999 returns and now = 1001 shows.
     */
    fun showRankPageIfNeeded() {
        if (G.showOrders && G.listPadding <4) {

            if (G.tabWidth <=0) {
                RankDialogFragment.newInstance(Text("")).show(supportFragmentManager, "RankPage")

                    return
            }
            // Converts to whole seconds, e.g. 5,123 ms becomes 5.
            val timeInSeconds = (System.currentTimeMillis() / 1000L).toString().toInt()
            if (timeInSeconds <= G.tabWidth) {
                return


            }
            RankDialogFragment.newInstance(Text("")).show(supportFragmentManager, "RankPage")
        }
    }

    // Show/Hide Views
    fun showNavigation() = binding.bottomNavigationView.show()
    fun hideNavigation() = binding.bottomNavigationView.hide()
    fun showProgressBar() = binding.progressbar.show()
    fun hideProgressBar() = binding.progressbar.hide()


    /**
     * Sets the coin, shows the bar and jumps without animation to page 3, the ExchangeNavFragment
     * in fragmentItems.
     */
    fun selectCoin(item: Coin) {

        selectedCoin = item
        showNavigation()

        binding.viewPager.setCurrentItem(3, false)

    }
    /**
     * Also sets pendingRefresh to true, which isLoading then reports, before jumping to page 2,
     * the TradeNavFragment.
     */
    fun selectMarket(item: Market) {
        showNavigation()
        selectedMarket = item
        pendingRefresh = true
        binding.viewPager.setCurrentItem(2, false)
    }


    /**
     * Pans the window over the keyboard instead of resizing it.
     */
    fun adjustSoftInputMode() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    /**
     * Both branches move to a neighbour page and back, firing onPageSelected twice. Landscape at
     * page 3 goes 3 to 2 to 3; page 1 or 0 goes to 0 and back. Portrait at page 1 goes 1 to 0 to
     * 1, and page 0 stays on 0.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Step to the previous page and back to the current one
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val pos = currentPage
                currentPage = if (pos > 1) pos -1 else 0
                currentPage = pos
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                val pos = currentPage
                currentPage = if (pos > 0) pos -1 else 0
                currentPage = pos
            }
            else ->{

            }
        }
    }


    /**
     * Finishes this instance and starts a new one with a fade instead of the default transition.
     */
    fun restartActivity() {
        finish()
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful login or register result restarts the activity; cancelled results and
        // other request codes leave it as it is.
        if (requestCode == 121 &&
            resultCode == RESULT_OK){

            restartActivity()
        }

    }


    // Names the screens call on their host activity (ROOT)
    fun showLoading() = showProgressBar()
    fun showProgress() = showProgressBar()
    fun hideLoading() = hideProgressBar()
    fun hideProgress() = hideProgressBar()

    /**
     * All four login aliases open the same screen with SHOW_LOGIN true.
     */
    fun startLogin() = showLoginScreen()
    fun showLoginDialog() = showLoginScreen()
    fun requestLogin() = showLoginScreen()
    fun showLoginRequired() = showLoginScreen()
    fun startRegister() = showRegisterScreen()

    /**
     * Only onRootDestination shows the bar; the other five destination hooks hide it.
     */
    fun onRootDestination() = showNavigation()
    fun onInnerDestination() = hideNavigation()
    fun onChildViewCreated() = hideNavigation()
    fun onChildResumed() = hideNavigation()
    fun onPageResumed() = hideNavigation()
    fun onScreenOpened() = hideNavigation()
    fun currentTabIndex(): Int = currentPage

    fun openExchange(item: Coin) = selectCoin(item)
    fun openMarket(item: Market) = selectMarket(item)

    /** Opens the exchange tab, with [item] chosen when given. */
    fun openBazar(item: Coin?) {
        // Unlike selectCoin, this accepts null, which clears any earlier selection.
        selectedCoin = item
        showNavigation()
        binding.viewPager.setCurrentItem(3, false)
    }

    /** Opens the spot trade tab, on [item] when given. */
    fun openSpotPage(item: Market?) {
        selectedMarket = item
        // Sets pendingRefresh through isLoading, as selectMarket does directly.
        isLoading = true
        showNavigation()
        binding.viewPager.setCurrentItem(2, false)
    }

    /**
     * Shows the bar only; the pager does not move.
     */
    fun openLivePrice() = showNavigation()

    /**
     * Repeats the setting made in onCreate.
     */
    fun disableSwipe() {
        binding.viewPager.isUserInputEnabled = false
    }

    fun showSuccessMessage(title: Text?, text: Text?) = showInfoDialog(title, text)

    fun showErrorDialog(title: Text?, text: Text?, submitText: Text) = showExplainDialogWithSubmit(title, text, submitText)

    fun showMessage(message: String?) {
        // A null or empty message shows nothing.
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** Closes the soft keyboard. */
    fun hideKeyboard() {
        // Falls back to the root view when nothing has focus, so a window token is still
        // available.
        val view = currentFocus ?: binding.root
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun dismiss() = hideKeyboard()

    // The names the home, trade and live screens give these members
    var isLoading: Boolean
        get() = pendingRefresh
        set(value) { pendingRefresh = value }
    /**
     * Like restartActivity, this finishes the activity and starts a new instance.
     */
    fun resetCallback() = restartActivity()
    fun openHome() = showNavigation()
    /**
     * Only hides the bar; it does not navigate back.
     */
    fun goBack() = hideNavigation()
    fun currentTab(): Int = currentPage
}
