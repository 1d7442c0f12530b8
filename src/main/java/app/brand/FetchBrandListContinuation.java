package app.brand;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.brand.BrandListLogic", f = "BrandListLogic.kt", l = {71, 73}, m = "fetchBrandList")
public final class FetchBrandListContinuation extends ContinuationImpl {
    public Object result;
    public int text;
    public Object text1;
    public final BrandListLogic this$0;

    public FetchBrandListContinuation(BrandListLogic brandListLogic, ContinuationImpl completion) {
        this.this$0 = brandListLogic;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Here the resumed value goes into result. The sign bit on text then marks this
        // object as a resumed state.
        this.result = data;
        this.text |= Integer.MIN_VALUE;
        return this.this$0.fetchBrandList(null, this);
    }
}
