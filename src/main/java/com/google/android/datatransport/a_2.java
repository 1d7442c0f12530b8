/*
 * Immutable event value that carries a payload, a priority, an optional Integer code, product data
 * and event context, and exposes them through d_2's five accessors. The constructor allows nulls
 * only in the three optional fields. equals compares against any d_2 through those accessors, so
 * it can match other subclasses too, and hashCode folds the same five fields together.
 */
package com.google.android.datatransport;

public final class a_2<T>
extends d_2<T> {
    public final Integer a;
    public final EventContext e;
    public final T b;
    public final Priority c;
    public final ProductData d;

    /**
     * Payload is checked before priority, so passing both as null throws "Null payload"; code,
     * productData and eventContext may be null.
     */
    public a_2(Integer code, T payload, Priority priority, ProductData productData, EventContext eventContext) {
        this.a = code;
        if (payload != null) {
            this.b = payload;
            if (priority != null) {
                this.c = priority;
                this.d = productData;
                this.e = eventContext;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public final Integer a() {
        return this.a;
    }

    @Override
    public final EventContext b() {
        return this.e;
    }

    @Override
    public final T c() {
        return this.b;
    }

    @Override
    public final Priority d() {
        return this.c;
    }

    @Override
    public final ProductData e() {
        return this.d;
    }

    @Override
    public final String toString() {
        return "Event{code=" + this.a + ", payload=" + this.b + ", priority=" + this.c + ", productData=" + this.d + ", eventContext=" + this.e + "}";
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        // Accessor mapping used here: a() is code, c() payload, d() priority, e() productData, b()
        // eventContext.
        if (object instanceof d_2) {
            d_2 other = (d_2)object;
            Integer code = this.a;
            // A null code matches only a null code; otherwise Integer.equals decides.
            if (code == null ? other.a() == null : code.equals(other.a())) {
                // Payload and priority are compared without null checks because the constructor
                // guarantees both are non-null.
                if (this.b.equals(other.c()) && this.c.equals(other.d())) {
                    ProductData productData = this.d;
                    if (productData == null ? other.e() == null : productData.equals(other.e())) {
                        EventContext eventContext = this.e;
                        if (eventContext == null ? other.b() == null : eventContext.equals(other.b())) {
                            return result;
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer code = this.a;
        int hash = code == null ? 0 : code.hashCode();
        // Starting from code's hash (0 if null) XOR 1000003, each later field is folded in by
        // multiplying by 1000003 and XORing its hash, with int overflow wrapping; null optional
        // fields add 0.
        hash = (hash ^ 1000003) * 1000003 ^ this.b.hashCode();
        hash = (hash * 1000003 ^ this.c.hashCode()) * 1000003;
        ProductData productData = this.d;
        hash = (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
        EventContext eventContext = this.e;
        // eventContext is XORed last with no trailing multiply, so it changes only the final bits
        // mixed in.
        return (eventContext == null ? 0 : eventContext.hashCode()) ^ hash;
    }
}
