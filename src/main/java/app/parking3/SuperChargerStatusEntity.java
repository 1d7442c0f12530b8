/*
 * Holds a charger id and its current transaction, both possibly null, and converts them to and
 * from a two-field structure through the nested Serializer. Each field is written with u, read
 * with n and has its child serializer wrapped by Wf.a_2.a, and equals and hashCode accept null for
 * both. Decoding records each field it reads in a bit mask, and the checking constructor demands
 * both bits. Both fields must therefore appear in the input, whatever their values.
 */
package app.parking3;

import util.MapCopies;

import Zf.G0_2;
import Zf.s0_2;
import Zf.u0_2;

@Vf.i_2
public final class SuperChargerStatusEntity {

    public static final Companion Companion = new Companion();
    public final String id;
    public final ParkingChargerTransaction currentTransaction;

    public SuperChargerStatusEntity(int seen1, String id, ParkingChargerTransaction currentTransaction) {
        // Both fields are required: bits 0 and 1 of seen1 must be set.
        if (3 != (seen1 & 3)) {
            // If MapCopies.h returns, throw null raises a NullPointerException. For example, an
            // input holding only currentTransaction gives seen1 = 2, and 2 & 3 = 2, not 3.
            MapCopies.h(seen1, 3, Serializer.INSTANCE.a());
            throw null;
        }
        this.id = id;
        this.currentTransaction = currentTransaction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuperChargerStatusEntity)) return false;
        SuperChargerStatusEntity superChargerStatusEntity = (SuperChargerStatusEntity) other;
        if (!sf.l_2.a(this.id, superChargerStatusEntity.id)) return false;
        return sf.l_2.a(this.currentTransaction, superChargerStatusEntity.currentTransaction);
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // A null field contributes 0, so an entity with both fields null hashes to 0 * 31 + 0 = 0.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        ParkingChargerTransaction parkingChargerTransaction = this.currentTransaction;
        return result + (parkingChargerTransaction != null ? parkingChargerTransaction.hashCode() : 0);
    }

    public String toString() {
        return "SuperChargerStatusEntity(id=" + this.id + ", currentTransaction=" + this.currentTransaction + ')';
    }

    @cf.d_2
    public static final class Serializer implements Zf.H_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final Xf.e_2 descriptor;

        static {
            // The two names are added in field order: index 0 is id and index 1 is
            // currentTransaction in both b and d.
            s0_2 pluginGeneratedSerialDescriptor = new s0_2("com.dalnenia.shkmalls.share.data.parking.SuperChargerStatusEntity", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("currentTransaction", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Xf.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b(bg.M_2 encoder, Object value) {
            SuperChargerStatusEntity superChargerStatusEntity = (SuperChargerStatusEntity) value;
            sf.l_2.f(superChargerStatusEntity, "value");
            Xf.e_2 pluginGeneratedSerialDescriptor = descriptor;
            Yf.b_2 beginStructure = encoder.a(pluginGeneratedSerialDescriptor);
            Companion companion = SuperChargerStatusEntity.Companion;
            // Both fields go out through u, never w. The String uses G0_2.a, and the transaction
            // uses the nested Serializer of ParkingChargerTransaction.
            beginStructure.u(pluginGeneratedSerialDescriptor, 0, G0_2.a, superChargerStatusEntity.id);
            beginStructure.u(pluginGeneratedSerialDescriptor, 1, ParkingChargerTransaction.Serializer.INSTANCE, superChargerStatusEntity.currentTransaction);
            beginStructure.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Vf.c_2<?>[] c() {
            // Unlike the plain entries in ActionButtonStatus, both entries here are wrapped by
            // Wf.a_2.a, listed in index order.
            return new Vf.c_2[]{Wf.a_2.a(G0_2.a), Wf.a_2.a(ParkingChargerTransaction.Serializer.INSTANCE)};
        }

        @Override
        public final Object d(Yf.c_2 decoder) {
            Xf.e_2 pluginGeneratedSerialDescriptor = descriptor;
            Yf.a_2 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
            boolean doBreak = false;
            // position collects bit 1 for id and bit 2 for currentTransaction, and the constructor
            // requires both bits.
            int position = 0;
            String id2 = null;
            ParkingChargerTransaction transaction2 = null;
            while (!doBreak) {
                // Loops until -1. Any index other than 0 or 1 throws Vf.r_2, and a repeated index
                // passes the earlier value back into n.
                int index = beginStructure.m(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    doBreak = true;
                } else if (index == 0) {
                    id2 = (String) beginStructure.n(pluginGeneratedSerialDescriptor, 0, G0_2.a, id2);
                    position |= 1;
                } else if (index == 1) {
                    transaction2 = (ParkingChargerTransaction) beginStructure.n(pluginGeneratedSerialDescriptor, 1, ParkingChargerTransaction.Serializer.INSTANCE, transaction2);
                    position |= 2;
                } else {
                    throw new Vf.r_2(index);
                }
            }
            beginStructure.b(pluginGeneratedSerialDescriptor);
            // With both fields read, position is 3. The constructor checks only this mask, not the
            // values themselves.
            return new SuperChargerStatusEntity(position, id2, transaction2);
        }

        @Override
        public final Vf.c_2[] e() {
            return u0_2.a;
        }
    }

    public static final class Companion {
        public final Vf.c_2<SuperChargerStatusEntity> serializer() {
            return SuperChargerStatusEntity.Serializer.INSTANCE;
        }
    }
}
