/*
 * Shows a referral screen with two tabs: a standard tab with invite codes, user count and
 * earnings, and a camp tab with camp earnings, an optional special-camp card and a prize pager.
 * ReferralViewModel holds the data. onViewCreated wires the listeners and builds the invite list
 * and prize pager, then observes referralLiveData; each loaded Referral is stored in lastReferral
 * and drawn by updateReferralUi. The viewModel.initialized flag picks the tab: true means standard
 * and false means camp. The click handlers and updateReferralUi both branch on that flag, so
 * sharing uses either the first standard code or campCode. Pull-to-refresh calls reset, which asks
 * the view model to reload the referral.
 */
package com.app.syrolia.referral

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.di.ErrorUtils
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.app.syrolia.R
import com.app.syrolia.util.G
import com.google.android.material.appbar.AppBarLayout
import app.ui.TabFragmentAdapter
import com.app.syrolia.databinding.ReferralFragmentBinding
import app.kyc.dialog.LatestUsersFragment
import extensions.dpToPx
import extensions.fragmentResult
import extensions.hide
import extensions.hostActivity
import extensions.navigate
import extensions.onCopyInfo
import extensions.onOpenUrl
import extensions.onShareInformation
import extensions.screenHeight
import extensions.sendSms
import extensions.show
import extensions.showToast
import prizes.CampPrizesPageFragment
import app.referral.ui.ActionReferralToShareCode
import app.referral.ui.BaseReferralFragment
import app.referral.ui.CampPrizesListener
import app.referral.ui.InviteCodeActionListener
import app.referral.ui.InviteCodeAdapter
import app.ui.Resettable
import app.ui.ResultObserver2

