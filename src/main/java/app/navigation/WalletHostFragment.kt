/*
 * Hosts the wallet tab's nested navigation graph and tells the host activity whether the wallet
 * root or a deeper screen is showing. Once the view exists, it stores the child NavHostFragment's
 * controller and registers a recursive lifecycle callback that runs on every child view creation.
 * On resume it adds a back-press callback that, only for tab index 4, moves within the graph or
 * asks for a second press before finishing the activity.
 */
package app.navigation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.di.currentNavFragment
import app.di.ErrorUtils
import app.di.hostActivity
import com.app.syrolia.R
import com.app.syrolia.small.SmallFragment
import com.app.syrolia.wallet.WalletFragment
import app.ui.binding.RootSwitchBinding

class WalletHostFragment : Fragment(R.layout.fragment_wallet_nav) {

    private var binding: RootSwitchBinding? = null
    /**
     * Stays null until onViewCreated resolves the child host.
     */
    var navController: NavHostController? = null
    /**
     * Set by the first back press on the wallet root and cleared 2000 ms later; a second press
     * while it is true finishes the activity.
     */
    private var backPressedOnce = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RootSwitchBinding(view as androidx.constraintlayout.widget.ConstraintLayout, 1)
        val navHost =
            childFragmentManager.findFragmentById(R.id.wallet_nav_host_fragment) as NavHostFragment
        navController = navHost.navController as NavHostController

        // With recursive set to true, fragments nested at any depth under the child manager also
        // trigger this callback.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            /* cb = */ object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    // A zero-duration AutoTransition aimed at the nav host container applies the
                    // layout change at once.
                    TransitionManager.beginDelayedTransition(
                        binding!!.root,
                        AutoTransition().apply {
                            addTarget(R.id.wallet_nav_host_fragment)
                            duration = 0
                        }
                    )

                    // walletFragment reports the root, the four listed screens report an inner
                    // destination, and any other id changes nothing.
                    when (navController?.currentDestination?.id) {
                        R.id.walletFragment -> hostActivity().onRootDestination()
                        R.id.balanceFragment,
                        R.id.historyFragment,
                        R.id.smallFragment,
                        R.id.currencyListFragment -> {
                            hostActivity().onInnerDestination()
                        }
                    }
                }
            },
            /* recursive = */ true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            /* owner = */ viewLifecycleOwner,
            /* onBackPressedCallback = */ object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    if (hostActivity().currentTabIndex() == 4) {

                        val currentFragment =
                            currentNavFragment(R.id.wallet_nav_host_fragment)

                        when {
                            currentFragment is WalletFragment -> {
                                if (backPressedOnce) {
                                    hostActivity().finish() // فقط بعد از فشار دوم بکپرس اپ بسته میشه.
                                } else {
                                    backPressedOnce = true
                                    ErrorUtils.showMessage(this@WalletHostFragment, getString(R.string.press_back_to_exit))
                                    // reset flag after 2 secs
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        backPressedOnce = false
                                    }, 2000)
                                }
                            }

                            // With inclusive false, every screen above walletFragment is removed
                            // and walletFragment stays on top.
                            currentFragment is SmallFragment -> {
                                // رفتن به فرگمنت والت
                                navController?.popBackStack(R.id.walletFragment, false)
                            }

                            else -> {
                                navController?.navigateUp()
                            }
                        }
                    }
                }
            },
        )
    }
}
