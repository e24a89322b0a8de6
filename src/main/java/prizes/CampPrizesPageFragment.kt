package prizes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.referral.ui.CampPrizesAdapter
import app.referral.ui.CampPrizesListener
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.databinding.FragmentCampPrizesPageBinding
import com.app.syrolia.referral.CampPrizes
import com.app.syrolia.referral.ReferralViewModel

/** A page of the special campaign's prizes (argument "page"), read from the referral screen's view model. */
class CampPrizesPageFragment : Fragment(R.layout.fragment_camp_prizes_page), CampPrizesListener {
    private val viewModel by viewModels<ReferralViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCampPrizesPageBinding.bind(view)
        val adapter = CampPrizesAdapter(this)
        binding.rvPrizes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPrizes.adapter = adapter
        viewModel.campPrizesLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                val prizes = resource.data?.data.orEmpty()
                adapter.submitList(prizes)
                binding.txtEmpty.visibility = if (prizes.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onPrizesReceived(prizes: CampPrizes) {
        (parentFragment as? CampPrizesListener)?.onPrizesReceived(prizes)
    }
}
