/*
 * Describes parking-offer redemption state: whether free units exist and how many, an offer URL,
 * and two PrivoRoStatus values, one for redeeming by spending and one for redeeming by points.
 * PrivoRoSerializer registers the five names in a descriptor and writes each field at indices 0 to
 * 4 with a call suited to its type. When reading, it accepts the fields in any order and sets one
 * bit of seen per field. Decoding ends in the seen-checking constructor, while the plain
 * constructor performs no checks.
 */
package app.parking3;

import D5.J7_2;
import D5.x0_2;

import Zf.G0_2;
import Zf.Q_2;
import Zf.s0_2;
import Zf.u0_2;
import Zf.H_2;
import sf.l_2;

@Vf.i_2
public final class PrivoRo {
    public static final PrivoRoCompanion Companion = new PrivoRoCompanion();
    public final boolean hasFreePrivoRo;
    public final int freePrivoRo;
    public final String parkingOfferUrl;
    public final PrivoRoStatus redeemBySpendingStatus;
    public final PrivoRoStatus redeemByPointStatus;

    /**
     * No argument is checked here. Null statuses are accepted, but they make hashCode fail because
     * it calls hashCode on both.
     */
    public PrivoRo(boolean hasFreePrivoRo, int freePrivoRo, String parkingOfferUrl, PrivoRoStatus redeemBySpendingStatus, PrivoRoStatus redeemByPointStatus) {
        this.hasFreePrivoRo = hasFreePrivoRo;
        this.freePrivoRo = freePrivoRo;
        this.parkingOfferUrl = parkingOfferUrl;
        this.redeemBySpendingStatus = redeemBySpendingStatus;
        this.redeemByPointStatus = redeemByPointStatus;
    }

