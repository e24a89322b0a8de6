package app.small.jobs;

import com.app.syrolia.small.Small;

import java.util.ArrayList;

/** The small-balances screen as its list sees it: a row tapped, and the checked rows after a change. */
public interface SmallClickListener {
    void onSmallClick(Small small);

    // onSmallClick under the name that the list's click dispatcher gives it
    default void onSmallClicked(Small small) {
        onSmallClick(small);
    }

    void submitSmalls(ArrayList<Small> smalls);
}
