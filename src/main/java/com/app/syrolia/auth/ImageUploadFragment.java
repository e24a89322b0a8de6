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
import androidx.fragment.app.n_2;
import androidx.lifecycle.y0_2;

import app.auth.changemobile.ImageUploadFragmentArgs;
import app.auth.changemobile.SelfieUploader;

import cg.a_2;

import com.app.syrolia.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.collections.j_2;
import app.collections.s_2;

import e.b_2;

import app.di.ErrorUtils;

import androidx.navigation.NavArgsLazy;
import qf.i_2;

import app.ui.ResultObserver2;

import app.paging.AnnouncementBinding;

public final class ImageUploadFragment extends n_2 implements View.OnClickListener {
    public static final int INITIAL_VALUE = 0;


    public ImageUploadFragment() {
        final class DefaultFactoryProvider extends j_2 implements a_2 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object r() {
                y0_2.b_2 factory = ImageUploadFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }

        DefaultFactoryProvider defaultFactory = new DefaultFactoryProvider();
        NavControllerProvider navOwner = new NavControllerProvider(this);
        i_2 ownerLazy = new i_2<>(navOwner);
        ImageViewModelStoreProvider storeProvider = new ImageViewModelStoreProvider(ownerLazy);
        ImageCreationExtrasProvider creationExtras = new ImageCreationExtrasProvider(ownerLazy);

        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                s_2.a(AuthViewModel.class),
                        storeProvider,
                        creationExtras,
                defaultFactory);

        navArgs = new NavArgsLazy<>(s_2.a(ImageUploadFragmentArgs.class), new ImageArgumentsProvider(this));
    }

    @Override
    public final void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.btnUploadImage) {
            ErrorUtils.makeVisible((FrameLayout) this.binding.progressbar);
            AuthViewModel authViewModel = (AuthViewModel) viewModel.getValue();
            String path = ((ImageUploadFragmentArgs) navArgs.getValue()).path;
            r1.k_2.l(ViewModelKt.getViewModelScope(authViewModel),
                    lg.m0_2.c.plus(ErrorUtils.exceptionHandler),
                    0,
                    new SelfieUploader(path, authViewModel, null),
                    2);
        }
    }


    public final ViewModelLazy viewModel;
    public final NavArgsLazy navArgs;
    public AnnouncementBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_upload, container, false);
        int id = R.id.btnUploadImage;
        Button btnUploadImage = (Button) b_2.e(view, R.id.btnUploadImage);
        if (btnUploadImage != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) b_2.e(view, R.id.imageView);
            if (imageView != null) {
                id = R.id.progressbar;
                FrameLayout frameLayout = (FrameLayout) b_2.e(view, R.id.progressbar);
                if (frameLayout != null) {
                    AnnouncementBinding announcementBinding = new AnnouncementBinding((CardView) view, btnUploadImage, imageView, frameLayout, 1);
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
        RequestBuilder<Drawable> request = Glide.with(this).load(((ImageUploadFragmentArgs) navArgs.getValue()).path);
        request.into((ImageView) binding.imageView);
        ((Button) binding.btnUploadImage).setOnClickListener(this);
        ((AuthViewModel) viewModel.getValue()).objSelfieResult.observe(this.getViewLifecycleOwner(), new ResultObserver2(this, 5));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        ErrorUtils.setDialogWidth(this, 0.8F);
    }
}
