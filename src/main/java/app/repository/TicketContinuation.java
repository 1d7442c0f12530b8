/*
 * Suspension state for RealTimeEventRepository.createTicket. It stores the resumed value and a
 * label. On resumption it re-enters createTicket with itself as the continuation.
 */
package app.repository;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.repository.RealTimeEventRepository", f = "RealTimeEventRepository.kt", l = {149, 150}, m = "getTicket")
public final class TicketContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RealTimeEventRepository repository;

    public TicketContinuation(RealTimeEventRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption of an existing
        // continuation.
        this.label |= Integer.MIN_VALUE;
        // All arguments before the continuation are passed as 0 or null.
        return repository.createTicket(0, 0, 0, 0, null, null, null, this);
    }
}
