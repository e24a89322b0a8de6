/*
 * Builds the home screen: binds the drawer layout and its content and wires every tap target to
 * one click dispatcher. That dispatcher routes by view id to navigation actions, main-activity
 * pages, external URLs or dialogs. On the first view creation while G.tutorialShown is false, it
 * chains a five-step spotlight tour. It registers LiveData observers on the view lifecycle and
 * hosts a five-tab coin pager and a one-page agency-news pager. The nullable binding exists only
 * between onViewCreated and onDestroyView, and the lateinit header bindings are set in
 * onViewCreated, so every other lifecycle method that touches them must run after it. Guest and
 * logged-in states are told apart by G.isGuest, which picks which header, buttons, menu items and
 * new-user card texts are shown.
 */
package com.app.syrolia

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import binding.ContentBinding
import app.coin.ui.CoinFragment
import coin.CoinSelectionListener
import com.app.syrolia.agencyNews.AgencyNews
import com.app.syrolia.auth.Profile
import com.app.syrolia.util.G
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayoutMediator
import confirm.LogoutConfirmListener
import com.app.syrolia.databinding.ContentHomeBinding
import com.app.syrolia.databinding.NavHeaderBinding
import com.app.syrolia.databinding.NavHeaderGuestBinding
import ext.applyDarkMode
import ext.getMainActivity
import ext.gone
import ext.navigateSafely
import ext.onThemeChanged
import ext.runDelayed
import ext.setStatusBarColor
import ext.setTint
import ext.updateFragmentState
import ext.visible
import home.AppBarOffsetListener
import home.AvatarClickListener
import home.ClickRunnable
import home.CoinTabConfiguration
import app.ui.ConfirmDialog
import home.GuestHeaderBackListener
import home.HeaderBackListener
import app.ui.HiltHomeFragmentBase
import app.ui.HomeContentObserver
import app.ui.HomeObserver
import app.ui.HomeProfileObserver
import app.ui.HomeTabConfigurator
import app.ui.ClickType
import app.ui.VerificationType
import app.di.ErrorUtils
import app.ui.NewsAdapter
import app.ui.NewsSelectionListener
import home.PageChangeCallback2
import home.RemoveMenuDialog
import app.ui.SliderAdapter
import app.ui.StateObserver
import home.SliderSelectionListener
import home.SwipeListener
import app.ui.TabFragmentAdapter
import news.AgencyNewsListener
import news.FetchAgencyNewsPageFragment
import showcase.FancyView
import showcase.ShapeType
import showcase.TutorialSequence
import showcaseconfig.FancyConfig
import showcaseconfig.FancyExtras
import showcaseconfig.TargetView
import showcaselistener.TutorialFinishListener
import showcaselistener.TutorialListener
import app.kyc.dialog.SocialNetworkSheet
import tutorialsteps.TutorialStepRunnable

/**
 * Serves as its own listener for clicks, slider and news selections, drawer events, drawer menu
 * items and coin tab loads, so most callbacks end up in the methods below. onClick then dispatches
 * on the tapped view's id.
 */
