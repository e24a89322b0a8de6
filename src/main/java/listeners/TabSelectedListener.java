package listeners;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/** The live-price tabs' listener: the chosen tab's title is set in bold, the others in the regular weight. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public TabSelectedListener() {
    }

    private static void setBold(TabLayout.Tab tab, boolean bold) {
        if (tab == null) {
            return;
        }
        View view = tab.view;
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                text.setTypeface(Typeface.create(text.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
            }
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        setBold(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        setBold(tab, false);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
