package app.ui.binding;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.databinding.EmptyStateBinding;

/**
 * notFound and recyclerView always refer to the same objects as emptyState and rvPendingNonces.
 * loading is null whichever constructor runs.
 */
public final class ListRefreshBinding {
  public final ImageView imageView;

  public final EmptyStateBinding emptyState;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView rvPendingNonces;

  // The empty state and the list under the names the exchange list's loader gives them (the same objects)
  public final EmptyStateBinding notFound;

  public final RecyclerView recyclerView;

  // The list's loading indicator, which DeferredAction case 4 hides once a page is in; the exchange list's layout
  // (fragment_exchange_list) has none, so it is null there and hiding it does nothing
  public final android.view.View loading;

  public ListRefreshBinding(ImageView imageView, EmptyStateBinding emptyState,
      SwipeRefreshLayout refreshLayout, RecyclerView rvPendingNonces) {
    this.imageView = imageView;
    this.emptyState = emptyState;
    this.refreshLayout = refreshLayout;
    this.rvPendingNonces = rvPendingNonces;
    this.notFound = emptyState;
    this.recyclerView = rvPendingNonces;
    this.loading = null;
  }

  // The exchange list (app.exchange.ui.ExchangeListFragment) binds its empty state with the hand binding
  // emptystate.EmptyStateBinding; the same include's generated binding is kept here
  public ListRefreshBinding(ImageView imageView, emptystate.EmptyStateBinding emptyState,
      SwipeRefreshLayout refreshLayout, RecyclerView rvPendingNonces) {
    // This re-binds the hand binding's root through the generated EmptyStateBinding.bind, so both
    // bindings wrap one view tree. A null emptyState throws NullPointerException here.
    this(imageView, EmptyStateBinding.bind(emptyState.getRoot()), refreshLayout, rvPendingNonces);
  }
}
