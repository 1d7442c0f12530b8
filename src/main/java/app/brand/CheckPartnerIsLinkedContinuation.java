/*
 * Saves the state of a suspended call into the brand detail logic; on resume it stores the value
 * in result and re-enters that logic's fetchBrand with itself as continuation.
 */
package app.brand;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.brand.BrandDetailLogic", f = "BrandDetailLogic.kt", l = {83}, m = "checkPartnerIsLinked")
public final class CheckPartnerIsLinkedContinuation extends ContinuationImpl {
    public Object result;
    public int text;
    public final BrandDetailLogic this$0;

    public CheckPartnerIsLinkedContinuation(BrandDetailLogic brandDetailLogic, ContinuationImpl completion) {
        this.this$0 = brandDetailLogic;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // OR leaves the lower bits of text untouched and raises only the sign bit, which marks
        // this object as resumed.
        this.text |= Integer.MIN_VALUE;
        return this.this$0.fetchBrand(0, this);
    }
}
