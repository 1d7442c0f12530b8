/*
 * Suspend lambda that passes the integer held in a shared state holder to an optional callback,
 * boxed as an Integer. Each invoke builds a fresh instance for the given continuation through y
 * and runs its body at once. The body never suspends and always returns Unit.
 */
package app.campaign.ui;

import if_.DebugMetadata;
import if_.SuspendLambda;

import gf.Continuation;

import hf.CoroutineSingletons;

import cf.ResultKt;
import cf.Unit;

import Df.CoroutineScope;

import rf.Function1;
import rf.Function2;

@DebugMetadata(c = "com.example.shopping.ui.component.campaign.CampaignDetailComponentKt$CampaignBannerHorizontalPager$2$1", f = "CampaignDetailComponent.kt", l = {}, m = "invokeSuspend")
public final class CampaignPageListener extends SuspendLambda implements Function2 {
    public final Function1<Integer, Unit> onChanged;
    public final androidx.compose.runtime.n0_2 onChangedState;

    public CampaignPageListener(Function1<? super Integer, Unit> function1, androidx.compose.runtime.n0_2 n0_2Var, Continuation continuation) {
        super(2, continuation);
        // Unchecked cast: the callback is stored as taking Integer, which any function that
        // accepts a supertype of Integer can also handle.
        this.onChanged = (Function1<Integer, Unit>) function1;
        this.onChangedState = n0_2Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        Function1<Integer, Unit> function1 = this.onChanged;
        // With a null callback the run does nothing but return Unit; the state is read only when a
        // callback exists.
        if (function1 != null) {
            androidx.compose.runtime.n0_2 n0_2Var = this.onChangedState;
            int intValue = n0_2Var.getIntValue();
            function1.invoke(new Integer(intValue));
        }
        return Unit.a;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CampaignPageListener) y((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        return new CampaignPageListener(this.onChanged, this.onChangedState, continuation);
    }
}
