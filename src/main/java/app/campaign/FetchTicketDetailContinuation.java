/*
 * Holds the resume state for a suspending findTicket call on a TicketSaver. invokeSuspend saves
 * the value it was resumed with, sets the top bit of label and calls findTicket again with null
 * arguments and this continuation.
 */
package app.campaign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.retail.share.logic.webview.FoodGULUWebLogic", f = "FoodGULUWebLogic.kt", l = {65}, m = "fetchTicketDetail")
public final class FetchTicketDetailContinuation extends ContinuationImpl {
    public int label;
    public final TicketSaver logic;
    public Object result;

    public FetchTicketDetailContinuation(TicketSaver ticketSaver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = ticketSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.logic.findTicket(null, null, this);
    }
}
