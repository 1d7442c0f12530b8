/*
 * Suspend lambda that runs once. It reads scrollState.isFlingEnabled and passes that value to
 * onChange, with no suspension point in between. VerticalNestedScrollView builds it with
 * onHeaderChanged and passes it, together with the fling flag it read during composition, to
 * Q_2.e.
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

@DebugMetadata(c = "com.example.app.ui.view.VerticalNestedScrollViewKt$VerticalNestedScrollView$4$1", f = "VerticalNestedScrollView.kt", l = {}, m = "invokeSuspend")
public final class NotifyScrollStateEffect extends SuspendLambda implements Function2 {
    public final NestedScrollViewState scrollState;
    public final Function1<Boolean, Unit> onChange;

    public NotifyScrollStateEffect(Continuation continuation, NestedScrollViewState nestedScrollViewState, Function1 onChange) {
        super(2, continuation);
        this.onChange = onChange;
        this.scrollState = nestedScrollViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always goes through create, so each run gets a fresh instance bound to the given
        // continuation; the CoroutineScope argument is not otherwise used.
        return ((NotifyScrollStateEffect) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies the captured state and callback into the new instance, because invoke runs the
        // copy and never this object.
        return new NotifyScrollStateEffect(continuation, this.scrollState, this.onChange);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the callback can run.
        ResultKt.throwOnFailure(obj);
        // The flag is read again at run time rather than captured. If it changed after
        // composition, the callback gets the newer value.
        Boolean bool = (Boolean) this.scrollState.isFlingEnabled.getValue();
        bool.booleanValue();
        this.onChange.invoke(bool);
        return Unit.INSTANCE;
    }
}
