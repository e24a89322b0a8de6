/*
 * Shows a bottom-sheet confirmation of an exchange preview and starts the conversion when the user
 * submits. The constructor sets up two lazies: navigation arguments carrying the preview and the
 * from/to assets, and a view model scoped to this fragment. onCreateView builds the binding by
 * hand, and onViewCreated fills in the alert hint, amounts, change point, ratio and up to two
 * price rows from the arguments, then subscribes to two LiveData streams of the view model.
 * onDestroyView clears the binding. Clicks either pop the sheet off the navigation back stack or
 * launch the conversion coroutine in the view model's scope.
 */
package com.app.syrolia.exchange;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.app.syrolia.R;
import com.app.syrolia.history.exchange.ExchangePreviewV2;
import com.app.syrolia.history.exchange.PriceDetails;
import com.app.syrolia.util.G;
import com.google.android.material.button.MaterialButton;

import app.exchange.coroutines.ConvertSuspendLambda;
import app.exchange.coroutines.ExchangeSubmitFragmentArgs;
import app.exchange.coroutines.HiltExchangeSubmitBottomSheet;

import app.ui.binding.ExchangeSubmitBinding;

import kotlin.jvm.internal.Reflection;

import app.di.ErrorUtils;

import app.kyc.dialog.ListenerClickHandler;

