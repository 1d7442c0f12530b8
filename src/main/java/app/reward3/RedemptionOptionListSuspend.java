/*
 * A suspend lambda that, each time it runs, ignores its `List` argument and sends
 * `RewardDetailState.RewardDetailAction.ClickRefresh` into `RewardDetailViewModelImpl` through
 * `sendInput`, then completes with `Unit`. `invoke` builds a fresh copy via `create` and runs it
 * at once, and the body never suspends.
 */
package app.reward3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl$redemptionOptionList$2", f = "RewardDetailViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class RedemptionOptionListSuspend extends SuspendLambda implements Function2 {
    public final RewardDetailViewModelImpl viewModel;

    public RedemptionOptionListSuspend(RewardDetailViewModelImpl viewModelImpl, Continuation<? super RedemptionOptionListSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModelImpl;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any input is sent.
        ResultKt.throwOnFailure(obj);
        this.viewModel.sendInput(RewardDetailState.RewardDetailAction.ClickRefresh.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
 // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The list is cast but never stored, because `create` keeps only the view model.
        return ((RedemptionOptionListSuspend) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RedemptionOptionListSuspend(this.viewModel, continuation);
    }
}
