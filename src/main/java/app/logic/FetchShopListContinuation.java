/*
 * Frame for MallDirectoryLogic.fetchShopPage, which the annotation maps to three suspension
 * points. The extra fields hold the locals of a loop that runs across suspensions: the collections
 * it reads or builds, a position, the iterator, a shop and a response. On resumption the static
 * fetchShopPage receives the owner and this frame.
 */
package app.logic;

import api.ApiResponse;
import app.config3.Shop;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.MallDirectoryLogic", f = "MallDirectoryLogic.kt", l = {105, 114, 117}, m = "fetchShopList")
public final class FetchShopListContinuation extends ContinuationImpl {
    public Shop shopList;
    public Collection collection;
    public Object result;
    public final MallDirectoryLogic owner;
    public int labelBits;
    public Collection items;
    public ApiResponse category;
    public int index;
    // The iterator is saved so that the loop resumes at the next element instead of restarting
    // from the first one.
    public Iterator iterator;

    public FetchShopListContinuation(MallDirectoryLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return MallDirectoryLogic.fetchShopPage(this.owner, null, 0, 0, this);
    }
}
