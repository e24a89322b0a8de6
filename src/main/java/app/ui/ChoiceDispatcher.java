/*
 * One class serves as both a TabLayoutMediator tab-labelling strategy and an
 * ActivityResultCallback, and the integer kind fixed at construction picks its behaviour. Shared
 * instances are exposed as constants, one per kind value. In onConfigureTab, kind 0 has its own
 * branch and every other kind falls to the default branch, so all the non-zero constants label
 * tabs the same way.
 */
package app.ui;


import androidx.activity.result.ActivityResultCallback;

import app.staking.ui.StakeHistoryFragment;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;


public final class ChoiceDispatcher implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback
{
    public static final ChoiceDispatcher KIND_0  = new ChoiceDispatcher(0);
    public static final ChoiceDispatcher KIND_1  = new ChoiceDispatcher(1);
    public static final ChoiceDispatcher KIND_2 = new ChoiceDispatcher(2);
    public static final ChoiceDispatcher KIND_4  = new ChoiceDispatcher(4);
    public static final ChoiceDispatcher KIND_5  = new ChoiceDispatcher(5);
    public static final ChoiceDispatcher KIND_6  = new ChoiceDispatcher(6);
    public static final ChoiceDispatcher KIND_7  = new ChoiceDispatcher(7);
    public static final ChoiceDispatcher KIND_8 = new ChoiceDispatcher(8);
    public static final ChoiceDispatcher KIND_9  = new ChoiceDispatcher(9);
    public static final ChoiceDispatcher KIND_10 = new ChoiceDispatcher(10);
    public static final ChoiceDispatcher KIND_12 = new ChoiceDispatcher(12);
    public static final ChoiceDispatcher KIND_13 = new ChoiceDispatcher(13);
    public static final ChoiceDispatcher KIND_14 = new ChoiceDispatcher(14);
    public static final ChoiceDispatcher KIND_15 = new ChoiceDispatcher(15);
    public static final ChoiceDispatcher KIND_16 = new ChoiceDispatcher(16);
    public static final ChoiceDispatcher KIND_17 = new ChoiceDispatcher(17);
    // KIND_1 under the name StakeHistoryFragment gives it
    public static final ChoiceDispatcher STAKE_HISTORY_TABS = KIND_1;

    /**
     * Read only by onConfigureTab; onActivityResult ignores it.
     */
    public final int kind;

    public ChoiceDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result must be a Boolean: any other type throws ClassCastException, and null throws
        // NullPointerException when it is unboxed on the next line.
        Boolean aBoolean = (Boolean) obj;
        aBoolean.booleanValue();
        MainActivity.Companion companion = MainActivity.Companion;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.kind) {
            // Kind 0 labels only position 0; tabs at any other position get no text from here.
            case 0: {
                int initialPage = HomeFragment.initialPage;
                if (i == 0) {
                    tab.setText("\u062e\u0628\u0631\u0647\u0627");
                }
                break;
            }
            default: {
                int defaultTab = StakeHistoryFragment.defaultTab;
                // Positions 0, 1 and 2 get fixed labels and return early; position 3 or higher
                // gets no text, so a four-page pager leaves its last tab unlabelled by this
                // strategy.
                if (i == 0) {
                    tab.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u062c\u0627\u0631\u06cc");
                    return;
                }
                if (i == 1) {
                    tab.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u06af\u0630\u0634\u062a\u0647");
                    return;
                }
                if (i == 2) {
                    tab.setText("\u0633\u0648\u062f\u0647\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647");
                    return;
                }
                break;
            }
        }
    }
}
