/*
 * Click handler for the referral creator's split controls that shows the chosen percentage and the
 * remainder of 30 in the fragment's binding.
 */
package app.referral.ui;

import android.view.View;

import com.app.syrolia.referral.CreateReferralFragment;

import com.app.syrolia.databinding.FragmentCreateReferralBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralSplitClickListener implements View.OnClickListener {
    public final CreateReferralFragment fragment;
    public final int position;

    public ReferralSplitClickListener(CreateReferralFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both percentages together always make 30%
        FragmentCreateReferralBinding binding = fragment.binding;
        // Throws if the fragment's binding has already been cleared, for example after its view
        // was destroyed.
        Intrinsics.checkNotNull(binding);
        // The subtraction runs before the string concatenation: position 10 shows "20%" here and
        // "10%" below; no clamping is done, so a position above 30 would show a negative
        // remainder.
        binding.remainingPercent.setText(30 - position + "%");
        FragmentCreateReferralBinding binding1 = fragment.binding;
        Intrinsics.checkNotNull(binding1);
        binding1.selectedPercent.setText(position + "%");
    }
}
