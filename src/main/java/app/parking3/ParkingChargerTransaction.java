/*
 * Describes one charger transaction by mall, car park and connector ids, and carries a serializer
 * for it. ParkingChargerTransactionSerializer registers the three field names in a descriptor and
 * writes them at element indices 0 to 2. When reading, it accepts the fields in any order and
 * records each one as a bit in seen before calling the checking constructor. The companion's
 * serializer() returns the single INSTANCE built in the static block.
 */
package app.parking3;

import D5.J7_2;

import Zf.G0_2;
import Zf.s0_2;
import Zf.u0_2;
import Zf.H_2;
import sf.l_2;

@Vf.i_2
public final class ParkingChargerTransaction {
    public static final ParkingChargerTransactionCompanion Companion = new ParkingChargerTransactionCompanion();
    public final String mallId;
    public final String carParkId;
    public final String connectorId;

    /**
     * Bits 0, 1 and 2 of seen mark mallId, carParkId and connectorId. For example, seen = 5
     * (binary 101) lacks carParkId, and 5 & 7 = 5, so the test fails.
     */
    public ParkingChargerTransaction(int seen, String mallId, String carParkId, String connectorId) {
        // every one of the three fields must have been read
        if (7 != (seen & 7)) {
            J7_2.h(seen, 7, ParkingChargerTransactionSerializer.INSTANCE.a());
            // If J7_2.h returns, throw null still raises a NullPointerException, so no object is
            // ever built with a field left unread.
            throw null;
        }
        this.mallId = mallId;
        this.carParkId = carParkId;
        this.connectorId = connectorId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParkingChargerTransaction)) return false;
        ParkingChargerTransaction parkingChargerTransaction = (ParkingChargerTransaction) other;
        return l_2.a(this.mallId, parkingChargerTransaction.mallId) && l_2.a(this.carParkId, parkingChargerTransaction.carParkId) && l_2.a(this.connectorId, parkingChargerTransaction.connectorId);
    }

    public int hashCode() {
        String mallId = this.mallId;
        // A null field adds 0, and each step multiplies by 31. With only mallId set to "a" (hash
        // 97), the result is 97 * 31 * 31 = 93217.
        int result = (mallId == null ? 0 : mallId.hashCode()) * 31;
        String carParkId = this.carParkId;
        result = (result + (carParkId == null ? 0 : carParkId.hashCode())) * 31;
        String connectorId = this.connectorId;
        return result + (connectorId != null ? connectorId.hashCode() : 0);
    }

    public String toString() {
        return K.u_2.g(new StringBuilder("ParkingChargerTransaction(mallId=").append(this.mallId).append(", carParkId=").append(this.carParkId)
                .append(", connectorId="), this.connectorId, ")");
    }

    @cf.d_2
    public static final class ParkingChargerTransactionSerializer implements H_2 {
        public static final ParkingChargerTransactionSerializer INSTANCE;
        private static final Xf.e_2 descriptor;

        static {
            ParkingChargerTransactionSerializer parkingChargerTransactionSerializer = new ParkingChargerTransactionSerializer();
            INSTANCE = parkingChargerTransactionSerializer;
            // The count 3 and the order of the m calls fix element indices 0, 1 and 2. The encoder
            // and decoder use the same numbering, so all three must change together.
            s0_2 pluginDescriptor = new s0_2("com.dalnenia.shkmalls.share.data.parking.ParkingChargerTransaction", parkingChargerTransactionSerializer, 3);
            pluginDescriptor.m("mallId", false);
            pluginDescriptor.m("carParkId", false);
            pluginDescriptor.m("connectorId", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public Xf.e_2 a() {
            return descriptor;
        }

        @Override // Zf.H_2
        public Vf.c_2[] c() {
            G0_2 stringSerializer = G0_2.a;
            // There is one entry per element index, in descriptor order, and each one wraps the
            // string serializer with Wf.a_2.a.
            return new Vf.c_2[]{Wf.a_2.a(stringSerializer), Wf.a_2.a(stringSerializer), Wf.a_2.a(stringSerializer)};
        }

        @Override
        public void b(bg.M_2 encoder, Object value) {
            ParkingChargerTransaction parkingChargerTransaction = (ParkingChargerTransaction) value;
            l_2.f(parkingChargerTransaction, "value");
            Xf.e_2 serialDescriptor = descriptor;
            // Every field is written between encoder.a and output.b, tagged with the element index
            // it was registered under.
            Yf.b_2 output = encoder.a(serialDescriptor);
            ParkingChargerTransactionCompanion companion = ParkingChargerTransaction.Companion;
            G0_2 stringSerializer = G0_2.a;
            output.u(serialDescriptor, 0, stringSerializer, parkingChargerTransaction.mallId);
            output.u(serialDescriptor, 1, stringSerializer, parkingChargerTransaction.carParkId);
            output.u(serialDescriptor, 2, stringSerializer, parkingChargerTransaction.connectorId);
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
            String mallId = null;
            String carParkId = null;
            String connectorId = null;
            boolean running = true;
            int seen = 0;
            while (running) {
                int index = input.m(serialDescriptor);
                // input.m yields the next element index, and -1 ends the loop. Fields may
                // therefore arrive in any order, and a field that never arrives leaves its bit
                // clear.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The current value is passed back in. If index 0 repeats, the later read
                    // replaces mallId, and seen |= 1 leaves the bit as it was.
                    mallId = input.n(serialDescriptor, 0, G0_2.a, mallId);
                    seen |= 1;
                } else if (index == 1) {
                    carParkId = input.n(serialDescriptor, 1, G0_2.a, carParkId);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 stops decoding with Vf.r_2, which carries
                        // that index.
                        throw new Vf.r_2(index);
                    }
                    connectorId = input.n(serialDescriptor, 2, G0_2.a, connectorId);
                    seen |= 4;
                }
            }
            // The input is closed first, and the seen check then runs inside the constructor.
            input.b(serialDescriptor);
            return new ParkingChargerTransaction(seen, mallId, carParkId, connectorId);
        }
    }

    public static final class ParkingChargerTransactionCompanion {
        public final Vf.c_2<ParkingChargerTransaction> serializer() {
            // Returns the serializer instance created once in the static initializer.
            return ParkingChargerTransaction.ParkingChargerTransactionSerializer.INSTANCE;
        }
    }
}
