/*
 * Runs a swipeable intro carousel: a ViewPager2 of five Intro pages with a TabLayout as its page
 * indicator, plus Cancel and Next buttons. onViewCreated checks that the layout holds the required
 * views, then builds the adapter, fills it, attaches the tabs and registers a page callback that
 * relabels Next. onClick either moves the pager forward or hands control back to IntroActivity
 * through finishIntro. onDestroyView must run after onViewCreated, because it unregisters the
 * callback that onViewCreated stored in pageChangeCallback.
 */
package com.app.syrolia.support;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.about.IntroActionListener;
import app.about.IntroAdapter;
import app.about.IntroFragmentBase;
import app.di.ErrorUtils;
import app.ui.SwitchableCallbacks;
import com.app.syrolia.databinding.FragmentIntroBinding;

import com.app.syrolia.IntroActivity;
import com.app.syrolia.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class IntroFragment extends IntroFragmentBase implements View.OnClickListener, IntroActionListener {

    public static final int INITIAL_PAGE = 0;
    /**
     * Holds the view binding only between onViewCreated and onDestroyView; it is null outside that
     * window, so any access after the view is destroyed fails the checkNotNull guards.
     */
    public FragmentIntroBinding binding;
    /**
     * Kept in a field so that onDestroyView can unregister the same instance that onViewCreated
     * registered on the pager.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Set once in onViewCreated; read it through getIntroAdapter, which throws until it has been
     * set.
     */
    public IntroAdapter introAdapter;

    /**
     * A null view or any ID other than Cancel or Next does nothing. Cancel finishes at once. Next
     * advances one page unless the pager is on the last index (item count minus one), in which
     * case it finishes. For example, with 5 items, Next on page 2 goes to page 3, and Next on page
     * 4 calls finishIntro.
     */
    @Override
    public final void onClick(View view) {
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        // Cancel, or Next on the last page, leaves the intro.
        if (clickedId == null || clickedId.intValue() != R.id.btnCancel) {
            if (clickedId == null || clickedId.intValue() != R.id.btnNext) {
                return;
            }
            Intrinsics.checkNotNull(this.binding);
            // Only a non-final page reaches this branch. The final page falls through to the same
            // finishIntro call that Cancel uses.
            if (((ViewPager2) this.binding.viewPager).getCurrentItem() != getIntroAdapter().getItemCount() - 1) {
                Intrinsics.checkNotNull(this.binding);
                ViewPager2 viewPager2 = (ViewPager2) this.binding.viewPager;
                Intrinsics.checkNotNull(this.binding);
                viewPager2.setCurrentItem(((ViewPager2) this.binding.viewPager).getCurrentItem() + 1);
                return;
            }
        }
        ((IntroActivity) requireActivity()).finishIntro();
    }

    /**
     * The callback is unregistered before the base teardown and before the binding is cleared,
     * because the pager is reached through the binding.
     */
    @Override
    public final void onDestroyView() {
        Intrinsics.checkNotNull(this.binding);
        ViewPager2 viewPager2 = (ViewPager2) this.binding.viewPager;
        ViewPager2.OnPageChangeCallback callback = this.pageChangeCallback;
        // This fails with an uninitialized-property error if onViewCreated never registered a
        // callback, for example after an early exit on a missing view.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        viewPager2.unregisterOnPageChangeCallback(callback);
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // itself lives on.
        this.binding = null;
    }

    /**
     * Looks up each required child in a fixed order: Cancel, Next, tab layout, then pager. The
     * first one not found stops setup and ends in the NullPointerException at the bottom. Setup
     * runs only once all four are present.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // missingId always holds the ID being checked, so the final exception names the first view
        // that was absent.
        int missingId = R.id.btnCancel;
        TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (cancelButton != null) {
            missingId = R.id.btnNext;
            TextView nextButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnNext);
            if (nextButton != null) {
                missingId = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager2 != null) {
                        this.binding = FragmentIntroBinding.bind(view);
                        ErrorUtils.setUpIntroView(this);
                        // The adapter receives this fragment, which acts as the
                        // IntroActionListener whose onIntroSelected it can call.
                        this.introAdapter = new IntroAdapter(this);
                        // The adapter is attached to the pager before any items are added. It must
                        // also be set before the TabLayoutMediator below is attached, because
                        // attach rejects a pager that has no adapter.
                        Intrinsics.checkNotNull(this.binding);
                        ((ViewPager2) this.binding.viewPager).setAdapter(getIntroAdapter());
                        IntroAdapter introAdapter = getIntroAdapter();
                        // The pages are built in display order, each with a title, a body text and
                        // a drawable. Their count drives both the tab count and the last-page
                        // checks.
                        ArrayList intros = new ArrayList();
                        intros.add(new Intro("\u0628\u0647 \u0633\u06a9\u0647\u200c\u0646\u0645\u0627 \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f",
                                "\u0628\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062e\u0627\u0637\u0631 \u0627\u0632 \u0633\u06a9\u0647\u200c\u0646\u0645\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f:\n\u0628\u0647\u062a\u0631\u06cc\u0646 \u0648 \u0633\u0627\u062f\u0647\u200c\u062a\u0631\u06cc\u0646 \u0631\u0627\u0647 \u0628\u0631\u0627\u06cc \u0646\u06af\u0647\u200c\u062f\u0627\u0631\u06cc\u060c \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u0627\u0631\u0632\u0647\u0627\u06cc \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644 \u0645\u06cc\u0627\u0646 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0631\u0627\u0646 \u06a9\u0647 \u0627\u0645\u0646\u06cc\u062a \u0622\u0646 \u062a\u0648\u0633\u0637 \u0633\u06a9\u0647\u200c\u0646\u0645\u0627 \u062a\u0636\u0645\u06cc\u0646 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                R.drawable.intro_1));
                        intros.add(new Intro("\u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a \u0628\u0627\u0632\u0627\u0631\u0647\u0627 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0646\u06cc\u062f",
                                "\u062f\u0631 \u0635\u0641\u062d\u0647 \u0642\u06cc\u0645\u062a \u0644\u062d\u0638\u0647\u200c\u0627\u06cc\u060c \u0642\u06cc\u0645\u062a \u0622\u062e\u0631\u06cc\u0646 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647 \u062f\u0631 \u0628\u0627\u0632\u0627\u0631 \u0633\u06a9\u0647\u200c\u0646\u0645\u0627 \u0648 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0622\u0646 \u062f\u0631 24 \u0633\u0627\u0639\u062a \u0627\u062e\u06cc\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627\u0633\u062a.\n\u0642\u06cc\u0645\u062a\u200c\u0647\u0627\u06cc \u0628\u0627\u0632\u0627\u0631 \u0633\u06a9\u0647\u200c\u0646\u0645\u0627 \u0631\u0627 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u062e\u0648\u062f \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f.",
                                R.drawable.intro_2));
                        intros.add(new Intro("\u062c\u0647\u0627\u0646\u06cc \u0645\u0639\u0627\u0645\u0644\u0647 \u06a9\u0646\u06cc\u062f",
                                "\u062f\u0631 \u0635\u0641\u062d\u0647 \u062a\u0628\u062f\u06cc\u0644\u06af\u0631\u060c \u062a\u0645\u0627\u0645\u06cc \u0627\u0631\u0632\u0647\u0627 \u0631\u0627 \u0645\u0633\u062a\u0642\u06cc\u0645 \u0648 \u062f\u0631 \u0644\u062d\u0638\u0647 \u0628\u0627 \u0628\u0647\u062a\u0631\u06cc\u0646 \u0646\u0631\u062e \u0628\u0647 \u0647\u0645 \u062a\u0628\u062f\u06cc\u0644 \u0648 \u0645\u0639\u0627\u0645\u0644\u0647 \u06a9\u0646\u06cc\u062f.",
                                R.drawable.intro_3));
                        intros.add(new Intro("\u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627\u06cc \u062e\u0648\u062f \u0631\u0627 \u0645\u062f\u06cc\u0631\u06cc\u062a \u06a9\u0646\u06cc\u062f",
                                "\u062f\u0631 \u0635\u0641\u062d\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u200c\u060c \u0644\u06cc\u0633\u062a \u0631\u0645\u0632 \u0627\u0631\u0632\u0647\u0627\u060c \u0645\u0642\u062f\u0627\u0631 \u062f\u0627\u0631\u0627\u06cc\u06cc \u0647\u0631 \u0627\u0631\u0632 \u0648 \u0627\u0631\u0632\u0634 \u06a9\u0644 \u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627\u200c \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0633\u062a. \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0631 \u0627\u0631\u0632 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u062e\u0648\u062f \u0631\u0627 \u0634\u0627\u0631\u0698 \u06a9\u0631\u062f\u0647 \u06cc\u0627 \u062f\u0627\u0631\u0627\u06cc\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u0642\u0627\u0644 \u062f\u0647\u06cc\u062f.",
                                R.drawable.intro_4));
                        intros.add(new Intro("\u0628\u0647 \u0631\u0627\u062d\u062a\u06cc \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u06a9\u0646\u06cc\u062f",
                                "\u062f\u0631 \u0635\u0641\u062d\u0647 \u0628\u0627\u0632\u0627\u0631\u060c \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0633\u0647 \u0631\u0648\u0634 \u0633\u0641\u0627\u0631\u0634 \u0645\u062d\u062f\u0648\u062f\u060c \u0633\u0641\u0627\u0631\u0634 \u062d\u062f\u0636\u0631\u0631 \u0648 \u0633\u0641\u0627\u0631\u0634 \u0645\u0627\u0631\u06a9\u062a \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0647 \u0631\u0627\u062d\u062a\u06cc \u0627\u0632 \u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u062e\u0648\u062f\u060c \u0633\u0641\u0627\u0631\u0634 \u062e\u0631\u06cc\u062f \u06cc\u0627 \u0641\u0631\u0648\u0634 \u062b\u0628\u062a \u06a9\u0631\u062f\u0647 \u0648 \u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u0641\u0627\u0631\u0634\u0627\u062a \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0646\u06cc\u062f.",
                                R.drawable.intro_5));
                        // Adding the items after setAdapter relies on the adapter to tell the
                        // pager about the new contents.
                        introAdapter.addItems(intros);
                        Intrinsics.checkNotNull(this.binding);
                        TabLayout tabs = (TabLayout) this.binding.tabLayout;
                        Intrinsics.checkNotNull(this.binding);
                        // Links the tabs to the pager so that each page gets a tab and selection
                        // stays in step both ways. The third argument supplies how each tab is set
                        // up.
                        new TabLayoutMediator(tabs, (ViewPager2) this.binding.viewPager, SwitchableCallbacks.VARIANT_1).attach();
                        // Uses the same last-index rule as onClick, so the label change and the
                        // finish behaviour switch on the same page.
                        this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public final void onPageSelected(int position) {
                                Intrinsics.checkNotNull(IntroFragment.this.binding);
                                // The last page shows the confirm label instead of "next".
                                ((TextView) IntroFragment.this.binding.btnNext)
                                        .setText(position == IntroFragment.this.getIntroAdapter().getItemCount() - 1
                                        ? "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"
                                        : "\u0628\u0639\u062f\u06cc");
                            }
                        };
                        Intrinsics.checkNotNull(this.binding);
                        ViewPager2 pager = (ViewPager2) this.binding.viewPager;
                        ViewPager2.OnPageChangeCallback callback = this.pageChangeCallback;
                        if (callback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                        // Registered only after the adapter holds its items. The matching
                        // unregister is in onDestroyView.
                        pager.registerOnPageChangeCallback(callback);
                        Intrinsics.checkNotNull(this.binding);
                        ((TextView) this.binding.btnCancel).setOnClickListener(this);
                        Intrinsics.checkNotNull(this.binding);
                        ((TextView) this.binding.btnNext).setOnClickListener(this);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups above returned null. getResourceName turns the
        // stored ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Passes the intro layout to the base class. onViewCreated expects that layout to contain the
     * four views it checks.
     */
    public IntroFragment() {
        super(R.layout.fragment_intro);
    }

    /**
     * Throws an uninitialized-property error instead of returning null when onViewCreated has not
     * yet created the adapter.
     */
    public final IntroAdapter getIntroAdapter() {
        IntroAdapter adapter = this.introAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("introAdapter");
            throw null;
        }
        return adapter;
    }

    /**
     * Callback from the adapter. It forwards to onIntroClicked, which has an empty body, so
     * selecting an intro currently has no effect.
     */
    @Override
    public final void onIntroSelected(Intro intro) {
        onIntroClicked(intro);
    }

    public final void onIntroClicked(Intro intro) {}
}
