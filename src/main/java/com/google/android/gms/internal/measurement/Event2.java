/*
 * Mutable event record: a name, a fixed timestamp and its own parameter map. coerceParam decides
 * which value a parameter takes when a new value meets an existing one. equals, hashCode and clone
 * all use the name, the timestamp and the params together.
 */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class Event2 {
    /**
     * Names whose Double values coerceParam rounds to Long, whatever value already exists; "_err"
     * is one of the three entries.
     */
    public static final collect.ImmutableSet<String> ROUNDED_PARAM_NAMES = collect.ImmutableSet.construct(3, "", "_err", "");
    public String name;
    public final long timestamp;
    public final HashMap params;

    public Event2(String str, long j, HashMap hashMap) {
        this.name = str;
        this.timestamp = j;
        // The map is copied, so later changes to the caller's map do not reach this event; a null
        // map gives an empty one.
        HashMap hashMap2 = new HashMap();
        this.params = hashMap2;
        if (hashMap != null) {
            hashMap2.putAll(hashMap);
        }
    }

    /**
     * obj is the existing value, obj2 the new value and str the parameter name. A listed name with
     * a Double gives the rounded Long, for example 2.6 becomes 3. For names starting with "_", an
     * existing String or null gives way to obj2, and any other existing value is kept. Otherwise
     * an existing Double gives obj2, an existing Long gives obj2 rounded (so obj2 must then be a
     * Double), and an existing String gives obj2.toString(). str must be non-null.
     */
    public static Object coerceParam(Object obj, Object obj2, String str) {
        if (ROUNDED_PARAM_NAMES.contains(str) && (obj2 instanceof Double)) {
            return Long.valueOf(Math.round(((Double) obj2).doubleValue()));
        }
        if (str.startsWith("_")) {
            if (obj instanceof String) {
                return obj2;
            }
            return obj == null ? obj2 : obj;
        } else if (obj instanceof Double) {
            return obj2;
        } else {
            if (obj instanceof Long) {
                return Long.valueOf(Math.round(((Double) obj2).doubleValue()));
            }
            return obj instanceof String ? obj2.toString() : obj2;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The params map is copied again, so the clone and the original can change their maps on
        // their own; the values themselves are shared.
        return new Event2(this.name, this.timestamp, new HashMap(this.params));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Event2) {
            Event2 event2 = (Event2) obj;
            if (this.timestamp == event2.timestamp && this.name.equals(event2.name)) {
                return this.params.equals(event2.params);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the high and low 32 bits of the timestamp, then chains the parts with multiplier
        // 31, in the same way as the fields compared by equals.
        int hashCode = ((this.name.hashCode() * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31;
        return this.params.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String valueOf = String.valueOf(this.params);
        return builders.StringBuilders.start("Event{name='", str, "', timestamp=").append(this.timestamp).append(", params=").append(valueOf).append("}")
                .toString();
    }
}
