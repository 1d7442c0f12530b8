/*
 * Coroutine body that stores the pager's current position as a page index. It subtracts startPage
 * from the value read by pagerState.j(), passes that difference and pageCount to C5.B_2.f, and
 * writes the result into pageIndexState. It has no suspension point, so each run completes within
 * one invokeSuspend call. invoke builds a fresh copy through y, bound to the given continuation,
 * and runs that copy with Unit as input.
 */
package app.ui.base;

import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.shopapp.ui.base.GenericBannerHorizontalPagerKt$GenericBannerHorizontalPager$1$1", f = "GenericBannerHorizontalPager.kt", l = {}, m = "invokeSuspend")
public final class PagerPageSync extends SuspendLambda implements Function2 {

    public final f0.U_2 pagerState;
    public final int startPage;
    public final int pageCount;
    public final MutableIntState pageIndexState;

    public PagerPageSync(f0.U_2 pagerState, int startPage, int pageCount, MutableIntState pageIndexState, Continuation<? super PagerPageSync> continuation) {
        super(2, (Continuation) continuation);
        this.pagerState = pagerState;
        this.startPage = startPage;
        this.pageCount = pageCount;
        this.pageIndexState = pageIndexState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any state is written.
        ResultKt.throwOnFailure(obj);
        // Page index relative to the start page, wrapped into the page count
        int wrapPageIndex = C5.B_2.f(this.pagerState.j() - this.startPage, this.pageCount);
        this.pageIndexState.setIntValue(wrapPageIndex);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PagerPageSync) y((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        MutableIntState mutableIntState = this.pageIndexState;
        PagerState pagerStateUnused = null;
        // The scope argument is not used. The copy keeps the same pager state, start page, page
        // count and target state.
        return new PagerPageSync(this.pagerState, this.startPage, this.pageCount, mutableIntState, continuation);
    }
}
