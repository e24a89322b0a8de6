/*
 * Rating dialog that shows five tappable star rows and records the chosen score in a static field.
 * onCreateView inflates the layout and builds FragmentRankBinding by hand, failing on any missing
 * child, and onDestroyView drops the binding again. onViewCreated launches
 * PostponeRankingCoroutine on the view model's scope, reads the TEXT argument, attaches click
 * handlers and observes registerStatus. The view model is created lazily through a chain of
 * Function0 providers that all resolve to this fragment as owner, and Factory builds instances
 * carrying the TEXT argument.
 */
package app.ui;

import android.app.Dialog;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.binding.FragmentRankBinding;
import app.util.CoroutineErrors;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;
import com.app.syrolia.RankPageViewModel;
import com.app.syrolia.alarm.Text;
import com.google.android.material.button.MaterialButton;

public final class RankDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onClick and onViewCreated use it without checks.
     */
    public FragmentRankBinding binding;
    /**
     * Static, so the last chosen score is shared by every instance and outlives dismissal; it
     * stays 0 until a star row is tapped.
     */
    public static int rating;
    @Override
    public final void onClick(View view) {
        // Boxing the id lets a null view fall through every comparison to the plain return.
        Integer id = view != null ? view.getId() : null;
        // Each nesting level tests one id, and a row id selects the else branch that sets rating
        // to N, fills star1 to starN with star_fill and resets the rest to rating_star. For
        // example, tapping linearLayout3 sets rating to 3, fills star1 to star3 and empties star4
        // and star5. Any other id returns with nothing changed.
        if (id == null || id != R.id.btnClose) {
            if(id == null || id != R.id.linearLayout1){
                if(id == null || id != R.id.linearLayout2){
                    if(id == null || id != R.id.linearLayout3){
                        if(id == null || id != R.id.linearLayout4){
                            if(id == null || id != R.id.linearLayout5){
                                return;
                            }else{
                                rating = 5;
                                binding.star1.setBackgroundResource(R.drawable.star_fill);
                                binding.star2.setBackgroundResource(R.drawable.star_fill);
                                binding.star3.setBackgroundResource(R.drawable.star_fill);
                                binding.star4.setBackgroundResource(R.drawable.star_fill);
                                binding.star5.setBackgroundResource(R.drawable.star_fill);
                            }
                        }else{
                            rating = 4;
                            binding.star1.setBackgroundResource(R.drawable.star_fill);
                            binding.star2.setBackgroundResource(R.drawable.star_fill);
                            binding.star3.setBackgroundResource(R.drawable.star_fill);
                            binding.star4.setBackgroundResource(R.drawable.star_fill);
                            binding.star5.setBackgroundResource(R.drawable.rating_star);
                        }
                    }else{
                        rating = 3;
                        binding.star1.setBackgroundResource(R.drawable.star_fill);
                        binding.star2.setBackgroundResource(R.drawable.star_fill);
                        binding.star3.setBackgroundResource(R.drawable.star_fill);
                        binding.star4.setBackgroundResource(R.drawable.rating_star);
                        binding.star5.setBackgroundResource(R.drawable.rating_star);
                    }
                }else{
                    rating = 2;
                    binding.star1.setBackgroundResource(R.drawable.star_fill);
                    binding.star2.setBackgroundResource(R.drawable.star_fill);
                    binding.star3.setBackgroundResource(R.drawable.rating_star);
                    binding.star4.setBackgroundResource(R.drawable.rating_star);
                    binding.star5.setBackgroundResource(R.drawable.rating_star);
                }
            }else{
                rating = 1;
                binding.star1.setBackgroundResource(R.drawable.star_fill);
                binding.star2.setBackgroundResource(R.drawable.rating_star);
                binding.star3.setBackgroundResource(R.drawable.rating_star);
                binding.star4.setBackgroundResource(R.drawable.rating_star);
                binding.star5.setBackgroundResource(R.drawable.rating_star);
            }
        } else {
            // Only the close icon dismisses here; the cancel and submit buttons get their own
            // listeners in onViewCreated.
            dismiss();
        }
    }


    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rank_page, container, false);
        // Every view of the layout must be present; otherwise the first missing id is reported
        int missingId = R.id.btnCancel;
        // Each break jumps past the binding construction to the exception, with missingId holding
        // the id of the lookup that failed, so missingId must be updated before every lookup.
        bind:
        {
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (cancelButton == null) {
                break bind;
            }
            missingId = R.id.btnClose;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
            if (closeButton == null) {
                break bind;
            }
            missingId = R.id.btnSubmit;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);
            if (submitButton == null) {
                break bind;
            }
            // linearLayout and the txtStar labels are only checked for presence; the binding does
            // not keep them.
            missingId = R.id.linearLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout) == null) {
                break bind;
            }
            missingId = R.id.linearLayout1;
            LinearLayout ratingLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout1);
            if (ratingLayout1 == null) {
                break bind;
            }
            missingId = R.id.linearLayout2;
            LinearLayout ratingLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout2);
            if (ratingLayout2 == null) {
                break bind;
            }
            missingId = R.id.linearLayout3;
            LinearLayout ratingLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout3);
            if (ratingLayout3 == null) {
                break bind;
            }
            missingId = R.id.linearLayout4;
            LinearLayout ratingLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout4);
            if (ratingLayout4 == null) {
                break bind;
            }
            missingId = R.id.linearLayout5;
            LinearLayout ratingLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout5);
            if (ratingLayout5 == null) {
                break bind;
            }
            missingId = R.id.star1;
            ImageView star1 = (ImageView) ViewBindings.findChildViewById(view, R.id.star1);
            if (star1 == null) {
                break bind;
            }
            missingId = R.id.star2;
            ImageView star2 = (ImageView) ViewBindings.findChildViewById(view, R.id.star2);
            if (star2 == null) {
                break bind;
            }
            missingId = R.id.star3;
            ImageView star3 = (ImageView) ViewBindings.findChildViewById(view, R.id.star3);
            if (star3 == null) {
                break bind;
            }
            missingId = R.id.star4;
            ImageView star4 = (ImageView) ViewBindings.findChildViewById(view, R.id.star4);
            if (star4 == null) {
                break bind;
            }
            missingId = R.id.star5;
            ImageView star5 = (ImageView) ViewBindings.findChildViewById(view, R.id.star5);
            if (star5 == null) {
                break bind;
            }
            missingId = R.id.txtContent;
            TextView contentText = (TextView) ViewBindings.findChildViewById(view, R.id.txtContent);
            if (contentText == null) {
                break bind;
            }
            missingId = R.id.txtStar1;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtStar1) == null) {
                break bind;
            }
            missingId = R.id.txtStar2;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtStar2) == null) {
                break bind;
            }
            missingId = R.id.txtStar3;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtStar3) == null) {
                break bind;
            }
            missingId = R.id.txtStar4;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtStar4) == null) {
                break bind;
            }
            missingId = R.id.txtStar5;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtStar5) == null) {
                break bind;
            }
            missingId = R.id.txtTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (titleText == null) {
                break bind;
            }
            // Reached only when every lookup succeeded; the root view is cast to ConstraintLayout,
            // and the binding is built from the views found above.
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new FragmentRankBinding(root, cancelButton, closeButton, submitButton,
                    ratingLayout1, ratingLayout2, ratingLayout3, ratingLayout4, ratingLayout5,
                    star1, star2, star3, star4, star5, contentText, titleText);
            return root;
        }
        // For example, a layout lacking txtTitle puts the resource name of R.id.txtTitle into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Records the providers at construction and resolves the ViewModel on the first getValue call,
     * caching it for later calls.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Builds the provider chain: FragmentOwnerProvider returns this fragment, OwnerProducer casts
     * it to ViewModelStoreOwner, and one shared owner Lazy feeds the store, extras and factory
     * providers, so all three see the same owner, resolved once.
     */
    public RankDialogFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy owner = LazyKt.lazy(new OwnerProducer(ownerProvider));
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RankPageViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
    }

    /**
     * After the first call, each call returns the same cached instance.
     */
    public final RankPageViewModel getViewModel() {
        return (RankPageViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RankPageViewModel viewModel = getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Runs the coroutine on the IO dispatcher with CoroutineErrors.handler added to its
        // context.
        CoroutineContext context = Dispatchers.getIO().plus(CoroutineErrors.handler);
        // Tied to the view model's scope, so it is cancelled when the view model is cleared rather
        // than when the view is destroyed; every view creation launches it again.
        BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, new PostponeRankingCoroutine(viewModel, null));
        Text text = null;
        Bundle args = getArguments();
        // Without arguments or a TEXT entry, text stays null and the content text is set to null.
        if (args != null) {
             text = args.getParcelable("TEXT");
        }

        // The fragment itself handles the close icon and the five star rows through onClick.
        binding.closeButton.setOnClickListener(this);
        binding.ratingLayout1.setOnClickListener(this);
        binding.ratingLayout2.setOnClickListener(this);
        binding.ratingLayout3.setOnClickListener(this);
        binding.ratingLayout4.setOnClickListener(this);
        binding.ratingLayout5.setOnClickListener(this);
        // Title and submit label are fixed strings rather than resources.
        binding.titleText.setText("چقدر از اپ‌نمونه رضایت دارید؟");
        binding.contentText.setText(text != null ? text.getText() : null);
        binding.submitButton.setText("ثبت");
        View closeButton = binding.closeButton;
        // 0 is View.VISIBLE, so the close icon is shown whatever visibility the layout gives it.
        closeButton.setVisibility(0);
        binding.submitButton.setOnClickListener(new ClickDispatcher4(this, 0));
        // Bound to the view lifecycle owner rather than the fragment, so observation follows the
        // view's lifetime, the same span during which binding is set.
        getViewModel().getRegisterStatus().observe(getViewLifecycleOwner(), new ResultObserver2(this, 0));
        binding.cancelButton.setOnClickListener(new CancelClickListener(this, 3));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The window attributes are reached only when a dialog and its window exist; otherwise the
        // animation is left unset.
        Dialog dialog = getDialog();
        Window window;
        WindowManager.LayoutParams layoutParamsDefault;
        if (dialog == null || (window = dialog.getWindow()) == null) {
            layoutParamsDefault = null;
        } else {
            layoutParamsDefault = window.getAttributes();
        }
        if (layoutParamsDefault != null) {
            layoutParamsDefault.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view hierarchy, since the fragment instance can
        // outlive its view.
        binding = null;
    }

    /**
     * Single shared Factory; the static newInstance below forwards to it.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {
        /**
         * Stores text under TEXT, the key onViewCreated reads back; a null text leaves the content
         * text empty.
         */
        public final RankDialogFragment newInstance(Text text) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("TEXT", text);
            RankDialogFragment rankDialogFragment = new RankDialogFragment();
            rankDialogFragment.setArguments(bundle);
            return rankDialogFragment;
        }
    }

    // factory.newInstance under the name MainActivity calls
    public static RankDialogFragment newInstance(Text text) {
        return factory.newInstance(text);
    }
}
