/*
 * Holds a ticket id and turns it into one of two results, chosen by kind.
 */
package app.welmevo;

import app.reward.list.StringStateHolder;

public final class ResolveTicketAction implements rf.a_2 {
    public final int kind;
    public final String ticketId;

    public ResolveTicketAction(String ticketId, int kind) {
        this.kind = kind;
        this.ticketId = ticketId;
    }

    @Override
    public final Object b() {
        String ticketId = this.ticketId;
        // Kind 0 passes the id to A1.a_2.g. Any other kind wraps it in a new StringStateHolder on
        // every call.
        switch (this.kind) {
            case 0:
                return A1.a_2.g(ticketId);
            default:
                return new StringStateHolder(ticketId);
        }
    }
}
