/*
 * Holds a default instance, an info string and an object array, and decodes a flag word from the
 * start of the info string. a() and b() each read one bit of that word.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class m1_2 implements Y0_2 {
    public final b1_2 a;
    public final String b;
    public final Object[] c;
    public final int d;

    public m1_2(b1_2 defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
        // The flags are encoded at the start of info: each char >= 0xD800 carries 13 more bits.
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.d = charAt;
            return;
        }
        // Only the low 13 bits of each such char count, so 0xE001 followed by 5 gives 1 | (5 <<
        // 13) = 40961.
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        char nextChar;
        while (true) {
            int nextIndex = index + 1;
            nextChar = info.charAt(index);
            if (nextChar >= 55296) {
                value |= (nextChar & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                break;
            }
        }
        // The first char below 0xD800 ends the run and supplies the top bits unmasked.
        this.d = value | (nextChar << shift);
    }

    @Override
    public final boolean a() {
        return (this.d & 2) == 2;
    }

    @Override
    public final int b() {
        // Bit 0 set maps to 1, clear maps to 2.
        return (this.d & 1) != 0 ? 1 : 2;
    }

    public final String c() {
        return this.b;
    }

    public final Object[] d() {
        return this.c;
    }

    @Override
    public final b1_2 zza() {
        return this.a;
    }
}
