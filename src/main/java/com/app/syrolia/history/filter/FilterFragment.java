/*
 * Shows a filter dialog for a history list. The user picks a status chip, a date range, one or two
 * coins or a market, and the result goes back to the previous navigation destination. The
 * navigation arguments supply a history type string and the current Filter. onViewCreated copies
 * that Filter into the filter field and fills the controls from it, and the two date callbacks
 * then change it in place. Submit builds a new Filter from the checked chip and the edited fields,
 * while reset stores filter.reset(); both write into the previous back-stack entry's
 * SavedStateHandle under the type key before popping.
 */
package com.app.syrolia.history.filter;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.SavedStateHandle;

import com.app.syrolia.R;
import com.app.syrolia.bank.Status;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Coin;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.alert.ui.FragmentCallbacks;
import app.ui.binding.FilterFragmentBinding;
import dateconverter.PersianDateConverter;
import dialogs.BaseDialogFragment;
import dialogs.CoinPickerDialog;
import dialogs.ContentHomeBinding;
import app.ui.MarketPickerDialog;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import persiandate.PersianDate;
import persiandatepicker.PersianDatePickerDialog;
import persiandatepicker.PersianDatePickerView;
import kotlin.jvm.internal.Reflection;
import callbacks.SwipeRefreshListener;
import app.di.ErrorUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as its own click listener, Gregorian date-set listener and Shamsi date-selected listener.
 * Every button and both date pickers report back into this one instance and share the dateTarget
 * and start/end fields.
 */
