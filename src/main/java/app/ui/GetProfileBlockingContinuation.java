package app.ui;

import com.app.syrolia.WithdrawTmnViewModel;
import com.app.syrolia.api.Status;
import com.app.syrolia.auth.Profile;
import com.app.syrolia.auth.ProfileResponse;
import com.app.syrolia.util.G;

import api.Resource;
import app.di.ApiConfig;
import app.di.ErrorUtils;
import app.di.PrefDataStore;
import im.crisp.client.Crisp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block WithdrawTmnFragment runs blocking once the KYC prompt is dismissed: fetches the profile and stores its
 * flags in G (KYC state, mobile verified, ...) before the screen picks where the user goes next; the profile also
 * goes to the view model's profile live data.
 */
public final class GetProfileBlockingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WithdrawTmnViewModel viewModel;
    private int label;
    private ProfileResponse response;

    public GetProfileBlockingContinuation(WithdrawTmnViewModel viewModel, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetProfileBlockingContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetProfileBlockingContinuation) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = viewModel.getPrefDataStore().getToken(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through: the token is known
                case 1: {
                    ResultKt.throwOnFailure(result);
                    String token = (String) result;
                    if ("Bearer ".equals(token) || "Bearer".equals(token)) {
                        return Unit.INSTANCE;
                    }
                    label = 2;
                    result = viewModel.getApiService().getProfile(token, ApiConfig.BASE_URL + "v2/users/profile/profile", this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through: the profile answer is known
                case 2: {
                    ResultKt.throwOnFailure(result);
                    response = (ProfileResponse) result;
                    if (!response.isSuccess()) {
                        String message = "timeout".equals(response.getMsg()) ? "اتصال ناموفق" : response.getMsg();
                        viewModel.getProfile().setValue(new Resource<>(Status.ERROR, null, message));
                        return Unit.INSTANCE;
                    }
                    label = 3;
                    result = viewModel.getPrefDataStore().writeString(PrefDataStore.Companion.getUsernameKey(),
                            response.getProfile().getUsername(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through: the username is stored
                case 3: {
                    ResultKt.throwOnFailure(result);
                    Profile profile = response.getProfile();
                    Crisp.setUserEmail(profile.getUsername());
                    G.isLocked = profile.getOtpStatus();
                    G.settings = profile.getSettings();
                    G.isRtl = profile.getSsoStatus();
                    G.isLoading = profile.getMobileVerified();
                    G.setBaseCurrency(profile.getKyc());
                    G.selectedMarket = profile.getKycMessage();
                    G.displayState = profile.getMobile();
                    G.kycState = profile.getKycState();
                    G.setSelectedWalletId(profile.getMobileState());
                    viewModel.getProfile().setValue(new Resource<>(Status.SUCCESS, response, null));
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Exception e) {
            String message = ErrorUtils.messageKey(e.getMessage());
            if ("{\"status\":\"error\",\"msg\":\"invalid_token\"}".equals(e.getMessage())) {
                G.isGuest = true;
            }
            viewModel.getProfile().setValue(new Resource<>(Status.ERROR, null,
                    "timeout".equals(message) ? "اتصال ناموفق" : message));
            return Unit.INSTANCE;
        }
    }
}
