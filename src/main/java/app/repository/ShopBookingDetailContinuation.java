/*
 * Suspension state for RealTimeEventRepository.fetchBookingDetail. It stores the resumed value and
 * a label. On resumption it re-enters fetchBookingDetail with itself as the continuation.
 */
package app.repository;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.repository.RealTimeEventRepository", f = "RealTimeEventRepository.kt", l = {149, 150}, m = "getShopBookingDetail")
public final class ShopBookingDetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RealTimeEventRepository repository;

    public ShopBookingDetailContinuation(RealTimeEventRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption of an existing
        // continuation.
        this.label |= Integer.MIN_VALUE;
        // The numeric and object arguments are placeholders of 0 and null.
        return repository.fetchBookingDetail(0, 0, null, this);
    }
}
