/*
 * Removes one announcement when its card is tapped: the click drops the card's root view from the
 * trade fragment's announcement container and then asks the fragment's view model to remove the
 * same announcement.
 */
package app.trade.ui;

import android.view.View;

import app.paging.AnnouncementBinding;
import com.app.syrolia.databinding.FragmentTradeBinding;

import com.app.syrolia.trade.Announcement;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.trade.TradeViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementClickListener implements View.OnClickListener {
    public final Announcement announcement;
    public final TradeFragment fragment;
    public final AnnouncementBinding layout;

    public AnnouncementClickListener(TradeFragment tradeFragment, AnnouncementBinding announcementBinding, Announcement announcement) {
        this.fragment = tradeFragment;
        this.layout = announcementBinding;
        this.announcement = announcement;
    }

    @Override
    public final void onClick(View view) {
        FragmentTradeBinding binding = this.fragment.binding;
        // The fragment's binding must be set, so the click only works while the fragment's view
        // exists; otherwise checkNotNull throws before anything is removed.
        Intrinsics.checkNotNull(binding);
        binding.layoutAnnouncements.removeView(this.layout.getRoot());
        TradeViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.removeAnnouncement(this.announcement);
    }
}
