/*
 * Saves the state of a suspended call into the brand detail logic; on resume it stores the value
 * in result and re-enters that logic's fetchPartnerNews with itself as continuation.
 */
package app.brand;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.brand.BrandDetailLogic", f = "BrandDetailLogic.kt", l = {123}, m = "fetchPartnerNewsFromApi")
public final class FetchPartnerNewsFromApiContinuation extends ContinuationImpl {
    public Object result;
    public int text;
    public final BrandDetailLogic this$0;

    public FetchPartnerNewsFromApiContinuation(BrandDetailLogic brandDetailLogic, ContinuationImpl completion) {
        this.this$0 = brandDetailLogic;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // OR raises only the sign bit of text, the resumed marker, and keeps the other bits
        // unchanged.
        this.text |= Integer.MIN_VALUE;
        int stable = BrandDetailLogic.$stable;
        return this.this$0.fetchPartnerNews(0, this);
    }
}
