/*
 * Shows the zones in a RecyclerView and observes the activity-scoped LiveViewModel's hotCoins. On
 * a zone click, it navigates to the zone screen, passing that zone's coin list and name as
 * ZoneFragmentArgs. The binding exists only between onViewCreated and onDestroyView.
 */
package app.syrolia.zone

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.app.syrolia.R
import com.app.syrolia.live.global.LiveViewModel
import com.app.syrolia.live.zone.ZoneItem
import com.app.syrolia.databinding.FragmentZonesBinding
import app.ui.ResultObserver

class ZoneListFragment : BaseZonesFragment(), OnZoneClickListener {

    companion object {
        const val zoneIndex = 0
    }

    /**
     * Scoped to the activity, so this fragment sees the same hotCoins instance as other fragments
     * of that activity.
     */
    private val viewModel: LiveViewModel by activityViewModels()
    lateinit var zonesdAdapter: ZonesAdapter
    private var _binding: FragmentZonesBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the root layout and its zones list by hand
        val rootLayout = view as ConstraintLayout
        // The explicit lookup fails with the missing view's resource name before bind runs.
        val rvZones = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvZones)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvZones))
        _binding = FragmentZonesBinding.bind(view)

        rvZones.setHasFixedSize(true)
        (binding.rvZones as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        zonesdAdapter = ZonesAdapter(this)
        (binding.rvZones as RecyclerView).adapter = zonesdAdapter

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.hotCoins.observe(viewLifecycleOwner, ResultObserver(this, 19))
    }

    override fun onZoneClick(item: ZoneItem) {
        // hotCoins holds a map keyed by zone, and the first value whose key equals the clicked
        // zone is taken. With no matching key, get(0) on the empty list throws. If hotCoins has no
        // value yet, the !! throws.
        val coins = viewModel.hotCoins.value?.filterKeys { it == item.zone }?.values?.toList()?.get(0)!!
        findNavController().navigate(
            R.id.action_livePrice_to_zone,
            ZoneFragmentArgs(
                coins.toTypedArray(),
                item.zone
            ).toBundle()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view from being retained.
        _binding = null
    }
}
