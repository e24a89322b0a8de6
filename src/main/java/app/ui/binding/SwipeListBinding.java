/*
 * Groups a list screen's parts, an icon ImageView, a nested EmptyStateBinding, a
 * SwipeRefreshLayout and a RecyclerView, into final fields supplied whole by the caller.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.databinding.EmptyStateBinding;

public final class SwipeListBinding {

 @NonNull public final ImageView emptyIcon;

    @NonNull
    public final EmptyStateBinding listBinding;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    // The empty state under the name the deposit list's loader gives it (the same object as listBinding)
    @NonNull
    public final EmptyStateBinding notFound;

    public SwipeListBinding(@NonNull ImageView iconEq, @NonNull EmptyStateBinding listBindingEq, @NonNull SwipeRefreshLayout swipeRefreshEq, @NonNull RecyclerView recyclerViewEq) {
        this.emptyIcon = iconEq;
  this.listBinding = listBindingEq;
  this.swipeRefresh = swipeRefreshEq;
  this.recyclerView = recyclerViewEq;
        this.notFound = listBindingEq;
 }

}
