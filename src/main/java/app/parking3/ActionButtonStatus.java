/*
 * Holds an action type paired with its status as a value, and converts it to and from a two-field
 * structure through the nested Serializer. Decoding reads the fields in whatever order the input
 * gives them and records each one seen as a bit in a mask. It hands that mask to the checking
 * constructor, so a structure missing either field never becomes an instance. Code building values
 * directly uses the two-argument constructor, which has no mask check. Encoding and decoding both
 * take the field serializers from $childSerializers, where index 0 is type and 1 is status,
 * matching the descriptor's order.
 */
package app.parking3;

import app.ui.base.ActionTypeDescriptorProvider;
import util.MapCopies;
import app.parking.contactless.DefaultValueProvider;

import Zf.s0_2;
import Zf.u0_2;

@Vf.i_2
public final class ActionButtonStatus {

    public static final Companion Companion = new Companion();
    public final ActionType type;
    public final ActionStatus status;
    // Lazily created serializers for the type and status fields.
    public static final cf.j_2<Vf.c_2<Object>>[] $childSerializers = new cf.j_2[]{C3.g_2.k(cf.k_2.PUBLICATION, new ActionTypeDescriptorProvider(4)), C3.g_2.k(cf.k_2.PUBLICATION, new DefaultValueProvider(4))};

    public ActionButtonStatus(int seen1, ActionType type, ActionStatus status) {
        // Both fields are required: bits 0 and 1 of seen1 must be set.
        if (3 != (seen1 & 3)) {
            // If MapCopies.h returns, throw null raises a NullPointerException, so construction
            // cannot finish with a field absent. Example: a structure holding only type gives
            // seen1 = 1, and 1 & 3 = 1, not 3.
            MapCopies.h(seen1, 3, Serializer.INSTANCE.a());
            throw null;
        }
        this.type = type;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionButtonStatus)) return false;
        ActionButtonStatus actionButtonStatus = (ActionButtonStatus) other;
        if (!sf.l_2.a(this.type, actionButtonStatus.type)) return false;
        // status is compared by reference with ==, while type goes through sf.l_2.a.
        return this.status == actionButtonStatus.status;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual 31 multiplier; both fields are dereferenced, so
        // hashing needs type and status to be non-null.
        return this.status.hashCode() + (this.type.hashCode() * 31);
    }

    public String toString() {
        return "ActionButtonStatus(type=" + this.type + ", status=" + this.status + ')';
    }

    public ActionButtonStatus(ActionType type, ActionStatus status) {
        sf.l_2.f(type, "type");
        this.type = type;
        this.status = status;
    }

    @cf.d_2
    public static final class Serializer implements Zf.H_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final Xf.e_2 descriptor;

        static {
            // The descriptor lists the fields in declaration order, and each position is the index
            // that b writes and d switches on; the count 2 matches the two names added below.
            s0_2 pluginGeneratedSerialDescriptor = new s0_2("com.dalnenia.shkmalls.share.data.parking.ActionButtonStatus", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("type", false);
            pluginGeneratedSerialDescriptor.m("status", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Xf.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b(bg.M_2 encoder, Object value) {
            ActionButtonStatus actionButtonStatus = (ActionButtonStatus) value;
            sf.l_2.f(actionButtonStatus, "value");
            Xf.e_2 pluginGeneratedSerialDescriptor = descriptor;
            Yf.b_2 beginStructure = encoder.a(pluginGeneratedSerialDescriptor);
            // Writes type and then status under indices 0 and 1, each with its $childSerializers
            // entry, and then closes the structure with b.
            beginStructure.w(pluginGeneratedSerialDescriptor, 0, (Vf.c_2) ActionButtonStatus.$childSerializers[0].getValue(), actionButtonStatus.type);
            beginStructure.w(pluginGeneratedSerialDescriptor, 1, (Vf.c_2) ActionButtonStatus.$childSerializers[1].getValue(), actionButtonStatus.status);
            beginStructure.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Vf.c_2<?>[] c() {
            return new Vf.c_2[]{(Vf.c_2) ActionButtonStatus.$childSerializers[0].getValue(), (Vf.c_2) ActionButtonStatus.$childSerializers[1].getValue()};
        }

        @Override
        public final Object d(Yf.c_2 decoder) {
            Xf.e_2 pluginGeneratedSerialDescriptor = descriptor;
            Yf.a_2 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
            cf.j_2<Vf.c_2<Object>>[] $childSerializers2 = ActionButtonStatus.$childSerializers;
            boolean doBreak = false;
            int position = 0;
            ActionType type2 = null;
            ActionStatus status2 = null;
            while (!doBreak) {
                // The loop asks for the next field index until it gets -1. A repeated index passes
                // the value read earlier back into o, and any index other than 0 or 1 throws
                // Vf.r_2.
                int index = beginStructure.m(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    doBreak = true;
                } else if (index == 0) {
                    type2 = (ActionType) beginStructure.o(pluginGeneratedSerialDescriptor, 0, $childSerializers2[0].getValue(), type2);
                    position |= 1;
                } else if (index == 1) {
                    status2 = (ActionStatus) beginStructure.o(pluginGeneratedSerialDescriptor, 1, $childSerializers2[1].getValue(), status2);
                    position |= 2;
                } else {
                    throw new Vf.r_2(index);
                }
            }
            beginStructure.b(pluginGeneratedSerialDescriptor);
            // position carries the seen bits to the checking constructor: type sets 1 and status
            // sets 2, so a complete structure gives 3.
            return new ActionButtonStatus(position, type2, status2);
        }

        @Override
        public final Vf.c_2[] e() {
            return u0_2.a;
        }
    }

    public static final class Companion {
        public final Vf.c_2<ActionButtonStatus> serializer() {
            return ActionButtonStatus.Serializer.INSTANCE;
        }
    }
}