class ReferralFragment : BaseReferralFragment(R.layout.referral_fragment),
    InviteCodeActionListener, View.OnClickListener, CampPrizesListener, Resettable {
    companion object {
        /**
         * Page index of the single prize page. onViewCreated turns it into the string "0", both
         * for the CampPrizesPageFragment argument and for the getCampPrizes request.
         */
        const val DEFAULT_PAGE = 0

        // The names the group classes give DEFAULT_PAGE
        const val DEFAULT_VALUE = DEFAULT_PAGE
        const val MARKER = DEFAULT_PAGE
        const val page = DEFAULT_PAGE
        // The class-init marker under the names the merged groups of app.ui read
        const val classInit = DEFAULT_PAGE
        const val initialValue = DEFAULT_PAGE
    }

    /**
     * Standard invite codes from the latest referral, refilled by updateReferralUi on the standard
     * tab. Its first entry is the code the share, copy and SMS branches use, and they fall back to
     * an empty code when the list is empty.
     */
    @JvmField
    var inviteCodes = ArrayList<StandardInviteCode>()
    private lateinit var prizesAdapter: TabFragmentAdapter

    /**
     * Created in onViewCreated before the inviteCodes observer is registered, so onNewCode always
     * finds it set.
     */
    lateinit var inviteCodeAdapter: InviteCodeAdapter
    @JvmField
    var isBottomBarVisible = true
    private var isDefaultTab = true
    /**
     * Assigned only when referralLiveData delivers data. Reading referral before the first
     * response throws UninitializedPropertyAccessException, so every reader needs a loaded
     * response first.
     */
    private lateinit var lastReferral: Referral

    private val referral: Referral
        get() = lastReferral

    /**
     * Non-null only between onViewCreated and onDestroyView. updateReferralUi returns early when
     * it is null, while onClick and onViewCreated assert it with !!.
     */
    @JvmField
    var binding: ReferralFragmentBinding? = null

    /**
     * createViewModelLazy takes suppliers for the store, the creation extras and the factory. Each
     * one here is built around the same ownerLazy, so the owner is looked up only when viewModel
     * is first read.
     */
    private val viewModelLazy = run {
        val fragmentSupplier = FragmentSupplier(this@ReferralFragment)
        val ownerLazy =
            lazy(ViewModelStoreOwnerSupplier(fragmentSupplier))
        createViewModelLazy(
            ReferralViewModel::class,
            ViewModelStoreSupplier(ownerLazy),
            CreationExtrasSupplier(ownerLazy),
            ViewModelFactorySupplier(this, ownerLazy)
        )
    }
    /**
     * Every read goes through the lazy, so the ReferralViewModel is created on first use and the
     * same instance is returned afterwards.
     */
    val viewModel: ReferralViewModel get() = viewModelLazy.value
    /**
     * Camp invite code taken from the referral while the camp tab is drawn. Until that happens it
     * stays empty, and the camp share, copy and SMS branches then use an empty code.
     */
    private var campCode: String = ""


    /**
     * Redraws from referral for the tab chosen by viewModel.initialized. The standard branch reads
     * standardUsers, the "kickback" and "referral" earnings and the standard codes, which it
     * pushes to viewModel.inviteCodes. The camp branch reads campUsers and the "camp" earning,
     * stores campCode, and shows the special-camp card only when a special camp exists and
     * isActive returns true.
     */
    private fun updateReferralUi() {
        val binding = binding ?: return
        try {
            binding.txtUserCount.text = when (viewModel.initialized) {
                true -> referral.usersCount.standardUsers.allUsers
                false -> referral.usersCount.campUsers.allUsers
            }.toString() + " نفر"
            if (viewModel.initialized) {
                val referralEarn = referral.earnings["referral"]
                val kickBackEarning = referral.earnings["kickback"]
                binding.txtTotalKickback.text = "${kickBackEarning?.amount} ${kickBackEarning?.unit}"
                binding.txtTotalReferral.text = "${referralEarn?.amount} ${referralEarn?.unit}"
                binding.kickBackTitle.show()
                binding.txtTotalKickback.show()
                binding.specialCampCard.hide()
                inviteCodes = referral.codes.inviteCodes.standardInviteCode.toMutableList() as ArrayList<StandardInviteCode>
                // Setting this value fires the inviteCodes observer from onViewCreated, which
                // hands the list to the adapter. isListScrollable becomes true only when at least
                // one code exists.
                viewModel.inviteCodes.value = inviteCodes
                viewModel.isListScrollable = inviteCodes.isNotEmpty()
            } else {
                val item = referral.earnings["camp"]
                binding.txtTotalReferral.text = "${item?.amount} ${item?.unit}"
                binding.kickBackTitle.hide()
                binding.txtTotalKickback.hide()
                val specialCamp = referral.specialCamp
                // The card is hidden on the standard branch but shown only here, so an absent or
                // inactive camp leaves the card with whatever visibility it already had.
                if (specialCamp != null) {
                    if (specialCamp.isActive()) {
                        binding.specialCampCard.show()
                        binding.txtStartProgress.text = referral.specialCamp?.startText
                        binding.txtEndProgress.text = referral.specialCamp?.endText
                    }
                }
                // Read by the share, copy and SMS branches while the camp tab is selected.
                campCode = referral.codes.inviteCodes.campInviteCode
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Opens the share-code screen for a code tapped in the list. It passes the code, a referral
     * link ending in that code, the share text formatted with it, and referral.referralHelper.
     */
    override fun onSendSms(code: StandardInviteCode) {
        val sms = getString(R.string.share_code_text, code.code)
        val codeValue = code.code
        val linkValue = "https://exchange.example/?ref=${code.code}"
        val tierInfo = referral.referralHelper
        navigate(
            findNavController(), R.id.referralFragment, ActionReferralToShareCode(
                codeValue,
                linkValue,
                sms,
                tierInfo
            )
        )

    }

    /**
     * Routes clicks by view id. Create-link, special-camp gift, latest users and share-link show
     * the login prompt instead when G.isGuest is true, while copy, SMS, share and help have no
     * guest check. Each tab button returns early if it is already selected. Otherwise it flips
     * viewModel.initialized, swaps which sections are visible, reruns updateReferralUi and scrolls
     * to the top.
     */
    override fun onClick(v: View?) {
        val binding = binding!!
        when (v?.id) {
            R.id.btnCreateLink -> {
                if (G.isGuest) {
                    hostActivity.showLoginRequired()
                } else {
                    navigate(
                        findNavController(),
                        R.id.referralFragment,
                        ActionOnlyNavDirections(R.id.action_referral_to_createReferral)
                    )
                }
            }
            R.id.btnGetSpecialCampGift -> {
                if (G.isGuest) {
                    hostActivity.showLoginRequired()
                } else {
                    val getSpecialCampGiftFragment = GetSpecialCampGiftFragment()
                    // The dialog gets this fragment as its target with request code 1, and the
                    // special camp as its "item" argument.
                    getSpecialCampGiftFragment.setTargetFragment(this@ReferralFragment, 1)
                    val arg = Bundle()
                    arg.putParcelable("item", referral.specialCamp)
                    getSpecialCampGiftFragment.arguments = arg
                    getSpecialCampGiftFragment.show(
                        requireFragmentManager(),
                        "GetSpecialCampGiftFragment"
                    )
                }

            }
            R.id.seeLatestUsers -> {

                if (G.isGuest) {
                    hostActivity.showLoginRequired()
                } else {
                    // The dialog receives the last users under "users" and, under "IsStandard",
                    // whether the standard tab is active.
                    LatestUsersFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("users", referral.lastUsers)
                            putBoolean("IsStandard", viewModel.initialized)
                        }

                    }.show(hostActivity.supportFragmentManager, "LatestUsersFragment")
                }

            }
            R.id.btnShareLink -> {
                if (G.isGuest) {
                    hostActivity.showLoginRequired()
                } else {
                    // The standard tab shares the first invite code, or an empty code when the
                    // list is empty; the camp tab shares campCode. Both branches use the same
                    // share-text resource and referralHelper.
                    val navDirection = if (viewModel.initialized) {
                        val codeValue = if (inviteCodes.isNotEmpty()) inviteCodes[0].code.toString() else ""
                        val linkValue = "https://exchange.example/?ref=$codeValue"
                        val sms = getString(R.string.share_code_text, codeValue)
                        val tierInfo = referral.referralHelper
                        ActionReferralToShareCode(codeValue, linkValue, sms, tierInfo)
                    } else {
                        val codeValue = campCode
                        val linkValue = "https://exchange.example/?ref=$campCode"
                        val sms = getString(R.string.share_code_text, campCode)
                        val tierInfo = referral.referralHelper
                        ActionReferralToShareCode(codeValue, linkValue, sms, tierInfo)
                    }
                    navigate(findNavController(), R.id.referralFragment, navDirection)
                }
            }
            R.id.btnCopy -> {
                // Builds the same referral link the share branch would use, copies it, then
                // confirms with a toast.
                val info = if (viewModel.initialized) {
                    val codeValue = if (inviteCodes.isNotEmpty()) inviteCodes[0].code else ""
                    "https://exchange.example/?ref=$codeValue"
                } else "https://exchange.example/?ref=${if (this.campCode != "") this.campCode else ""}"
                this.onCopyInfo(info)
                showToast(getString(R.string.information_copy))
            }
            R.id.btnSms -> {
                // The share text is formatted with the first standard code or with campCode,
                // matching the selected tab.
                val information = if (viewModel.initialized) {
                    val sms = if (inviteCodes.isNotEmpty()) inviteCodes[0].code else ""
                    getString(R.string.share_code_text, sms)
                } else {
                    getString(R.string.share_code_text, if (this.campCode != "") this.campCode else "")
                }
                this.sendSms(information)
            }
            R.id.btnShare -> {
                val information = if (viewModel.initialized) {
                    val sms = if (inviteCodes.isNotEmpty()) inviteCodes[0].code else ""
                    getString(R.string.share_code_text, sms)
                } else getString(R.string.share_code_text, if (this.campCode != "") this.campCode else "")

                this.onShareInformation(information)
            }
            R.id.btnHelp -> {
                this.onOpenUrl("https://exchange.example/referral")

            }
            R.id.btnCamp -> {
                // The early return keeps repeated taps from rerunning the update and the scroll.
                if (binding.btnCamp.isSelected) return
                // The flag has to change before updateReferralUi runs so that the camp branch is
                // taken. The 2dp versus 0dp elevation raises the selected button.
                viewModel.initialized = false
                binding.btnStandard.isSelected = false
                binding.btnCamp.isSelected = true
                binding.btnCreateLink.hide()
                binding.standardLinks.hide()
                binding.campPrizes.show()
                binding.txtDescription.text =
                    "با فرستادن کد یا لینک دعوت ویژه خود به دوستان\u200cتان، آن\u200cها را به نمونه\u200cکوین دعوت نمایید و با این کار، هر دو از جوایز نمونه\u200cکوین بهره می\u200cبرید!\n\n\n"
                updateReferralUi()
                binding.btnStandard.setElevation(dpToPx(0f).toFloat())
                binding.btnCamp.setElevation(dpToPx(2f).toFloat())
                binding.scrollView.smoothScrollTo(0, 0)

            }
            R.id.btnStandard -> {
                if (binding.btnStandard.isSelected) return
                // Mirror of the camp branch. The flag is set first so updateReferralUi takes the
                // standard branch and republishes the invite codes.
                viewModel.initialized = true
                binding.btnStandard.isSelected = true
                binding.btnCamp.isSelected = false
                binding.btnCreateLink.show()
                binding.standardLinks.show()
                binding.txtDescription.text = "شما می توانید دوستان خود را با لینک اختصاصی خود به نمونه\u200cکوین دعوت کنید. در حال حاضر بر اساس این طرح 30 درصد از کارمزد تمامی معاملات کسانی که با لینک شما ثبت نام کرده اند به شما پرداخت خواهد شد. همچنین می\u200cتوانید بخشی از این سود را در هنگام ایجاد لینک به فرد دعوت شده اختصاص دهید."
                binding.campPrizes.hide()
                updateReferralUi()
                binding.btnStandard.setElevation(dpToPx(2f).toFloat())
                binding.btnCamp.setElevation(dpToPx(0f).toFloat())
                binding.scrollView.smoothScrollTo(0, 0)

            }
            else -> Unit
        }
    }


    /**
     * Binds the views, registers listeners, prepares the invite list and the prize pager, and
     * requests camp prizes for page "0". It then applies the tab stored in viewModel.initialized
     * and starts observing the referral data and invite codes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ReferralFragmentBinding.bind(view)
        val binding = binding!!
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.btnCreateLink.setOnClickListener(this)
        binding.btnGetSpecialCampGift.setOnClickListener(this)
        binding.btnHelp.setOnClickListener(this)
        binding.btnCamp.setOnClickListener(this)
        binding.btnStandard.setOnClickListener(this)
        binding.seeLatestUsers.setOnClickListener(this)
        binding.bottomSheetLayout.btnShareLink.setOnClickListener(this)

        // Refresh is allowed only when the app bar is fully expanded (offset 0) and the scroll
        // view cannot scroll further up. The scroll listener below also sets this flag, so
        // whichever listener fires last decides.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled =
                verticalOffset == 0
                        && binding.scrollView.canScrollVertically(-1).not()
        })
        binding.rvInviteCode.layoutManager = LinearLayoutManager(requireContext())
        inviteCodeAdapter = InviteCodeAdapter(this@ReferralFragment)
        binding.rvInviteCode.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.rvInviteCode.adapter = inviteCodeAdapter
        binding.swipeRefresh.setOnRefreshListener { reset() }
        // Refresh is enabled only at scrollY 0. For example, scrolling down to 40px disables it
        // until the view is back at the top.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.swipeRefresh.isEnabled = scrollY == 0
        })
        // The pager holds a single CampPrizesPageFragment for page "0". Over-scroll is turned off
        // on the pager's first child, cast to RecyclerView.
        val prizes = createFragment("$DEFAULT_PAGE")
        prizesAdapter = TabFragmentAdapter(this, listOf(prizes))
        (binding.viewPagerPrizes.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        binding.viewPagerPrizes.adapter = prizesAdapter
        viewModel.getCampPrizes("$DEFAULT_PAGE")
        hostActivity.onScreenOpened()
        // The pager height is the screen height minus the app bar's current height. For example, a
        // 2000px screen with a 300px bar gives 1700px.
        val pagerLayout = binding.viewPagerPrizes.layoutParams
        pagerLayout.height = screenHeight() - binding.appBar.height
        binding.viewPagerPrizes.layoutParams = pagerLayout
        // A "result" fragment result carries a gift code under "key", which is passed to
        // viewModel.giftCode. When giftCodeLiveData emits, the fragment back stack is popped.
        fragmentResult("result").observe(viewLifecycleOwner) {
            viewModel.giftCode(it.getString("key")!!)
            viewModel.giftCodeLiveData
                .observe(viewLifecycleOwner) {
                    Log.d("JANEDOE", "GIFT Returend ${it}")
                    requireFragmentManager().popBackStack()
                }

        }
        // Because the flag lives in the view model, a recreated view reopens on the last chosen
        // tab. Only the visibility and elevations are set here; the data is drawn when the
        // referral arrives.
        when (viewModel.initialized) {
            true -> {
                binding.btnStandard.isSelected = true
                binding.btnCamp.setElevation(dpToPx(0f).toFloat())
                binding.btnStandard.setElevation(dpToPx(2f).toFloat())
                binding.btnCreateLink.show()
                binding.standardLinks.show()
                binding.campPrizes.hide()
                binding.txtDescription.text = "شما می توانید دوستان خود را با لینک اختصاصی خود به نمونه\u200cکوین دعوت کنید. در حال حاضر بر اساس این طرح 30 درصد از کارمزد تمامی معاملات کسانی که با لینک شما ثبت نام کرده اند به شما پرداخت خواهد شد. همچنین می\u200cتوانید بخشی از این سود را در هنگام ایجاد لینک به فرد دعوت شده اختصاص دهید."
            }
            false -> {
                binding.btnCamp.isSelected = true
                binding.btnCamp.setElevation(dpToPx(2f).toFloat())
                binding.btnStandard.setElevation(dpToPx(0f).toFloat())
                binding.btnCreateLink.hide()
                binding.standardLinks.hide()
                binding.campPrizes.show()
                binding.txtDescription.text =
                    "با فرستادن کد یا لینک دعوت ویژه خود به دوستان\u200cتان، آن\u200cها را به نمونه\u200cکوین دعوت نمایید و با این کار، هر دو از جوایز نمونه\u200cکوین بهره می\u200cبرید!\n\n\n"
            }
        }
        // Every emission stops the refresh spinner. Only a response that carries data replaces
        // lastReferral and triggers a redraw, so an emission without data leaves the old values on
        // screen.
        viewModel.referralLiveData.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            it.data?.let { response ->
                lastReferral = response.data
                updateReferralUi()
            }
        }
        viewModel.inviteCodes.observe(viewLifecycleOwner, ::onNewCode)
        ErrorUtils.getResultLiveData(this, "newCode").observe(viewLifecycleOwner, ResultObserver2(this, 25))
    }

    /**
     * Observer target for viewModel.inviteCodes, fired after updateReferralUi publishes the
     * standard codes.
     */
    private fun onNewCode(item: List<StandardInviteCode>) {
        inviteCodeAdapter.submitList(item)
    }

    /**
     * Wraps the page index as the "page" string argument of a new CampPrizesPageFragment.
     */
    private fun createFragment(page: String): Fragment {
        return CampPrizesPageFragment().apply {
            arguments = Bundle().apply {
                putString("page", page)
            }
        }
    }

    /**
     * Called by swipe-to-refresh. The reloaded referral comes back through referralLiveData, whose
     * observer also clears the spinner.
     */
    override fun reset() {
        viewModel.getReferral()
    }

    /**
     * Copies just the code, not a link, and shows a fixed confirmation toast.
     */
    override fun onCopyCode(code: StandardInviteCode) {
        this.onCopyInfo(code.code.toString())
        showToast("کد دعوت کپی شد")

    }

    override fun onShareCode(code: StandardInviteCode) {

    }

    override fun onPrizesReceived(prizes: CampPrizes) {
        Log.d("JANEDOE", prizes.toString())
    }

    /**
     * Clearing binding after super means callbacks that check for null, such as updateReferralUi,
     * stop touching the destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Formats the share text with this code and sends it by SMS, the same text onSendSms passes to
     * the share screen.
     */
    override fun onOpenDetails(code: StandardInviteCode) {
        val sms = getString(R.string.share_code_text, code.code)
        this.sendSms(sms)
    }
}