import app.ui.ObserverDispatcher;
import app.ui.ResultObserver;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;
import java.math.BigDecimal;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ExchangeSubmitFragment extends HiltExchangeSubmitBottomSheet implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Parses ExchangeSubmitFragmentArgs from the fragment's arguments on first access; if the
     * arguments are null at that point, ArgumentsProvider throws IllegalStateException.
     */
    public final NavArgsLazy argsLazy;
    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding, which
     * enforces that window.
     */
    public ExchangeSubmitBinding binding;

    public final ExchangeSubmitFragmentArgs getArgs() {
        return (ExchangeSubmitFragmentArgs) this.argsLazy.getValue();
    }

    /**
     * View model held in this fragment's own ViewModelStore and created on the first getViewModel
     * call.
     */
    public final ViewModelLazy viewModelLazy;

    public final ExchangeSubmitBinding getBinding() {
        ExchangeSubmitBinding binding = this.binding;
        // Throws NullPointerException if called before onCreateView or after onDestroyView has
        // cleared the binding.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final ExchangeSubmitViewModel getViewModel() {
        return (ExchangeSubmitViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onClick(View v) {
        Integer localId;
        if (v != null) {
            localId = v.getId();
        } else {
            localId = null;
        }


        // The id is boxed to an Integer, so a null view simply fails every comparison.
        if ((localId != null && localId == R.id.btnSubmit)) {
            // When the G.isGuest flag is set, submit only dismisses the sheet and never starts the
            // conversion.
            if (G.isGuest) {
                NavHostFragment.findNavController(this).popBackStack();
            } else {
                // Hands the progress overlay to ErrorUtils.show before the request starts; the
                // observers registered in onViewCreated receive the outcome.
                ErrorUtils.show(getBinding().progressbar);
                ExchangeSubmitViewModel viewModel = getViewModel();
                ConvertSuspendLambda function = new ConvertSuspendLambda(viewModel);
                // The coroutine runs on the main dispatcher inside the view model's scope, so its
                // lifetime follows the view model rather than this view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> function.invoke(continuation));
            }
        } else if (localId != null && localId == R.id.btnClose || localId != null && localId == R.id.btnCancel) {
            // The close icon and the cancel button both just pop this sheet off the navigation
            // back stack.
            NavHostFragment.findNavController(this).popBackStack();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_exchange_submit, container, false);

        // id is reassigned before every lookup so the failure path at the end can name the missing
        // view.
        int id = R.id.ChangePoint;
        LinearLayout changePoint = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (changePoint != null) {
            id = R.id.ChangePointIcon;

            // Some views, such as this icon, are only checked for presence and are not stored in
            // the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.ChangePointText;

                TextView changePointText = (TextView) ViewBindings.findChildViewById(view, id);

                if (changePointText != null) {
                    id = R.id.btnCancel;
                    Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
                    if (btnCancel != null) {
                        id = R.id.btnClose;
                        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (btnClose != null) {
                            id = R.id.btnOpenExplainMore;
                            TextView btnOpenExplainMore = (TextView) ViewBindings.findChildViewById(view, id);
                            if (btnOpenExplainMore != null) {

                                id = R.id.btnSubmit;
                                MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                if (btnSubmit != null) {

                                    id = R.id.constraintLayout4;

                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.containerHint;
                                        ConstraintLayout containerHint = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (containerHint != null) {

                                            id = R.id.hintBody;
                                            TextView hintBody = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (hintBody != null) {
                                                id = R.id.hintTitle;
                                                TextView hintTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (hintTitle != null) {

                                                    id = R.id.price1_title;
                                                    TextView price1Title = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (price1Title != null) {

                                                        id = R.id.price1_value;

                                                        TextView price1Value = (TextView) ViewBindings.findChildViewById(view, id);

                                                        if (price1Value != null) {
                                                            id = R.id.price2_title;
                                                            TextView price2Title = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (price2Title != null) {

                                                                id = R.id.price2_value;

                                                                TextView price2Value = (TextView) ViewBindings.findChildViewById(view, id);

                                                                if (price2Value != null) {

                                                                    id = R.id.progressbar;
                                                                    FrameLayout progressbar = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (progressbar != null) {

                                                                        id = R.id.textView6;
                                                                        // textView6, textView77, textView81 and textView83
                                                                        // must exist too but, like ChangePointIcon and
                                                                        // constraintLayout4, are dropped after the check.
                                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = R.id.textView77;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                id = R.id.textView81;

                                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                    id = R.id.textView83;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                        id = R.id.txtAmount;
                                                                                        TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (txtAmount != null) {

                                                                                            id = R.id.txtFrom;
                                                                                            TextView txtFrom = (TextView) ViewBindings.findChildViewById(view, id);

                                                                                            if (txtFrom != null) {
                                                                                                id = R.id.txtRatio;
                                                                                                TextView txtRatio = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (txtRatio != null) {
                                                                                                    // Reached only when every lookup succeeded; the
                                                                                                    // inflated root must be a ConstraintLayout or this
                                                                                                    // cast throws ClassCastException.
                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                    // The binding keeps the root plus seventeen child
                                                                                                    // references, in constructor order.
                                                                                                    this.binding = new ExchangeSubmitBinding(root, changePoint, changePointText, btnCancel, btnClose, btnOpenExplainMore, btnSubmit, containerHint, hintBody, hintTitle, price1Title, price1Value, price2Title, price2Value, progressbar, txtAmount, txtFrom, txtRatio);
                                                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                    return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Reached only when a lookup failed; for example, if btnSubmit is absent, id is
        // R.id.btnSubmit and the exception message carries that id's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This fragment is the single click listener for close, submit and cancel; onClick tells
        // them apart by id.
        getBinding().btnClose.setOnClickListener(this);
        getBinding().btnSubmit.setOnClickListener(this);
        getBinding().btnCancel.setOnClickListener(this);
        try {
            ExchangePreviewV2 titlePreview = getArgs().preview;
            Map<String, String> titleAlert;
            String title;
            // The alert map is optional; a null preview or a null map yields a null title, which
            // hides the hint.
            if (titlePreview != null && (titleAlert = titlePreview.getAlert()) != null) {
                title = titleAlert.get("title");
            } else {
                title = null;
            }

            // The hint container is shown only when both the alert title and the alert body are
            // non-empty; the two outer else branches hide it otherwise.
            if (title != null && title.length() != 0) {
                ExchangePreviewV2 bodyPreview = getArgs().preview;
                Map<String, String> bodyAlert;
                String body;
                if (bodyPreview != null && (bodyAlert = bodyPreview.getAlert()) != null) {
                    body = bodyAlert.get("body");
                } else {
                    body = null;
                }
                if (body != null && body.length() != 0) {
                    TextView textView = getBinding().hintTitle;
                    ExchangePreviewV2 hintTitlePreview = getArgs().preview;
                    Map<String, String> hintTitleAlert;
                    String hintTitle;
                    if (hintTitlePreview != null && (hintTitleAlert = hintTitlePreview.getAlert()) != null) {
                        hintTitle = hintTitleAlert.get("title");
                    } else {
                        hintTitle = null;
                    }
                    // The title is looked up again here; it is the same non-empty value checked
                    // above.
                    textView.setText(hintTitle);

                    TextView textView1 = getBinding().hintBody;
                    ExchangePreviewV2 hintBodyPreview = getArgs().preview;
                    Map<String, String> hintBodyAlert;
                    String hintBody;
                    if (hintBodyPreview != null && (hintBodyAlert = hintBodyPreview.getAlert()) != null) {
                        hintBody = hintBodyAlert.get("body");
                    } else {
                        hintBody = null;
                    }
                    textView1.setText(hintBody);

                    ExchangePreviewV2 detailsPreview = getArgs().preview;
                    Map<String, String> detailsAlert;
                    String details;
                    if (detailsPreview != null && (detailsAlert = detailsPreview.getAlert()) != null) {
                        details = detailsAlert.get("details");
                    } else {
                        details = null;
                    }
                    // The explain-more link is shown only when the alert also has non-empty
                    // details, and only then does it get a ListenerClickHandler built with this
                    // fragment and 9.
                    if (details != null && details.length() != 0) {
                        ErrorUtils.show(getBinding().btnOpenExplainMore);
                        getBinding().btnOpenExplainMore.setOnClickListener(new ListenerClickHandler(this, 9));
                    } else {
                        ErrorUtils.hide(getBinding().btnOpenExplainMore);
                    }
                    ErrorUtils.show(getBinding().containerHint);
                } else {
                    ErrorUtils.hide(getBinding().containerHint);
                }
            } else {
                ErrorUtils.hide(getBinding().containerHint);
            }

            // Position of the unit inside txtAmount, from which the text is shrunk
            int unitStart;
            // length marks the end of the shrink range, the full text length, so the range runs
            // from the unit to the end of the text.
            int length;
            TextView txtAmount;
            // A TMN target gets a fixed escaped unit word appended after the amount; any other
            // target gets its own symbol.
            if (Intrinsics.areEqual(getArgs().to.getSymbol(), "TMN")) {
                String amountTo = getArgs().preview.getAmountTo();
                TextView amountView;
                StringBuilder sb;
                // A non-empty amountTo means the target amount is shown and lastAmount is set to
                // "from"; otherwise amountIn is shown and lastAmount becomes "to".
                if (amountTo != null && amountTo.length() != 0) {
                    getViewModel().lastAmount = "from";
                    amountView = getBinding().txtAmount;
                    sb = new StringBuilder();
                    // String.valueOf turns a null amount into the text "null", which BigDecimal
                    // rejects with NumberFormatException; the catch below then logs it and skips
                    // the rest of the rendering.
                    sb.append(ErrorUtils.formatNumber(new BigDecimal(String.valueOf(getArgs().preview.getAmountTo()))));
                    sb.append(" \u062a\u0648\u0645\u0627\u0646");
                } else {
                    getViewModel().lastAmount = "to";
                    amountView = getBinding().txtAmount;
                    sb = new StringBuilder();
                    sb.append(ErrorUtils.formatNumber(new BigDecimal(String.valueOf(getArgs().preview.getAmountIn()))));
                    sb.append(" \u062a\u0648\u0645\u0627\u0646");
                }
                amountView.setText(sb.toString());
                CharSequence text = getBinding().txtAmount.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.txtAmount.text");
                // indexOf returns the first occurrence of the unit word, or -1 if it is absent.
                unitStart = text.toString().indexOf("\u062a\u0648\u0645\u0627\u0646");
                length = getBinding().txtAmount.getText().length();
                txtAmount = getBinding().txtAmount;
            } else {
                String amountTo = getArgs().preview.getAmountTo();
                TextView amountView;
                StringBuilder sb;
                if (amountTo != null && amountTo.length() != 0) {
                    getViewModel().lastAmount = "from";
                    amountView = getBinding().txtAmount;
                    sb = new StringBuilder();
                    sb.append(ErrorUtils.formatNumber(new BigDecimal(String.valueOf(getArgs().preview.getAmountTo()))));
                    sb.append(' ');
                    sb.append(getArgs().to.getSymbol());
                } else {
                    getViewModel().lastAmount = "to";
                    amountView = getBinding().txtAmount;
                    sb = new StringBuilder();
                    sb.append(ErrorUtils.formatNumber(new BigDecimal(String.valueOf(getArgs().preview.getAmountIn()))));
                    sb.append(' ');
                    sb.append(getArgs().to.getSymbol());
                }
                amountView.setText(sb.toString());
                CharSequence text = getBinding().txtAmount.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.txtAmount.text");
                // Example: if formatNumber gives 1,250 and the symbol is USDT, the text is "1,250
                // USDT", unitStart is 6 and length is 10.
                unitStart = text.toString().indexOf(String.valueOf(getArgs().to.getSymbol()));
                length = getBinding().txtAmount.getText().length();
                txtAmount = getBinding().txtAmount;
            }
            Intrinsics.checkNotNullExpressionValue(txtAmount, "binding.txtAmount");
            // Passes the unit range and a 0.5 factor to ErrorUtils.setRelativeSize, applied to the
            // unit part of the amount only.
            ErrorUtils.setRelativeSize(txtAmount, 0.5F, unitStart, length);

            String changePoint = getArgs().preview.getCHNGPOINT();
            // The change-point row is shown only for a non-empty CHNGPOINT value.
            if (changePoint != null && changePoint.length() != 0) {
                getBinding().changePointText.setText(getArgs().preview.getCHNGPOINT());
                ErrorUtils.show(getBinding().changePoint);
            } else {
                ErrorUtils.hide(getBinding().changePoint);
            }

            String amountTo = getArgs().preview.getAmountTo();
            TextView txtFrom;
            StringBuilder fromBuilder;
            // txtFrom follows the same choice as txtAmount. With a target amount present it shows
            // amountIn, otherwise amountFrom, followed by the toman string resource for a TMN
            // source or by the source symbol. A null amount reaches BigDecimal directly and throws
            // into the catch.
            if (amountTo != null && amountTo.length() != 0) {
                txtFrom = getBinding().txtFrom;
                fromBuilder = new StringBuilder();
                fromBuilder.append(ErrorUtils.formatNumber(new BigDecimal(getArgs().getPreview().getAmountIn())));
                fromBuilder.append(' ');
                fromBuilder.append(Intrinsics.areEqual(getArgs().getFrom().getSymbol(), "TMN") ? getString(R.string.toman) : getArgs().getFrom().getSymbol());
            } else {
                txtFrom = getBinding().txtFrom;
                fromBuilder = new StringBuilder();
                fromBuilder.append(ErrorUtils.formatNumber(new BigDecimal(getArgs().getPreview().getAmountFrom())));
                fromBuilder.append(' ');
                fromBuilder.append(Intrinsics.areEqual(getArgs().getFrom().getSymbol(), "TMN") ? getString(R.string.toman) : getArgs().getFrom().getSymbol());
            }
            txtFrom.setText(fromBuilder.toString());
            // The ratio text is displayed exactly as the preview supplies it, without number
            // formatting.
            getBinding().txtRatio.setText(getArgs().getPreview().getRatio());


            // Each price row is shown only when its PriceDetails exists; otherwise both its title
            // and its value are hidden.
            if (getArgs().getPreview().getPrice1() != null) {
                PriceDetails price1 = getArgs().getPreview().getPrice1();
                String unit;
                String trimmedUnit;
                // The unit is trimmed before the comparison, so surrounding spaces still match the
                // escaped unit word.
                if (price1 != null && (unit = price1.getUnit()) != null) {
                    trimmedUnit = StringsKt.trim((CharSequence) unit).toString();
                } else {
                    trimmedUnit = null;
                }
                TextView titleView;
                StringBuilder titleBuilder;
                // For that unit the value reads price, space, unit and then " ≈ ". For example, a
                // price of 58,000 gives "58,000" followed by a space, the unit and " ≈ ".
                // StringBuilder appends any null field as the text "null".
                if (Intrinsics.areEqual(trimmedUnit, "\u062a\u0648\u0645\u0627\u0646")) {
                    TextView valueView = getBinding().price1Value;
                    StringBuilder valueBuilder = new StringBuilder();
                    PriceDetails pricePart = getArgs().getPreview().getPrice1();
                    StringBuilder withPrice = valueBuilder.append(pricePart != null ? pricePart.getPrice() : null).append(' ');
                    PriceDetails unitPart = getArgs().getPreview().getPrice1();
                    valueView.setText(withPrice.append(unitPart != null ? unitPart.getUnit() : null).append(" \u2248 ").toString());
                    titleView = getBinding().price1Title;
                    titleBuilder = new StringBuilder();
                    // The title is a fixed escaped label wrapped in spaces, followed by the
                    // price's symbol.
                    titleBuilder.append(" \u0642\u06cc\u0645\u062a ");
                    PriceDetails symbolPart = getArgs().getPreview().getPrice1();
                    titleBuilder.append(symbolPart != null ? symbolPart.getSymbol() : null);
                } else {
                    TextView valueView = getBinding().price1Value;
                    // For other units the approximate sign comes first, then the unit and the
                    // price with no space between them; for example, unit USD and price 1.08 give
                    // " ≈ USD1.08".
                    StringBuilder valueBuilder = new StringBuilder().append(" \u2248 ");
                    PriceDetails unitPart = getArgs().getPreview().getPrice1();
                    StringBuilder withUnit = valueBuilder.append(unitPart != null ? unitPart.getUnit() : null);
                    PriceDetails pricePart = getArgs().getPreview().getPrice1();
                    valueView.setText(withUnit.append(pricePart != null ? pricePart.getPrice() : null).toString());
                    titleView = getBinding().price1Title;
                    titleBuilder = new StringBuilder();
                    titleBuilder.append(" \u0642\u06cc\u0645\u062a ");
                    PriceDetails symbolPart = getArgs().getPreview().getPrice1();
                    titleBuilder.append(symbolPart != null ? symbolPart.getSymbol() : null);
                }
                titleView.setText(titleBuilder.toString());

                ErrorUtils.show(getBinding().price1Value);
                ErrorUtils.show(getBinding().price1Title);
            } else {
                ErrorUtils.hide(getBinding().price1Value);
                ErrorUtils.hide(getBinding().price1Title);
            }
            // The same rules as for price1, applied to the price2 row.
            if (getArgs().getPreview().getPrice2() != null) {
                PriceDetails price2 = getArgs().getPreview().getPrice2();
                String unit;
                String trimmedUnit;
                if (price2 != null && (unit = price2.getUnit()) != null) {
                    trimmedUnit = StringsKt.trim((CharSequence) unit).toString();
                } else {
                    trimmedUnit = null;
                }
                TextView titleView;
                StringBuilder titleBuilder;
                if (Intrinsics.areEqual(trimmedUnit, "\u062a\u0648\u0645\u0627\u0646")) {
                    TextView valueView = getBinding().price2Value;
                    StringBuilder valueBuilder = new StringBuilder();
                    PriceDetails pricePart = getArgs().getPreview().getPrice2();
                    StringBuilder withPrice = valueBuilder.append(pricePart != null ? pricePart.getPrice() : null).append(' ');
                    PriceDetails unitPart = getArgs().getPreview().getPrice2();
                    valueView.setText(withPrice.append(unitPart != null ? unitPart.getUnit() : null).append(" \u2248 ").toString());
                    titleView = getBinding().price2Title;
                    titleBuilder = new StringBuilder();
                    titleBuilder.append(" \u0642\u06cc\u0645\u062a ");
                    PriceDetails symbolPart = getArgs().getPreview().getPrice2();
                    titleBuilder.append(symbolPart != null ? symbolPart.getSymbol() : null);
                } else {
                    TextView valueView = getBinding().price2Value;
                    StringBuilder valueBuilder = new StringBuilder().append(" \u2248 ");
                    PriceDetails unitPart = getArgs().getPreview().getPrice2();
                    StringBuilder withUnit = valueBuilder.append(unitPart != null ? unitPart.getUnit() : null);
                    PriceDetails pricePart = getArgs().getPreview().getPrice2();
                    valueView.setText(withUnit.append(pricePart != null ? pricePart.getPrice() : null).toString());
                    titleView = getBinding().price2Title;
                    titleBuilder = new StringBuilder();
                    titleBuilder.append(" \u0642\u06cc\u0645\u062a ");
                    PriceDetails symbolPart = getArgs().getPreview().getPrice2();
                    titleBuilder.append(symbolPart != null ? symbolPart.getSymbol() : null);
                }
                titleView.setText(titleBuilder.toString());
                ErrorUtils.show(getBinding().price2Value);
                ErrorUtils.show(getBinding().price2Title);
            } else {
                ErrorUtils.hide(getBinding().price2Value);
                ErrorUtils.hide(getBinding().price2Title);
            }
        } catch (Exception e2) {
            Log.d("TALVEREN", e2.toString());
        }

        // Both observers are bound to getViewLifecycleOwner, so they are removed when the view is
        // destroyed and attached again with each new view.
        getViewModel().resultLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 13));
        getViewModel().statusLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 10));
    }



    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        Window window;
        WindowManager.LayoutParams attributes;
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree; getBinding throws from here until the next
        // onCreateView.
        this.binding = null;
    }

    public ExchangeSubmitFragment() {
        // The fragment itself is the ViewModelStoreOwner, so the view model lives as long as this
        // fragment rather than its activity.
        FragmentProvider frag2 = new FragmentProvider(this);

        // One shared Lazy feeds the store, creation-extras and factory producers, so all three
        // resolve the same owner, and only once.
        Lazy findFragment = LazyKt.lazy(new ViewModelStoreOwnerProvider(frag2));

        // createViewModelLazy defers creating the view model until getViewModel is first called.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExchangeSubmitViewModel.class), new ViewModelStoreProvider(findFragment), new CreationExtrasProvider(findFragment), new FragmentFactoryProvider(this, findFragment));

        // The arguments are read through ArgumentsProvider only when getArgs is first called, not
        // during construction.
        this.argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ExchangeSubmitFragmentArgs.class), new ArgumentsProvider(this));
    }


}
