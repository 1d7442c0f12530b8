/*
 * Saves the state of a suspended call into the brand link logic; on resume it stores the value and
 * re-enters fetchBrandLinked with itself as continuation.
 */
package app.brand;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.brand.BrandLogic", f = "BrandLogic.kt", l = {46}, m = "fetchRoyalLink")
public final class FetchRoyalLinkContinuation extends ContinuationImpl {
    public Object result;
    public int text;
    public final BrandLinkLogic this$0;

    public FetchRoyalLinkContinuation(BrandLinkLogic brandLinkLogic, ContinuationImpl completion) {
        this.this$0 = brandLinkLogic;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // OR sets the sign bit as the resumed marker and leaves the lower bits of text intact.
        this.text |= Integer.MIN_VALUE;
        return this.this$0.fetchBrandLinked(this);
    }
}
