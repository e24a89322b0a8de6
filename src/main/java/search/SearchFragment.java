package search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.TaggedRunnable;

import com.app.syrolia.databinding.FragmentSearchBinding;

/**
 * A search screen, as the merged Runnable group app.dispatch.TaggedRunnable (case 4) names it: the text typed in its
 * search field is handed, 300 ms after the last keystroke, to its view model's searchText (uppercased by that case).
 * Nothing in the tree opens it yet.
 */
public final class SearchFragment extends Fragment implements SearchView.OnQueryTextListener {
    /** The class's static R8 left behind (read, not used, by TaggedRunnable case 4). */
    public static int DEFAULT_QUERY;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingSearch;
    public FragmentSearchBinding binding;

    public final SearchViewModel getViewModel() {
        return new ViewModelProvider(this).get(SearchViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText == null) {
            return false;
        }
        if (pendingSearch != null) {
            handler.removeCallbacks(pendingSearch);
        }
        pendingSearch = new TaggedRunnable(this, newText, 4);
        handler.postDelayed(pendingSearch, 300L);
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pendingSearch != null) {
            handler.removeCallbacks(pendingSearch);
        }
        binding = null;
    }
}
