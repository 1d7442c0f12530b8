package app.links;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.helper.ThirdPartyLinkHelper", f = "ThirdPartyLinkHelper.kt", l = {23}, m = "getEVCouponLink")
public final class EvCouponLinkContinuation extends ContinuationImpl {
    // label and the L$ fields keep the state of getEVCouponLink across its suspension point.
    public int label;
    public String L$0;
    public String L$1;
    public Object result;
    public final SolbeLioVoucherUrlBuilder this$0;

    public EvCouponLinkContinuation(SolbeLioVoucherUrlBuilder solbeLioVoucherUrlBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = solbeLioVoucherUrlBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resumption. buildSolbeLioUrl then reuses this state object
        // instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildSolbeLioUrl(this);
    }
}
