/*
 * Shows a dialog with a title, a description and a close button, whose texts depend on a
 * navigation argument. navArgsLazy parses InfoArgs from the fragment's arguments on first use.
 * onCreateView inflates the layout and builds binding, onViewCreated fills in the texts and hooks
 * up the button, and onClick navigates up to dismiss the dialog. binding is valid only between
 * onCreateView and onDestroyView. onActivityCreated sets the dialog window's animation style, and
 * onStart hands the shown dialog to ErrorUtils for sizing.
 */
package com.app.syrolia.info;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import binding.EmptyStateBinding;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.R;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;
import navargs.InfoArgs;

import app.di.ErrorUtils;

import androidx.viewbinding.ViewBindings;

public final class InfoFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every read goes through
     * Intrinsics.checkNotNull, so a read outside that window throws NullPointerException instead
     * of returning stale views.
     */
    public EmptyStateBinding binding;
    /**
     * Reads InfoArgs from the Bundle that InfoFragment$Arguments returns. The first getValue
     * parses it and later calls reuse the parsed object while the Bundle stays the same, so both
     * type checks in onViewCreated see one result.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(InfoArgs.class), new InfoFragment$Arguments(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the returned
        // view is attached by the dialog fragment machinery.
        View root = inflater.inflate(R.layout.fragment_info, container, false);

        // id always holds the ID about to be looked up, so when a lookup returns null the error
        // below names the first missing view. For example, a layout that has btnSubmit but lacks
        // txtDescription reports txtDescription.
        int id = R.id.btnSubmit;
        TextView btnSubmit = (TextView) ViewBindings.findChildViewById(root, R.id.btnSubmit);
        if (btnSubmit != null) {
            id = R.id.txtDescription;
            TextView txtDescription = (TextView) ViewBindings.findChildViewById(root, R.id.txtDescription);
            if (txtDescription != null) {
                id = R.id.txtTitle;
                TextView txtTitle = (TextView) ViewBindings.findChildViewById(root, R.id.txtTitle);
                if (txtTitle != null) {

                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one or this line throws ClassCastException.
                    binding = new EmptyStateBinding((ConstraintLayout) root, btnSubmit, txtDescription,
                            txtTitle, 3);
                    // Runs only after binding is assigned, so the binding already exists when this
                    // call is made.
                    ErrorUtils.inject(this);
                    EmptyStateBinding created = binding;
                    Intrinsics.checkNotNull(created);
                    ConstraintLayout view = created.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    return view;
                }
            }
        }

        // getResourceName gives the full package:type/entry form of the ID, which becomes the
        // exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The type argument selects the texts: "networkInfo" and "tagInfo" each replace both the
        // title and the description, and any other value leaves whatever the layout defines. The
        // checks are separate ifs, but a string can match only one of them. The texts are literal
        // strings, not string resources.
        if (Intrinsics.areEqual(((InfoArgs) navArgsLazy.getValue()).type, "networkInfo")) {
            EmptyStateBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((TextView) binding.txtTitle).setText("\u0634\u0628\u06a9\u0647 \u0627\u0646\u062a\u0642\u0627\u0644");

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((TextView) binding.txtDescription).setText(
                    "\u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u06af\u06cc\u0631\u0646\u062f\u0647 \u0647\u0645 \u0627\u0632 \u0627\u06cc\u0646 \u0634\u0628\u06a9\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0645\u06cc\u200c\u06a9\u0646\u062f \u0648 \u0642\u0627\u0628\u0644\u06cc\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0634\u0628\u06a9\u0647 \u0631\u0627 \u062f\u0627\u0631\u062f.\n\u0627\u06af\u0631 \u0634\u0628\u06a9\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0648\u062f \u0628\u0631\u062f\u0627\u0634\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0627\u0631\u0627\u06cc\u06cc \u0634\u0645\u0627 \u0627\u0632 \u0628\u06cc\u0646 \u0628\u0631\u0648\u062f.");
        }

        if (Intrinsics.areEqual(((InfoArgs) navArgsLazy.getValue()).type, "tagInfo")) {
            EmptyStateBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((TextView) binding.txtTitle).setText(
                    "\u062a\u06af/ \u0645\u0645\u0648/ \u06a9\u0627\u0645\u0646\u062a/ \u0634\u0646\u0627\u0633\u0647 \u0648\u0627\u0631\u06cc\u0632");

            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((TextView) binding.txtDescription).setText(
                    "\u0628\u0631\u062e\u06cc \u0627\u0632 \u06a9\u06cc\u0641\u200c\u067e\u0648\u0644\u200c\u0647\u0627 \u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u062a\u06af \u0647\u0633\u062a\u0646\u062f\u060c \u062a\u06af\u060c \u0645\u0645\u0648\u060c \u06a9\u0627\u0645\u0646\u062a\u060c \u0634\u0646\u0627\u0633\u0647 \u0647\u0645\u06af\u06cc \u0639\u0628\u0627\u0631\u062a\u200c\u0647\u0627\u06cc\u06cc \u0645\u0639\u0627\u062f\u0644 \u0647\u0633\u062a\u0646\u062f \u06a9\u0647 \u0639\u0644\u0627\u0648\u0647 \u0628\u0631 \u0622\u062f\u0631\u0633 \u0628\u0631\u0627\u06cc \u0648\u0627\u0631\u06cc\u0632 \u0628\u0631\u062e\u06cc \u06a9\u06cc\u0641\u200c\u067e\u0648\u0644\u200c\u0647\u0627 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a\u060c  \u0627\u06af\u0631 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f \u062a\u06af \u0646\u062f\u0627\u0631\u06cc\u062f \u0622\u0646 \u0631\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062e\u0627\u0644\u06cc \u0631\u0647\u0627 \u06a9\u0646\u06cc\u062f \u0648\u0644\u06cc \u0627\u06af\u0631 \u06a9\u06cc\u0641\u200c\u067e\u0648\u0644 \u0634\u0645\u0627 \u062a\u06af \u062f\u0627\u0631\u062f \u062d\u062a\u0645\u0627 \u0622\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f\u060c \u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646\u0635\u0648\u0631\u062a \u062f\u0627\u0631\u0627\u06cc\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0632 \u062f\u0633\u062a \u0645\u06cc\u200c\u062f\u0647\u06cc\u062f!\n");
        }

        // This fragment is the listener, so clicks arrive in onClick, which filters them by view
        // ID.
        EmptyStateBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.btnSubmit).setOnClickListener(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDialog is null when the fragment is not shown as a dialog, and the null checks then
        // skip the style. This runs before DialogFragment shows the dialog in onStart, so the
        // animation style is already set when the window first appears.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = R.style.MyDialogAnimation;
        }
    }

    @Override
    public final void onClick(View v) {
        // A null view, or any view other than btnSubmit, is ignored. navigateUp pops this
        // destination, which closes the dialog.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.btnSubmit) {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the old views are released here and a fresh
        // binding is built on the next onCreateView.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Called after super.onStart, by which point DialogFragment has shown the dialog, so a
        // window exists for ErrorUtils.setDialogWidth.
        ErrorUtils.setDialogWidth(this, 0.8f);
    }
}
