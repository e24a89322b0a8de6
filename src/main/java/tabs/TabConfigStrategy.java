package tabs;

import androidx.fragment.app.Fragment;

import com.app.syrolia.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

/** The TabLayoutMediator strategies of the app's pagers, by kind: 8 names the live-price tabs. */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object owner;

    public TabConfigStrategy(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            default:
                Fragment fragment = (Fragment) this.owner;
                Intrinsics.checkNotNullParameter(tab, "tab");
                switch (position) {
                    case 0:
                        tab.setText(fragment.getString(R.string.favorites));
                        return;
                    case 1:
                        tab.setText(fragment.getString(R.string.markets));
                        return;
                    case 2:
                        tab.setText(fragment.getString(R.string.global));
                        return;
                    default:
                        tab.setText(fragment.getString(R.string.zones));
                        return;
                }
        }
    }
}
