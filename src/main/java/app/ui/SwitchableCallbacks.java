/*
 * Shared kind-tagged TabLayoutMediator strategies whose onConfigureTab leaves every tab exactly as
 * the mediator created it.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;

import com.app.syrolia.support.IntroFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Map;
import java.util.regex.Pattern;

public final class SwitchableCallbacks implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Preallocated instances exist only for kinds 0, 1, 3, 5, 7, 8 and 9; any other kind needs the
     * public constructor.
     */
    public static final SwitchableCallbacks VARIANT_0 = new SwitchableCallbacks(0);
    public static final SwitchableCallbacks VARIANT_1 = new SwitchableCallbacks(1);
    public static final SwitchableCallbacks VARIANT_3 = new SwitchableCallbacks(3);
    public static final SwitchableCallbacks VARIANT_5 = new SwitchableCallbacks(5);
    public static final SwitchableCallbacks VARIANT_7 = new SwitchableCallbacks(7);
    public static final SwitchableCallbacks VARIANT_8 = new SwitchableCallbacks(8);
    public static final SwitchableCallbacks VARIANT_9 = new SwitchableCallbacks(9);
    public final int kind;

    public SwitchableCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both the tab and its position for every kind, so no text or icon is set here.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
    }
}