    /**
     * Bits 0 to 4 of seen mark, in order, hasFreePrivoRo, freePrivoRo,
     * parkingOfferUrl, redeemBySpendingStatus and redeemByPointStatus. For example, seen = 23
     * (binary 10111) lacks redeemBySpendingStatus, and 23 & 31 != 31.
     */
    public PrivoRo(int seen, boolean hasFreePrivoRo, int freePrivoRo, String parkingOfferUrl, PrivoRoStatus redeemBySpendingStatus, PrivoRoStatus redeemByPointStatus) {
        // every one of the five fields must have been read
        if (31 != (seen & 31)) {
            J7_2.h(seen, 31, PrivoRoSerializer.INSTANCE.a());
            // If J7_2.h returns, throw null still ends construction with a NullPointerException.
            throw null;
        }
        this.hasFreePrivoRo = hasFreePrivoRo;
        this.freePrivoRo = freePrivoRo;
        this.parkingOfferUrl = parkingOfferUrl;
        this.redeemBySpendingStatus = redeemBySpendingStatus;
        this.redeemByPointStatus = redeemByPointStatus;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrivoRo)) return false;
        PrivoRo privoRo = (PrivoRo) other;
        return this.hasFreePrivoRo == privoRo.hasFreePrivoRo && this.freePrivoRo == privoRo.freePrivoRo && l_2.a(this.parkingOfferUrl, privoRo.parkingOfferUrl) && l_2.a(this.redeemBySpendingStatus, privoRo.redeemBySpendingStatus) && l_2.a(this.redeemByPointStatus, privoRo.redeemByPointStatus);
    }

    public int hashCode() {
        // Worked example of the first steps: hasFreePrivoRo true gives 1231, and freePrivoRo = 2
        // gives (1231 * 31 + 2) * 31 = 1183053 before x0_2.c folds in the URL.
        return this.redeemByPointStatus.hashCode() + ((this.redeemBySpendingStatus.hashCode() + x0_2.c((((this.hasFreePrivoRo ? 1231 : 1237) * 31) + this.freePrivoRo) * 31, this.parkingOfferUrl, 31)) * 31);
    }

    public String toString() {
        return "PrivoRo(hasFreePrivoRo=" + this.hasFreePrivoRo + ", freePrivoRo=" + this.freePrivoRo + ", parkingOfferUrl=" + this.parkingOfferUrl + ", redeemBySpendingStatus=" + this.redeemBySpendingStatus + ", redeemByPointStatus=" + this.redeemByPointStatus + ")";
    }

    @cf.d_2
    public static final class PrivoRoSerializer implements H_2 {
        public static final PrivoRoSerializer INSTANCE;
        private static final Xf.e_2 descriptor;

        static {
            PrivoRoSerializer privoRoSerializer = new PrivoRoSerializer();
            INSTANCE = privoRoSerializer;
            // The five names, registered in this order, take indices 0 to 4, and c(), b() and d()
            // all rely on that numbering.
            s0_2 pluginDescriptor = new s0_2("com.dalnenia.shkmalls.share.data.parking.PrivoRo", privoRoSerializer, 5);
            pluginDescriptor.m("hasFreePrivoRo", false);
            pluginDescriptor.m("freePrivoRo", false);
            pluginDescriptor.m("parkingOfferUrl", false);
            pluginDescriptor.m("redeemBySpendingStatus", false);
            pluginDescriptor.m("redeemByPointStatus", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public Xf.e_2 a() {
            return descriptor;
        }

        @Override // Zf.H_2
        public Vf.c_2[] c() {
            G0_2 stringSerializer = G0_2.a;
            Q_2 intSerializer = Q_2.a;
            // The entries follow the element indices: Zf.h.a for index 0, then the int, string and
            // two status serializers.
            return new Vf.c_2[]{Zf.h.a, intSerializer, stringSerializer, PrivoRoStatus.PrivoRoStatusSerializer.INSTANCE, PrivoRoStatus.PrivoRoStatusSerializer.INSTANCE};
        }

        @Override
        public void b(bg.M_2 encoder, Object value) {
            PrivoRo privoRo = (PrivoRo) value;
            l_2.f(privoRo, "value");
            Xf.e_2 serialDescriptor = descriptor;
            Yf.b_2 output = encoder.a(serialDescriptor);
            output.q(serialDescriptor, 0, privoRo.hasFreePrivoRo);
            // Unlike the other write calls, y takes the index first and the descriptor last.
            output.y(1, privoRo.freePrivoRo, serialDescriptor);
            output.p(serialDescriptor, 2, privoRo.parkingOfferUrl);
            PrivoRoStatus.PrivoRoStatusSerializer privoRoStatusSerializer = PrivoRoStatus.PrivoRoStatusSerializer.INSTANCE;
            // Both statuses are written through the same PrivoRoStatusSerializer instance, at
            // indices 3 and 4.
            output.w(serialDescriptor, 3, privoRoStatusSerializer, privoRo.redeemBySpendingStatus);
            output.w(serialDescriptor, 4, privoRoStatusSerializer, privoRo.redeemByPointStatus);
            output.b(serialDescriptor);
        }

        @Override
        public Vf.c_2[] e() {
            return u0_2.a;
        }

        @Override
        public Object d(Yf.c_2 decoder) {
            Xf.e_2 serialDescriptor = descriptor;
            Yf.a_2 input = decoder.a(serialDescriptor);
            // Primitives start at false and 0, and objects start at null. If any field is never
            // read, the seen check in the constructor rejects the result, so these defaults never
            // reach an instance.
            boolean hasFreePrivoRo = false;
            int seen = 0;
            int freePrivoRo = 0;
            String parkingOfferUrl = null;
            PrivoRoStatus redeemBySpendingStatus = null;
            PrivoRoStatus redeemByPointStatus = null;
            boolean running = true;
            while (running) {
                int index = input.m(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    hasFreePrivoRo = input.p(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    freePrivoRo = input.G(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    parkingOfferUrl = input.O(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // The previous value is passed to o. If index 3 repeats, the later read wins,
                    // and seen |= 8 leaves the bit set.
                    redeemBySpendingStatus = input.o(serialDescriptor, 3, PrivoRoStatus.PrivoRoStatusSerializer.INSTANCE, redeemBySpendingStatus);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        // Any index other than 0 to 4 aborts decoding with Vf.r_2, which carries
                        // that index.
                        throw new Vf.r_2(index);
                    }
                    redeemByPointStatus = input.o(serialDescriptor, 4, PrivoRoStatus.PrivoRoStatusSerializer.INSTANCE, redeemByPointStatus);
                    seen |= 16;
                }
            }
            input.b(serialDescriptor);
            return new PrivoRo(seen, hasFreePrivoRo, freePrivoRo, parkingOfferUrl, redeemBySpendingStatus, redeemByPointStatus);
        }
    }

    public static final class PrivoRoCompanion {
        public final Vf.c_2<PrivoRo> serializer() {
            // Returns the serializer instance created once in the static initializer.
            return PrivoRo.PrivoRoSerializer.INSTANCE;
        }
    }
}
