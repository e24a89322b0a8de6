/*
 * A bottom-sheet dialog that shows a fixed title and message with the notification icon and two
 * visible buttons, in the AlarmDialogBinding layout. When its view is created, it first reads the
 * fragment-scoped RankPageViewModel, which builds that view model on first access. It then
 * launches PostponeExplainCoroutine in the view model's scope on the main dispatcher. Submit and
 * cancel clicks go to separate listener objects, while the close icon is handled by onClick. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package app.kyc.dialog;

import android.app.Dialog;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.app.syrolia.R;
import com.app.syrolia.RankPageViewModel;
import com.google.android.material.button.MaterialButton;
import app.ui.binding.AlarmDialogBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ui.ActionClickListener;
import app.ui.CancelClickListener;
import app.ui.PostponeExplainCoroutine;
import app.ui.ViewModelStoreHelper;
import app.di.ErrorUtils;

public final class NotificationEnableSheet extends HiltSheetBaseC implements View.OnClickListener {

    /**
     * Non-null only from onCreateView to onDestroyView. Each checkNotNull below throws if it is
     * read outside that window.
     */
    public AlarmDialogBinding binding;
    /**
     * Lazy handle to the RankPageViewModel. onViewCreated forces it with getValue(), so the view
     * model exists from the first view creation onward.
     */
    public final ViewModelLazy viewModel;
    /**
     * Shared instance of the empty Companion class; it carries no state.
     */
    public static final NotificationEnableSheet.Companion COMPANION = new NotificationEnableSheet.Companion();

    public NotificationEnableSheet() {
        // The view model is scoped to this fragment and resolved lazily.
        NotificationEnableSheet.FragmentProvider fragProvider = new NotificationEnableSheet.FragmentProvider(this);
        // A single owner lazy, computed once and shared by the store, extras and factory
        // providers.
        Lazy owner$delegate = LazyKt.lazy((Function0) (new NotificationEnableSheet.StoreOwnerProvider(fragProvider)));
        // This only registers the class and the providers; nothing is resolved until
        // viewModel.getValue() is called.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankPageViewModel.class), new NotificationEnableSheet.ViewModelStoreProvider(owner$delegate), new NotificationEnableSheet.CreationExtrasProvider(owner$delegate), new NotificationEnableSheet.ViewModelFactoryProvider(this, owner$delegate));
    }

    /** A new sheet, under the name app.ui.NoticeAlarmCoroutine gives its construction. */
    public static NotificationEnableSheet explain() {
        return new NotificationEnableSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stored in the field before the root is returned, so that onViewCreated can read it.
        AlarmDialogBinding binding = this.binding = AlarmDialogBinding.inflate(inflater, container);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // This getValue() call is where the view model gets built, through the providers set up in
        // the constructor.
        RankPageViewModel viewModel = (RankPageViewModel) this.viewModel.getValue();
        // The coroutine runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than this view's, and it keeps running if the view is destroyed first. It is also
        // launched again each time the view is recreated. ErrorUtils.exceptionHandler is added to
        // the context on top of Dispatchers.getMain(), and CoroutineStart.DEFAULT schedules the
        // coroutine right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, new PostponeExplainCoroutine(viewModel, null));

        AlarmDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.btnClose).setOnClickListener(this);

        binding = this.binding;
        // The title and message are fixed escaped strings, so the text is the same on every
        // showing.
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.titleText).setText("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u0639\u0644\u0627\u0646");

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.contentText).setText("\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646\u06a9\u0647 \u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc\u200c\u0647\u0627\u060c \u0627\u062e\u0628\u0627\u0631 \u0648 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u0646\u0645\u0648\u0646\u0647\u200c\u0627\u067e \u0631\u0627 \u0627\u0632 \u062f\u0633\u062a \u0646\u062f\u0647\u06cc\u062f \u0627\u062c\u0627\u0632\u0647 \u0627\u0631\u0633\u0627\u0644 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f.");

        binding = this.binding;
        // The cancel and submit labels are fixed strings as well.
        Intrinsics.checkNotNull(binding);
        ((Button) binding.btnCancel).setText("بعدا");

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((MaterialButton) binding.submitButton).setText("بله حتما");

        binding = this.binding;
        // The drawable is set as the icon view's background, not as its image content.
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.iconView).setBackgroundResource(R.drawable.notification);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView closeButton = (ImageView) binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.btnClose");
        // The close icon and the cancel button are both forced visible, whatever the layout sets.
        closeButton.setVisibility(View.VISIBLE);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Button cancelButton = (Button) binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.btnCancel");
        cancelButton.setVisibility(View.VISIBLE);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((MaterialButton) binding.submitButton).setOnClickListener(new ActionClickListener(this, 7));

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((Button) binding.btnCancel).setOnClickListener(new CancelClickListener(this, 3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field keeps the fragment from holding the destroyed view tree, and any
        // later read fails its null check.
        this.binding = null;
    }

    /**
     * Applies the MyBottomSheetAnimation window style only when both a dialog and its window
     * exist.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window;
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = this.getDialog();
        WindowManager.LayoutParams layoutParams = null;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.MyBottomSheetAnimation;
        }

    }

    /**
     * A null view maps to -1 (View.NO_ID) and matches nothing. Only btnClose dismisses the sheet.
     */
    @Override
    public void onClick(View v) {
        int id;
        if (v != null) {
            id = v.getId();
        } else {
            id = -1;
        }
        if (id == R.id.btnClose) {
            this.dismiss();
        }

    }

    /**
     * Has no members; it serves only as the type of COMPANION.
     */
    public static final class Companion {
    }

    /**
     * Returns the owner's default CreationExtras when the owner implements
     * HasDefaultViewModelProviderFactory and gives a non-null value, else CreationExtras.Empty.
     * The result is never null.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy owner$delegate;

        public CreationExtrasProvider(Lazy owner$delegate) {
            super(0);
            this.owner$delegate = owner$delegate;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner$delegate.getValue();
            HasDefaultViewModelProviderFactory owner11 = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                owner11 = (HasDefaultViewModelProviderFactory) owner;
            }
            CreationExtras extras = null;
            if (owner11 != null) {
                extras = owner11.getDefaultViewModelCreationExtras();
            }
            if (extras == null) {
                extras = CreationExtras.Empty.INSTANCE;
            }
            return extras;
        }
    }

    /**
     * Uses the owner's default factory when the owner offers one, otherwise this fragment's own
     * default factory. Since the owner is this fragment, both paths lead to the same factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment $this_createViewModelLazy;
        public final Lazy owner$delegate;

        public ViewModelFactoryProvider(Fragment $this_createViewModelLazy, Lazy owner$delegate) {
            super(0);
            this.$this_createViewModelLazy = $this_createViewModelLazy;
            this.owner$delegate = owner$delegate;
        }

        @Override
        public final Object invoke() {
            HasDefaultViewModelProviderFactory owner = null;
            ViewModelStoreOwner owner1 = (ViewModelStoreOwner) this.owner$delegate.getValue();
            if (owner1 instanceof HasDefaultViewModelProviderFactory) {
                owner = (HasDefaultViewModelProviderFactory) owner1;
            }
            ViewModelProvider.Factory factory = null;
            if (owner != null) {
                ViewModelProvider.Factory factory1 = owner.getDefaultViewModelProviderFactory();
                if (factory1 != null) {
                    factory = factory1;
                }
            }
            if (factory == null) {
                factory = this.$this_createViewModelLazy.getDefaultViewModelProviderFactory();
            }
            // Throws NullPointerException with this message if neither source gave a factory.
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Returns the ViewModelStore for the shared owner, obtained through ViewModelStoreHelper.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy owner$delegate;

        public ViewModelStoreProvider(Lazy owner$delegate) {
            super(0);
            this.owner$delegate = owner$delegate;
        }

        @Override
        public final Object invoke() {
            return ViewModelStoreHelper.getViewModelStore(this.owner$delegate, "owner.viewModelStore");
        }
    }

    /**
     * Casts the producer's result to ViewModelStoreOwner, and throws ClassCastException if the
     * producer returns anything else.
     */
    public static final class StoreOwnerProvider extends Lambda implements Function0 {
        public final Function0 $ownerProducer;

        public StoreOwnerProvider(Function0 $ownerProducer) {
            super(0);
            this.$ownerProducer = $ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    /**
     * Returns the fragment it was built with, which then becomes the view-model owner.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public FragmentProvider(Fragment $this_viewModels) {
            super(0);
            this.$this_viewModels = $this_viewModels;
        }

        @Override
        public final Object invoke() {
            return this.$this_viewModels;
        }
    }
}
