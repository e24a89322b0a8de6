/*
 * Shows a dialog fragment, through AlarmSheetBase, for an app update, a notice or both, each
 * passed as a Parcelable in the arguments bundle built by Factory.newInstance. The constructor
 * wires AlarmViewModel lazily, with this fragment as its owner and the Alarm provider classes for
 * its store, extras and factory. onCreateView inflates the binding and onViewCreated fills it. An
 * update launches AlarmSyncContinuation on the view model's scope and may make the dialog
 * non-cancelable; a notice is handed to InsertNoticeContinuation and shows its title, content,
 * first action and image. When both are present, the notice branch runs second and overwrites the
 * shared texts, visibilities and listeners.
 */
package com.app.syrolia.alarm;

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

import androidx.lifecycle.ViewModelKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

import app.di.ErrorUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;

import app.ui.binding.AlarmDialogBinding;

import app.kyc.dialog.AlarmSheetBase;
import notices.AlarmSyncContinuation;
import app.kyc.dialog.ClickHandler;
import app.kyc.dialog.DismissListener;
import notices.InsertNoticeContinuation;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.ClickDispatcher;
import app.ui.ClickDispatcher4;

public final class AlarmFragment extends AlarmSheetBase implements View.OnClickListener {

    /**
     * The shared Factory instance used to build this fragment together with its arguments.
     */
    public static final AlarmFragment.Factory FACTORY = new AlarmFragment.Factory();
    public AlarmDialogBinding binding;
    /**
     * Resolved on the first getValue, which onViewCreated makes only inside the update or notice
     * branch.
     */
    public final ViewModelLazy viewModel;

    public static final class Factory {

