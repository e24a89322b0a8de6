package app.prizes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.databinding.EmptyStateBinding;
import com.app.syrolia.databinding.FragmentPrizesBinding;
import com.app.syrolia.referral.CampPrizes;
import com.app.syrolia.referral.ReferralViewModel;

import app.referral.ui.CampPrizesAdapter;
import app.referral.ui.CampPrizesListener;
import app.ui.ResultObserver2;
import app.ui.binding.TransitionBinding;

/**
 * The special campaign's prizes, a page at a time, as a child page of the referral screen (its
 * {@link ReferralViewModel} is the parent's): page 0 replaces the list, the next page is asked for when the list has
 * scrolled to its end and is appended. The merged observer group (ResultObserver2 case 2) fills the list, stops the
 * shimmer and shows the empty state. A prize the adapter reports goes on to the parent screen.
 */
public final class PrizesFragment extends androidx.fragment.app.Fragment implements CampPrizesListener {
    public static final int DEFAULT_PAGE = 0;

    public TransitionBinding binding;
    /** The page last asked for. */
    public int page = DEFAULT_PAGE;
    private CampPrizesAdapter adapter;
    private ReferralViewModel viewModel;
    /** The list's size when the last page was asked for: the next one is asked for once that page has come. */
    private int itemsAtLastRequest = -1;

    public final ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPrizesBinding layout = FragmentPrizesBinding.inflate(inflater, container, false);
        binding = new TransitionBinding(layout.getRoot(), layout.rvPrizes, layout.shimmerPrizes, layout.emptyState);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireParentFragment()).get(ReferralViewModel.class);
        adapter = new CampPrizesAdapter(this);
        RecyclerView list = (RecyclerView) binding.content;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int items = adapter.getItemCount();
                if (dy > 0 && !recyclerView.canScrollVertically(1) && items > 0 && items != itemsAtLastRequest) {
                    itemsAtLastRequest = items;
                    page++;
                    viewModel.getCampPrizes(String.valueOf(page));
                }
            }
        });
        ((EmptyStateBinding) binding.transitionState).getRoot().setVisibility(View.GONE);
        ((com.facebook.shimmer.ShimmerFrameLayout) binding.thirdView).startShimmer();
        viewModel.getCampPrizesLiveData().observe(getViewLifecycleOwner(), new ResultObserver2(this, 2));
        page = DEFAULT_PAGE;
        viewModel.getCampPrizes(String.valueOf(page));
    }

    /** After the first page: the list starts at its top. */
    public final void scrollToTop() {
        if (binding != null) {
            ((RecyclerView) binding.content).scrollToPosition(0);
        }
    }

    @Override
    public void onPrizesReceived(CampPrizes prizes) {
        if (getParentFragment() instanceof CampPrizesListener) {
            ((CampPrizesListener) getParentFragment()).onPrizesReceived(prizes);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
