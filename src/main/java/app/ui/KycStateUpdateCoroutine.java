package app.ui;

import app.core.UnitValue;
import app.functions.TwoArgFunction;
import app.results.Outcomes;
import app.suspend.ResumeHandle;
import app.suspend.blocks.SuspendBlock;
import app.suspend.blocks.SuspendDebugInfo;
import com.app.syrolia.HomeViewModel;
import com.app.syrolia.util.G;

@SuspendDebugInfo(c = "com.app.syrolia.HomeViewModel$updatekYCState$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class KycStateUpdateCoroutine extends SuspendBlock implements TwoArgFunction {
    public final String kycState;
    public final HomeViewModel viewModel;

    public KycStateUpdateCoroutine(String str, HomeViewModel homeViewModel, ResumeHandle<? super KycStateUpdateCoroutine> continuation) {
        super(2, (ResumeHandle) continuation);
        this.kycState = str;
        this.viewModel = homeViewModel;
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object obj, ResumeHandle<?> continuation) {
        return (ResumeHandle<UnitValue>) (ResumeHandle) new KycStateUpdateCoroutine(this.kycState, this.viewModel, (ResumeHandle) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResumeHandle continuation = (ResumeHandle) obj2;
        KycStateUpdateCoroutine coroutine = new KycStateUpdateCoroutine(this.kycState, this.viewModel, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Outcomes.throwOnFailure(obj);
        boolean z = this.kycState == null || this.kycState.length() == 0;
        if (!z) {
            G.kycState = this.kycState;
            viewModel.repository.putString("kYCState", this.kycState);
        }
        return UnitValue.INSTANCE;
    }
}
