package app.di;

import app.about.AboutListener;
import app.about.IntroListener;
import app.about.SupportListener;
import app.alert.ui.NeedToPurchaseInjector;
import app.alert.ui.SimpleCallback;
import app.auth.changemobile.AuthCallback;
import app.auth.changemobile.AuthCodeGeneratedInjector;
import app.auth.changemobile.AuthCompleteGeneratedInjector;
import app.auth.changemobile.AuthProfileEntryPoint;
import app.auth.changemobile.AuthStartEntryPoint;
import app.auth.changemobile.BasicAuthCompleteEntryPoint;
import app.auth.changemobile.BottomSheetEntryPoint;
import app.auth.changemobile.Callback;
import app.auth.changemobile.ProfileCallback;
import app.coin.ui.Injectable;
import app.dalrelix.ActionCallback;
import app.dalrelix.CardFragmentInjector;
import app.dalrelix.RetryListener;
import app.deposit.tasks.DepositCallback;
import app.deposit.tasks.DepositListener;
import app.deposit.tasks.DismissListener;
import app.deposit.tasks.RefreshListener;
import app.deposit.tasks.SharedFragmentEntryPoint;
import app.exchange.coroutines.ExchangeDialogFragmentInjector;
import app.exchange.coroutines.ExchangeFragmentEntryPoint;
import app.exchange.coroutines.ExchangeSubmitFragmentEntryPoint;
import app.exchange.ui.ExchangeNavigator;
import app.fingerprint.SecurityEntryPoint;
import app.global.ui.FragmentInjector;
import app.history.nav.HistoryFragmentInjector;
import app.kyc.dialog.NoticeActionListener;
import app.kyc.dialog.OnDismissCallback;
import app.kyc.dialog.OnRetryCallback;
import app.kyc.dialog.Updatable;
import app.otp.ActivateOtpCallback;
import app.otp.CopyOtpCallback;
import app.otp.DeactivateOtpCallback;
import app.otp.HiltBottomSheetCallback;
import app.otp.OtpActionListener;
import app.otp.OtpDismissCallback;
import app.otp.OtpResendCallback;
import app.otp.SubmitCodeCallback;
import app.referral.ui.CreateReferralEntryPoint;
import app.referral.ui.GetSpecialCampGiftEntryPoint;
import app.referral.ui.ReferralChangeListener;
import app.staking.ui.FilterDismissListener;
import app.syrolia.navigation.CodeFragmentInjector;
import app.syrolia.navigation.ForgetFragmentInjector;
import app.syrolia.navigation.LoginFragmentInjector;
import app.syrolia.navigation.NewPassFragmentInjector;
import app.syrolia.navigation.RegisterFragmentInjector;
import app.syrolia.zone.ZoneInjector;
import app.syrolia.zone.ZonesInjector;
import app.ticket.async.CreateTicketEntryPoint;
import app.ticket.async.TicketFragmentEntryPoint;
import app.ticket.async.TicketsFragmentEntryPoint;
import app.trade.ui.CloseListener;
import app.trade.ui.LoadListener;
import app.ui.Refreshable2;
import app.ui.Refreshable4;
import app.ui.Refreshable;
import app.ui.Reloadable;
import app.ui.TapListener;
import app.withdraw.ChangeAlertTypeFragmentInjector;
import app.withdraw.ScreenCallbacks;
import app.history.ui.HistoryTabInjector;
import app.staking.ui.FinishedStakedHistoryEntryPoint;
import orderactions.OrderFragmentInjector;
import app.withdraw.WithdrawConfirmInjector;
import app.withdraw.WithdrawFragmentCallbacks;

import com.app.syrolia.notification.NotificationFragment;
import notifications.NotificationFragment_GeneratedInjector;
import com.app.syrolia.settings.SettingsFragment;
import settingscore.SettingsFragment_GeneratedInjector;
import ui.WithdrawTmnFragment_GeneratedInjector;
import com.app.syrolia.WithdrawTmnFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's generated base of the fragment component: the injector interfaces the screens' Hilt bases
 * cast their component to. The screens have no injected members (their ViewModels come from the
 * ViewModel component), so each injection is empty.
 */
