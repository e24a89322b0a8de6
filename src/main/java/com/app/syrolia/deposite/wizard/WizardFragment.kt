/*
 * Shows a four-page walkthrough in a ViewPager2 and restyles the footer buttons for each page. The
 * binding is created in onCreateView, used by the click handler and the page callback, and cleared
 * in onDestroyView. Close and Finish both set a "DISMISS" flag in the previous back stack entry's
 * saved state and then pop back to that entry. Finish also starts the view model's job first.
 */
package com.app.syrolia.deposite.wizard

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentWizardBinding
import selvanex.ClassNameHelper
import selvanex.WizardBaseFragment
import selvanex.WizardSelectListener

class WizardFragment : WizardBaseFragment(), View.OnClickListener, WizardSelectListener {
    /**
     * Holds a value only between onCreateView and onDestroyView; the non-null assertions below
     * rely on that window.
     */
    private var binding: FragmentWizardBinding? = null
    val viewModel: WizardViewModel by viewModels()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> {
                // Next moves forward one page and returns early, so it never pops the back stack.
                // The page callback hides Next on the last page.
                binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem + 1)
                return
            }
            R.id.btnClose -> {
                // Tell the previous destination that the wizard was dismissed
                findNavController().previousBackStackEntry?.savedStateHandle?.set("DISMISS", true)
            }
            R.id.btnFinish -> {
                // Finish starts the view model's job and then sets the same flag that Close sets.
                viewModel.launchWizardJob()
                findNavController().previousBackStackEntry?.savedStateHandle?.set("DISMISS", true)
            }
            else -> return
        }
        // Only Close and Finish reach this line, because every other id returns earlier.
        findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWizardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnClose.setOnClickListener(this)
        binding!!.btnNext.setOnClickListener(this)
        binding!!.btnFinish.setOnClickListener(this)
        val wizardAdapter = ClassNameHelper(this)
        (binding!!.viewPager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        binding!!.viewPager.adapter = wizardAdapter
        // The pages have ids 1 to 4 and sit at pager positions 0 to 3, so position 3 is the last
        // page.
        val list = ArrayList<Wizard>()
        list.add(Wizard(1L, "انتخاب شبکه و کپی آدرس", "ارز و شبکه مد نظر خود را در این صفحه انتخاب کنید و آدرس واریز آن را کپی کنید", R.drawable.network))
        list.add(Wizard(2L, "ثبت درخواست برداشت", "یک درخواست برداشت روی پلتفرم ارسال کننده ثبت کنید", R.drawable.request))
        list.add(Wizard(3L, "تایید شبکه", "منتظر باشید تا انتقال شما در شبکه بلاکچین تایید شود", R.drawable.timer))
        list.add(Wizard(4L, "واریز موفق", "پس از تایید شبکه صرافی نمونه ارز را به کیف پول شما واریز خواهد کرد", R.drawable.gold))
        wizardAdapter.submitList(list)
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // On the last page Finish gets the primary tint, full width and black text. On
                // every other page it gets the secondary tint, wraps its content and uses the
                // primary text color.
                binding!!.btnFinish.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if (position == 3) R.color.colorPrimary else R.color.colorSecondaryButton))
                binding!!.btnFinish.layoutParams.width = if (position == 3) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                binding!!.btnFinish.setTextColor(ContextCompat.getColor(requireContext(), if (position == 3) R.color.black else R.color.colorPrimaryText))
                binding!!.btnNext.visibility = if (position == 3) View.GONE else View.VISIBLE
                binding!!.imgNext.visibility = if (position == 3) View.GONE else View.VISIBLE
                // The previous arrow is hidden only on the first page.
                binding!!.imgPrev.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs only when the fragment has a dialog window, and it gives that window the
        // bottom sheet animation style.
        dialog?.window?.attributes?.windowAnimations = R.style.MyBottomSheetAnimation
    }

    override fun onWizardSelected(data: Wizard) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view binding so it is not kept after the view is destroyed.
        binding = null
    }
}
