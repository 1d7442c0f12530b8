package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.TreeMap;

/**
 * Runs two rule tables over a snapshot, in ascending Integer key order as TreeMap iteration gives.
 * Every rule receives the same v4_2 wrapper as its single argument.
 */
public final class b_2 {
    public final TreeMap<Integer, r_2> a;
    public final TreeMap<Integer, r_2> b;

    public b_2() {
        this.a = new TreeMap<>();
        this.b = new TreeMap<>();
    }

    public final void a(w2_2 callContext, d_2 snapshot) throws CloneNotSupportedException {
        v4_2 args = new v4_2(snapshot);
        TreeMap<Integer, r_2> firstRulesMap = a;
        for (Integer nextKey : firstRulesMap.keySet()) {
            // Cloned before each rule, so a restore undoes only that rule's changes to snapshot.b.
            e_2 originalEvent = (e_2) snapshot.b.clone();
            q_2 value = firstRulesMap.get(nextKey).a(callContext, Collections.singletonList(args));
            int actionType;
            if (value instanceof j_2) {
                actionType = a2_2.i(((j_2) value).g);
            } else {
                actionType = -1;
            }
            // snapshot.b is restored in two cases: when a rule's j_2 result maps to 2 through
            // a2_2.i, and when a rule returns anything other than j_2, which counts as -1. For any
            // other type, the rule's changes are kept.
            if (actionType != 2 && actionType != -1) {
                continue;
            }
            snapshot.b = originalEvent;
        }
        TreeMap<Integer, r_2> secondRulesMap = b;
        for (Integer nextKey : secondRulesMap.keySet()) {
            // Rules in b run with the same argument but cannot restore the event; their results
            // are mapped and then discarded.
            q_2 value = secondRulesMap.get(nextKey).a(callContext, Collections.singletonList(args));
            if (value instanceof j_2) {
                a2_2.i(((j_2) value).g);
            }
        }
    }
}
