package unnamed;

import android.widget.SpinnerAdapter;

// The adapter of a spinner's items, as the withdraw screen's spinner listener names it (ListAdapter is the one there is).
public interface SpinnerItemsAdapter extends SpinnerAdapter {
}
