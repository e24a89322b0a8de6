/*
 * Shows the about screen. The constructor sets up an AboutViewModel that is created lazily and
 * scoped to this fragment. onViewCreated looks up every required child view, stores them in a
 * ToolbarHeaderBinding, wires click listeners and starts observing the view model's alarms;
 * onDestroyView then drops the binding. Clicks go to onClick, which opens a fixed external page
 * for each link button or launches a version check job on the view model. A missing child view
 * stops setup with a NullPointerException that names that view.
 */
package com.app.syrolia.support;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.about.AboutCheckVersionJob;
import app.about.AboutFragmentBase;
import kotlin.jvm.internal.Reflection;
import app.di.ErrorUtils;
import app.kyc.dialog.ClickHandler;
import app.staking.ui.ResultObserver;
import app.ui.binding.ToolbarHeaderBinding;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

/**
 * The fragment is its own click listener for every link and update view, so onClick has to tell
 * them apart by view id alone.
 */
public final class AboutFragment extends AboutFragmentBase implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the views found in onViewCreated; it is non-null only from the end of onViewCreated
     * until onDestroyView, and each read below is guarded by checkNotNull.
     */
    public ToolbarHeaderBinding binding;
    /**
     * A lazy handle built in the constructor; the AboutViewModel is resolved from this fragment's
     * own store on the first getValue call, which happens in onViewCreated or on a check-update
     * click.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final void onClick(View view) {
        // A null view leaves num null, which fails every branch below, so the click is ignored.
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // Ids are compared one after another, and an id that matches no branch falls through and
        // does nothing; each link branch passes this fragment and a fixed address to
        // ErrorUtils.openUrl.
        if (num != null && num.intValue() == R.id.btnInstagram) {
            ErrorUtils.openUrl(this, "https://www.instagram.com/exchangeapp");
        } else if (num != null && num.intValue() == R.id.btnLinkdin) {
            ErrorUtils.openUrl(this, "https://www.linkedin.com/in/exchangeapp");
        } else if (num != null && num.intValue() == R.id.btnTwitter) {
            ErrorUtils.openUrl(this, "https://twitter.com/exchangeapp");
        } else if (num != null && num.intValue() == R.id.btnFacebook) {
            ErrorUtils.openUrl(this, "https://www.facebook.com/exchangeapp");
        } else if (num != null && num.intValue() == R.id.btnTelegram) {
            ErrorUtils.openUrl(this, "https://t.me/exchangeapp");
        } else if (num != null && num.intValue() == R.id.btnPrivacy) {
            ErrorUtils.openUrl(this, "https://exchange.example/privacy-policy");
        } else if (num != null && num.intValue() == R.id.btnRules) {
            ErrorUtils.openUrl(this, "https://exchange.example/terms");
        } else if (num != null && num.intValue() == R.id.btnCheckUpdate) {
            // getValue returns the instance cached by the lazy, so the job below works on the same
            // view model whose alarms onViewCreated observes.
            AboutViewModel aboutViewModel = (AboutViewModel) this.viewModel.getValue();
            // The version check runs as AboutCheckVersionJob on the IO dispatcher inside the view
            // model's scope, so onClick returns at once; the job is cancelled when the view model
            // is cleared, not when this view is destroyed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(aboutViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AboutCheckVersionJob(aboutViewModel));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i always holds the id of the view being looked up, so when a lookup returns null,
        // control skips past the nested blocks with that id still set for the error message.
        int i = R.id.appbar;
        // Each findChildViewById searches the subtree under view; the lookups are nested so that
        // every required child must be present before the binding is built.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.btnCheckUpdate;
            Button btnCheckUpdate = (Button) ViewBindings.findChildViewById(view, R.id.btnCheckUpdate);
            if (btnCheckUpdate != null) {
                i = R.id.btnFacebook;
                ImageButton btnFacebook = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnFacebook);
                if (btnFacebook != null) {
                    i = R.id.btnInstagram;
                    ImageButton btnInstagram = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnInstagram);
                    if (btnInstagram != null) {
                        i = R.id.btnLinkdin;
                        ImageButton btnLinkdin = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnLinkdin);
                        if (btnLinkdin != null) {
                            i = R.id.btnPrivacy;
                            Button btnPrivacy = (Button) ViewBindings.findChildViewById(view, R.id.btnPrivacy);
                            if (btnPrivacy != null) {
                                i = R.id.btnRules;
                                Button btnRules = (Button) ViewBindings.findChildViewById(view, R.id.btnRules);
                                if (btnRules != null) {
                                    i = R.id.btnTelegram;
                                    ImageButton btnTelegram = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnTelegram);
                                    if (btnTelegram != null) {
                                        i = R.id.btnTwitter;
                                        ImageView btnTwitter = (ImageView) ViewBindings.findChildViewById(view, R.id.btnTwitter);
                                        if (btnTwitter != null) {
                                            // The root itself is cast instead of looked up, so a
                                            // layout whose root is not a CoordinatorLayout fails
                                            // here with a ClassCastException rather than the
                                            // missing-view error.
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                            i = R.id.imageView4;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView4);
                                            if (imageView4 != null) {
                                                i = R.id.textView19;
                                                TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.textView19);
                                                if (textView19 != null) {
                                                    i = R.id.textView96;
                                                    TextView textView96 = (TextView) ViewBindings.findChildViewById(view, R.id.textView96);
                                                    if (textView96 != null) {
                                                        i = R.id.textView97;
                                                        TextView textView97 = (TextView) ViewBindings.findChildViewById(view, R.id.textView97);
                                                        if (textView97 != null) {
                                                            i = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                i = R.id.txtVersion;
                                                                TextView txtVersion = (TextView) ViewBindings.findChildViewById(view, R.id.txtVersion);
                                                                if (txtVersion != null) {
                                                                    // coordinatorLayout is passed in two positions, as
                                                                    // the root and as a child field; the order of the
                                                                    // other arguments decides which view lands in which
                                                                    // binding field.
                                                                    this.binding = new ToolbarHeaderBinding(coordinatorLayout, appBarLayout, btnCheckUpdate, btnFacebook, btnInstagram, btnLinkdin, btnPrivacy, btnRules, btnTelegram, btnTwitter, coordinatorLayout, imageView4, textView19, textView96, textView97, toolbar, txtVersion);
                                                                    toolbar.setNavigationOnClickListener(new ClickHandler(this, 16));
                                                                    // Each re-read of this.binding is followed by
                                                                    // checkNotNull, which throws if the binding is null;
                                                                    // it was assigned just above, so these checks pass
                                                                    // here.
                                                                    ToolbarHeaderBinding actionLeftBinding = this.binding;
                                                                    Intrinsics.checkNotNull(actionLeftBinding);
                                                                    ((Button) actionLeftBinding.actionLeft).setOnClickListener(this);
                                                                    ToolbarHeaderBinding iconBinding = this.binding;
                                                                    Intrinsics.checkNotNull(iconBinding);
                                                                    iconBinding.icon.setOnClickListener(this);
                                                                    ToolbarHeaderBinding rowThreeBinding = this.binding;
                                                                    Intrinsics.checkNotNull(rowThreeBinding);
                                                                    ((ImageButton) rowThreeBinding.rowThree).setOnClickListener(this);
                                                                    ToolbarHeaderBinding rowFourBinding = this.binding;
                                                                    Intrinsics.checkNotNull(rowFourBinding);
                                                                    ((ImageButton) rowFourBinding.rowFour).setOnClickListener(this);
                                                                    ToolbarHeaderBinding rowTwoBinding = this.binding;
                                                                    Intrinsics.checkNotNull(rowTwoBinding);
                                                                    ((ImageButton) rowTwoBinding.rowTwo).setOnClickListener(this);
                                                                    ToolbarHeaderBinding rowOneBinding = this.binding;
                                                                    Intrinsics.checkNotNull(rowOneBinding);
                                                                    ((ImageButton) rowOneBinding.rowOne).setOnClickListener(this);
                                                                    ToolbarHeaderBinding actionCenterBinding = this.binding;
                                                                    Intrinsics.checkNotNull(actionCenterBinding);
                                                                    ((Button) actionCenterBinding.actionCenter).setOnClickListener(this);
                                                                    ToolbarHeaderBinding actionRightBinding = this.binding;
                                                                    Intrinsics.checkNotNull(actionRightBinding);
                                                                    ((Button) actionRightBinding.actionRight).setOnClickListener(this);
                                                                    ToolbarHeaderBinding infoRightBinding = this.binding;
                                                                    Intrinsics.checkNotNull(infoRightBinding);
                                                                    // Fixed literal text is written to the infoRight
                                                                    // view each time the view is created.
                                                                    infoRightBinding.infoRight.setText("نسخه 1.1.3.4");
                                                                    ((AboutViewModel) this.viewModel.getValue()).alarms.observe(getViewLifecycleOwner(), new ResultObserver(this, 3));
                                                                    // Returning here skips the failure path, which is
                                                                    // reached only when some lookup above returned null.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the failed id; for example, if btnRules is
        // missing, i equals R.id.btnRules and the message ends with a name of the form
        // package:id/btnRules.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AboutFragment() {
        // The layout id goes to AboutFragmentBase; onViewCreated expects that layout's root to be
        // a CoordinatorLayout that holds every view it looks up.
        super(R.layout.fragment_about);
        // The producer returns this fragment and the lazy below resolves it once; the same
        // ownerLazy feeds the store, extras and factory producers, so all three use one owner.
        AboutFragment$special$$inlined$viewModels$2 ownerProducer = new AboutFragment$special$$inlined$viewModels$2(this);
        Lazy ownerLazy = LazyKt.lazy(new AboutFragment$special$$inlined$viewModels$default$1(ownerProducer));
        // createViewModelLazy only records the producers, and nothing is resolved until
        // viewModel.getValue is called, so building it in the constructor, before the fragment is
        // attached, does not touch the fragment's state.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AboutViewModel.class), new AboutFragment$special$$inlined$viewModels$default$2(ownerLazy), new AboutFragment$special$$inlined$viewModels$default$3(ownerLazy), new AboutFragment$special$$inlined$viewModels$default$4(this, ownerLazy));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops references to the destroyed views, because the fragment can
        // outlive its view; any code that reads binding after this point must expect null.
        this.binding = null;
    }
}