class HomeFragment : HiltHomeFragmentBase(R.layout.fragment_home), SliderSelectionListener,
    NewsSelectionListener, AgencyNewsListener, View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener, CoinSelectionListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView. Every `binding!!`, getBinding and
     * getContentHomeBinding call throws NullPointerException outside that window. onLoadComplete
     * uses safe calls, so a tab reporting after the view is gone is ignored.
     */
    @JvmField
    var binding: ContentBinding? = null
    /**
     * Shared with the activity and any other fragment of it that asks for the same activity-scoped
     * model.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment. Its timers are cancelled in onPause and onDestroyView, and its data
     * is fetched again in onResume.
     */
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Bound in onViewCreated to header index 0. onActivityCreated, onResume and onDrawerOpened
     * read it, so they throw UninitializedPropertyAccessException if onViewCreated has not run
     * first.
     */
    lateinit var headerBinding: NavHeaderBinding
    /**
     * Bound in onViewCreated to header index 1. It is visible only when G.isGuest is true.
     */
    lateinit var headerGuestBinding: NavHeaderGuestBinding
    /**
     * Read by onActivityCreated for the auth menu item and by onDrawerOpened for the masked
     * username. When it is null, the username is blank and the auth item shows for any non-guest.
     */
    var profile: Profile? = null
    /**
     * Backing field that the sliderAdapter property reads and writes, so both names always refer
     * to the same adapter.
     */
    var dialogHelper: SliderAdapter? = null
    // dialogHelper under the name the home observers give it
    var sliderAdapter: SliderAdapter?
        get() = dialogHelper
        set(value) { dialogHelper = value }

    @JvmField var newsAdapter: NewsAdapter? = null


    /**
     * Created in onViewCreated as a debounced page listener. onDestroyView unregisters it from
     * viewPagerSlider, so it must be assigned before the view is destroyed.
     */
    lateinit var callback: ViewPager2.OnPageChangeCallback

    /**
     * Pager adapter over the five CoinFragment tabs built in onViewCreated. Its order fixes the
     * order of the coin tab strip.
     */
    lateinit var coinAdapter: TabFragmentAdapter

    /**
     * Pager adapter holding the single agency-news page.
     */
    lateinit var newsAgencyAdapter: TabFragmentAdapter

    /**
     * The five FancyView fields are assigned only inside the first-run tutorial branch. On any
     * other run they stay uninitialised, and reading them throws.
     */
    lateinit var profileFancyView: FancyView

    lateinit var tradeFancyView: FancyView

    lateinit var exchangeFancyView: FancyView

    lateinit var walletFancyView: FancyView

    lateinit var agencyNewsFancyView: FancyView

    /**
     * Runs the five FancyViews in the order they were added. It is created only in the tutorial
     * branch, like the views it holds.
     */
    lateinit var tutorialSequence: TutorialSequence

    /**
     * True while the support speed-dial is open. btnSupportMenu flips it on, and resetFabState
     * sets it back to false.
     */
    var isFabExpanded = false

    var changeMobile = false

    /**
     * Binds the views, wires listeners, builds the tour on first run, adds both drawer headers,
     * registers observers and attaches both pagers, in that order. The tab mediators are attached
     * last, after their adapters are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast with the missing id's resource name instead of failing later on a null view.
        val contentHome = ViewBindings.findChildViewById<View>(view, R.id.contentHome)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.contentHome)
            )
        // Everything reached through getContentHomeBinding comes from this binding of the
        // contentHome child.
        val binding_ = ContentHomeBinding.bind(contentHome)
        // The fragment's root view must be a DrawerLayout, or this cast throws ClassCastException.
        val drawer = view as DrawerLayout
        val navigationView = ViewBindings.findChildViewById<NavigationView>(view, R.id.navigationView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.navigationView)
            )
        // The drawer is passed twice, as the binding root and as its drawerLayout, so both names
        // point at the same view.
        binding = ContentBinding(drawer, binding_, drawer, navigationView)
        // Swiping in the main activity is turned off while home is shown.
        getMainActivity().disableSwipe()
        // Locked closed, so an edge swipe cannot open the drawer. Any opening has to come from
        // code.
        getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The avatar gets its own listener rather than onClick.
        getContentHomeBinding().imgAvatar.setOnClickListener(AvatarClickListener(this, 0))

        // Each of these views routes to onClick, which chooses the action by the tapped view's id.
        // A view set here without a matching branch there does nothing.
        getContentHomeBinding().btnDeposit.setOnClickListener(this)
        getContentHomeBinding().btnIncome.setOnClickListener(this)
        getContentHomeBinding().btnTutorials.setOnClickListener(this)
        getContentHomeBinding().btnGift.setOnClickListener(this)
        getContentHomeBinding().btnLivePrice.setOnClickListener(this)
        getContentHomeBinding().containerExchange.setOnClickListener(this)
        getContentHomeBinding().containerTrade.setOnClickListener(this)
        getContentHomeBinding().btnFaq.setOnClickListener(this)
        getContentHomeBinding().btnExchange.setOnClickListener(this)
        getContentHomeBinding().btnAddAlert.setOnClickListener(this)
        getContentHomeBinding().btnSupportMenu.setOnClickListener(this)
        getContentHomeBinding().btnOnlineSupport.setOnClickListener(this)
        getContentHomeBinding().btnFaq2.setOnClickListener(this)
        getContentHomeBinding().btnRemoveMenu.setOnClickListener(this)
        getContentHomeBinding().btnCustomer.setOnClickListener(this)
        getContentHomeBinding().containerSupport.setOnClickListener(this)
        getContentHomeBinding().btnRegister.setOnClickListener(this)
        getContentHomeBinding().btnLogin.setOnClickListener(this)
        getContentHomeBinding().rewardHub.setOnClickListener(this)
        getContentHomeBinding().socialNetwork.setOnClickListener(this)
        // The dimmed support overlay starts hidden. The speed-dial toggles its colour and
        // clickability in onClick and resetFabState.
        getContentHomeBinding().containerSupport.gone()
        // The user cannot swipe between coin pages. Pages change only through the tab strip.
        getContentHomeBinding().viewPagerCoin.isUserInputEnabled = false
        getContentHomeBinding().newUserOnlyClose.setOnClickListener(this)
        getContentHomeBinding().btnNewUser.setOnClickListener(this)
        getContentHomeBinding().imgClubGroup.setOnClickListener(this)
        getContentHomeBinding().point.setOnClickListener(this)
        getContentHomeBinding().imgClub.setOnClickListener(this)

        // Marks the logout item as the checked menu entry when the view is created.
        binding!!.navigationView.menu.findItem(R.id.logout).isChecked = true
        // Sets the new-user card for the current guest, KYC and deposit state before any data
        // arrives. onResume repeats this call.
        updateUserStateViews()
        // Starts with the speed-dial collapsed and the overlay transparent and not clickable.
        resetFabState()
        // The flag is set before the tour is built, so later view creations skip the whole block
        // while G.tutorialShown stays true.
        if (!G.tutorialShown) {
            G.tutorialShown = true
            val profileActivity = getMainActivity()
            val profileConfig = FancyConfig()
            val profileExtras = FancyExtras()
            // First spotlight: the avatar in this fragment's own content.
            profileConfig.targetView = TargetView(binding!!.contentHome.imgAvatar)
            profileConfig.isFocus = true
            profileConfig.covertRadius = 10
            profileConfig.backgroundColor = resources.getColor(R.color.tutorialBackground)
            profileConfig.borderColor = resources.getColor(R.color.tutorialBorder)
            profileConfig.layoutId = R.layout.tutorial_exchange
            // Each step's next callback passes that step's own FancyView to showTutorialDelayed,
            // which hands it on to the step runner 200 ms later.
            profileConfig.listener = object : TutorialListener {
                override fun next(view: View) {
                    showTutorialDelayed(this@HomeFragment, view, profileFancyView)
                }

            }
            profileConfig.tooltipText = "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644"
            profileExtras.content = null
            profileFancyView = FancyView(profileActivity, profileConfig, profileExtras)


            val tradeActivity = getMainActivity()
            val tradeConfig = FancyConfig()
            val tradeExtras = FancyExtras()
            // The trade, exchange and wallet steps target items in the main activity's bottom
            // navigation, not views of this fragment.
            val tradeTarget = getMainActivity().binding.bottomNavigationView.findViewById<View>(R.id.trade_navigation)
            tradeConfig.targetView = TargetView(tradeTarget)
            tradeConfig.isFocus = true
            tradeConfig.covertRadius = 10
            tradeConfig.backgroundColor = resources.getColor(R.color.tutorialBackground)
            tradeConfig.borderColor = resources.getColor(R.color.tutorialBorder)
            tradeConfig.layoutId = R.layout.tutorial_exchange
            tradeConfig.listener = object : TutorialListener {
                override fun next(view: View) {
                    showTutorialDelayed(this@HomeFragment, view, tradeFancyView)
                }

            }
            tradeConfig.tooltipText = "\u0628\u0627\u0632\u0627\u0631"
            tradeExtras.content = null
            tradeFancyView = FancyView(tradeActivity, tradeConfig, tradeExtras)


            val exchangeActivity = getMainActivity()
            val exchangeConfig = FancyConfig()
            val exchangeExtras = FancyExtras()
            val exchangeTarget = getMainActivity().binding.bottomNavigationView.findViewById<View>(R.id.exchange_navigation)
            exchangeConfig.targetView = TargetView(exchangeTarget)
            exchangeConfig.isFocus = true
            exchangeConfig.covertRadius = 10
            exchangeConfig.backgroundColor = resources.getColor(R.color.tutorialBackground)
            exchangeConfig.borderColor = resources.getColor(R.color.tutorialBorder)
            exchangeConfig.layoutId = R.layout.tutorial_exchange
            exchangeConfig.listener = object : TutorialListener {
                override fun next(view: View) {
                    showTutorialDelayed(this@HomeFragment, view, exchangeFancyView)
                }

            }
            // The exchange, wallet and agency-news steps get listeners that take no action on
            // dismissal.
            exchangeConfig.desListener = NoOpListener()
            exchangeConfig.tooltipText = "\u062a\u0628\u062f\u06cc\u0644\u06af\u0631"
            exchangeExtras.content = null
            exchangeFancyView = FancyView(exchangeActivity, exchangeConfig, exchangeExtras)


            val walletActivity = getMainActivity()
            val walletConfig = FancyConfig()
            val walletExtras = FancyExtras()
            val walletTarget = getMainActivity().binding.bottomNavigationView.findViewById<View>(R.id.wallet_navigation)
            walletConfig.targetView = TargetView(walletTarget)
            walletConfig.isFocus = true
            walletConfig.covertRadius = 10
            walletConfig.backgroundColor = resources.getColor(R.color.tutorialBackground)
            walletConfig.borderColor = resources.getColor(R.color.tutorialBorder)
            walletConfig.layoutId = R.layout.tutorial_exchange
            walletConfig.listener = object : TutorialListener {
                override fun next(view: View) {
                    showTutorialDelayed(this@HomeFragment, view, walletFancyView)
                }

            }
            walletConfig.desListener = NoOpObserver()
            walletConfig.tooltipText = "\u062a\u0628\u062f\u06cc\u0644\u06af\u0631"
            walletExtras.content = null
            walletFancyView = FancyView(walletActivity, walletConfig, walletExtras)

            val agencyNewsActivity = getMainActivity()
            val agencyNewsConfig = FancyConfig()
            val agencyNewsExtras = FancyExtras()
            // The last step targets the agency-news pager and is the only step that sets a
            // rounded-rectangle shape with a radius of 30.
            agencyNewsConfig.targetView = TargetView(getBinding().contentHome.viewPagerAgencyNews)
            agencyNewsConfig.isFocus = true
            agencyNewsConfig.roundRectRadius = 30
            agencyNewsConfig.covertRadius = 10
            agencyNewsConfig.backgroundColor = resources.getColor(R.color.tutorialBackground)
            agencyNewsConfig.shapeType = ShapeType.ROUNDED_RECTANGLE
            agencyNewsConfig.borderColor = resources.getColor(R.color.tutorialBorder)
            agencyNewsConfig.layoutId = R.layout.tutorial_exchange
            agencyNewsConfig.listener = object : TutorialListener {
                override fun next(view: View) {
                    showTutorialDelayed(this@HomeFragment, view, agencyNewsFancyView)
                }

            }
            agencyNewsConfig.desListener = NoOpHandler()
            agencyNewsFancyView = FancyView(agencyNewsActivity, agencyNewsConfig, agencyNewsExtras)

            // The order of the adds is the order of the tour: profile, trade, exchange, wallet,
            // agency news.
            tutorialSequence = TutorialSequence()
            tutorialSequence.add(fancyView = profileFancyView)
            tutorialSequence.add(fancyView = tradeFancyView)
            tutorialSequence.add(fancyView = exchangeFancyView)
            tutorialSequence.add(fancyView = walletFancyView)
            tutorialSequence.add(fancyView = agencyNewsFancyView)
            tutorialSequence.start()
            // When the last step ends, a runnable is posted to the scroll view's message queue, so
            // it runs after pending layout passes.
            tutorialSequence.setFinishListener(object : TutorialFinishListener {
                override fun finish() {
                    binding!!.contentHome.mainScrollView.post(
                        androidx.activity.c_2(this@HomeFragment, 6)
                    )
                }

            })

        }

        // Drawer menu taps go to onNavigationItemSelected.
        binding!!.navigationView.setNavigationItemSelectedListener(this)
        // Null tint keeps each menu icon in its own drawable colours.
        binding!!.navigationView.itemIconTintList = null
        getContentHomeBinding().appbar.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))
        // Navigation Header
        val headerView: View = layoutInflater.inflate(
            R.layout.nav_header, binding!!.navigationView, false
        )
        binding!!.navigationView.addHeaderView(headerView)
        val guestHeaderView: View = layoutInflater.inflate(
            R.layout.nav_header_guest, binding!!.navigationView, false
        )
        binding!!.navigationView.addHeaderView(guestHeaderView)
        // Indexes follow the order of addHeaderView: 0 is the logged-in header and 1 is the guest
        // header.
        val header = binding!!.navigationView.getHeaderView(0)
        val guestHeader = binding!!.navigationView.getHeaderView(1)

        val headerItemBinding = NavHeaderBinding.bind(header)
        headerBinding = headerItemBinding
        val headerItemGuestBinding = NavHeaderGuestBinding.bind(guestHeader)
        headerGuestBinding = headerItemGuestBinding
        // The back button and the level line use the same listener class with different integer
        // arguments.
        headerBinding.btnBack.setOnClickListener(HeaderBackListener(this, 0))
        headerBinding.txtLevel.setOnClickListener(HeaderBackListener(this, 1)) // the level line opens the level page
        headerGuestBinding.btnBack.setOnClickListener(GuestHeaderBackListener(this, 1))
        // Exactly one of the two headers is visible, chosen by G.isGuest. onActivityCreated sets
        // the logged-in header again from the same flag.
        headerBinding.root.isVisible = !G.isGuest
        headerGuestBinding.root.isVisible = G.isGuest
        // The guest and logged-in headers both send their support and theme taps to onClick. The
        // guest header also sends its login and register taps there.
        headerGuestBinding.btnLogin.setOnClickListener(this)
        headerGuestBinding.btnRegister.setOnClickListener(this)
        headerGuestBinding.support.setOnClickListener(this)
        headerGuestBinding.btnSupportText.setOnClickListener(this)
        headerGuestBinding.supportBtnGroup.setOnClickListener(this)
        headerGuestBinding.theme.setOnClickListener(this)
        headerBinding.support.setOnClickListener(this)
        headerBinding.btnSupportText.setOnClickListener(this)
        headerBinding.supportBtnGroup.setOnClickListener(this)
        headerBinding.theme.setOnClickListener(this)
        // The content root is the pull-to-refresh layout. Its refresh ends in onLoadComplete when
        // a coin tab finishes loading.
        getContentHomeBinding().root.setOnRefreshListener(SwipeListener(this, 0))
        // Lets onDrawerOpened refresh the masked username each time the drawer opens.
        // onDestroyView removes this listener.
        getBinding().drawerLayout.addDrawerListener(this)

        // Handler on the main looper, so the slider's debounced runnable runs on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        val finalRunnable = ClickRunnable(this, 0)
        callback = object : ViewPager2.OnPageChangeCallback() {
            // Debounce: each selection records the page, cancels the slider timer and pushes the
            // runnable 1000 ms later. Pages chosen at 0 ms and 600 ms run it once, at 1600 ms.
            override fun onPageSelected(pos: Int) {
                homeViewModel.additem(pos)
                homeViewModel.cancelSliderTimer()
                handler.removeCallbacks(finalRunnable)
                handler.postDelayed(finalRunnable, 1000)

            }
        }



        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed,
        // not when the fragment is. The same helper classes are reused with different integer
        // arguments for different streams.
        homeViewModel.notificationCount.observe(viewLifecycleOwner, PageChangeCallback2(this, 2))
        homeViewModel.profile.observe(viewLifecycleOwner, HomeProfileObserver(this, 1))
        homeViewModel.getSlider().observe(viewLifecycleOwner, HomeContentObserver(this, 1))
        mainViewModel.getProfile().observe(viewLifecycleOwner, HomeObserver(this, 1))
        // getNews may return null, and in that case no news observer is registered.
        homeViewModel.getNews()?.observe(viewLifecycleOwner, PageChangeCallback2(this, 0))
        homeViewModel.getUserProfile().observe(viewLifecycleOwner, HomeProfileObserver(this, 0))
        homeViewModel.getSliderItems().observe(viewLifecycleOwner, HomeContentObserver(this, 0))
        homeViewModel.getProfileState().observe(viewLifecycleOwner, HomeObserver(this, 0))
        homeViewModel.getCount().observe(viewLifecycleOwner, PageChangeCallback2(this, 1))
        // Observes whether the support menu is kept or removed.
        homeViewModel.statusLiveData.observe(viewLifecycleOwner, StateObserver(this, 2)) // the support menu kept or removed

        // Keeps one neighbouring coin page alive on each side of the shown page.
        getContentHomeBinding().viewPagerCoin.offscreenPageLimit = 1
        // Five coin tabs, each given its type string and this fragment as its
        // CoinSelectionListener. refreshCoins matches the same five strings, so a new type needs a
        // branch there too.
        val tab = listOf(
            CoinFragment.getInstance(
                "HOT_COIN", this
            ), CoinFragment.getInstance(
                "GAINER_COIN", this
            ), CoinFragment.getInstance(
                "LOSER_COIN", this
            ), CoinFragment.getInstance(
                "NEW_COIN", this
            ), CoinFragment.getInstance(
                "CAP_COIN", this
            )
        )
        // The single agency-news page is told to start at page "0", passed as a string.
        val pageArguments = Bundle()
        pageArguments.putString("page", "0")
        val agencyNewsFragment = FetchAgencyNewsPageFragment()
        agencyNewsFragment.arguments = pageArguments
        val tab2 = listOf(agencyNewsFragment)
        // Built with this fragment as host, so the pages live in childFragmentManager.
        // refreshCoins looks for them there.
        coinAdapter = TabFragmentAdapter(this, tab)
        (getContentHomeBinding().viewPagerCoin.getChildAt(0) as RecyclerView).overScrollMode =
            View.OVER_SCROLL_NEVER
        getContentHomeBinding().viewPagerCoin.adapter = coinAdapter
        // TabLayoutMediator.attach needs the pager's adapter already set, or it throws
        // IllegalStateException. That is why the adapter assignment comes first.
        TabLayoutMediator(
            getContentHomeBinding().tabLayoutCoin,
            getContentHomeBinding().viewPagerCoin,
            CoinTabConfiguration(this)
        ).attach()

        // Same adapter type as the coin pager, holding only the agency-news page.
        newsAgencyAdapter = TabFragmentAdapter(this, tab2)

        (getContentHomeBinding().viewPagerAgencyNews.getChildAt(0) as RecyclerView).overScrollMode =
            View.OVER_SCROLL_NEVER
        getContentHomeBinding().viewPagerAgencyNews.adapter = newsAgencyAdapter
        // Uses the file-level strategy defined below for the single agency-news tab.
        TabLayoutMediator(
            getContentHomeBinding().tabLayoutAgencyNews,
            getContentHomeBinding().viewPagerAgencyNews,
            HomeTabConfigurator
        ).attach()

    }

    /**
     * Shows guest prompts and hides account-only items for guests, and the reverse for logged-in
     * users. The auth item also needs a profile whose KYC is not "VERIFIED". A null profile counts
     * as not verified, so the item shows for any non-guest.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val menu = binding!!.navigationView.menu
        val isGuest = G.isGuest
        getContentHomeBinding().counter.root.isVisible = !isGuest
        getContentHomeBinding().btnLogin.isVisible = isGuest
        getContentHomeBinding().btnRegister.isVisible = isGuest
        getContentHomeBinding().textwelcome.isVisible = isGuest
        getContentHomeBinding().textpleaselogin.isVisible = isGuest
        getContentHomeBinding().rewardHub.isVisible = isGuest
        getContentHomeBinding().imageViewGift.isVisible = isGuest
        getContentHomeBinding().ads.isVisible = isGuest
        getContentHomeBinding().imageViewarrow.isVisible = isGuest
        menu.findItem(R.id.bank).isVisible = !isGuest
        menu.findItem(R.id.referral).isVisible = !isGuest
        // Profile KYC "VERIFIED" hides the auth item. Any other value, or a null profile, shows it
        // for non-guests.
        menu.findItem(R.id.auth).isVisible = !isGuest && profile?.KYC != "VERIFIED"
        menu.findItem(R.id.alarms).isVisible = !isGuest
        menu.findItem(R.id.manage_api).isVisible = !isGuest
        menu.findItem(R.id.logout).isVisible = !isGuest
        headerBinding.root.isVisible = !isGuest
    }

    /**
     * Uses the binding to unregister the slider callback and drawer listener before nulling it.
     * Reversing these steps would throw on `binding!!`.
     */
    override fun onDestroyView() {
        getContentHomeBinding().viewPagerSlider.unregisterOnPageChangeCallback(callback)
        binding!!.drawerLayout.removeDrawerListener(this)
        // Stops the view model's timer so it does not outlive the views it updates.
        homeViewModel.cencelTimer()
        binding = null
        super.onDestroyView()
    }

    /**
     * The timer is cancelled on pause. onResume fetches fresh data but does not restart the timer
     * itself.
     */
    override fun onPause() {
        homeViewModel.cencelTimer()
        super.onPause()
    }

    /**
     * Fetches updates, notification and alert counts each time the screen returns, then refreshes
     * the new-user card, theme, status bar and theme icon.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.getUpdate()
        homeViewModel.getNotificationCount()
        homeViewModel.getAlertCount()
        updateUserStateViews()

        onThemeChanged()
        val call = activity
        if (call != null) {
            // The colour int is turned into hex and parsed back. For an opaque colour such as
            // 0xFF121212, this gives "#ff121212" and the same int.
            call.setStatusBarColor(Color.parseColor("#" + Integer.toHexString(resources.getColor(R.color.colorBackground))))
        }
        // The icon shows the mode a tap switches to: the sun in dark theme and the night icon in
        // light theme.
        if (G.isDarkTheme) {
            headerGuestBinding.theme.setImageResource(R.drawable.ic_sun)
            headerBinding.theme.setImageResource(R.drawable.ic_sun)
        } else {
            headerGuestBinding.theme.setImageResource(R.drawable.ic_night)
            headerBinding.theme.setImageResource(R.drawable.ic_night)
        }
    }

    /**
     * Routes the app's own URL scheme to in-app screens. Any other URL goes to openUrl, which
     * ignores strings that URLUtil does not accept as URLs.
     */
    override fun onSliderUpdated(slider: Slider) {
        when (slider.url) {
            "syrolia://deposit" -> if (!G.isGuest) {
                // Deposit is for logged-in users. Guests are sent to openWalletPage, which starts
                // the main activity's login flow.
                navigateToDeposit()
            } else {
                openWalletPage()
            }

            "syrolia://exchange" -> getMainActivity().openBazar(null)
            "syrolia://trade" -> getMainActivity().openSpotPage(null)
            "syrolia://referral" -> navigateToReferral()
            "syrolia://staking" -> {
                // Staking is reached with a bare action id through navigateSafely from the home
                // destination. btnFaq uses the same route.
                val navDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_staking_navigation)
                findNavController().navigateSafely(R.id.homeFragment, navDirections)
            }

            "syrolia://club" -> navigateToClub()
            "syrolia://liveprice" -> openLivePrice()
            else -> openUrl(slider.url)
        }
    }

    override fun onNewsSelected(news: News) {
        // The news item's URL goes through openUrl, so an invalid URL is ignored.
        openUrl(news.url)
    }


    override fun onAgencyNewsSelected(news: AgencyNews) {
    }

    /** A coin tab has loaded its coins: the pull-to-refresh that asked for them ends. */
    override fun onLoadComplete() {
        // Safe calls make this a no-op once the view is destroyed.
        binding?.contentHome?.swipeRefresh?.isRefreshing = false
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    /**
     * Dispatches on the tapped view's id. A null view gives a null id, which matches no branch.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        // Hides the new-user card and tells the view model with false. The drawer logout path
        // passes true.
        if (id == R.id.newUserOnlyClose) {
            homeViewModel.profileClosedAction(false)
            binding!!.contentHome.newUserOnly.gone()
        } else if (id == R.id.point || id == R.id.imgClub || id == R.id.imgClubGroup) {
            navigateToClub()

        } else if (id == R.id.btnNewUser) {
            // The new-user button follows the card's state. Guests register, unverified users go
            // to the profile step, and users with no deposit status go to deposit. Otherwise
            // nothing happens.
            if (G.isGuest) {
                getMainActivity().startRegister()
            } else if (G.kycState == "NOT_VERIFIED") {
                navigateToProfileStep()
            } else if (G.depositStatus.isNullOrEmpty()) {
                if (G.isGuest) openWalletPage() else navigateToDeposit()
            }
        } else if (id == R.id.containerExchange) {
            getMainActivity().openBazar(null)
        } else if (id == R.id.containerTrade) {
            getMainActivity().openSpotPage(null)
        } else if (id == R.id.theme) {
            if (G.isDarkTheme) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            homeViewModel.setDarkTheme(!G.isDarkTheme)
            applyDarkMode()
            onThemeChanged()
            getMainActivity().resetCallback()


        } else if (id == R.id.support || id == R.id.btnSupportText || id == R.id.SupportBtnGroup
            || id == R.id.btnOnlineSupport
        ) {
            // Logged-in and guest headers and the online support button all open the same external
            // chat page.
            try {
                openUrl("https://www.goftino.com/c/GOFTINO_CHAT_ID")
            } catch (ex: Exception) {
                openUrl("https://www.goftino.com/c/GOFTINO_CHAT_ID")
            }

        } else if (id == R.id.btnLogin) {
            // The action is delayed 300 ms while the drawer closes at once, so the drawer starts
            // closing before the next screen opens.
            runDelayed(300L) { openWalletPage() }
            getBinding().drawerLayout.closeDrawers()
        } else if (id == R.id.btnRegister) {
            runDelayed(300L) { getMainActivity().startRegister() }
            getBinding().drawerLayout.closeDrawers()
        } else if (id == R.id.rewardHub || id == R.id.btnExchange) {
            navigateToClub()
        } else if (id == R.id.btnFaq) {
            // The FAQ button leads to the same staking route as the slider's staking link.
            val navDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_staking_navigation)
            findNavController().navigateSafely(R.id.homeFragment, navDirections)

        } else if (id == R.id.btnCustomer) {
            // Goes to the customer page through a global action with an empty argument bundle.
            findNavController().navigate(R.id.action_global_customerFragment, Bundle(), null)
        } else if (id == R.id.socialNetwork) {
            // Shows the social-network sheet on the activity's fragment manager, not this
            // fragment's child manager.
            SocialNetworkSheet().show(
                getMainActivity().supportFragmentManager, "SocialNetworkFragment"
            )
        } else if (id == R.id.btnLivePrice) {
            openLivePrice()

        } else if (id == R.id.btnIncome) {
            navigateToReferral()
        } else if (id == R.id.btnDeposit) {
            if (G.isGuest) openWalletPage() else navigateToDeposit()
        } else if (id == R.id.btnSupportMenu) {
            // Opens the speed-dial by showing and extending four buttons, switching the icon to
            // close and turning on a clickable dimming overlay. The colour #33000000 is black at
            // alpha 0x33, which is 51 of 255, about 20%.
            if (!isFabExpanded) {
                getContentHomeBinding().btnCustomer.show()
                getContentHomeBinding().btnOnlineSupport.show()
                getContentHomeBinding().btnFaq2.show()
                getContentHomeBinding().btnRemoveMenu.show()
                getContentHomeBinding().btnCustomer.extend()
                getContentHomeBinding().btnOnlineSupport.extend()
                getContentHomeBinding().btnFaq2.extend()
                getContentHomeBinding().btnRemoveMenu.extend()

                isFabExpanded = true

                getContentHomeBinding().btnSupportMenu.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)!!
                )
                getContentHomeBinding().containerSupport.isClickable = true
                getContentHomeBinding().containerSupport.setBackgroundColor(Color.parseColor("#33000000"))
            } else {
                // A second tap on the menu button, or a tap on the overlay, collapses the
                // speed-dial.
                resetFabState()
            }


        } else if (id == R.id.containerSupport) {
            resetFabState()
        } else if (id == R.id.btnTutorials) {
            openUrl("https://blog.app.example")

        } else if (id == R.id.btnGift) {
            openUrl("https://app.example/gift")
        } else if (id == R.id.btnFaq2) {
            openUrl("https://help.app.example/")
        } else if (id == R.id.btnRemoveMenu) {
            // The remove-menu dialog reports back through LogoutConfirmListener with argument 0.
            // The logout confirmation in the drawer uses argument 1.
            val dialog = RemoveMenuDialog()
            dialog.listener = LogoutConfirmListener(this, 0)
            dialog.show(childFragmentManager, "")
        } else if (id == R.id.btnAddAlert) {
            // Alerts need an account, so guests are sent to login. Otherwise the alert screen
            // opens with "USDT" as its symbol.
            if (G.isGuest) {
                openWalletPage()
            } else {
                findNavController().navigate(R.id.action_homeFragment_to_alertFragment3,
                    Bundle().apply {
                        putString("symbol", "USDT")
                    }

                )
            }

        }
    }

    /**
     * Hides and shrinks the four speed-dial buttons, restores the help icon and makes the overlay
     * transparent and not clickable. requireContext throws if the fragment is detached.
     */
    fun resetFabState() {
        getContentHomeBinding().btnCustomer.hide()
        getContentHomeBinding().btnOnlineSupport.hide()
        getContentHomeBinding().btnFaq2.hide()
        getContentHomeBinding().btnRemoveMenu.hide()
        getContentHomeBinding().btnCustomer.shrink()
        getContentHomeBinding().btnOnlineSupport.shrink()
        getContentHomeBinding().btnFaq2.shrink()
        getContentHomeBinding().btnRemoveMenu.shrink()
        isFabExpanded = false
        getContentHomeBinding().btnSupportMenu.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_help)!!
        )
        getContentHomeBinding().containerSupport.isClickable = false
        getContentHomeBinding().containerSupport.setBackgroundColor(Color.parseColor("#00000000"))
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    /**
     * Refreshes the username each time the drawer opens. A null profile or username shows an empty
     * string.
     */
    override fun onDrawerOpened(drawerView: View) {
        val maskedUsername = profile?.username?.let { maskUsername(it) } ?: ""
        headerBinding.txtUsername.text = maskedUsername
        headerBinding.txtUsername.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_eye_small, 0
        )
    }

    fun maskUsername(username: String): String {
        return try {
            if (username.contains("@")) {
                val parts = username.split("@")
                val firstPart = parts[0]

                val maskedFirstPart = "${firstPart[0]}...${firstPart.last()}"

                "$maskedFirstPart@${parts[1]}"
            } else {
                val firstPart = username.substring(0, 4)
                val lastPart = username.substring(9)
                "$firstPart...$lastPart"
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Non-null accessor for the binding. It throws NullPointerException before onViewCreated or
     * after onDestroyView.
     */
    fun getBinding(): ContentBinding {
        return binding!!
    }

    /**
     * Same rule as getBinding, narrowed to the home content binding.
     */
    fun getContentHomeBinding(): ContentHomeBinding {
        return binding!!.contentHome
    }

    /**
     * Property form of getContentHomeBinding. The JvmName keeps its getter from clashing with the
     * method's JVM signature.
     */
    val contentHomeBinding: ContentHomeBinding
        @JvmName("contentHomeBindingValue") get() = getContentHomeBinding()

    /**
     * Closes every open drawer of the layout. It throws if the view is gone.
     */
    fun resetDrawer() {
        binding!!.drawerLayout.closeDrawers()
    }

    // resetDrawer under the name the home screen's callers give it
    fun closeDrawer() = resetDrawer()

    /** The tour's wallet step is done (ClickDispatcher, case 1): the home scrolls down to the agency news, the last step. */
    fun refreshHome() = postScrollUpdate()

    /** The same, as ClickDispatcher3 (case 0) names it. */
    fun onWalletShowcaseClicked() = postScrollUpdate()

    /**
     * Updates the fragment state, then posts the scroll runnable to the scroll view's queue so it
     * runs after pending layout. The tour's finish path posts a similar runnable.
     */
    fun postScrollUpdate() {
        updateFragmentState()
        binding!!.contentHome.mainScrollView.post(ClickRunnable(this, 1))
    }

    /**
     * Opens the currency list in deposit mode through its "type" argument.
     */
    fun navigateToDeposit() {
        findNavController().navigate(
            R.id.action_home_to_currencyList,
            Bundle().apply {
                putString("type", "DEPOSIT")
            })
    }

    /**
     * The club screen is reached from the slider, the club images, the point view, the reward hub
     * and btnExchange.
     */
    fun navigateToClub() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_clubFragment))
    }


    /**
     * Does nothing unless G.showNewUserGuide is set; when unset, the card keeps whatever
     * visibility it had. Otherwise it picks one of three states. Guests get the register prompt
     * with every step grey. Unverified users get the KYC prompt with registration green. Everyone
     * else gets the deposit prompt with registration and KYC green, unless a deposit status exists
     * and the card is hidden.
     */
    fun updateUserStateViews() {
        if (G.showNewUserGuide) {
            if (G.isGuest) {
                binding!!.contentHome.txtNewUserTitle.text = "\u062b\u0628\u062a \u0646\u0627\u0645"
                binding!!.contentHome.btnNewUser.text = "\u062b\u0628\u062a \u0646\u0627\u0645"
                binding!!.contentHome.txtNewUserDesc.text =
                    "\u0628\u0627 \u062b\u0628\u062a \u0646\u0627\u0645 \u062e\u0648\u062f \u0648 \u0627\u0646\u062c\u0627\u0645 \u0645\u0627\u0645\u0648\u0631\u06cc\u062a\u200c\u0647\u0627\u06cc \u0646\u0648\u062a\u06a9\u0633 \u0647\u062f\u06cc\u0647 \u0628\u06af\u06cc\u0631\u06cc\u062f."
                binding!!.contentHome.newUserBackground.setBackgroundResource(R.drawable.user_outline)

                // context!! throws if the fragment is detached when this runs.
                binding!!.contentHome.newUserRegisterIcon.setTint(context!!, R.color.colorSecondaryText)
                binding!!.contentHome.dividerRegister.setBackgroundColor(resources.getColor(R.color.colorSecondaryText))
                binding!!.contentHome.dividerKYC.setBackgroundColor(resources.getColor(R.color.colorSecondaryText))
                binding!!.contentHome.newUserKycIcon.setTint(context!!, R.color.colorSecondaryText)
                binding!!.contentHome.newUserDepositIcon.setTint(context!!, R.color.colorSecondaryText)
            } else {
                if (G.kycState == "NOT_VERIFIED") {
                    binding!!.contentHome.txtNewUserTitle.text =
                        "\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u067e\u0627\u06cc\u0647"
                    binding!!.contentHome.txtNewUserDesc.text =
                        "\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062e\u062f\u0645\u0627\u062a \u0631\u06cc\u0627\u0644\u06cc \u0646\u0648\u062a\u06a9\u0633\u060c \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0647\u0648\u06cc\u062a\u06cc \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0645\u0644 \u06a9\u0646\u06cc\u062f.\n"
                    binding!!.contentHome.btnNewUser.text = "\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a"
                    binding!!.contentHome.newUserBackground.setBackgroundResource(R.drawable.kyc_outline)

                    binding!!.contentHome.newUserRegisterIcon.setTint(context!!, R.color.green)
                    binding!!.contentHome.dividerRegister.setBackgroundColor(resources.getColor(R.color.green))

                    binding!!.contentHome.newUserKycIcon.setTint(context!!, R.color.colorSecondaryText)
                    binding!!.contentHome.dividerKYC.setBackgroundColor(resources.getColor(R.color.colorSecondaryText))
                    binding!!.contentHome.newUserDepositIcon.setTint(context!!, R.color.colorSecondaryText)
                } else {
                    // A user who already has a deposit status has finished every step, so the card
                    // is hidden and the method returns before the final visible() call.
                    if (!G.depositStatus.isNullOrEmpty()) {
                        binding!!.contentHome.newUserOnly.gone()
                        return
                    }
                    binding!!.contentHome.txtNewUserTitle.text = "\u0634\u0627\u0631\u0698 \u062d\u0633\u0627\u0628"
                    binding!!.contentHome.txtNewUserDesc.text =
                        "\u062d\u0633\u0627\u0628\u062a\u0627\u0646 \u0631\u0627 \u0628\u0627 \u0648\u0627\u0631\u06cc\u0632 \u062a\u0648\u0645\u0627\u0646\u06cc \u06cc\u0627 \u0631\u0645\u0632\u0627\u0631\u0632 \u0634\u0627\u0631\u0698 \u06a9\u0646\u06cc\u062f."
                    binding!!.contentHome.btnNewUser.text = "\u0648\u0627\u0631\u06cc\u0632"
                    binding!!.contentHome.newUserBackground.setBackgroundResource(R.drawable.deposit_outline)

                    binding!!.contentHome.newUserRegisterIcon.setTint(context!!, R.color.green)
                    binding!!.contentHome.dividerRegister.setBackgroundColor(resources.getColor(R.color.green))


                    binding!!.contentHome.newUserKycIcon.setTint(context!!, R.color.green)
                    binding!!.contentHome.dividerKYC.setBackgroundColor(resources.getColor(R.color.green))
                    binding!!.contentHome.newUserDepositIcon.setTint(context!!, R.color.colorSecondaryText)
                }
            }
            // Reached in the guest, unverified and no-deposit cases, all of which show the card.
            binding!!.contentHome.newUserOnly.visible()
        }
    }

    /**
     * Opens live prices, then jumps the main activity's pager to page 1 without animation.
     */
    fun openLivePrice() {
        val mainActivity = getMainActivity()
        mainActivity.openLivePrice()
        mainActivity.binding.viewPager.setCurrentItem(1, false)
    }


    /**
     * Starts the main activity's login flow despite its name. Guest-only paths call it.
     */
    fun openWalletPage() {
        getMainActivity().startLogin()
    }

    /**
     * Lets the navigation controller try the item's own destination first, then picks an extra
     * action by id. Unknown ids return false and leave the drawer open. Known ids run their action
     * 300 ms later while the drawer closes.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = findNavController()
        item.onNavDestinationSelected(navController)
        val action: () -> Unit = when (item.itemId) {
            R.id.alarms -> ({
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_home_to_notification1))
            })
            R.id.auth -> ({
                navigateToProfileStep()
            })
            R.id.bank -> ({
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_home_to_bank1))
            })
            // Marks the profile card closed with true, then asks for confirmation. The logout
            // itself happens in LogoutConfirmListener with argument 1.
            R.id.logout -> ({
                homeViewModel.profileClosedAction(true)
                val confirmDialog = ConfirmDialog.getInstance(
                    "\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f",
                    "\u0628\u0644\u0647", "\u062e\u06cc\u0631",
                    "\u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0627\u06cc\u06cc\u062f \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0645\u06cc\u200c\u0634\u0648\u06cc\u062f \u0648 \u0628\u0627\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f!",
                    false
                )
                confirmDialog.confirmListener = LogoutConfirmListener(this, 1)
                confirmDialog.show(childFragmentManager, "")
            })
            R.id.manage_api -> ({
                openUrl("https://app.example/api-management")
            })
            R.id.online_chat -> ({
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_home_to_support))
            })
            R.id.referral -> ({
                navigateToReferral()
            })
            R.id.rules -> ({
                openUrl("https://app.example/terms")
            })
            R.id.settings -> ({
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_settingsFragment))
            })
            else -> return false
        }
        // The delay lets the drawer close before the chosen screen or dialog opens.
        runDelayed(300L, action)
        binding!!.drawerLayout.closeDrawers()
        return true
    }

    fun navigateToReferral() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_home_to_referral))
    }

    /**
     * Shows loading, refreshes the view model and closes the drawer, then opens the step screen
     * with G.selectedMarket as status. The step is chosen in this order: BASIC with base currency
     * PENDING gives COMPLETE, BASIC with REJECTED gives REJECTED, and any other BASIC gives
     * BASICCOMPLETE. A wallet id of "0" gives MOBILE, and anything else gives PROFILE.
     */
    fun navigateToProfileStep() {
        getMainActivity().showLoading()
        homeViewModel.refresh()
        closeDrawer()
        val status = G.selectedMarket
        when {
            G.kycState == "BASIC" && G.baseCurrency == "PENDING" -> {
                val action =
                    HomeFragmentDirections
                        .actionHomeFragmentToStepFragment(step = "COMPLETE", status = status)
                findNavController().navigateSafely(R.id.homeFragment, action)
            }

            G.kycState == "BASIC" && G.baseCurrency == "REJECTED" -> {
                val action =
                    HomeFragmentDirections
                        .actionHomeFragmentToStepFragment(step = "REJECTED", status = status)
                findNavController().navigateSafely(R.id.homeFragment, action)
            }
            G.kycState == "BASIC" -> {
                val action =
                    HomeFragmentDirections
                        .actionHomeFragmentToStepFragment(step = "BASICCOMPLETE", status = status)
                findNavController().navigateSafely(R.id.homeFragment, action)
            }
            // Checked only when kycState is not BASIC. For example, kycState "NOT_VERIFIED" with
            // wallet id "0" gives the MOBILE step.
            G.selectedWalletId == "0" -> {
                val action =
                    HomeFragmentDirections
                        .actionHomeFragmentToStepFragment(step = "MOBILE", status = status)
                findNavController().navigateSafely(R.id.homeFragment, action)
            }
            else -> {
                val action =
                    HomeFragmentDirections
                        .actionHomeFragmentToStepFragment(step = "PROFILE", status = status)
                findNavController().navigateSafely(R.id.homeFragment, action)
            }
        }
    }


    /**
     * Copies the text to the clipboard, then shows the given message through the same fragment.
     */
    fun copyString(text: String, toast: String, fragment: androidx.fragment.app.Fragment) {
        ErrorUtils.copyToClipboard(fragment, text)
        ErrorUtils.showMessage(fragment, toast)
    }

    /**
     * The only type handled, CHANGE_MOBILE, sends the given fragment to the profile step.
     */
    fun showVerificationDialog(fragment: HomeFragment, type: VerificationType) {
        when (type) {
            VerificationType.CHANGE_MOBILE -> fragment.navigateToProfileStep()
        }
    }

    /**
     * EDIT_PROFILE also leads to the profile step. The username argument is not read.
     */
    fun handlerDialog(fragment: HomeFragment, username: String, type: ClickType) {
        when (type) {
            ClickType.EDIT_PROFILE -> fragment.navigateToProfileStep()
        }
    }

    /**
     * Closes the drawer before navigating to notifications on the given fragment's controller.
     */
    fun showNotificationDetailsModal(fragment: HomeFragment) {
        fragment.closeDrawer()
        fragment.findNavController().navigate(R.id.action_home_to_notification1)
    }

    /**
     * Returns silently for null or malformed URLs. A valid URL that no installed app can open
     * makes startActivity throw ActivityNotFoundException.
     */
    fun openUrl(url: String?) {
        if (!URLUtil.isValidUrl(url)) return
        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(url))
        startActivity(intent)
    }

    companion object {
        @JvmField
        var initialPage = 0

        /**
         * Runs the next tour step 200 ms later on the Handler of the calling thread. The callers
         * are view callbacks on the UI thread.
         */
        @JvmStatic
        fun showTutorialDelayed(fragment: HomeFragment, view: View, fancyView: FancyView) {
            Handler().postDelayed(TutorialStepRunnable(view, fragment, fancyView, 1), 200L)
        }
    }





    // Members the home screen's pull to refresh (FragmentActionHandler case 0, SwipeListener) reads.
    /** The main view model's lazy, as a field (it yields the same activity-scoped view model). */
    @JvmField
    val mainViewModelLazy: Lazy<MainViewModel> = lazy { mainViewModel }

    /** The home view model under the name the refresh group gives it. */
    fun getViewModel(): HomeViewModel = homeViewModel

    /** Each coin tab loads its list again (as it does on resume); the tab's load ends the refresh (onLoadComplete). */
    fun refreshCoins() {
        // Only child fragments that are CoinFragment instances reload. Other fragments, such as
        // the agency-news page, are skipped.
        for (tab in childFragmentManager.fragments) {
            val coinTab = tab as? app.coin.ui.CoinFragment ?: continue
            val coins = coinTab.getViewModel()
            // Each coin tab's type picks the matching loader. A missing or unknown type loads
            // nothing and so does not end the refresh from that tab.
            when (coinTab.arguments?.getString("COIN_TYPE")) {
                "HOT_COIN" -> coins.getHotCoins()
                "GAINER_COIN" -> coins.getGainerCoins()
                "LOSER_COIN" -> coins.getLoserCoins()
                "NEW_COIN" -> coins.getNewCoins()
                "CAP_COIN" -> coins.getCapCoins()
            }
        }
    }
}

/**
 * The agency-news tab strip's strategy (one "news" tab): case 0 of the R8-merged group app.ui.ChoiceDispatcher,
 * under the name onViewCreated gives it.
 */
private val HomeTabConfigurator: TabLayoutMediator.TabConfigurationStrategy
    get() = app.ui.ChoiceDispatcher.KIND_0