public final class FilterFragment extends BaseDialogFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, PersianDatePickerDialog.OnDateSelectedListener {
    public static final int INITIAL_ZERO = 0;
    /**
     * Holds the views found in onCreateView. It is set there and cleared in onDestroyView, so it
     * can only be used between those two calls.
     */
    public FilterFragmentBinding binding;
    /**
     * Lazily reads the navigation arguments. The supplier returns the fragment's Bundle, and the
     * first getValue() through getArgs() builds the argument object from it. If the fragment has
     * no arguments, that first call fails with IllegalStateException.
     */
    public final NavArgsLazy<ContentHomeBinding> viewModel = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(ContentHomeBinding.class),
            () -> {
                Bundle arguments = getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + this + " has null arguments");
                }
                return arguments;
            });
    /**
     * The working filter, assigned from the arguments in onViewCreated and changed by onDateSet
     * and onDateSelected. Submit and onResume read it, so it is null until onViewCreated has run.
     */
    public Filter filter;
    /**
     * Which end of the range the open date picker edits. showDatePicker sets it to "START" or
     * "END", and both date callbacks treat any value other than "START" as the end date.
     */
    public String dateTarget = "";
    /**
     * Last picked start and end dates as the pickers reported them; 0 in the year or day means
     * nothing has been picked yet. onDateSet stores a zero-based month, while onDateSelected
     * stores the Shamsi picker's year, month and day unconverted.
     */
    public int startYear;
    public int startMonth;
    public int startDay;
    public int endYear;
    public int endMonth;
    public int endDay;

    /**
     * Opens the coin picker as a child dialog. The type key ("FROM" or "TO" from the callers),
     * this fragment and the constant 2 go to FragmentCallbacks, which handles the pick.
     */
    public final void showCurrencyDialog(String type) {
        CoinPickerDialog dialog = new CoinPickerDialog();
        dialog.listener = new FragmentCallbacks(type, this, 2);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Records the target end before opening a picker, so the date callback knows which field to
     * update. The calendarType setting chooses between the Shamsi picker and the platform
     * DatePickerDialog.
     */
    public final void showDatePicker(String type) {
        boolean isShamsi = Objects.equals(G.calendarType, "Shamsi");
        dateTarget = type;
        if (isShamsi) {
            // The Shamsi picker opens on today's date, taken from a fresh PersianDate.
            PersianDate today = new PersianDate();
            int year = today.year;
            int month = today.month;
            int day = today.day;
            PersianDatePickerDialog picker = new PersianDatePickerDialog();
            picker.listener = this;
            picker.calendar.setPersianDate(year, month, day);
            // Year selection is turned off and the year bounds are set before the refresh, so a
            // view that already exists redraws with these settings. The refresh is skipped while
            // the picker's view is null.
            picker.yearEnabled = false;
            picker.minYear = 1300;
            picker.maxYear = 1500;
            PersianDatePickerView pickerView = picker.view;
            if (pickerView != null) {
                pickerView.refresh();
            }
            // The picker is shown through the activity's framework FragmentManager, not the child
            // manager, so getActivity() must return non-null here; that holds while the fragment
            // is attached.
            Activity activity = getActivity();
            picker.show(activity.getFragmentManager(), "DATE_PICKER_DIALOG_TAG");
        } else {
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so
            // January comes back as 0.
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            int year = calendar.get(1);
            int month = calendar.get(2);
            int day = calendar.get(5);
            // Reopen on the previously picked date; month is zero-based, so only year and day mark it as set
            if (startYear != 0 && startDay != 0 && Objects.equals(type, "START")) {
                year = startYear;
                month = startMonth;
                day = startDay;
            }
            // Same restore for the end date, used only when an END date was picked earlier.
            if (endYear != 0 && endDay != 0 && Objects.equals(type, "END")) {
                year = endYear;
                month = endMonth;
                day = endDay;
            }
            // The dialog takes the zero-based month unchanged and reports the pick back through
            // onDateSet on this fragment.
            new DatePickerDialog(requireContext(), this, year, month, day).show();
        }
    }

    @Override
    public final void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.btnClose) {
            if (valueOf != null && valueOf.intValue() == R.id.btnSubmit) {
                // Dates come from the working filter, which the date callbacks have already
                // updated in seconds. Status is not read from the filter; it comes from whichever
                // chip is checked right now.
                Long start = filter.getStart();
                Long end = filter.getEnd();
                Status status;
                // Each history type maps chip2 and chip3 to its own two statuses. Anything else,
                // including chip1 or no checked chip (View.NO_ID), becomes Status.ALL. For
                // example, type "WITHDRAW" with chip3 checked yields Status.DONE.
                if (Objects.equals(getArgs().type, "DEPOSIT")) {
                    switch (binding.chipGroup.getCheckedChipId()) {
                        case R.id.chip2:
                            status = Status.PENDING;
                            break;
                        case R.id.chip3:
                            status = Status.OK;
                            break;
                        default:
                            status = Status.ALL;
                            break;
                    }
                } else if (Objects.equals(getArgs().type, "EXCHANGE")) {
                    switch (binding.chipGroup.getCheckedChipId()) {
                        case R.id.chip2:
                            status = Status.PENDING;
                            break;
                        case R.id.chip3:
                            status = Status.FINISHED;
                            break;
                        default:
                            status = Status.ALL;
                            break;
                    }
                } else if (Objects.equals(getArgs().type, "WITHDRAW")) {
                    switch (binding.chipGroup.getCheckedChipId()) {
                        case R.id.chip2:
                            status = Status.PROCESSING;
                            break;
                        case R.id.chip3:
                            status = Status.DONE;
                            break;
                        default:
                            status = Status.ALL;
                            break;
                    }
                } else if (Objects.equals(getArgs().type, "CurrentSTAKE")) {
                    switch (binding.chipGroup.getCheckedChipId()) {
                        case R.id.chip2:
                            status = Status.PENDING;
                            break;
                        case R.id.chip3:
                            status = Status.CANCELLING;
                            break;
                        default:
                            status = Status.ALL;
                            break;
                    }
                } else if (Objects.equals(getArgs().type, "FinishedSTAKE")) {
                    switch (binding.chipGroup.getCheckedChipId()) {
                        case R.id.chip2:
                            status = Status.CANCELLED;
                            break;
                        case R.id.chip3:
                            status = Status.FINISHED;
                            break;
                        default:
                            status = Status.ALL;
                            break;
                    }
                } else if (Objects.equals(getArgs().type, "EARNS")) {
                    switch (binding.chipGroup.getCheckedChipId()) {
                        case R.id.chip2:
                            status = Status.OK;
                            break;
                        case R.id.chip3:
                            status = Status.REJECTED;
                            break;
                        default:
                            status = Status.ALL;
                            break;
                    }
                } else {
                    switch (binding.chipGroup.getCheckedChipId()) {
                        case R.id.chip2:
                            status = Status.OPEN;
                            break;
                        case R.id.chip3:
                            status = Status.FILLED;
                            break;
                        default:
                            status = Status.ALL;
                            break;
                    }
                }
                // Coins and market are carried over unchanged from the working filter.
                Coin coin = filter.getCoin();
                Coin coin2 = filter.getCoin2();
                String market = filter.getMarket();
                // Constructor argument order is status, coin, coin2, start, end, market.
                Filter newFilter = new Filter(status, coin, coin2, start, end, market);
                String type = getArgs().type;
                // Hand the filter back to the previous screen under the history type key
                NavBackStackEntry previousEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
                // If there is no previous entry or no handle, nothing is written, but the dialog
                // still closes.
                if (previousEntry != null) {
                    SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.set(type, newFilter);
                    }
                }
                // Pops and returns here so the shared popBackStack at the end of the method does
                // not run a second time.
                FragmentKt.findNavController(this).popBackStack();
                return;
            }

            // This block handles every id except close, submit and reset; reset skips it and runs
            // the code below instead.
            if (valueOf == null || valueOf.intValue() != R.id.btnReset) {
                if (valueOf != null && valueOf.intValue() == R.id.btnFrom) {
                    this.showDatePicker("START");
                    return;
                }

                if (valueOf != null && valueOf.intValue() == R.id.btnTo) {
                    this.showDatePicker("END");
                    return;
                }

                if (valueOf != null && valueOf.intValue() == R.id.btnCurrency) {
                    this.showCurrencyDialog("FROM");
                    return;
                }

                if (valueOf != null && valueOf.intValue() == R.id.btnCurrency2) {
                    this.showCurrencyDialog("TO");
                    return;
                }

                // Any id not matched so far, including a null view, ends here without closing the
                // dialog.
                if (valueOf == null || valueOf.intValue() != R.id.btnMarket) {
                    return;
                }

                // Opens the market picker as a child dialog, with a SwipeRefreshListener built
                // from this fragment and the constant 10 as its listener.
                MarketPickerDialog marketDialog = new MarketPickerDialog();
                marketDialog.listener = new SwipeRefreshListener(this, 10);
                marketDialog.show(this.getChildFragmentManager(), "");
                return;
            }

            // Reset does not touch the chips or fields on screen. It stores the value of
            // filter.reset() for the previous screen under the type key, then falls through to the
            // final popBackStack, so the dialog closes at once.
            Filter resetFilter = filter.reset();
            String type = getArgs().type;
            NavBackStackEntry previousEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
            if (previousEntry != null) {
                SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    savedStateHandle.set(type, resetFilter);
                }
            }
        }

        // Shared exit for close and reset. For close, the previous screen's saved state is left
        // untouched.
        FragmentKt.findNavController(this).popBackStack();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        int id = R.id.btnClose;
        ImageView ic_close = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (ic_close != null) {
            id = R.id.btnCurrency;
            TextView currency = (TextView) ViewBindings.findChildViewById(view, R.id.btnCurrency);
            if (currency != null) {
                id = R.id.btnCurrency2;
                TextView to_currency = (TextView) ViewBindings.findChildViewById(view, R.id.btnCurrency2);
                if (to_currency != null) {
                    id = R.id.btnFrom;
                    TextView from_date = (TextView) ViewBindings.findChildViewById(view, R.id.btnFrom);
                    if (from_date != null) {
                        id = R.id.btnMarket;
                        TextView market = (TextView) ViewBindings.findChildViewById(view, R.id.btnMarket);
                        if (market != null) {
                            id = R.id.btnReset;
                            Button btnReset = (Button) ViewBindings.findChildViewById(view, R.id.btnReset);
                            if (btnReset != null) {
                                id = R.id.btnSubmit;
                                MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);
                                if (btnSubmit != null) {
                                    id = R.id.btnTo;
                                    TextView to = (TextView) ViewBindings.findChildViewById(view, R.id.btnTo);
                                    if (to != null) {
                                        id = R.id.chip1;
                                        Chip chip1 = (Chip) ViewBindings.findChildViewById(view, R.id.chip1);
                                        if (chip1 != null) {
                                            id = R.id.chip2;
                                            Chip chip2 = (Chip) ViewBindings.findChildViewById(view, R.id.chip2);
                                            if (chip2 != null) {
                                                id = R.id.chip3;
                                                Chip chip3 = (Chip) ViewBindings.findChildViewById(view, R.id.chip3);
                                                if (chip3 != null) {
                                                    id = R.id.chipGroup;
                                                    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroup);
                                                    if (chipGroup != null) {
                                                        id = R.id.divider1;
                                                        // Dividers, groupStatus and the numbered text views
                                                        // are checked for presence only; they are not kept
                                                        // in the binding.
                                                        if (ViewBindings.findChildViewById(view, R.id.divider1) != null) {
                                                            id = R.id.divider4;
                                                            if (ViewBindings.findChildViewById(view, R.id.divider4) != null) {
                                                                id = R.id.divider5;
                                                                if (ViewBindings.findChildViewById(view, R.id.divider5) != null) {
                                                                    id = R.id.divider6;
                                                                    if (ViewBindings.findChildViewById(view, R.id.divider6) != null) {
                                                                        id = R.id.groupCoins;
                                                                        Group group = (Group) ViewBindings.findChildViewById(view, R.id.groupCoins);
                                                                        if (group != null) {
                                                                            id = R.id.groupMarket;
                                                                            Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.groupMarket);
                                                                            if (group2 != null) {
                                                                                id = R.id.groupStatus;
                                                                                if ((Group) ViewBindings.findChildViewById(view, R.id.groupStatus) != null) {
                                                                                    id = R.id.textView36;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView36) != null) {
                                                                                        id = R.id.textView6;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView6) != null) {
                                                                                            id = R.id.textView75;
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView75) != null) {
                                                                                                id = R.id.textView76;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView76) != null) {
                                                                                                    id = R.id.textView78;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView78) != null) {
                                                                                                        id = R.id.textView80;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView80) != null) {
                                                                                                            // Only when all lookups succeed is the root cast to
                                                                                                            // ConstraintLayout and the binding built from the
                                                                                                            // views kept above.
                                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                                            binding = new FilterFragmentBinding(root, ic_close, currency, to_currency, from_date, market, btnReset, btnSubmit, to, chip1, chip2, chip3, chipGroup, group, group2);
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
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the remembered id
        // into its package:type/name form for the message.
        String missingID = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingID);
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        long time = calendar.getTimeInMillis() / 1000;
        TextView dateView;
        // Any dateTarget other than "START" updates the end date, so the value set by
        // showDatePicker must still be current when this fires.
        if (Objects.equals(this.dateTarget, "START")) {
            this.startYear = year;
            this.startMonth = month;
            this.startDay = dayOfMonth;
            filter.setStart(time);
            dateView = binding.btnFrom;
        } else {
            this.endYear = year;
            this.endMonth = month;
            this.endDay = dayOfMonth;
            filter.setEnd(time);
            dateView = binding.btnTo;
        }
        // The chosen button then shows the new seconds through formatDate.
        dateView.setText(ErrorUtils.formatDate(Long.valueOf(time)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        int chipId = R.id.chip1;
        // The type must not be null here, because switching on a null String throws
        // NullPointerException. Unknown types leave chip1 checked.
        switch (getArgs().type) {
            case "DEPOSIT": {
                Status status = filter.getStatus();
                // These status-to-chip pairs mirror the chip-to-status mapping in onClick, so
                // submitting and reopening shows the same chip. Status.ALL, or any status not
                // listed for the type, falls back to chip1.
                if (status == Status.PENDING) {
                    chipId = R.id.chip2;
                } else if (status == Status.OK) {
                    chipId = R.id.chip3;
                }
                break;
            }
            case "EXCHANGE": {
                Status status = filter.getStatus();
                if (status == Status.PENDING) {
                    chipId = R.id.chip2;
                } else if (status == Status.FINISHED) {
                    chipId = R.id.chip3;
                }
                break;
            }
            // For "FinishedSTAKE" the checks run in the opposite order, but the pairs still match
            // onClick: CANCELLED is chip2 and FINISHED is chip3.
            case "FinishedSTAKE": {
                Status status = filter.getStatus();
                if (status == Status.FINISHED) {
                    chipId = R.id.chip3;
                } else if (status == Status.CANCELLED) {
                    chipId = R.id.chip2;
                }
                break;
            }
            case "WITHDRAW": {
                Status status = filter.getStatus();
                if (status == Status.PROCESSING) {
                    chipId = R.id.chip2;
                } else if (status == Status.DONE) {
                    chipId = R.id.chip3;
                }
                break;
            }
            case "EARNS": {
                Status status = filter.getStatus();
                if (status == Status.OK) {
                    chipId = R.id.chip2;
                } else if (status == Status.REJECTED) {
                    chipId = R.id.chip3;
                }
                break;
            }
            case "ORDER": {
                Status status = filter.getStatus();
                if (status == Status.OPEN) {
                    chipId = R.id.chip2;
                } else if (status == Status.FILLED) {
                    chipId = R.id.chip3;
                }
                break;
            }
            case "CurrentSTAKE": {
                Status status = filter.getStatus();
                if (status == Status.PENDING) {
                    chipId = R.id.chip2;
                } else if (status == Status.CANCELLING) {
                    chipId = R.id.chip3;
                }
                break;
            }
            default:
                break;
        }
        binding.chipGroup.check(chipId);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ErrorUtils.setUpScreen(this);
        this.binding.btnClose.setOnClickListener(this);
        this.binding.btnSubmit.setOnClickListener(this);
        this.binding.btnReset.setOnClickListener(this);
        this.binding.btnFrom.setOnClickListener(this);
        this.binding.btnTo.setOnClickListener(this);
        this.binding.btnCurrency.setOnClickListener(this);
        this.binding.btnCurrency2.setOnClickListener(this);
        this.binding.btnMarket.setOnClickListener(this);
        this.filter = getArgs().filter;
        // The second currency shows only for "EXCHANGE". "ORDER" swaps the coin rows for the
        // market row, and every other type shows coins and hides the market row.
        binding.btnCurrency2.setVisibility(Objects.equals(getArgs().type, "EXCHANGE") ? View.VISIBLE : View.GONE);
        binding.groupMarket.setVisibility(Objects.equals(getArgs().type, "ORDER") ? View.VISIBLE : View.GONE);
        binding.groupCoins.setVisibility(Objects.equals(getArgs().type, "ORDER") ? View.GONE : View.VISIBLE);

        TextView fromView = binding.btnFrom;
        String fromText;
        // A null start means no lower bound and shows "-". Otherwise the stored seconds are
        // formatted: as a string with the "Y/m/d" pattern under the "Shamsi" setting, or through
        // formatDate otherwise.
        if (filter.getStart() != null) {
            if (Objects.equals(G.calendarType, "Shamsi")) {
                fromText = ErrorUtils.formatPersianDate(String.valueOf(filter.getStart()), "Y/m/d");
            } else {
                fromText = ErrorUtils.formatDate(filter.getStart());
            }
        } else {
            fromText = "-";
        }
        fromView.setText(fromText);

        TextView toView = binding.btnTo;
        // Same for the end bound, with "-" as the default text.
        String toText = "-";
        if (filter.getEnd() != null) {
            if (Objects.equals(G.calendarType, "Shamsi")) {
                toText = ErrorUtils.formatPersianDate(String.valueOf(filter.getEnd()), "Y/m/d");
            } else {
                toText = ErrorUtils.formatDate(filter.getEnd());
            }
        }
        toView.setText(toText);

        // Same status-to-chip selection as onResume, applied here as soon as the view exists.
        int chipId = R.id.chip1;
        switch (getArgs().type) {
            case "DEPOSIT": {
                Status status = filter.getStatus();
                if (status == Status.PENDING) {
                    chipId = R.id.chip2;
                } else if (status == Status.OK) {
                    chipId = R.id.chip3;
                }
                break;
            }
            case "EXCHANGE": {
                Status status = filter.getStatus();
                if (status == Status.PENDING) {
                    chipId = R.id.chip2;
                } else if (status == Status.FINISHED) {
                    chipId = R.id.chip3;
                }
                break;
            }
            case "FinishedSTAKE": {
                Status status = filter.getStatus();
                if (status == Status.FINISHED) {
                    chipId = R.id.chip3;
                } else if (status == Status.CANCELLED) {
                    chipId = R.id.chip2;
                }
                break;
            }
            case "WITHDRAW": {
                Status status = filter.getStatus();
                if (status == Status.PROCESSING) {
                    chipId = R.id.chip2;
                } else if (status == Status.DONE) {
                    chipId = R.id.chip3;
                }
                break;
            }
            case "EARNS": {
                Status status = filter.getStatus();
                if (status == Status.OK) {
                    chipId = R.id.chip2;
                } else if (status == Status.REJECTED) {
                    chipId = R.id.chip3;
                }
                break;
            }
            case "ORDER": {
                Status status = filter.getStatus();
                if (status == Status.OPEN) {
                    chipId = R.id.chip2;
                } else if (status == Status.FILLED) {
                    chipId = R.id.chip3;
                }
                break;
            }
            case "CurrentSTAKE": {
                Status status = filter.getStatus();
                if (status == Status.PENDING) {
                    chipId = R.id.chip2;
                } else if (status == Status.CANCELLING) {
                    chipId = R.id.chip3;
                }
                break;
            }
            default:
                break;
        }
        binding.chipGroup.check(chipId);

        TextView marketView = binding.btnMarket;
        String marketText;
        // A null market or coin means no restriction and shows the localized "all" string;
        // otherwise the market name or the coin's symbol is shown.
        if (filter.getMarket() == null) {
            marketText = getString(R.string.all);
        } else {
            marketText = filter.getMarket();
        }
        marketView.setText(marketText);

        TextView currencyView = binding.btnCurrency;
        String currencyText;
        if (filter.getCoin() == null) {
            currencyText = getString(R.string.all);
        } else {
            Coin coin = filter.getCoin();
            currencyText = coin != null ? coin.getSymbol() : null;
        }
        currencyView.setText(currencyText);

        TextView currency2View = binding.btnCurrency2;
        String currency2Text;
        if (filter.getCoin2() == null) {
            currency2Text = getString(R.string.all);
        } else {
            Coin coin2 = filter.getCoin2();
            currency2Text = coin2 != null ? coin2.getSymbol() : null;
        }
        currency2View.setText(currency2Text);

        // Chip labels are fixed literals chosen by type. "EXCHANGE" and "ORDER" share one set, and
        // unknown types keep whatever the layout defines. Each case returns because this is the
        // method's last step.
        switch (getArgs().type) {
            case "DEPOSIT":
                this.binding.chip1.setText("\u0647\u0645\u0647");
                this.binding.chip2.setText("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0627\u06cc\u06cc\u062f");
                this.binding.chip3.setText("\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647");
                return;
            case "EXCHANGE":
            case "ORDER":
                this.binding.chip1.setText("\u0647\u0645\u0647");
                this.binding.chip2.setText("\u0633\u0641\u0627\u0631\u0634 \u0628\u0627\u0632");
                this.binding.chip3.setText("\u062a\u06a9\u0645\u06cc\u0644 \u0634\u062f\u0647");
                return;
            case "FinishedSTAKE":
                this.binding.chip1.setText("\u0647\u0645\u0647");
                this.binding.chip2.setText("\u0644\u063a\u0648 \u0634\u062f\u0647");
                this.binding.chip3.setText("\u067e\u0627\u06cc\u0627\u0646 \u06cc\u0627\u0641\u062a\u0647");
                return;
            case "WITHDRAW":
                this.binding.chip1.setText("\u0647\u0645\u0647");
                this.binding.chip2.setText("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062c\u0627\u0645");
                this.binding.chip3.setText("\u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647");
                return;
            case "EARNS":
                this.binding.chip1.setText("\u0647\u0645\u0647");
                this.binding.chip2.setText("\u0648\u0627\u0631\u06cc\u0632 \u0634\u062f\u0647");
                this.binding.chip3.setText("\u0631\u062f \u0634\u062f\u0647");
                return;
            case "CurrentSTAKE":
                this.binding.chip1.setText("\u0647\u0645\u0647");
                this.binding.chip2.setText("\u062c\u0627\u0631\u06cc");
                this.binding.chip3.setText("\u062f\u0631 \u062d\u0627\u0644 \u0622\u0632\u0627\u062f\u0633\u0627\u0632\u06cc");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDateSelected(int year, int month, int dayOfMonth) {
        int[] date = new PersianDateConverter().toGregorian(year, month, dayOfMonth);
        int gregorianYear = date[0];
        int gregorianMonth = date[1] - 1;
        int gregorianDay = date[2];
        Calendar cal = Calendar.getInstance();
        cal.set(1, gregorianYear);
        cal.set(2, gregorianMonth);
        cal.set(5, gregorianDay);
        // As in onDateSet, the time of day comes from the current moment, and milliseconds are
        // divided by 1000 to get seconds.
        long time = cal.getTimeInMillis() / 1000;
        // Debug log of the computed seconds and of which end is being set.
        Log.d("DEVLOG", "time: " + time);
        Log.d("DEVLOG", "Type:" + this.dateTarget);
        TextView dateView;
        // The unconverted Shamsi year, month and day go into the start or end fields, while the
        // filter gets the converted Gregorian seconds.
        if (Objects.equals(this.dateTarget, "START")) {
            this.startYear = year;
            this.startMonth = month;
            this.startDay = dayOfMonth;
            filter.setStart(time);
            dateView = binding.btnFrom;
        } else {
            this.endYear = year;
            this.endMonth = month;
            this.endDay = dayOfMonth;
            filter.setEnd(time);
            dateView = binding.btnTo;
        }
        // Shows the pick by formatting the stored seconds back with the "Y/m/d" pattern.
        dateView.setText(ErrorUtils.formatPersianDate(String.valueOf(time), "Y/m/d"));
    }

    /**
     * Every call goes through the lazy holder, which builds the argument object from the Bundle on
     * first use.
     */
    public final ContentHomeBinding getArgs() {
        return viewModel.getValue();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Window window;
        WindowManager.LayoutParams params;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            params = window.getAttributes();
        } else {
            params = null;
        }
        if (params != null) {
            params.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
