/*
 * Coroutine body that styles the system bars from a shared BlockLoadState. With a non-null state
 * it calls SystemBarsHelper.applySystemBarsAppearance(activity, true). With a null state it calls
 * WindowUtilsKt.applyStatusBarStyle(activity, h0_2.f). A null activity makes either branch do
 * nothing. invoke builds a fresh instance through y and runs invokeSuspend on it at once. Because
 * the body has no suspension point, it returns Unit in the same call unless the incoming result
 * carries a failure.
 */
package app.onboarding3;

import androidx.compose.runtime.MutableState;

import app.navigation.WindowUtilsKt;
import app.theme.ThemeColors;

import bridge.BlockLoadState;

import com.dalnenia.shkmalls.HomeActivity;

import Df.CoroutineScope;

import L0.O0_2;
import L0.h0_2;

import app.location.SystemBarsHelper;

import cf.ResultKt;
import cf.Unit;

import gf.Continuation;

import hf.CoroutineSingletons;

import if_.DebugMetadata;
import if_.SuspendLambda;

import rf.Function2;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.screen.global.onBoarding.TutorialScreenKt$TutorialScreen$2$1", f = "TutorialScreen.kt", l = {}, m = "invokeSuspend")
public final class TutorialSuspendLambda extends SuspendLambda implements Function2 {
    public final HomeActivity activity;
    public final MutableState<BlockLoadState> state;

    public TutorialSuspendLambda(HomeActivity activity, MutableState<BlockLoadState> state, Continuation<? super TutorialSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any state is read.
        ResultKt.throwOnFailure(o);
        // The state is read once per run, so a later change has no effect until the lambda is run
        // again.
        BlockLoadState blockLoadState = this.state.getValue();
        HomeActivity homeActivity = this.activity;
        if (blockLoadState != null) {
            if (homeActivity != null) {
                O0_2 primaryGradient = ThemeColors.PrimaryGradient;

                int flags = WindowUtilsKt.defaultFlags;
                SystemBarsHelper.applySystemBarsAppearance(homeActivity, true);
            }
        } else if (homeActivity != null) {
            WindowUtilsKt.applyStatusBarStyle(homeActivity, h0_2.f);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((TutorialSuspendLambda) y((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies activity and state into a new instance bound to the given continuation; the second
    // argument is ignored.
    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        return new TutorialSuspendLambda(this.activity, this.state, continuation);
    }
}
