/*
 * Handles clicks on HomeFragment, with one class serving two controls told apart by the kind given
 * at construction. Kind 0 closes the fragment's drawer, and any other value navigates from home to
 * the level screen through the fragment's NavController.
 */
package app.ui;

import android.os.Bundle;
import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public ClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (kind) {
            case 0: {
                int page = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.closeDrawer();
                return;
            }
            default: {
                int page = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Bundle bundle = new Bundle();
                // Navigates with an empty Bundle and null NavOptions, so the destination gets no
                // arguments and the action's own options apply.
                FragmentKt.findNavController(homeFragment).navigate(R.id.action_home_to_level, bundle, null);
                return;
            }
        }
    }
}
