/*
 * Applies LiveData emissions to the home screen of a HomeFragment, and the constructor mode
 * decides how each value is read. Mode 0 takes an Int and moves the slider pager to it. Any other
 * mode takes a Resource of news items and rebuilds the news pager. It shares the fragment's
 * sliderAdapter, newsAdapter and contentHomeBinding, so slider moves do nothing until another
 * observer has set sliderAdapter.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.di.showError
import com.app.syrolia.HomeFragment
import api.Resource
import com.app.syrolia.api.Status

// mode 0: auto-scroll position of the slider, otherwise: news list result
class HomeContentObserver(private val fragment: HomeFragment,private val mode: Int) : Observer<Any> {
      override fun onChanged(value: Any) {
          with(fragment) {
          when (mode) {
      0->{
           // A value that is not an Int throws ClassCastException here.
           value as Int
          // the slider adapter loops over Int.MAX_VALUE items
          if (sliderAdapter != null) {
              // For example, 5 stays 5, and Int.MAX_VALUE wraps to 0.
              contentHomeBinding.sliderPager.setCurrentItem(value % Int.MAX_VALUE)
          }
      }
      else-> {
          value as Resource<*>
          // The spinner is cleared for every status, loading included, before the status is
          // checked.
          contentHomeBinding.swipeRefresh.isRefreshing = false
          when (value.status) {

              Status.SUCCESS -> {
                      // A fresh adapter is built on each success and sized from the list, and null
                      // data counts as 0 items.
                      newsAdapter = NewsAdapter((value.data as List<*>?)?.size ?: 0,fragment)
                      contentHomeBinding.newsPager.adapter = newsAdapter
                      contentHomeBinding.newsPager.offscreenPageLimit = 2
                      // This assumes the pager's first child is its inner RecyclerView.
                      val childRecyclerView = contentHomeBinding.newsPager.getChildAt(0) as RecyclerView
                      childRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                      newsAdapter?.submitList(value.data as List<Nothing>?)
                      // The speaker icon shows only when the list has at least one item.
                      contentHomeBinding.imgSpeaker.visibility = if ((value.data as List<*>?).isNullOrEmpty()) View.GONE else View.VISIBLE
              }

              Status.ERROR -> showError(fragment,value.message)
              else -> {}
          }
      }
          }
          }
    }}
