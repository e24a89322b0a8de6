/*
 * Handles clicks on two home-screen controls, with the action code fixed at construction choosing
 * the branch. Action 0 opens the notification destination from the home fragment, and any other
 * value ends the fragment's tutorial showcase queue.
 */
package app.ui;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Any action other than 0 takes the default branch, so a new code added without its own
        // case would end the tutorial.
        switch (action) {
            case 0 : {
                HomeFragment homeFragment = fragment;
                int page = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Bundle bundle = new Bundle();
                // Navigates with an empty bundle and no navigation options; findNavController
                // requires the fragment to be hosted by a navigation host.
                FragmentKt.findNavController(homeFragment).navigate(R.id.action_home_to_notification1, bundle, null);
                break;
            }
            default : {
                HomeFragment homeFragment = fragment;
                int page = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                FancyShowCaseQueue queue = homeFragment.tutorialSequence;
                // tutorialSequence is late-initialised, so a click before the fragment assigns it
                // throws UninitializedPropertyAccessException.
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                FancyShowCaseView current = queue.current;
                // Finishes the showcase currently on screen, then drops the queued items so no
                // further tutorial step appears.
                if (current != null) {
                    current.finish();
                }
                if (!queue.items.isEmpty()) {
                    queue.items.clear();
                    break;
                }
                break;
            }
        }
    }
}
