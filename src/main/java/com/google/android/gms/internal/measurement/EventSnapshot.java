/*
 * Holds one current event, a list of further events and a last event. clone makes a deep copy in
 * which each Event2 is cloned and no event is shared with the original.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventSnapshot {
    public Event2 event;
    public ArrayList events;
    public Event2 lastEvent;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // event and events must be non-null, or clone throws NullPointerException.
        Event2 copy = (Event2) this.event.clone();
        EventSnapshot eventSnapshot = new EventSnapshot();
        eventSnapshot.event = copy;
        // The copy's lastEvent is cloned from the copied current event, not from this.lastEvent,
        // so right after clone it equals the copy's event.
        eventSnapshot.lastEvent = (Event2) copy.clone();
        eventSnapshot.events = new ArrayList();
        Iterator it = this.events.iterator();
        while (it.hasNext()) {
            eventSnapshot.events.add((Event2) ((Event2) it.next()).clone());
        }
        return eventSnapshot;
    }
}
