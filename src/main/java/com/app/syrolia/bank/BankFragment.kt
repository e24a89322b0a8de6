/*
 * Shows a two-tab pager of card lists, one for "iban" and one for "card", with a floating add menu
 * above it. The open button toggles isMenuOpen, which shows the two extended add buttons and a
 * dimmed, clickable overlay. Tapping the overlay or either add button collapses the menu through
 * hideMenu, and an add button first opens AddBankDialogFragment with its type. onViewCreated wires
 * the listeners and pager, then uses ErrorUtils.runDelayed to register the page callback and
 * restore viewModel.tabIndex. binding lives only between onViewCreated and onDestroyView, so every
 * binding!! needs the view to exist.
 */
package com.app.syrolia.bank

import app.ui.ObserverDispatcher
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dalrelix.CardListFragment
import app.dalrelix.HiltBankFragment
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentBankBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.di.ErrorUtils
import app.otp.AddBankDialogFragment
import app.ui.ClickDispatcher4
import app.ui.TabFragmentAdapter

class BankFragment : HiltBankFragment(R.layout.fragment_bank),
    View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels(), so tabIndex and cards survive view recreation while
     * the fragment lives.
     */
    val viewModel: CardViewModel by viewModels()

    var binding: FragmentBankBinding? = null

    /**
     * Assigned only inside the delayed block in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: ViewPager2.OnPageChangeCallback

    /**
     * Lets btnOpenAddCard act as a toggle, since the open branch sets it and hideMenu clears it.
     */
    var isMenuOpen = false

    fun openAddDialog(type: String) {
        val dialogFragment = AddBankDialogFragment()
        // Request code 1 makes this fragment the dialog's target, so the dialog can reach it.
        dialogFragment.setTargetFragment(this, 1)
        val bundle = Bundle()
        bundle.putParcelable("item", AddBankParcelable(type))
        dialogFragment.setArguments(bundle)
        dialogFragment.show(requireFragmentManager(), "addbank")
    }

    override fun onClick(view: View?) {
        val id = view?.getId();
        // A null view gives a null id, and the click is ignored.
        if (id == null) {
            return
        }
        when (id) {
            R.id.btnOpenAddCard -> {
                if (!isMenuOpen) {
                    binding!!.btnAddCard.show()
                    binding!!.btnAddIban.show()
                    binding!!.btnAddCard.extend()
                    binding!!.btnAddIban.extend()
                    isMenuOpen = true
                    binding!!.containerMenu.setClickable(true)
                    // The 0x33 alpha black scrim dims the pager, and the clickable overlay catches
                    // taps that close the menu.
                    binding!!.containerMenu.setBackgroundColor(Color.parseColor("#33000000"))
                } else {
                    hideMenu()
                }
            }
            R.id.containerMenu -> {
                hideMenu()
            }
            R.id.btnAddCard -> {
                openAddDialog("card")
                hideMenu()
            }
            R.id.btnAddIban -> {
                openAddDialog("iban")
                hideMenu()
            }
        }
    }

    /**
     * Undoes the open branch, and the transparent, non-clickable overlay stops intercepting
     * touches on the pager.
     */
    fun hideMenu() {
        binding!!.btnAddCard.hide()
        binding!!.btnAddIban.hide()
        binding!!.btnAddCard.shrink()
        binding!!.btnAddIban.shrink()
        isMenuOpen = false
        binding!!.containerMenu.setClickable(false)
        binding!!.containerMenu.setBackgroundColor(Color.parseColor("#00000000"))
    }

    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBankBinding.bind(view)
        binding!!.btnOpenAddCard.setOnClickListener(this)
        binding!!.btnAddCard.setOnClickListener(this)
        binding!!.btnAddIban.setOnClickListener(this)
        binding!!.containerMenu.setOnClickListener(this)
        binding!!.toolbar.setNavigationOnClickListener(
            ClickDispatcher4(
                this,
                9
            )
        )
        binding!!.viewPager.offscreenPageLimit = 1
        // List order fixes tab positions, so index 0 is the iban list and index 1 is the card
        // list; the labels below depend on this.
        val list = listOf<CardListFragment>(
            CardListFragment().apply {
                arguments = Bundle().apply {
                    putString("TYPE", "iban")
                }
            },
            CardListFragment().apply {
                arguments = Bundle().apply {
                    putString("TYPE", "card")
                }
            }
        )
        val fragmentAdapter = TabFragmentAdapter(this, list)
        (binding!!.viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        binding!!.viewPager.adapter = fragmentAdapter
        // Position 0 gets the first label to match the iban page, and any other position gets the
        // second.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position -> tab.text = if (position == 0) "شبا" else "کارت" }.attach()
        ErrorUtils.runDelayed(this, 1L) {
            callback = BankPageChangeListener(this)
            binding!!.viewPager.registerOnPageChangeCallback(callback)
            // A null tabIndex leaves the pager on page 0, and smoothScroll false jumps there
            // without animation.
            viewModel.tabIndex?.let { binding!!.viewPager.setCurrentItem(it, false) }
            fragmentAdapter.notifyDataSetChanged()
        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.cards.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this, 6)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