        /**
         * Either argument may be null, and onViewCreated then skips the matching branch; the keys
         * UPDATE and NOTICE must match the ones read there.
         */
        public final AlarmFragment newInstance(Update update, Notice notice) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("UPDATE", update);
            bundle.putParcelable("NOTICE", notice);
            AlarmFragment alarmFragment = new AlarmFragment();
            alarmFragment.setArguments(bundle);
            return alarmFragment;
        }
    }

    public AlarmFragment() {

        // The owner chain: the first provider returns this fragment, AlarmOwnerProvider casts it
        // to ViewModelStoreOwner, and LazyKt.lazy resolves it once, so the store, extras and
        // factory providers all share one owner.
        AlarmFragmentOwnerProvider fragmentProvider = new AlarmFragmentOwnerProvider(this);
        AlarmOwnerProvider ownerProvider = new AlarmOwnerProvider(fragmentProvider);
        Lazy ownerDelegate = LazyKt.lazy(ownerProvider);
        // Because the fragment is its own owner, the AlarmViewModel lives in this fragment's store
        // and is created with the fragment's default factory either way.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlarmViewModel.class), new AlarmViewModelStoreProvider(ownerDelegate), new AlarmCreationExtrasProvider(ownerDelegate), new AlarmViewModelFactoryProvider(this, ownerDelegate));
    }

    @Override
    public void onDestroyView() {
        // binding is cleared once the view is destroyed, so code that touches views must not run
        // after this.
        super.onDestroyView();
        this.binding = null;
    }


    @Override
    public void onClick(View view) {
        // A null view, or any id other than btnClose, is ignored; the close icon is the only view
        // that onViewCreated gives this listener.
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        if (viewId != null && viewId.intValue() == R.id.btnClose) {
            this.dismiss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept in a field because onViewCreated reads it repeatedly after
        // inflation.
        AlarmDialogBinding dialogBinding = AlarmDialogBinding.inflate(inflater, container);
        this.binding = dialogBinding;
        ConstraintLayout layout = dialogBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = this.getDialog();
        WindowManager.LayoutParams attributes = null;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                attributes = window.getAttributes();
            }
        }

        if (attributes != null) {
            attributes.windowAnimations = R.style.MyBottomSheetAnimation;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AlarmDialogBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ImageView) currentBinding.btnClose).setOnClickListener(this);
        Bundle args = this.getArguments();
        Update update;
        if (args != null) {
            update = (Update)args.getParcelable("UPDATE");
        } else {
            update = null;
        }

        // Update branch: it is skipped when there is no arguments bundle or no UPDATE entry.
        if (update != null) {
            AlarmViewModel alarmViewModel = (AlarmViewModel)this.viewModel.getValue();
            // Runs AlarmSyncContinuation on the view model's scope on the IO dispatcher, with
            // ErrorUtils.exceptionHandler handling uncaught failures.
            BuildersKt.launch(ViewModelKt.getViewModelScope(alarmViewModel), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, new AlarmSyncContinuation(alarmViewModel));
            // isForce is compared with the string "true", so any other value, including null,
            // leaves the dialog cancelable. Example: isForce "true" gives isCancelable false, and
            // then back presses and outside taps do not dismiss it and both the close icon and the
            // cancel button are hidden.
            boolean isForced = Intrinsics.areEqual(update.isForce(), "true");
            boolean isCancelable;
            if (!isForced) {
                isCancelable = true;
            } else {
                isCancelable = false;
            }

            this.setCancelable(isCancelable);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((TextView) currentBinding.titleText).setText(this.getString(R.string.new_update));
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((TextView) currentBinding.contentText).setText(this.getString(R.string.update_message));
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((Button) currentBinding.cancelButton).setText("بعدا");
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((MaterialButton) currentBinding.submitButton).setText(this.getString(R.string.update));
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((ImageView) currentBinding.iconView).setBackgroundResource(R.drawable.ic_deposit);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            View closeButton = (ImageView) currentBinding.btnClose;
            Intrinsics.checkNotNullExpressionValue(closeButton, "binding.btnClose");
            int visibility;
            if (isCancelable) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                visibility = 0;
            } else {
                visibility = 8;
            }

            closeButton.setVisibility(visibility);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            View cancelButton = (Button) currentBinding.cancelButton;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.btnCancel");
            if (isCancelable) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            cancelButton.setVisibility(visibility);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((MaterialButton) currentBinding.submitButton).setOnClickListener(new ClickDispatcher4(AlarmFragment.this, 1));
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((Button) currentBinding.cancelButton).setOnClickListener(new DismissListener(isForced, AlarmFragment.this));
        }

        // Notice branch: it runs regardless of the update branch and reads the NOTICE entry from
        // the arguments again.
        Bundle noticeArgs = this.getArguments();
        Notice notice;
        if (noticeArgs != null) {
            notice = (Notice)noticeArgs.getParcelable("NOTICE");
        } else {
            notice = null;
        }

        if (notice != null) {
            AlarmViewModel alarmViewModel = (AlarmViewModel)this.viewModel.getValue();
            // The notice goes to InsertNoticeContinuation on the same IO scope, with the same
            // exception handler.
            BuildersKt.launch(ViewModelKt.getViewModelScope(alarmViewModel), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, new InsertNoticeContinuation(notice, alarmViewModel));
            // The notice must carry at least one action, and only the first one labels and drives
            // the submit button.
            Action action = (Action)notice.getActions().get(0);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((TextView) currentBinding.titleText).setText(notice.getTitle());
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((TextView) currentBinding.contentText).setText(notice.getContent());
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((Button) currentBinding.cancelButton).setText(this.getString(R.string.cancel_2));
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((MaterialButton) currentBinding.submitButton).setText(action.getTitle());
            String image = notice.getImage();
            // A null or empty image URL falls back to the notification drawable as the icon's
            // background; otherwise Glide loads the URL into the icon view.
            if (image != null && image.length() != 0) {
                RequestBuilder request = (RequestBuilder) Glide.with(this).load(notice.getImage());
                currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                request.into((ImageView) currentBinding.iconView);
            } else {
                currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                ((ImageView) currentBinding.iconView).setBackgroundResource(R.drawable.notification);
            }

            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            View closeButton = (ImageView) currentBinding.btnClose;
            Intrinsics.checkNotNullExpressionValue(closeButton, "binding.btnClose");
            // Unlike the update branch, a notice always shows the close icon and the cancel
            // button, and setCancelable is not called here.
            closeButton.setVisibility(0);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            View cancelButton = (Button) currentBinding.cancelButton;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.btnCancel");
            cancelButton.setVisibility(0);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((MaterialButton) currentBinding.submitButton).setOnClickListener(new ClickDispatcher(AlarmFragment.this, action, 4));
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((Button) currentBinding.cancelButton).setOnClickListener(new ClickHandler(AlarmFragment.this, 0));
        }

    }
}
