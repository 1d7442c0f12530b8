/*
 * Holds the resume state for a suspending saveTicket call on a TicketSaver. It carries fields for
 * a Shop, a ticket id and an n_2 value. invokeSuspend stores the resumed value, sets the top bit
 * of label and calls saveTicket again with null arguments and this continuation.
 */
package app.campaign;

import Pf.n_2;
import app.config3.Shop;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.retail.share.logic.webview.FoodGULUWebLogic", f = "FoodGULUWebLogic.kt", l = {27, 50}, m = "saveTicket")
public final class SaveTicketContinuation extends ContinuationImpl {
    public int label;
    public final TicketSaver logic;
    // ticket, ticketId and payment are never assigned in this class; only label and result are.
    public Shop ticket;
    public String ticketId;
    public n_2 payment;
    public Object result;

    public SaveTicketContinuation(TicketSaver ticketSaver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = ticketSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.logic.saveTicket(null, null, this);
    }
}
