/*
 * Immutable preference entry with a numeric id and a title in three language variants, plus the
 * serializer that maps it to and from a four-element descriptor. Encoding writes pId as element 0
 * and the titles as elements 1 to 3. Decoding reads elements in whatever order the input yields
 * and records each one in a bit mask. It then hands the mask and the values to the constructor,
 * which refuses to build an instance unless all four were present. Companion.serializer() exposes
 * the single serializer instance.
 */
package app.queue;

import D5.HashUtils;
import D5.MapCopies;

import K.StringUtils;

import Vf.r_2;

import Zf.H_2;
import Zf.Q_2;
import Zf.StringSerializer;
import Zf.s0_2;
import Zf.u0_2;

import bg.M_2;

import sf.Intrinsics;

@Vf.i_2
public final class Preference {
    public static final PreferenceCompanion Companion = new PreferenceCompanion();
    public final int pId;
    public final String titleEn;
    public final String titleZhs;
    public final String titleZht;

    @cf.d_2
    public static final class PreferenceSerializer implements H_2 {
        public static final PreferenceSerializer INSTANCE = new PreferenceSerializer();
        private static final Xf.e_2 descriptor;

        static {
            // Registers the four element names in the order that gives them indices 0 to 3; b, c
            // and d must all follow this order.
            s0_2 generatedDescriptor = new s0_2("com.dalnenia.shkmalls.share.data.queueing.Preference", INSTANCE, 4);
            generatedDescriptor.m("pId", false);
            generatedDescriptor.m("titleEn", false);
            generatedDescriptor.m("titleZhs", false);
            generatedDescriptor.m("titleZht", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final Xf.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b(M_2 encoder, Object value) {
            Preference preference = (Preference) value;
            Intrinsics.f(preference, "value");
            Xf.e_2 serialDesc = PreferenceSerializer.descriptor;
            Yf.b_2 output = encoder.a(serialDesc);
            // Elements are written in index order; pId, an int, goes through a different writer
            // call than the three title strings.
            output.y(0, preference.pId, serialDesc);
            output.p(serialDesc, 1, preference.titleEn);
            output.p(serialDesc, 2, preference.titleZhs);
            output.p(serialDesc, 3, preference.titleZht);
            output.b(serialDesc);
        }

        @Override
        public final Vf.c_2<?>[] c() {
            // Entry i is the serializer for element i, so this array must stay aligned with the
            // descriptor order.
            return new Vf.c_2[]{Q_2.a, StringSerializer.a, StringSerializer.a, StringSerializer.a};
        }

        @Override
        public final Object d(Yf.c_2 decoder) {
            Xf.e_2 serialDesc = PreferenceSerializer.descriptor;
            Yf.a_2 input = decoder.a(serialDesc);
            // bit mask of the fields that have been read
            int seen = 0;
            String titleEn = null;
            boolean reading = true;
            int pId = 0;
            String titleZhs = null;
            String titleZht = null;
            while (reading) {
                // Each pass yields the next element index; -1 ends the loop, and any index above 3
                // throws r_2 carrying that index.
                int index = input.m(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    pId = input.G(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    titleEn = input.O(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    titleZhs = input.O(serialDesc, 2);
                    seen |= 4;
                } else if (index != 3) {
                    throw new r_2(index);
                } else {
                    titleZht = input.O(serialDesc, 3);
                    seen |= 8;
                }
            }
            input.b(serialDesc);
            // A missing element leaves its variable at 0 or null with its bit clear, so the
            // constructor rejects the result instead of keeping the default.
            return new Preference(seen, pId, titleEn, titleZhs, titleZht);
        }

        @Override
        public final Vf.c_2[] e() {
            return u0_2.a;
        }
    }

    public Preference(int seen, int pId, String titleEn, String titleZhs, String titleZht) {
        // all four fields are required
        if (15 != (seen & 15)) {
            MapCopies.h(seen, 15, PreferenceSerializer.INSTANCE.a());
            // Whatever MapCopies.h does, this throw keeps construction from reaching the
            // assignments with fields unset.
            throw null;
        }
        this.pId = pId;
        this.titleEn = titleEn;
        this.titleZhs = titleZhs;
        this.titleZht = titleZht;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) other;
        return this.pId == preference.pId && Intrinsics.a(this.titleEn, preference.titleEn) && Intrinsics.a(this.titleZhs, preference.titleZhs) && Intrinsics.a(this.titleZht, preference.titleZht);
    }

    public int hashCode() {
        int hash = HashUtils.c(HashUtils.c(this.pId * 31, this.titleEn, 31), this.titleZhs, 31);
        return this.titleZht.hashCode() + hash;
    }

    public String toString() {
        return StringUtils.g(new StringBuilder("Preference(pId=").append(this.pId).append(", titleEn=").append(this.titleEn).append(", titleZhs=").append(this.titleZhs).append(", titleZht="), this.titleZht, ")");
    }

    public static final class PreferenceCompanion {
        public final Vf.c_2<Preference> serializer() {
            return PreferenceSerializer.INSTANCE;
        }
    }
}
