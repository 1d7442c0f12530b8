/*
 * Runs as a three-argument function: invoke builds a fresh mapper bound to the same view model,
 * stores its first argument as list, ignores the second, and runs invokeSuspend at once with Unit.
 * invokeSuspend reads the session user through the view model's interactor. When both list and
 * user are present, it maps every option to a copy with the affordability flag set.
 */
package app.reward3;

import app.advertise.User;
import app.reward.RewardRedeemBase;
import app.result.RedemptionOption;
import cf.ResultKt;
import cf.Unit;
import df.o_2;
import gf.Continuation;
import hf.CoroutineSingletons;
import rf.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies each redemption option with a flag telling whether the signed-in user's point balance covers it;
 * the list is returned unchanged when no user is signed in.
 */
@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl$redemptionOptionList$1", f = "RewardDetailViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class RedemptionOptionListMapper extends if_.SuspendLambda implements Function3 {

    public List list;

    public final RewardDetailViewModelImpl viewModel;

    public RedemptionOptionListMapper(RewardDetailViewModelImpl rewardDetailViewModelImpl, Continuation<? super RedemptionOptionListMapper> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = rewardDetailViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; on the path through invoke it is always
        // Unit.
        ResultKt.throwOnFailure(obj);
        List $this$map$iv$iv = this.list;
        List bindingModel2 = $this$map$iv$iv;
        if ($this$map$iv$iv != null) {
            RewardRedeemBase interactor = this.viewModel.getInteractor();
            interactor.getClass();
            User user = interactor.getSession().getUser();
            if (user != null) {
                Iterable $this$map$iv = (Iterable) $this$map$iv$iv;
                ArrayList obj2 = new ArrayList(o_2.r($this$map$iv, 10));
                for (Object item$iv$iv : $this$map$iv) {
                    RedemptionOption redemptionOption = (RedemptionOption) item$iv$iv;
                    // The flag is pointBalance >= point, an inclusive test: with a balance of 500,
                    // an option costing 500 is flagged true and one costing 501 false.
                    obj2.add(RedemptionOption.copy$default(redemptionOption, false, user.pointBalance >= redemptionOption.point, 63));
                }
                bindingModel2 = obj2;
            }
        }
        // Returns the original list (possibly null) when list is null or no user is signed in,
        // otherwise the new ArrayList.
        return bindingModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RedemptionOptionListMapper redemptionOptionListMapper = new RedemptionOptionListMapper(this.viewModel, (Continuation) obj3);
        redemptionOptionListMapper.list = (List) obj;
        return redemptionOptionListMapper.invokeSuspend(Unit.INSTANCE);
    }
}
