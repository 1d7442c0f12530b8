/*
 * Coroutine body that reports the current page index: it reads pageIndexState once and passes the
 * value to onPageChanged, and does nothing when the callback is null. It has no suspension point,
 * so each run finishes within one invokeSuspend call and returns Unit. invoke first builds a fresh
 * instance through y, bound to the given continuation, and runs that copy, leaving this instance
 * unchanged.
 */
package app.ui.base;

import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.shopapp.ui.base.GenericBannerHorizontalPagerKt$GenericBannerHorizontalPager$2$1", f = "GenericBannerHorizontalPager.kt", l = {}, m = "invokeSuspend")
public final class PageChangeNotifier extends SuspendLambda implements Function2 {

    public final Function1<Integer, Unit> onPageChanged;
    public final MutableIntState pageIndexState;

    public PageChangeNotifier(Function1<? super Integer, Unit> function1, MutableIntState mutableIntState, Continuation<? super PageChangeNotifier> continuation) {
        super(2, (Continuation) continuation);
        this.onPageChanged = (Function1<Integer, Unit>) function1;
        this.pageIndexState = mutableIntState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(obj);
        Function1<Integer, Unit> function1 = this.onPageChanged;
        if (function1 != null) {
            int intValue = this.pageIndexState.getIntValue();
            function1.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PageChangeNotifier) y((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        // The scope argument is ignored; only the callback, the state and the continuation carry
        // over to the copy.
        return new PageChangeNotifier(this.onPageChanged, this.pageIndexState, continuation);
    }
}
