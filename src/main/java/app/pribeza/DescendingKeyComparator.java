package app.pribeza;

import realtimeevent.RealTimeEvent;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Each element must be a RealTimeEvent.Queueing, or the cast throws.
 */
public final class DescendingKeyComparator<T> implements Comparator {
    // Newest ticket time first.
    @Override
    public final int compare(Object t, Object t2) {
        // The arguments are swapped to sort in descending order. compareValues ranks null lowest,
        // so null ticket times sort last.
        return ComparisonsKt.compareValues(((RealTimeEvent.Queueing) t2).ticketDateTime, ((RealTimeEvent.Queueing) t).ticketDateTime);
    }
}
