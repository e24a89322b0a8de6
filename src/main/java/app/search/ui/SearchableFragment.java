package app.search.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.DeferredAction;

/**
 * A screen with a search box: the typed text goes to the view model's query 300 ms after the last key
 * (DeferredAction case 7 sets it), so what lists the results observes one value per pause, not per key.
 */
public final class SearchableFragment extends Fragment implements SearchView.OnQueryTextListener {
    /** What R8 left of the class-init check the merged groups do before touching the fragment. */
    public static final int classInit = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DeferredAction searchRunnable;
    private SearchViewModel viewModel;

    public final SearchViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchView searchView = new SearchView(inflater.getContext());
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        return searchView;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        if (text == null) {
            return false;
        }
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        searchRunnable = new DeferredAction(this, text, 7);
        handler.postDelayed(searchRunnable, 300L);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        return onQueryTextChange(text);
    }

    @Override
    public void onDestroyView() {
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        super.onDestroyView();
    }
}
