/*
 * Renders one queue record per lazy list item: it takes the QueueRecord at the given index from
 * the captured list and passes its fields to TicketSections.TicketDetails, using a modifier from
 * ComposeModifiersKt.defaultShadow. Before rendering, the incoming flag bits are widened with
 * results from K and k, and w then decides between rendering and calling f().
 */
package app.ui.home;

import androidx.compose.runtime.j_2;

import app.lazy.LazyItemScope;

import app.location.ComposeModifiersKt;

import app.queue.QueueRecord;

import app.ticket.TicketSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemContent extends Lambda implements Function4 {
    public final List items;

    public ListItemContent(List items) {
        super(4);
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        LazyItemScope $this$items = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        j_2 composer = (j_2) obj3;
        
        int flags = ((Number) obj4).intValue();
        
        // When the bits in 6 are clear, 4 or 2 is added depending on K($this$items), and when the
        // bits in 48 are clear, 32 or 16 is added depending on k(index); for example, flags 0 with
        // K true and k false gives changed = 4 | 16 = 20.
        if ((flags & 6) == 0) {
            changed = flags | (composer.K($this$items) ? 4 : 2);
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= composer.k(index) ? 32 : 16;
        }
        // w receives changed & 1 and whether changed & 147 differs from 146; with changed = 20, 20
        // & 147 is 16, so the second argument is true.
        if (composer.w(changed & 1, (changed & 147) != 146)) {
            QueueRecord trackRecord = (QueueRecord) this.items.get(index);
            composer.L(-1400199383);

            androidx.compose.ui.e_2 trackRecordStartView = ComposeModifiersKt.defaultShadow(androidx.compose.foundation.layout.i_2.a);
            String queueingUuid = trackRecord.uuid;
            // payAmount is passed as text through String.valueOf, while the other record fields
            // are passed as they are.
            String bookingPayAmount = String.valueOf(trackRecord.payAmount);
            String ticketNumber = trackRecord.ticketNumber;
            TicketSections.TicketDetails(trackRecordStartView, queueingUuid, trackRecord.estimatedWaitingTime, trackRecord.currentNumber, trackRecord.queueTakeNumber, trackRecord.patientCount, ticketNumber, trackRecord.payUrl, bookingPayAmount, trackRecord.payToken, composer, 0);
            composer.z();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
