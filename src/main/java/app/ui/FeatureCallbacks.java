/*
 * Shared, kind-tagged instances that serve both as a TabLayoutMediator tab-configuration strategy
 * and as a Stoppable. Tab titles come from order types chosen by position, whatever the kind, and
 * stopping does nothing.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import com.app.syrolia.OrderTypeHelpFragment;
import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.trade.OrderType;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class FeatureCallbacks implements TabLayoutMediator.TabConfigurationStrategy, Stoppable {
    /**
     * One preallocated instance exists per kind value from 0 to 13; kind 5 is held in
     * DEFAULT_LISTENER instead of a VARIANT field.
     */
    public static final FeatureCallbacks VARIANT_0 = new FeatureCallbacks(0);
    public static final FeatureCallbacks VARIANT_1 = new FeatureCallbacks(1);
    public static final FeatureCallbacks VARIANT_2 = new FeatureCallbacks(2);
    public static final FeatureCallbacks VARIANT_3 = new FeatureCallbacks(3);
    public static final FeatureCallbacks VARIANT_4 = new FeatureCallbacks(4);
    public static final FeatureCallbacks VARIANT_6 = new FeatureCallbacks(6);
    public static final FeatureCallbacks VARIANT_7 = new FeatureCallbacks(7);
    public static final FeatureCallbacks VARIANT_8 = new FeatureCallbacks(8);
    public static final FeatureCallbacks VARIANT_9 = new FeatureCallbacks(9);
    public static final FeatureCallbacks VARIANT_10 = new FeatureCallbacks(10);
    public static final FeatureCallbacks VARIANT_11 = new FeatureCallbacks(11);
    public static final FeatureCallbacks VARIANT_12 = new FeatureCallbacks(12);
    public static final FeatureCallbacks VARIANT_13 = new FeatureCallbacks(13);
    // The staking screen's info dialog confirm (kind 5): nothing to do but close.
    public static final FeatureCallbacks DEFAULT_LISTENER = new FeatureCallbacks(5);
    /**
     * Set once by the constructor; onConfigureTab and stop behave the same whatever its value.
     */
    public final int kind;

    public FeatureCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int n) {
        final int i = OrderTypeHelpFragment.DEFAULT_TAB;
        OrderType type;
        // Positions map to titles as 0 LIMIT, 1 STOP_LIMIT, 2 MARKET and 3 OCO; for example,
        // position 2 reaches the inner else and labels the tab with OrderType.MARKET.toString().
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        // Any position outside 0 to 3, negative ones included, leaves the tab's
                        // text untouched.
                        return;
                    }
                    type = OrderType.OCO;
                } else {
                    type = OrderType.MARKET;
                }
            } else {
                type = OrderType.STOP_LIMIT;
            }
        } else {
            type = OrderType.LIMIT;
        }
        tab.setText(type.toString());
    }

    /**
     * Stopping has no effect for any kind.
     */
    @Override
    public final void stop() {
    }

}
