package app.small.jobs;

import com.app.syrolia.small.Small;

import java.util.ArrayList;

/** The small-balances screen as its list sees it: a row tapped, and the checked rows after a change. */
public interface SmallClickListener {
    void onSmallClicked(Small small);

    void submitSmalls(ArrayList<Small> smalls);
}
