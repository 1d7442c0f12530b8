/*
 * Suspend lambda that derives a page number from the pager state and writes it into a shared
 * integer state holder. invoke first builds a fresh copy bound to the given continuation through
 * y, then runs that copy's body. The body contains no suspending call, so it finishes in one pass
 * and returns Unit.
 */
package app.campaign.ui;

import if_.DebugMetadata;
import if_.SuspendLambda;

import gf.Continuation;

import hf.CoroutineSingletons;

import cf.ResultKt;
import cf.Unit;

import Df.CoroutineScope;

import rf.Function2;

@DebugMetadata(c = "com.example.shopping.ui.component.campaign.CampaignDetailComponentKt$CampaignBannerHorizontalPager$1$1", f = "CampaignDetailComponent.kt", l = {}, m = "invokeSuspend")
public final class CampaignBannerPagerEffect extends SuspendLambda implements Function2 {
    public final f0.U_2 $pagerState;
    public final int pageCount;
    public final int pageIndexState;
    public final androidx.compose.runtime.n0_2 pageIndex;

    public CampaignBannerPagerEffect(f0.U_2 pagerState, int pageCount, int pageIndexState, androidx.compose.runtime.n0_2 pageIndex, Continuation continuation) {
        super(2, continuation);
        this.$pagerState = pagerState;
        this.pageCount = pageCount;
        this.pageIndexState = pageIndexState;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // Subtracts pageCount from the pager's j() value and combines the result with
        // pageIndexState through f. No bounds are applied in this class, so the resulting range
        // depends only on f.
        int page = C5.B_2.f(this.$pagerState.j() - this.pageCount, this.pageIndexState);
        this.pageIndex.setIntValue(page);
        return Unit.a;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CampaignBannerPagerEffect) y((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        // Copies the four captured values into a new instance so that each run gets its own
        // continuation; the scope argument is ignored.
        CampaignBannerPagerEffect campaignBannerPagerEffect = new CampaignBannerPagerEffect(this.$pagerState, this.pageCount, this.pageIndexState, this.pageIndex, continuation);

        return campaignBannerPagerEffect;
    }
}
