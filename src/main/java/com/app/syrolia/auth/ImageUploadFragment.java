/*
 * Shows a dialog that previews an image from a file path given as a navigation argument and
 * uploads it on request. The AuthViewModel is scoped to the authNavigation back-stack entry rather
 * than to this dialog, so it is shared with any other fragment scoped to that entry and outlives
 * the dialog. onCreateView binds the layout, onViewCreated loads the preview with Glide and wires
 * the button and the selfie result observer, and a click launches SelfieUploader with the same
 * path. The dialog width is applied each time the dialog starts.
 */
package com.app.syrolia.auth;

import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelKt;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.auth.changemobile.ImageUploadFragmentArgs;
import app.auth.changemobile.SelfieUploader;

import kotlin.jvm.functions.Function0;

import com.app.syrolia.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import app.di.ErrorUtils;

import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.ResultObserver2;

import app.upload.ImageUploadBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImageUploadFragment extends DialogFragment implements View.OnClickListener {
    public static final int INITIAL_VALUE = 0;
    // The class-init marker under the name the merged groups of app.ui read
    public static final int DEFAULT_VALUE = INITIAL_VALUE;


    public ImageUploadFragment() {
        // Factory supplier that returns this dialog's own default factory, while the store and
        // creation extras come from the back-stack entry.
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = ImageUploadFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }

        DefaultFactoryProvider defaultFactory = new DefaultFactoryProvider();
        // NavControllerProvider looks up the authNavigation entry, and LazyKt.lazy resolves it
        // once and shares it between the store and extras providers; getBackStackEntry throws if
        // that destination is not on the back stack, so the view model must only be requested
        // while the dialog is hosted inside that graph.
        NavControllerProvider navOwner = new NavControllerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(navOwner);
        ImageViewModelStoreProvider storeProvider = new ImageViewModelStoreProvider(ownerLazy);
        ImageCreationExtrasProvider creationExtras = new ImageCreationExtrasProvider(ownerLazy);

        // Nothing is resolved here; the providers run on the first viewModel.getValue, in
        // onViewCreated.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                        storeProvider,
                        creationExtras,
                defaultFactory);

        // The path argument is parsed on first read; ImageArgumentsProvider throws
        // IllegalStateException if the dialog was opened without arguments.
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ImageUploadFragmentArgs.class), new ImageArgumentsProvider(this));
    }

    @Override
    public final void onClick(View view) {
        // Only btnUploadImage is handled; a null view or any other id does nothing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.btnUploadImage) {
            // The progress layout is made visible before the upload is launched.
            ErrorUtils.show((FrameLayout) this.binding.progressLayout);
            AuthViewModel authViewModel = (AuthViewModel) viewModel.getValue();
            String path = ((ImageUploadFragmentArgs) navArgs.getValue()).path;
            // The upload runs on the main dispatcher with ErrorUtils.exceptionHandler in the view
            // model scope, so it continues after this dialog's view is gone; SelfieUploader
            // receives the same path the preview shows.
            BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel),
                    Dispatchers.getMain().plus(ErrorUtils.exceptionHandler),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new SelfieUploader(path, authViewModel).upload(continuation));
        }
    }


    /**
     * Lazy handle to the AuthViewModel stored in the authNavigation entry, which lives as long as
     * that entry stays on the back stack.
     */
    public final ViewModelLazy viewModel;
    public final NavArgsLazy navArgs;
    /**
     * Assigned in onCreateView and cleared in onDestroyView; onViewCreated and onClick read it in
     * between.
     */
    public ImageUploadBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view itself; id tracks
        // each lookup so the exception names the first missing child.
        View view = inflater.inflate(R.layout.fragment_image_upload, container, false);
        int id = R.id.btnUploadImage;
        Button btnUploadImage = (Button) ViewBindings.findChildViewById(view, R.id.btnUploadImage);
        if (btnUploadImage != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                id = R.id.progressbar;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.progressbar);
                if (frameLayout != null) {
                    // The inflated root is cast to CardView, so the layout's root element must be
                    // one.
                    ImageUploadBinding announcementBinding = new ImageUploadBinding((CardView) view, btnUploadImage, imageView, frameLayout, 1);
                    binding = announcementBinding;
                    ErrorUtils.setupDialogWindow(this);
                    CardView root = (CardView) binding.root;
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Glide.with(this) ties the load to this fragment's lifecycle, and the image comes from
        // the same path argument later used for upload; the result observer below uses the view
        // lifecycle owner, so it detaches before binding is cleared.
        RequestBuilder<Drawable> request = Glide.with(this).load(((ImageUploadFragmentArgs) navArgs.getValue()).path);
        request.into((ImageView) binding.imageView);
        ((Button) binding.btnUploadImage).setOnClickListener(this);
        ((AuthViewModel) viewModel.getValue()).getSelfieResult().observe(this.getViewLifecycleOwner(), new ResultObserver2(this, 5));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the dialog does not hold its destroyed view; the next onCreateView builds a
        // new binding.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sizing is reapplied each time the dialog starts, once its window exists.
        ErrorUtils.setDialogWidth(this, 0.8F);
    }
}
