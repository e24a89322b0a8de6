/*
 * Shows four drawable pages in a ViewPager2 next to the pending secret taken from the
 * activity-shared OtpViewModel. onViewCreated looks up every required view and throws, naming the
 * first missing one. It then wraps the views it uses in a CollapseCallback that stays held until
 * onDestroyView. Pages change only through the next and previous arrows, and a page callback hides
 * whichever arrow would step past either end. Copy taps hand the shown secret to
 * ErrorUtils.copyText, the toolbar icon navigates to the copy OTP screen, and the next-step button
 * opens SubmitCodeFragment with the pending code.
 */
package com.app.syrolia.otp

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.ErrorUtils
import app.otp.ManualListAdapter
import app.otp.ManualOtpFragmentArgs
import app.otp.ManualSelectionCallback
import app.ui.ObserverDispatcher
import app.ui.ResultObserver
import app.ui.binding.CollapseCallback
import com.app.syrolia.R
import com.app.syrolia.util.G
import com.app.syrolia.withdraw.WithdrawItemParcelable
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class ManualOtpFragment : Fragment(R.layout.fragment_manual_otp), View.OnClickListener,
    ManualSelectionCallback {
    private val args: ManualOtpFragmentArgs by navArgs()
    /**
     * Holds views only between onViewCreated and onDestroyView; every use goes through !!, so it
     * must not be read outside that window.
     */
    private var binding: CollapseCallback? = null

    /**
     * Scoped to the activity, so secret and pendingCode set by other fragments of the same
     * activity are visible here.
     */
    val viewModel: OtpViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated and unregistered in onDestroyView, since it captures binding and
     * the adapter of the current view.
     */
    private lateinit var callback: ViewPager2.OnPageChangeCallback

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * The callback is unregistered first because reaching the pager needs binding, which is nulled
     * only after super has run.
     */
    override fun onDestroyView() {
        binding!!.viewPager.unregisterOnPageChangeCallback(callback)
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val accountName = view.findViewById<TextInputLayout>(R.id.accountName)
        val customToolbar = view.findViewById<TextView>(R.id.btnCopy)
        val adHeader = view.findViewById<ImageView>(R.id.btnNext)
        val backBtnNextStep = view.findViewById<ExtendedFloatingActionButton>(R.id.btnNextStep)
        val actionBar = view.findViewById<ImageView>(R.id.btnPrev)
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
        val dotIndicator = view.findViewById<DotsIndicator>(R.id.dotIndicator)
        val edtBackUsername = view.findViewById<TextInputEditText>(R.id.edtAccountNameInput)
        val edtBackRecoverCode = view.findViewById<TextInputEditText>(R.id.edtKeyTypeInput)
        val categoryName = view.findViewById<TextInputEditText>(R.id.edtYourKeyInput)
        val empty = view.findViewById<TextView>(R.id.empty)
        val keyType = view.findViewById<TextInputLayout>(R.id.keyType)
        val multipleAdText = view.findViewById<TextView>(R.id.textView15)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val btnRecoverRequest = view.findViewById<TextView>(R.id.txtSecret)
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
        val yourKey = view.findViewById<TextInputLayout>(R.id.yourKey)

        // the first view of the layout that could not be found, if any
        val missingId = when {
            accountName == null -> R.id.accountName
            customToolbar == null -> R.id.btnCopy
            adHeader == null -> R.id.btnNext
            backBtnNextStep == null -> R.id.btnNextStep
            actionBar == null -> R.id.btnPrev
            constraintLayout == null -> R.id.constraintLayout
            dotIndicator == null -> R.id.dotIndicator
            edtBackUsername == null -> R.id.edtAccountNameInput
            edtBackRecoverCode == null -> R.id.edtKeyTypeInput
            categoryName == null -> R.id.edtYourKeyInput
            empty == null -> R.id.empty
            keyType == null -> R.id.keyType
            multipleAdText == null -> R.id.textView15
            toolbar == null -> R.id.toolbar
            btnRecoverRequest == null -> R.id.txtSecret
            viewPager == null -> R.id.viewPager
            yourKey == null -> R.id.yourKey
            else -> null
        }
        // Checks run in declaration order, so only the first gap is reported: with btnCopy and
        // toolbar both absent, the message names btnCopy.
        if (missingId != null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        // The cast requires the layout root to be a CoordinatorLayout; any other root throws
        // ClassCastException here.
        val older = view as CoordinatorLayout


        // Only eleven of the seventeen lookups are kept; the rest exist just to be checked above.
        binding = CollapseCallback(
            customToolbar, adHeader, backBtnNextStep, actionBar, dotIndicator, edtBackUsername,
            edtBackRecoverCode, categoryName, toolbar, btnRecoverRequest, viewPager
        )
        // Reads the secret once at this point; later changes to it do not update this text.
        btnRecoverRequest.text = viewModel.secret.value
        // The toolbar navigation icon leads forward to the copy OTP screen through openCopyOtp
        // instead of popping back.
        toolbar.setNavigationOnClickListener { openCopyOtp() }
        // All these views share this fragment as listener, and onClick tells them apart by id.
        customToolbar.setOnClickListener(this)
        adHeader.setOnClickListener(this)
        backBtnNextStep.setOnClickListener(this)
        actionBar.setOnClickListener(this)
        categoryName.setOnClickListener(this)


        val manuals = listOf(
            Manual(R.drawable.gauth10),
            Manual(R.drawable.gauth20),
            Manual(R.drawable.gauth30),
            Manual(R.drawable.gauth40),
        )

        val adapter = ManualListAdapter(this)
        // The adapter gets this fragment as its ManualSelectionCallback.
        viewPager.adapter = adapter
        (viewPager.getChildAt(0) as RecyclerView).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER

        // The commit callback runs once the list is applied, so the jump to the first page happens
        // only after the items exist.
        adapter.submitList(
            manuals
        ) {
            viewPager.setCurrentItem(
                INITIAL_PAGE,
                false
            )
        }

        // With swiping off, onClick's btnNext and btnPrev branches are the only way to change
        // pages.
        viewPager.isUserInputEnabled = false

        // hides the next arrow on the last page and the prev arrow on the first page
        callback = object : ViewPager2.OnPageChangeCallback() {
            // With four pages itemCount is 4: position 3 hides btnNext, position 0 hides btnPrev,
            // and positions 1 and 2 show both.
            override fun onPageSelected(position: Int) {
                binding!!.btnNext.visibility =
                    if (position != adapter.itemCount - 1) View.VISIBLE else View.INVISIBLE
                binding!!.btnPrev.visibility =
                    if (position == INITIAL_PAGE) View.INVISIBLE else View.VISIBLE
            }
        }

        // Both observers are tied to viewLifecycleOwner, so LiveData stops delivering once the
        // view is destroyed.
        viewModel.otpResult.observe(viewLifecycleOwner, ObserverDispatcher(this, 25))
        viewModel.apiResponse.observe(viewLifecycleOwner, ResultObserver(this, 23))


        viewPager.registerOnPageChangeCallback(callback)


    }

    /**
     * navigate throws IllegalArgumentException if this action is not reachable from the current
     * destination in the nav graph.
     */
    fun openCopyOtp() {
        G.isLocked = true
        findNavController()
            .navigate(ActionOnlyNavDirections(R.id.action_manualOtpFragment_to_copyOtpFragment))
    }


    override fun onManualSelected(manual: Manual) {

    }


    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch and does nothing.
        when (v?.id) {
            R.id.btnNextStep -> {
                // Requires a pending code to be set already; a null value throws
                // NullPointerException here.
                val pendingCode = viewModel.pendingCode.value!!
                showSubmitCode(pendingCode, "getActiveCode")
            }

            R.id.btnPrev -> {
                binding!!.viewPager.setCurrentItem(
                    binding!!.viewPager.currentItem - 1,
                    false
                )
            }

            R.id.btnNext -> {
                // Moves without animation; combined with the page callback, btnNext is hidden on
                // the last page.
                binding!!.viewPager.setCurrentItem(
                    binding!!.viewPager.currentItem + 1,
                    false
                )
            }

            // Tapping either the key input or btnCopy copies the text currently shown in
            // txtSecret, then confirms with a toast.
            R.id.edtYourKeyInput, R.id.btnCopy -> {
                ErrorUtils.copyText(this, binding!!.txtSecret.text.toString())
                ErrorUtils.showToast(
                    this,
                    getString(R.string.information_copy)
                )
            }
        }
    }

    /**
     * The dialog gets this fragment as its target with request code 1 and receives otp and title
     * inside a WithdrawItemParcelable under the key "item".
     */
    fun showSubmitCode(otp: String?, title: String) {
        val writeReviewDialog = SubmitCodeFragment()
        writeReviewDialog.setTargetFragment(
            this,
            1
        )
        val instruction = Bundle()
        instruction.putParcelable(
            "item", WithdrawItemParcelable("", otp, "", "", "", "", "", title)
        )
        writeReviewDialog.arguments = instruction
        // requireFragmentManager throws IllegalStateException if this fragment is not attached.
        writeReviewDialog.show(
            requireFragmentManager(),
            "submitcode"
        )
    }
}
