/*
 * Applies two kinds of LiveData results to a HomeFragment, chosen by the constructor mode. Mode 0
 * reads a profile Resource. It copies deposit and KYC state into G and the view model, fills the
 * drawer header, points text and notification badge, and wires click handlers that open dialogs.
 * Any other mode builds the banner slider and assigns the fragment's sliderAdapter.
 * HomeContentObserver needs that adapter before its slider positions take effect.
 */
package app.ui

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.MarginPageTransformer
import app.di.dpToPx
import app.di.formatNumber
import app.di.loadingDialog
import app.di.showError
import com.app.syrolia.HomeFragment
import com.app.syrolia.R
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.auth.ProfileResponse
import com.app.syrolia.util.G
import com.google.android.material.navigation.NavigationView

// mode 0: profile result, otherwise: slider banners result
class HomeProfileObserver(private val fragment: HomeFragment,private val mode: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (mode) {
            0     ->
        fragment.run {
            value as Resource<*>
            // The loading dialog is dismissed for every status, before the status is checked.
            loadingDialog.dismiss()
            when (value.status) {
                Status.SUCCESS -> {
                    val userNameVerify = fragment.headerBinding.txtUsername as TextView
                    val verifyStatus = headerBinding.txtVerifyStatus as TextView
                    val userId = headerBinding.txtUserId
                    val levelTxt = headerBinding.txtLevel as TextView
                    val profileResponse =value.data as ProfileResponse?
                    profile = profileResponse?.profile
                    // A null or empty depositStatus writes an empty string to both G and
                    // saveLanguage, so a stale value is not kept.
                    if (profile?.depositStatus.isNullOrEmpty()) {
                        G.depositStatus =""
                        homeViewModel.saveLanguage("")
                    }
                    else {
                        G.depositStatus=profile?.depositStatus
                        homeViewModel.saveLanguage(profile?.depositStatus)
                    }

                    // KYC state is written only when present, so an empty value leaves the
                    // previous G.kycState and view model state as they were.
                    if (!profile?.KYCState.isNullOrEmpty()) {
                        G.kycState=profile?.KYCState
                        homeViewModel.updateKycState(profile?.KYCState)
                    }
                    G.retryCount =profile?.point?.toInt()
                    // The !! means a null profile or point throws NullPointerException here.
                    contentHomeBinding.txtPoint.text = (formatNumber(profile?.point!!.toInt(), 1) +" امتیاز ").toString()
                    updateUserStateViews()
                    // A null binding throws here. Guests never see the auth item. Other users see
                    // it unless KYC, a separate field from KYCState, equals "VERIFIED".
                    val deactiveOption = (binding!!.navigationView as NavigationView).menu.findItem(R.id.auth)
                    if (G.isGuest){
                        deactiveOption.isVisible = false
                    }else{
                        deactiveOption.isVisible =(profile?.KYC != "VERIFIED")
                    }
                    // If the profile is null, the id text and the copied string both read "null".
                    val username = profile?.id
                    // A missing username shows as empty text rather than being masked.
                    val currentUsername = profile?.username?.let { maskUsername(it) } ?: ""
                    userNameVerify.text =currentUsername
                    userId.setOnClickListener {
                        copyString(username.toString(),"کپی شد!",fragment)
                    }
                    userId.text = "شناسه:" + username
                    // The changeMobile flag is reset before the dialog opens.
                    verifyStatus.setOnClickListener{
                        changeMobile = false
                        showVerificationDialog(fragment, VerificationType.CHANGE_MOBILE)
                    }
                    // "VERIFIED" has no case of its own here, so it gets warning_info like any
                    // unknown state.
                    val tickDrawable =when(profile?.KYCState) {

                        "BASIC"    ->    context!!.resources.getDrawable(R.drawable.blue_tick)
                        "ADVANCED" -> context!!.resources.getDrawable(R.drawable.green_tick)
                        "NOT_VERIFIED" -> context!!.resources.getDrawable(R.drawable.warning_info)
                        else      ->       context!!.resources.getDrawable(R.drawable.warning_info)
                    }

                    verifyStatus.
                    setCompoundDrawablesWithIntrinsicBounds(tickDrawable, null, null,null)
                    // "VERIFIED" and unknown states both show R.string.verified.
                    val statusText = when (profile?.KYCState) {
                        "VERIFIED" -> getString(R.string.verified)
                        "BASIC" -> "احراز هویت پایه"
                        "ADVANCED" -> "احراز هویت پیشرفته"
                        "NOT_VERIFIED" -> "احراز هویت نشده"
                        else -> getString(R.string.verified)
                    }
                    verifyStatus.text = statusText
                    // "VERIFIED" and "ADVANCED" share one tint, and the next block gives them one
                    // text color as well.
                    val backgroundColor = when (profile?.KYCState) {
                        "VERIFIED" -> "#3307c38b"
                        "BASIC" -> "#1d9bf0"
                        "ADVANCED" -> "#3307c38b"
                        "NOT_VERIFIED" -> "#33fa5251"
                        else -> "#FFECB3"
                    }
                    verifyStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor(backgroundColor))

                    val textColor = when (profile?.KYCState) {
                        "VERIFIED" -> "#07c38b"
                        "BASIC" -> "#FFFFFF"
                        "ADVANCED" -> "#07c38b"
                        "NOT_VERIFIED" -> "#fa5251"
                        else -> "#FFA000"
                    }
                    verifyStatus.setTextColor(Color.parseColor(textColor))
                    // The level number fills the placeholder in R.string.level_n.
                    levelTxt.text = getString(R.string.level_n,profile?.currentLevel)
                    userNameVerify.setOnClickListener {
                        handlerDialog(fragment,currentUsername,ClickType.EDIT_PROFILE)
                    }
                    headerBinding.layoutProfile.setOnClickListener {
                        handlerDialog(fragment,"", ClickType.EDIT_PROFILE)
                    }
                    (contentHomeBinding.counter.txtCount as TextView).text =
                        profile?.notificationCount ?: ""
                    (contentHomeBinding.counter.txtCount as TextView).visibility =
                        if (profile?.notificationCount != "0") View.VISIBLE else View.GONE

                    // remember the notification count and react when it has grown
                    val currentCount =
                        profile?.notificationCount!!.toInt()
                    // The count must be non-null and numeric, or this throws. Both branches store
                    // the current count, but only growth triggers onNewNotifications. For example,
                    // with a stored count of 3, a count of 5 saves 5 and notifies. A count of 2
                    // saves 2 silently, so a later 3 notifies again.
                    if (currentCount > homeViewModel.lastNotificationCount) {
                        homeViewModel.saveLastNotificationCount(currentCount)
                        homeViewModel.onNewNotifications()
                    }
                   else homeViewModel.saveLastNotificationCount(
                            profile?.notificationCount!!.toInt()
                        )


                    // The badge opens the notification details modal, and the handler is set again
                    // on each profile success.
                    contentHomeBinding.counter.root.setOnClickListener {
                        showNotificationDetailsModal(fragment)
                    }
                }

                else -> {}

            }
        }
            else-> fragment.run {
                value as Resource<*>
                // The spinner is cleared for every banner status.
                contentHomeBinding.swipeRefresh.isRefreshing = false
                when (value.status) {
                    Status.SUCCESS -> {
                        val screenWidth = resources.displayMetrics.widthPixels
                        // Each side gets 18% of the screen width, so a 1080 px screen gives (1080
                        // * 0.18).toInt() = 194 px of padding.
                        val paddingInPixels = (screenWidth * 0.18).toInt()
                        contentHomeBinding.sliderPager.setPadding(
                            paddingInPixels,
                            0,
                            paddingInPixels,
                            0
                        )
                        // Turning off clipping lets the neighbouring banners show inside the side
                        // padding.
                        contentHomeBinding.sliderPager.clipToPadding = false
                            // Assigning sliderAdapter here is what lets HomeContentObserver mode 0
                            // move the slider.
                            sliderAdapter = SliderAdapter((value.data as List<*>?)?.size ?: 0,this)
                            contentHomeBinding.sliderPager.adapter = sliderAdapter
                            contentHomeBinding.sliderPager.setPageTransformer(
                                MarginPageTransformer(
                                    requireContext().dpToPx(16f)
                                )
                            )// Add some space between pages
                            // Three offscreen pages keep the neighbouring banners laid out while
                            // they peek in.
                            contentHomeBinding.sliderPager.offscreenPageLimit = 3
                            val childRecyclerView =
                                contentHomeBinding.sliderPager.getChildAt(0) as RecyclerView
                            childRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                            sliderAdapter?.submitList(value.data as List<Nothing>?)
                            // The fragment's callback is registered again on each successful
                            // banner result.
                            contentHomeBinding.sliderPager.registerOnPageChangeCallback(callback)
                    }

                    // An error is passed to showError with the Resource message.
                    Status.ERROR -> showError(fragment,value.message)

                    else -> {}

                }
            }

        }}
}
