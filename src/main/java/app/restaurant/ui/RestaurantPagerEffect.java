/*
 * Coroutine body that reports the pager's current page through onPageChanged when state.k.b() is
 * false. It never suspends, so the report happens inside the call that starts it. invoke builds a
 * fresh copy through y and runs it at once with Unit.
 */
package app.restaurant.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.dalnenia.shkmalls.ui.component.restaurant.RestaurantComponentKt$RestaurantHorizontalPager$1$1",
        f = "RestaurantComponent.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RestaurantPagerEffect extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final f0.b_2 pagerState;
    public final Function1<Integer, Unit> onPageChanged;

    public RestaurantPagerEffect(f0.b_2 pagerState, Function1 onPageChanged, Continuation continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.onPageChanged = onPageChanged;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the pager is read.
        ResultKt.throwOnFailure(o);
        f0.U_2 state = this.pagerState;
        // Report the page only once scrolling has stopped
        if (!state.k.b()) {
            int index = state.j();
            // The page index is boxed before being handed to the callback.
            Integer page = new Integer(index);
            onPageChanged.invoke(page);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // A new instance is made for each call, so each run has its own continuation while sharing
        // the same pager state and callback.
        return ((RestaurantPagerEffect) y((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object o) {
        // Copies only the captured pager state and callback; the continuation is the one given.
        return new RestaurantPagerEffect(pagerState, onPageChanged, continuation);
    }
}
