/*
 * A bottom-sheet dialog that inflates AlarmDialogBinding and fills its title, message and button
 * labels with fixed strings. It also shows the start_kyc icon and wires up the close, submit and
 * cancel buttons. The binding lives from onCreateView until onDestroyView, and onViewCreated
 * depends on it being set by then. A DepositTmnViewModel is declared through a chain of nested
 * providers that all read one shared owner, which is this fragment. Nothing in this class reads
 * that view model, so it is built only when some caller invokes viewModel.getValue(). Close clicks
 * reach onClick here, while submit and cancel clicks go to separate listener objects.
 */
package app.kyc.dialog;

import android.app.Dialog;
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
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.app.syrolia.R;
import com.app.syrolia.deposite.DepositTmnViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.AlarmDialogBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ui.ClickDispatcher;
import app.ui.ViewModelStoreHelper;

public final class KycPromptSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final int DEFAULT_FLAGS = 0;
    /** The same constant, under the name the merged click handler reads. */
    public static final int DEFAULT_CODE = DEFAULT_FLAGS;
    /**
     * Non-null only between onCreateView and onDestroyView. Each use below re-reads the field and
     * passes it to Intrinsics.checkNotNull, which throws NullPointerException if it is read
     * outside that window.
     */
    public AlarmDialogBinding binding;
    /**
     * Lazy handle to the fragment-scoped DepositTmnViewModel. The view model is created on the
     * first getValue(), using the store, extras and factory that the three providers return at
     * that moment.
     */
    public final ViewModelLazy viewModel;

    public KycPromptSheet() {
        // The view model is scoped to this fragment and resolved lazily.
        KycPromptSheet.FragmentProvider fragProvider = new KycPromptSheet.FragmentProvider(this);
        // Wrapping the owner in LazyKt.lazy means it is computed once and then shared by the
        // store, extras and factory providers below.
        Lazy owner$delegate = LazyKt.lazy(new KycPromptSheet.StoreOwnerProvider(fragProvider));
        // Nothing is resolved here. createViewModelLazy only records the class and the providers,
        // and they run when viewModel is first read.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DepositTmnViewModel.class),
                new KycPromptSheet.ViewModelStoreProvider(owner$delegate),
                new KycPromptSheet.CreationExtrasProvider(owner$delegate),
                new KycPromptSheet.ViewModelFactoryProvider(this, owner$delegate));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored in the field before the root is returned, so that onViewCreated,
        // which the framework calls next, can read it.
        AlarmDialogBinding binding = this.binding = AlarmDialogBinding.inflate(inflater, container);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The close icon uses this fragment as its listener, so its clicks end up in onClick
        // below.
        AlarmDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.btnClose).setOnClickListener(this);

        // The title and message are fixed strings rather than values from arguments, so every
        // showing of this sheet has the same text.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.titleText).setText("احراز هویت");

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.contentText).setText("برای استفاده از این ویژگی نیاز است احراز هویت خود را تکمیل کنید!");

        // The cancel label is fixed, and the next block forces the button visible whatever its
        // state in the layout.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((Button) binding.btnCancel).setText("بعدا");

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        {
            Button button = (Button) binding.btnCancel;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnCancel");
            View view1 = button;
            view1.setVisibility(View.VISIBLE);
        }

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((MaterialButton) binding.submitButton).setText("تکمیل احراز هویت");

        // setBackgroundResource paints the drawable as the view's background, not as its image
        // content.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.iconView).setBackgroundResource(R.drawable.start_kyc);

        // The close icon is forced visible whatever the layout sets.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        {
            ImageView imageView = (ImageView) binding.btnClose;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnClose");
            View view1 = imageView;
            view1.setVisibility(View.VISIBLE);
        }

        // Submit clicks go to a ClickDispatcher built with this sheet and the code 3. Whatever
        // that code selects is handled inside ClickDispatcher, not in this class.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((MaterialButton) binding.submitButton).setOnClickListener(new ClickDispatcher(this, 3));

        // Cancel clicks go to a SheetClickListener with code 1 rather than to onClick, so onClick
        // never sees this button.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((Button) binding.btnCancel).setOnClickListener(new SheetClickListener(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field after the view is destroyed stops the fragment from holding the old
        // view tree while the fragment itself stays alive. Any later read of binding then fails
        // its null check.
        this.binding = null;
    }

    /**
     * Sets the dialog window's animation style to MyBottomSheetAnimation. Each step is
     * null-checked, so when there is no dialog or no window nothing changes and nothing throws.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window;
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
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
     * Only btnClose is handled, and it dismisses the sheet. A null view maps to -1 (View.NO_ID),
     * which no resource id equals, so it is ignored, as are clicks from any other view.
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
            dismiss();
        }
    }

    /**
     * Supplies the CreationExtras passed to the factory. These are the owner's default extras when
     * the owner implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty. The
     * owner here is a Fragment, which implements that interface, so the first branch is the one
     * taken.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy owner$delegate;

        public CreationExtrasProvider(Lazy owner$delegate) {
            super(0);
            this.owner$delegate = owner$delegate;
        }

        @Override
        public final Object invoke() {
            CreationExtras extras = null;
            // getValue() runs the shared owner lazy on first use; later calls reuse the same
            // owner.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner$delegate.getValue();
            HasDefaultViewModelProviderFactory owner11;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                owner11 = (HasDefaultViewModelProviderFactory) owner;
            } else {
                owner11 = null;
            }
            if (owner11 != null) {
                CreationExtras extras1 = owner11.getDefaultViewModelCreationExtras();
                if (extras1 != null) {
                    extras = extras1;
                }
            }
            // This covers both an owner without default extras and a null result, so invoke never
            // returns null.
            if (extras == null) {
                extras = CreationExtras.Empty.INSTANCE;
            }
            return extras;
        }
    }

    /**
     * Returns the ViewModelStore that will hold the view model, obtained through
     * ViewModelStoreHelper from the shared owner together with this label string.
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
     * Supplies the factory that constructs the view model. It is the owner's default factory when
     * the owner offers one, otherwise the default factory of the fragment that created the lazy.
     * Here both are the same fragment, so the result is this sheet's default factory.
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
            HasDefaultViewModelProviderFactory owner11 = null;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner$delegate.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                owner11 = (HasDefaultViewModelProviderFactory) owner;
            }
            ViewModelProvider.Factory factory = null;
            if (owner11 != null) {
                ViewModelProvider.Factory factory1 = owner11.getDefaultViewModelProviderFactory();
                if (factory1 != null) {
                    factory = factory1;
                }
            }
            if (factory == null) {
                factory = this.$this_createViewModelLazy.getDefaultViewModelProviderFactory();
            }
            // Throws NullPointerException with this message if both sources gave null.
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Adapts the owner producer to a ViewModelStoreOwner. The cast throws ClassCastException if
     * the producer returns anything else.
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
     * Produces the fragment it was built with, which serves as the view-model owner.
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