public abstract class FragmentCBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        // the wallet, coin balance and dust screens' Hilt bases
        app.wallet.balance.WalletFragmentInjector,
        app.wallet.balance.FragmentInjector,
        jobs.SmallFragmentEntryPoint,
        // the trade screen's Hilt base
        app.trade.ui.RetryListener,
        // the dedicated address and deposit wizard screens' Hilt bases
        app.deposit.tasks.AuthCallback,
        selvanex.WizardFragmentEntryPoint,
        // the history's tabs
        deposit.ui.FragmentInjector,
        app.staking.ui.StakeHistoryEntryPoint,
        // the exchange details screen's Hilt base (from history's exchanges tab)
        app.exchange.ui.Refreshable,
        NotificationFragment_GeneratedInjector,
        SettingsFragment_GeneratedInjector,
        WithdrawTmnFragment_GeneratedInjector,
        AboutListener,
        app.ui.AgencyNewsFragmentInjector,
        app.ui.RankDialogFragmentInjector,
        app.deposit.tasks.Refreshable2,
        ActionCallback,
        ActivateOtpCallback,
        AuthCallback,
        AuthCodeGeneratedInjector,
        AuthCompleteGeneratedInjector,
        AuthProfileEntryPoint,
        AuthStartEntryPoint,
        BasicAuthCompleteEntryPoint,
        BottomSheetEntryPoint,
        Callback,
        CardFragmentInjector,
        ChangeAlertTypeFragmentInjector,
        CloseListener,
        CodeFragmentInjector,
        CopyOtpCallback,
        CreateReferralEntryPoint,
        CreateTicketEntryPoint,
        DeactivateOtpCallback,
        DepositCallback,
        DepositListener,
        DismissListener,
        ExchangeDialogFragmentInjector,
        ExchangeFragmentEntryPoint,
        ExchangeNavigator,
        ExchangeSubmitFragmentEntryPoint,
        FilterDismissListener,
        ForgetFragmentInjector,
        FragmentInjector,
        GetSpecialCampGiftEntryPoint,
        HiltBottomSheetCallback,
        HistoryFragmentInjector,
        Injectable,
        IntroListener,
        LoadListener,
        LoginFragmentInjector,
        NeedToPurchaseInjector,
        NewPassFragmentInjector,
        NoticeActionListener,
        OnDismissCallback,
        OnRetryCallback,
        OtpActionListener,
        OtpDismissCallback,
        OtpResendCallback,
        ProfileCallback,
        ReferralChangeListener,
        RefreshListener,
        Refreshable,
        Refreshable2,
        Refreshable4,
        RegisterFragmentInjector,
        Reloadable,
        RetryListener,
        ScreenCallbacks,
        SecurityEntryPoint,
        SharedFragmentEntryPoint,
        SimpleCallback,
        SubmitCodeCallback,
        SupportListener,
        TapListener,
        TicketFragmentEntryPoint,
        TicketsFragmentEntryPoint,
        Updatable,
        WithdrawConfirmInjector,
        WithdrawFragmentCallbacks,
        ZoneInjector,
        ZonesInjector,
        FinishedStakedHistoryEntryPoint,
        HistoryTabInjector,
        OrderFragmentInjector,
        // the staking screens' Hilt bases: the subscribe sheet and the earns tab
        app.staking.ui.DetailsBottomSheetEntryPoint,
        app.staking.ui.Reloadable,
        // the referral screen's invited-users sheet
        app.kyc.dialog.Refreshable,
        // the club, price alert and alert coin picker screens' Hilt bases
        app.club.ClubFragmentEntryPoint,
        app.alert.ui.AlertFragmentInjector,
        app.alert.ui.CoinSelectorFragmentInjector,
        // the withdraw details screen (a row of the history's withdraws tab)
        app.history.WithdrawDetailsFragmentInjector {

    @Override
    public final void injectStakeSubscribeSheet() {
    }

    @Override
    public final void injectNotificationFragment(NotificationFragment fragment) {
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
    }

    @Override
    public final void injectWithdrawTmnFragment(WithdrawTmnFragment fragment) {
    }

    @Override
    public final void injectRankDialogFragment() {
    }

    /** ClubFragmentEntryPoint. */
    @Override
    public final void injectMembers() {
    }

    /** AlertFragmentInjector. */
    @Override
    public final void injectAlertFragment() {
    }

    /** CoinSelectorFragmentInjector. */
    @Override
    public final void injectCoinSelectorFragment() {
    }

    public abstract void injectFragment1();

    public abstract void injectFragment2();

    public abstract void injectFragment3();

    public abstract void injectFragment4();

    public abstract void injectFragment5();

    public abstract void injectFragment6();

    public abstract void injectFragment7();

    public abstract void injectFragment8();

    public abstract void injectFragment9();

    public abstract void injectFragment10();

    public abstract void injectFragment11();

    public abstract void injectFragment12();

    public abstract void injectFragment13();

    public abstract void injectFragment14();

    public abstract void injectFragment15();

    public abstract void injectFragment16();

    public abstract void injectFragment17();

    public abstract void injectFragment18();

    public abstract void injectFragment19();

    public abstract void injectFragment20();

    public abstract void injectFragment21();

    public abstract void injectFragment22();

    public abstract void injectFragment23();

    public abstract void injectFragment24();

    public abstract void injectFragment25();

    public abstract void injectFragment26();

    public abstract void injectFragment27();

    public abstract void injectFragment28();

    public abstract void injectFragment29();

    public abstract void injectFragment30();

    public abstract void injectFragment31();

    public abstract void injectFragment32();

    public abstract void injectFragment33();

    public abstract void injectFragment34();

    public abstract void injectFragment35();

    public abstract void injectFragment36();

    public abstract void injectFragment37();

    public abstract void injectFragment38();

    public abstract void injectFragment39();

    public abstract void injectFragment40();

    public abstract void injectFragment41();

    public abstract void injectFragment42();

    public abstract void injectFragment43();

    public abstract void injectFragment44();

    public abstract void injectFragment45();

    public abstract void injectFragment46();

    public abstract void injectFragment47();

    public abstract void injectFragment48();

    public abstract void injectFragment49();

    public abstract void injectFragment50();

    public abstract void injectFragment51();

    public abstract void injectFragment52();

    public abstract void injectFragment53();

    public abstract void injectFragment54();

    public abstract void injectFragment55();

    public abstract void injectFragment56();

    public abstract void injectFragment57();

    public abstract void injectFragment58();

    public abstract void injectFragment59();

    public abstract void injectFragment60();

    public abstract void injectFragment61();

    public abstract void injectFragment62();

    public abstract void injectFragment63();

    public abstract void injectFragment64();

    public abstract void injectFragment65();

    public abstract void injectFragment66();

    public abstract void injectFragment67();

    public abstract void injectFragment68();

    public abstract void injectFragment69();

    public abstract void injectFragment70();

    public abstract void injectFragment71();

    public abstract void injectFragment72();

    public abstract void injectFragment73();

    public abstract void injectFragment74();

    public abstract void injectFragment75();

    public abstract void injectFragment76();

    public abstract void injectFragment77();

    public abstract void injectFragment78();

    public abstract void injectFragment79();

    public abstract void injectFragment80();

    public abstract void injectFragment81();

    public abstract void injectFragment82();

    public abstract void injectFragment83();

    public abstract void injectFragment84();

    public abstract void injectFragment85();

    public abstract void injectFragment86();

    public abstract void injectFragment87();

    public abstract void injectFragment88();

    public abstract void injectFragment89();

    public abstract void injectFragment90();

    public abstract void injectFragment91();

    public abstract void injectFragment92();

    public abstract void injectFragment93();

    public abstract void injectFragment94();

    public abstract void injectFragment95();

    public abstract void injectFragment96();

    public abstract void injectFragment97();

    public abstract void injectFragment98();

    public abstract void injectFragment99();

    public abstract void injectFragment100();

    public abstract void injectFragment101();

    public abstract void injectFragment102();

    public abstract void injectFragment103();

    public abstract void injectFragment104();

    public abstract void injectFragment105();

    public abstract void injectFragment106();

    public abstract void injectFragment107();

    public abstract void injectFragment108();

    public abstract void injectFragment109();

    public abstract void injectFragment110();

    public abstract void injectFragment111();

    /** CardFragmentInjector, CreateReferralEntryPoint, CreateTicketEntryPoint, ExchangeFragmentEntryPoint, ExchangeSubmitFragmentEntryPoint, FragmentInjector, HistoryFragmentInjector, HistoryTabInjector, Injectable, OrderFragmentInjector, SharedFragmentEntryPoint, TicketFragmentEntryPoint, TicketsFragmentEntryPoint, WithdrawConfirmInjector, ZoneInjector, ZonesInjector. */
    @Override
    public final void inject() {
    }

    /** CodeFragmentInjector. */
    @Override
    public final void injectCodeFragment() {
    }

    /** ForgetFragmentInjector. */
    @Override
    public final void injectForgetFragment() {
    }

    /** AuthCodeGeneratedInjector, AuthCompleteGeneratedInjector, ChangeAlertTypeFragmentInjector, GetSpecialCampGiftEntryPoint, NeedToPurchaseInjector. */
    @Override
    public final void injectFragment() {
    }

    /** LoginFragmentInjector. */
    @Override
    public final void injectLoginFragment() {
    }

    /** NewPassFragmentInjector. */
    @Override
    public final void injectNewPassFragment() {
    }

    /** RegisterFragmentInjector. */
    @Override
    public final void injectRegisterFragment() {
    }

    /** AboutListener. */
    @Override
    public final void onAboutAction() {
    }

    /** ActionCallback, NoticeActionListener, OtpActionListener, SimpleCallback. */
    @Override
    public final void onAction() {
    }

    /** StakeHistoryEntryPoint (the history's stakings tab). */
    @Override
    public final void injectStakeHistoryFragment() {
    }

    /** FinishedStakedHistoryEntryPoint. */
    @Override
    public final void injectFinishedStakedHistoryFragment() {
    }

    /** WithdrawFragmentCallbacks. */
    @Override
    public final void onActionComplete() {
    }

    /** AuthCallback. */
    @Override
    public final void onAuthResult() {
    }

    /** HiltBottomSheetCallback. */
    @Override
    public final void onBottomSheetReady() {
    }

    /** CloseListener. */
    @Override
    public final void onClose() {
    }

    /** SubmitCodeCallback. */
    @Override
    public final void onCodeSubmitted() {
    }

    /** DepositCallback. */
    @Override
    public final void onComplete() {
    }

    /** CopyOtpCallback. */
    @Override
    public final void onCopyRequested() {
    }

    /** DeactivateOtpCallback. */
    @Override
    public final void onDeactivateConfirmed() {
    }

    /** DismissListener, FilterDismissListener, OnDismissCallback. */
    @Override
    public final void onDismiss() {
    }

    /** OtpDismissCallback. */
    @Override
    public final void onDismissed() {
    }

    /** Callback. */
    @Override
    public final void onDone() {
    }

    /** IntroListener. */
    @Override
    public final void onIntroFinished() {
    }

    /** LoadListener. */
    @Override
    public final void onLoaded() {
    }

    /** ActivateOtpCallback. */
    @Override
    public final void onOtpRequested() {
    }

    /** ProfileCallback. */
    @Override
    public final void onProfileResult() {
    }

    /** ReferralChangeListener. */
    @Override
    public final void onReferralChanged() {
    }

    /** RefreshListener, Refreshable2, ScreenCallbacks. */
    @Override
    public final void onRefresh() {
    }

    /** OtpResendCallback. */
    @Override
    public final void onResendRequested() {
    }

    /** ExchangeNavigator, OnRetryCallback, RetryListener. */
    @Override
    public final void onRetry() {
    }

    /** SecurityEntryPoint. */
    @Override
    public final void onSecurityReady() {
    }

    /** SupportListener. */
    @Override
    public final void onSupportAction() {
    }

    /** TapListener. */
    @Override
    public final void onTap() {
    }

    /** DepositListener. */
    @Override
    public final void onUpdate() {
    }

    /** AuthProfileEntryPoint. */
    @Override
    public final void openAuthProfile() {
    }

    /** AuthStartEntryPoint. */
    @Override
    public final void openAuthStart() {
    }

    /** BasicAuthCompleteEntryPoint. */
    @Override
    public final void openBasicAuthComplete() {
    }

    /** BottomSheetEntryPoint. */
    @Override
    public final void openBottomSheet() {
    }

    /** Refreshable, Refreshable4, Updatable, deposit.tasks.Refreshable2 (the currency list). */
    @Override
    public final void refresh() {
    }

    /** Reloadable. */
    @Override
    public final void reload() {
    }
}
