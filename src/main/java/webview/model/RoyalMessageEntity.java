/*
 * Carries two optional strings, eventName and eventParams, either of which may be absent. The
 * serializer marks both elements optional and decodes each index into its own variable, setting
 * bit 1 for index 0 and bit 2 for index 1. The mask-taking constructor then keeps only the values
 * whose bits are set and nulls the rest. On encoding, a field is written only when A(descriptor2)
 * reports true or the value is non-null, so null fields are normally dropped and come back as null
 * through their missing bit.
 */
package webview.model;

import K.u_2;

import Vf.i_2;
import Vf.r_2;

import Zf.G0_2;
import Zf.H_2;
import Zf.s0_2;
import Zf.u0_2;

import bg.M_2;

import kotlin.jvm.internal.Intrinsics;

@i_2
public final class RoyalMessageEntity {
    public static final RoyalMessageEntityCompanion Companion = new RoyalMessageEntityCompanion();
    public final String eventName;
    public final String eventParams;

    @cf.d_2
    public static final class RoyalMessageEntitySerializer implements H_2 {
        public static final RoyalMessageEntitySerializer INSTANCE;
        private static final Xf.e_2 descriptor;

        static {
            RoyalMessageEntitySerializer royalMessageEntitySerializer = new RoyalMessageEntitySerializer();
            INSTANCE = royalMessageEntitySerializer;
            s0_2 pluginGeneratedSerialDescriptor = new s0_2("com.dalnenia.shkmalls.share.data.webview.RoyalMessageEntity", royalMessageEntitySerializer, 2);
            // true marks the element optional, so input without either key still decodes.
            pluginGeneratedSerialDescriptor.m("eventName", true);
            pluginGeneratedSerialDescriptor.m("eventParams", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Xf.e_2 a() {
            return descriptor;
        }

        @Override
        public Vf.c_2<?>[] c() {
            G0_2 stringSerializer = G0_2.a;
            return new Vf.c_2[]{Wf.a_2.a(stringSerializer), Wf.a_2.a(stringSerializer)};
        }

        @Override
        public Object d(Yf.c_2 decoder) {
            Xf.e_2 descriptor2 = descriptor;
            Yf.a_2 compositeDecoder = decoder.a(descriptor2);
            String eventName = null;
            String eventParams = null;
            // bit set of the fields found in the input
            int seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop; indices 0 and 1 are handled below, and anything else throws
                // r_2 with the offending index.
                int index = compositeDecoder.m(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        throw new r_2(index);
                    }
                    // If the same index arrives twice, the later read replaces the earlier value
                    // and the bit stays set.
                    eventParams = compositeDecoder.n(descriptor2, 1, G0_2.a, eventParams);
                    seenFields |= 2;
                } else {
                    eventName = compositeDecoder.n(descriptor2, 0, G0_2.a, eventName);
                    seenFields |= 1;
                }
            }
            compositeDecoder.b(descriptor2);
            // Example: input with only eventParams yields mask 2, so eventName is stored as null.
            return new RoyalMessageEntity(seenFields, eventName, eventParams);
        }

        @Override
        public void b(M_2 encoder, Object value) {
            RoyalMessageEntity entity = (RoyalMessageEntity) value;
            Intrinsics.checkNotNullParameter(entity, "value");
            Xf.e_2 descriptor2 = descriptor;
            Yf.b_2 output = encoder.a(descriptor2);
            // Example: eventName "open" with eventParams null writes only index 0 when
            // A(descriptor2) is false.
            if (output.A(descriptor2) || entity.eventName != null) {
                output.u(descriptor2, 0, G0_2.a, entity.eventName);
            }
            if (output.A(descriptor2) || entity.eventParams != null) {
                output.u(descriptor2, 1, G0_2.a, entity.eventParams);
            }
            output.b(descriptor2);
        }

        @Override
        public Vf.c_2[] e() {
            return u0_2.a;
        }
    }

    public static final class RoyalMessageEntityCompanion {
        public final Vf.c_2<RoyalMessageEntity> serializer() {
            return RoyalMessageEntitySerializer.INSTANCE;
        }

    }

    /**
     * Gives the same state as decoding input with no keys, that is mask 0.
     */
    public RoyalMessageEntity() {
        this.eventName = null;
        this.eventParams = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoyalMessageEntity)) {
            return false;
        }
        RoyalMessageEntity royalMessageEntity = (RoyalMessageEntity) other;
        return Intrinsics.areEqual(this.eventName, royalMessageEntity.eventName) && Intrinsics.areEqual(this.eventParams, royalMessageEntity.eventParams);
    }

    @Override
    public int hashCode() {
        String str = this.eventName;
        // A null field contributes 0, so an entity with both fields null hashes to 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.eventParams;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return u_2.g(new StringBuilder("RoyalMessageEntity(eventName=").append(this.eventName).append(", eventParams="), this.eventParams, ")");
    }

    public RoyalMessageEntity(int seenFields, String eventName, String eventParams) {
        // A clear bit forces null even if a value was passed; for example, mask 1 with eventParams
        // "x" still stores null for eventParams.
        if ((seenFields & 1) == 0) {
            this.eventName = null;
        } else {
            this.eventName = eventName;
        }
        if ((seenFields & 2) == 0) {
            this.eventParams = null;
        } else {
            this.eventParams = eventParams;
        }
    }
}
