package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.MallDirectorySearchLogic", f = "MallDirectorySearchLogic.kt", l = 99, m = "loadMoreShopListBySearchKey")
public final class LoadMoreShopListBySearchKeyContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final MallDirectorySearchLogic owner;

    public LoadMoreShopListBySearchKeyContinuation(MallDirectorySearchLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // Setting the sign bit marks a resumption, so loadShopPage continues from its saved label
        // and reads the awaited value from result.
        return this.owner.loadShopPage(this);
    }
}
