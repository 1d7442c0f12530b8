/*
 * Suspend lambda that runs once and installs onStateChange as scrollState.onFlingStateChanged.
 * VerticalNestedScrollView builds it with its onScroll argument and passes it, keyed on
 * scrollState, to Q_2.e.
 */
package app.scroll.nested;

import Df.CoroutineScope;

import cf.Unit;
import cf.ResultKt;

import gf.Continuation;

import if_.DebugMetadata;

import if_.SuspendLambda;

import rf.Function1;
import rf.Function2;

import hf.CoroutineSingletons;

@DebugMetadata(c = "com.example.app.ui.view.VerticalNestedScrollViewKt$VerticalNestedScrollView$3$1", f = "VerticalNestedScrollView.kt", l = {}, m = "invokeSuspend")
public final class SetStateCallbackEffect extends SuspendLambda implements Function2 {
    public final Function1<Boolean, Unit> onStateChange;
    public final NestedScrollViewState scrollState;

    public SetStateCallbackEffect(Continuation continuation, NestedScrollViewState nestedScrollViewState, Function1 onStateChange) {
        super(2, continuation);
        this.scrollState = nestedScrollViewState;
        this.onStateChange = onStateChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Every call goes through create, so the run happens on a fresh copy with the given
        // continuation; the scope itself is not read.
        return ((SetStateCallbackEffect) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation creation, Object obj) {
        // The new instance carries the same state and callback; only the continuation differs.
        return new SetStateCallbackEffect(creation, this.scrollState, this.onStateChange);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the field is written, so the old callback
        // stays in place.
        ResultKt.throwOnFailure(result);
        // Each run overwrites the field, so the callback from the most recent run is the one held.
        // An earlier callback is dropped, not chained.
        this.scrollState.onFlingStateChanged = this.onStateChange;
        return Unit.INSTANCE;
    }
}
