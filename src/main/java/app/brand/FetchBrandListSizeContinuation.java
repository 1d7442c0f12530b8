/*
 * Saves the state of a suspended fetchBrandListSize call; on resume it stores the value and calls
 * that method again with itself as continuation.
 */
package app.brand;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.brand.BrandListLogic", f = "BrandListLogic.kt", l = {79}, m = "fetchBrandListSize")
public final class FetchBrandListSizeContinuation extends ContinuationImpl {
    public Object result;
    public int text;
    public final BrandListLogic this$0;

    public FetchBrandListSizeContinuation(BrandListLogic brandListLogic, ContinuationImpl completion) {
        this.this$0 = brandListLogic;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Raising the sign bit with OR marks the object as resumed and leaves the other bits of
        // text as they were.
        this.text |= Integer.MIN_VALUE;
        return this.this$0.fetchBrandListSize(this);
    }
}
