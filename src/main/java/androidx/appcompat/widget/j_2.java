// R8-merged view binding parked by R8 in androidx.appcompat.widget, with the variant its callers here build:
// kind 1 is a recent coin's chip of the deposit coin list (item_coin_popular, bound by hand in
// app.deposit.tasks.CoinAdapter2). The fields keep the names R8 gave them, which that adapter reads.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class j_2 implements ViewBinding {
    /** The row's root (a LinearLayout for kind 1). */
    public final View e_4;
    /** The coin's symbol (txtAbbreviation for kind 1). */
    public final View f;
    public final int kind;

    public j_2(LinearLayout root, TextView txtAbbreviation, int kind) {
        this.e_4 = root;
        this.f = txtAbbreviation;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return e_4;
    }
}
