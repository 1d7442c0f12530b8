/*
 * Function named "internal.eventLogger" that evaluates three arguments (event name, timestamp and
 * a parameter map) and appends the resulting e_2 event to eventSink.c, returning q_2.k.
 */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventLoggerFunction extends m_2 {
    public final d_2 eventSink;

    public EventLoggerFunction(d_2 eventSnapshot) {
        super("internal.eventLogger");
        this.eventSink = eventSnapshot;
    }

    @Override
    public final q_2 a(w2_2 callContext, List<q_2> list) {
        a2_2.g(list, 3, this.g);
        String eventName = callContext.b.a(callContext, list.get(0)).g();
        long timestamp = (long) a2_2.a(callContext.b.a(callContext, list.get(1)).c());
        q_2 evaluate = callContext.b.a(callContext, list.get(2));
        // A third argument that is not a p_2 records the event with no parameters.
        Map hashMap = evaluate instanceof p_2 ? a2_2.d((p_2) evaluate) : new HashMap();
        d_2 eventSnapshot = this.eventSink;
        HashMap hashMap2 = new HashMap();
        for (String key : (Set<String>) hashMap.keySet()) {
            HashMap params = eventSnapshot.a.c;
            // Each parameter is combined by e_2.a with the same key's current value in
            // eventSink.a.c, or with null when that key is absent.
            hashMap2.put(key, e_2.a(params.containsKey(key) ? params.get(key) : null, hashMap.get(key), key));
        }
        eventSnapshot.c.add(new e_2(eventName, timestamp, hashMap2));
        return q_2.k;
    }
}
