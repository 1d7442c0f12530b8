/*
 * Iterates bytes across the pieces of a p1_2 built on the source, wrapping each piece in a U_2 in
 * turn. u holds the current piece and becomes null once no pieces remain.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.NoSuchElementException;

public final class n1_2 extends V_2 {
    public V_2 u;
    public final p1_2 g;

    public n1_2(q1_2 source) {
        p1_2 pieces = new p1_2(source);
        this.g = pieces;
        this.u = b();
    }

    @Override
    public final byte a() {
        V_2 current = this.u;
        if (current == null) {
            throw new NoSuchElementException();
        }
        byte value = current.a();
        // Moving on as soon as a piece runs out keeps hasNext() accurate.
        if (!this.u.hasNext()) {
            this.u = b();
        }
        return value;
    }

    public final U_2 b() {
        p1_2 pieces = this.g;
        if (pieces.hasNext()) {
            return new U_2(pieces.next());
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.u != null;
    }
}
