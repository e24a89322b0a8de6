/*
 * Handles two LiveData streams of the withdrawal screen, picked by the type passed in. Type 0
 * receives the user's cards and rebuilds the card spinner. Any other type receives the withdrawal
 * Resource and either opens a confirmation step or explains a refusal. The card branch stores the
 * confirmed cards' ids and full numbers on the fragment in spinner order, and the result branch
 * reads those lists back through the spinner's current selection, so both depend on the adapter
 * being built from the same filtered list. After a success or an error, the result branch posts a
 * LOADING Resource, so a redelivered value is not handled twice.
 */
package app.ui;

import android.content.Context;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.WithdrawTmnFragment;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.api.Response;
import com.app.syrolia.bank.Card;
import com.app.syrolia.bank.Status;

import api.Resource;
import app.di.ErrorUtils;
import app.ui.binding.WithdrawTmnBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.ListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class WithdrawObserver implements Observer {

    /**
     * 0 selects the card list branch; any other value selects the withdrawal result branch.
     */
    public final int type;
    public final WithdrawTmnFragment fragment;

    public WithdrawObserver(final WithdrawTmnFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 0: {
                final WithdrawTmnFragment withdrawTmnFragment = this.fragment;
                // The unchecked cast assumes a List of Card; because of erasure, a wrong element
                // type fails only when a card is read in the loops below.
                final List<Card> cards = (List<Card>) o;
                final int defaultIndex = WithdrawTmnFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(withdrawTmnFragment, "this$0");
                // Intrinsics.checkNotNull throws NullPointerException if the fragment's binding
                // has already been cleared when the list arrives.
                final WithdrawTmnBinding withdrawTmnBinding = withdrawTmnFragment.binding;
                Intrinsics.checkNotNull(withdrawTmnBinding);
                // Stops the pull-to-refresh indicator as soon as any card list arrives, even an
                // empty one.
                withdrawTmnBinding.swipeRefresh.setRefreshing(false);
                Intrinsics.checkNotNullExpressionValue(cards, "cards");
                // only confirmed cards are offered
                final ArrayList<Card> list = new ArrayList<>();
                for (Card card : cards) {
                    // Compares the card's status string with the CONFIRMED title, so a card is
                    // offered only when its status text matches exactly.
                    if (Intrinsics.areEqual(card.getStatus(), Status.CONFIRMED.getTitle())) {
                        list.add(card);
                    }
                }
                // Presized to the confirmed list's size; collectionSizeOrDefault falls back to 10
                // only for iterables that are not Collections.
                final ArrayList<String> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Card card : list) {
                    // A confirmed card with a null id throws here, as does a null number or name
                    // in the next two loops.
                    final String id = card.getId();
                    Intrinsics.checkNotNull(id);
                    list2.add(id);
                }
                // itemIds and itemLabels keep the order of the confirmed list; the result branch
                // indexes them with the spinner's selected id and position.
                withdrawTmnFragment.itemIds = list2;
                final ArrayList<String> list3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Card card : list) {
                    final String number = card.getNumber();
                    Intrinsics.checkNotNull(number);
                    list3.add(number);
                }
                withdrawTmnFragment.itemLabels = list3;
                final ArrayList<String> list4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Card card : list) {
                    final String name = card.getName();
                    Intrinsics.checkNotNull(name);
                    list4.add(name);
                }
                // Names, masked numbers and banks become three parallel mutable lists, so each
                // index describes one card for the adapter.
                final List names = CollectionsKt.toMutableList(list4);
                final ArrayList<String> list5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Card card : list) {
                    // Keeps characters 0 to 7 and everything from index 22 on, putting four
                    // asterisks in between; a 24-character number becomes 8 + 4 + 2 = 14
                    // characters. A number shorter than 22 characters makes replaceRange throw
                    // IndexOutOfBoundsException.
                    list5.add(StringsKt.replaceRange(card.getNumber(), 8, 22, "****").toString());
                }
                final List maskedNumbers = CollectionsKt.toMutableList(list5);
                final ArrayList<String> list6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Card card : list) {
                    // Banks are not null-checked, unlike ids, numbers and names, so a null bank
                    // reaches the adapter as is.
                    list6.add(card.getBank());
                }
                final List banks = CollectionsKt.toMutableList(list6);
                ((ArrayList) names).add("\u0627\u0641\u0632\u0648\u062f\u0646 \u0634\u0628\u0627\u06cc \u062c\u062f\u06cc\u062f");
                ((ArrayList) maskedNumbers).add("");
                ((ArrayList) banks).add("");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the list arrives.
                final Context requireContext = withdrawTmnFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Just above, a fixed label with an empty number and bank was appended so the
                // three lists stay equal in length; the adapter therefore has one more row than
                // itemIds and itemLabels. With two confirmed cards it shows three rows, at
                // positions 0 to 2.
                final ListAdapter adapter = new ListAdapter(requireContext, names, maskedNumbers, banks);
                // With no confirmed cards, only the extra row exists and touches go to
                // NoCardTouchListener; otherwise they go to FragmentTouchListener with argument 0.
                if (list.isEmpty()) {
                    final WithdrawTmnBinding binding4 = withdrawTmnFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.spinnerCard.setOnTouchListener(new NoCardTouchListener(withdrawTmnFragment));
                }
                else {
                    final WithdrawTmnBinding binding5 = withdrawTmnFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.spinnerCard.setOnTouchListener(new FragmentTouchListener(withdrawTmnFragment, 0));
                    // Only this branch writes cardListEmpty, so an empty list leaves the flag at
                    // whatever value the view model already held.
                    withdrawTmnFragment.getViewModel().cardListEmpty = false;
                }
                final WithdrawTmnBinding binding6 = withdrawTmnFragment.binding;
                Intrinsics.checkNotNull(binding6);
                binding6.spinnerCard.setOnItemSelectedListener(new WithdrawTmnSpinnerListener(withdrawTmnFragment, adapter));
                final WithdrawTmnBinding binding7 = withdrawTmnFragment.binding;
                Intrinsics.checkNotNull(binding7);
                // Each new card list replaces the previous adapter, so the rows always reflect the
                // latest emission.
                binding7.spinnerCard.setAdapter(adapter);
                return;
            }
            default: {
                final WithdrawTmnFragment aBaseFragment = this.fragment;
                // Raw Resource; its data is cast to Response each time it is read below.
                final Resource p = (Resource) o;
                final int defaultIndex = WithdrawTmnFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(aBaseFragment, "this$0");
                // The progress bar is shown for every emitted value, including null and LOADING,
                // before the status is examined.
                ErrorUtils.mainActivity(aBaseFragment).showProgressBar();
                // A null value does nothing beyond the progress bar.
                if (p != null) {
                    // Only SUCCESS and ERROR are handled; any other status, including the LOADING
                    // value this branch posts itself, returns at once.
                    switch (p.status) {
                        case SUCCESS: {
                            final WithdrawTmnBinding binding = aBaseFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            // The selected row id is narrowed to int and later indexes itemIds,
                            // whereas the card number is read from itemLabels at the selected
                            // position.
                            final int n = (int) binding.spinnerCard.getSelectedItemId();
                            final List<String> itemLabels = aBaseFragment.itemLabels;
                            final WithdrawTmnBinding binding2 = aBaseFragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            // getSelectedItemPosition returns -1 when nothing is selected, and get
                            // then throws.
                            final String selectedNumber = itemLabels.get(binding2.spinnerCard.getSelectedItemPosition());
                            String data;
                            // data is the Response payload handed to the confirmation step; it
                            // stays null when the Resource carries no Response.
                            if ((Response) p.data != null) {
                                data = ((Response) p.data).getData();
                            }
                            else {
                                data = null;
                            }
                            final WithdrawTmnBinding binding3 = aBaseFragment.binding;
                            Intrinsics.checkNotNull(binding3);
                            final EditText edtAmount = binding3.edtAmount;
                            Intrinsics.checkNotNullExpressionValue(edtAmount, "binding.edtAmount");
                            final String amountText = ErrorUtils.textOf(edtAmount);
                            // Removes every comma from the typed amount, so a displayed 1,250,000
                            // is passed on as 1250000.
                            final Pattern compile = Pattern.compile(",");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                            Intrinsics.checkNotNullParameter(amountText, "input");
                            final String replaceAll = compile.matcher(amountText).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                            // The response message picks the confirmation channel: enter_otp maps
                            // to otp, withdraw_confirm_code_sent to sms and please_confirm to
                            // please_confirm. Any other message opens nothing. In each matched
                            // case, data must be non-null or checkNotNull throws.
                            if (Intrinsics.areEqual((((Response) p.data != null) ? ((Response) p.data).getMsg() : null), "enter_otp")) {
                                Intrinsics.checkNotNull(data);
                                aBaseFragment.showWithdrawConfirm(data, "otp", selectedNumber, replaceAll, aBaseFragment.itemIds.get(n));
                            }
                            else if (Intrinsics.areEqual((((Response) p.data != null) ? ((Response) p.data).getMsg() : null), "withdraw_confirm_code_sent")) {
                                Intrinsics.checkNotNull(data);
                                aBaseFragment.showWithdrawConfirm(data, "sms", selectedNumber, replaceAll, aBaseFragment.itemIds.get(n));
                            }
                            else if (Intrinsics.areEqual((((Response) p.data != null) ? ((Response) p.data).getMsg() : null), "please_confirm")) {
                                Intrinsics.checkNotNull(data);
                                aBaseFragment.showWithdrawConfirm(data, "please_confirm", selectedNumber, replaceAll, aBaseFragment.itemIds.get(n));
                            }
                            // Ending on LOADING means that a later redelivery of withdrawResult,
                            // as happens when it is observed again, hits the default case instead
                            // of reopening the confirmation.
                            aBaseFragment.getViewModel().withdrawResult.setValue(null);
                            aBaseFragment.getViewModel().withdrawResult.setValue(new Resource<>(com.app.syrolia.api.Status.LOADING, null, null));
                            break;
                        }
                        case ERROR: {
                            // The error code arrives in message; each known code opens an
                            // explanation dialog with a fixed title and body, except need_to_kyc,
                            // which calls showKycRequired instead.
                            final String message = p.message;
                            // Labeled block: a matched code breaks out of it and skips the generic
                            // dialog below; only codes that are unmatched or null reach that
                            // dialog.
                            errorDialog: {
                                if (message != null) {
                                    // A String switch compares codes exactly and case-sensitively,
                                    // so any other spelling falls through to the generic dialog.
                                    switch (message) {
                                        case "hasDepositTMNwithdrawTotalMonthly": {
                                            MainActivity.showExplainDialogDefault(ErrorUtils.mainActivity(aBaseFragment), new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"), new Text("\u0628\u0647 \u062f\u0644\u06cc\u0644 \u0648\u0627\u0631\u06cc\u0632 \u0631\u06cc\u0627\u0644\u06cc \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0627\u0647\u0627\u0646\u0647 \u0634\u0645\u0627 \u06a9\u0627\u0647\u0634 \u06cc\u0627\u0641\u062a\u0647 \u0648 \u0645\u0642\u062f\u0627\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0627\u0647\u0627\u0646\u0647 \u0634\u0645\u0627 \u0627\u0633\u062a."));
                                            break errorDialog;
                                        }
                                        case "need_to_kyc": {
                                            aBaseFragment.showKycRequired();
                                            break errorDialog;
                                        }
                                        case "withdrawTotalMonthly": {
                                            MainActivity.showExplainDialogDefault(ErrorUtils.mainActivity(aBaseFragment), new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"), new Text("\u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0627\u0647\u0627\u0646\u0647 \u0634\u0645\u0627 \u0627\u0633\u062a"));
                                            break errorDialog;
                                        }
                                        case "withdrawRialDaily": {
                                            MainActivity.showExplainDialogDefault(ErrorUtils.mainActivity(aBaseFragment), new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"), new Text("\u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0631\u0648\u0632\u0627\u0646\u0647 \u0631\u06cc\u0627\u0644\u06cc \u0634\u0645\u0627 \u0627\u0633\u062a"));
                                            break errorDialog;
                                        }
                                        case "withdrawTotalDaily": {
                                            MainActivity.showExplainDialogDefault(ErrorUtils.mainActivity(aBaseFragment), new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"), new Text("\u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0634\u0645\u0627 \u0627\u0633\u062a"));
                                            break errorDialog;
                                        }
                                        case "hasDepositTMNwithdrawRialDaily": {
                                            MainActivity.showExplainDialogDefault(ErrorUtils.mainActivity(aBaseFragment), new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"), new Text("\u0628\u0647 \u0639\u0644\u062a \u0648\u0627\u0631\u06cc\u0632 \u0631\u06cc\u0627\u0644\u06cc \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u06cc\u0627\u0644\u06cc \u0634\u0645\u0627 \u06a9\u0627\u0647\u0634 \u06cc\u0627\u0641\u062a\u0647 \u0627\u0633\u062a \u0648 \u0645\u0642\u062f\u0627\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0631\u06cc\u0627\u0644\u06cc \u0634\u0645\u0627 \u0627\u0633\u062a."));
                                            break errorDialog;
                                        }
                                        case "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed": {
                                            MainActivity.showExplainDialogDefault(ErrorUtils.mainActivity(aBaseFragment), new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"), new Text("\u0627\u0632 \u0632\u0645\u0627\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632\u0639\u0628\u0648\u0631 \u0648 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u062a\u0627 \u06f2\u06f4 \u0633\u0627\u0639\u062a \u0627\u0645\u06a9\u0627\u0646 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u06cc\u0627\u0644\u06cc \u0648 \u0631\u0645\u0632\u0627\u0631\u0632\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. "));
                                            break errorDialog;
                                        }
                                        case "hasDepositTMNwithdrawTotalDaily": {
                                            MainActivity.showExplainDialogDefault(ErrorUtils.mainActivity(aBaseFragment), new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"), new Text("\u0628\u0647 \u0639\u0644\u062a \u0648\u0627\u0631\u06cc\u0632 \u0631\u06cc\u0627\u0644\u06cc \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0634\u0645\u0627 \u06a9\u0627\u0647\u0634 \u06cc\u0627\u0641\u062a\u0647 \u0627\u0633\u062a \u0648 \u0645\u0642\u062f\u0627\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0634\u0645\u0627 \u0627\u0633\u062a."));
                                            break errorDialog;
                                        }
                                        // This body comes from the withraw_is_not_avaiable string
                                        // resource, formatted with the Response message as its
                                        // single argument, which is null when the Resource carries
                                        // no Response.
                                        case "withraw_is_not_avaiable_because_of_first_rial_deposit": {
                                            final MainActivity activity = ErrorUtils.mainActivity(aBaseFragment);
                                            final Text text = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                            final Object[] array = new Object[1];
                                            array[0] = (((Response) p.data != null) ? ((Response) p.data).getMsg() : null);
                                            final String string = aBaseFragment.getString(R.string.withraw_is_not_avaiable, array);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.withr\u2026ot_avaiable,it.data?.msg)");
                                            MainActivity.showExplainDialogDefault(activity, text, new Text(string));
                                            break errorDialog;
                                        }
                                        case "withdrawCoinDaily": {
                                            MainActivity.showExplainDialogDefault(ErrorUtils.mainActivity(aBaseFragment), new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"), new Text("\u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0631\u0648\u0632\u0627\u0646\u0647 \u0631\u0645\u0632\u0627\u0631\u0632\u06cc \u0634\u0645\u0627 \u0627\u0633\u062a"));
                                            break errorDialog;
                                        }
                                        case "hasDepositTMNwithdrawCoinDaily": {
                                            MainActivity.showExplainDialogDefault(ErrorUtils.mainActivity(aBaseFragment), new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"), new Text("\u0628\u0647 \u0639\u0644\u062a \u0648\u0627\u0631\u06cc\u0632 \u0631\u06cc\u0627\u0644\u06cc \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0631\u0645\u0632\u0627\u0631\u0632\u06cc \u0634\u0645\u0627 \u06a9\u0627\u0647\u0634 \u06cc\u0627\u0641\u062a\u0647 \u0648 \u0645\u0642\u062f\u0627\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0631\u0645\u0632\u0627\u0631\u0632 \u0634\u0645\u0627 \u0627\u0633\u062a."));
                                            break errorDialog;
                                        }
                                        // Unknown codes leave the switch and reach the fallback
                                        // just after it.
                                        default: {
                                            break;
                                        }
                                    }
                                }
                                // unknown error codes show the server message itself
                                if (p.message == null) {
                                    // A null message also ends up here, and then no dialog is
                                    // shown at all.
                                    break errorDialog;
                                }
                                final Text messageText = new Text(p.message);
                                MainActivity.showExplainDialogDefault(ErrorUtils.mainActivity(aBaseFragment), new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a"), messageText);
                            }
                            // Runs after every ERROR, whether or not a dialog appeared, so a
                            // redelivered error is not reported a second time.
                            aBaseFragment.getViewModel().withdrawResult.setValue(new Resource<>(com.app.syrolia.api.Status.LOADING, null, null));
                            break;
                        }
                        default: {
                            return;
                        }
                    }
                }
                return;
            }
        }
    }
}
