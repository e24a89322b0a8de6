/*
 * Keeps pull-to-refresh on the wallet screen enabled only while its app bar is fully expanded.
 */
package app.wallet.balance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.wallet.WalletFragment;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding.WalletBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WalletAppBarListener implements AppBarLayout.OnOffsetChangedListener {

    public final WalletFragment fragment;

    public WalletAppBarListener(WalletFragment walletFragment0) {
        this.fragment = walletFragment0;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int v) {
        WalletFragment walletFragment0 = this.fragment;
        Intrinsics.checkNotNullParameter(walletFragment0, "this$0");
        WalletBinding walletBinding0 = walletFragment0.binding;
        SwipeRefreshLayout swipeRefreshLayout0;
        // A null binding means there is no view, so the callback does nothing.
        if(walletBinding0 != null) {
            swipeRefreshLayout0 = walletBinding0.swipeRefreshLayout;
        }
        else {
            swipeRefreshLayout0 = null;
        }
        if(swipeRefreshLayout0 != null) {
            // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses, so
            // any collapse, e.g. -40, disables the refresh gesture.
            swipeRefreshLayout0.setEnabled(v == 0);
        }
    }
}
