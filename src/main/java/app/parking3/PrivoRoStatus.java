/*
 * Immutable pair of flags, isActive and isAvailable, that a nested generated serializer writes to
 * and reads from a serial format. Encoding writes both booleans at indices 0 and 1. Decoding reads
 * fields in whatever order the decoder reports them, records each one seen in a bit mask and hands
 * that mask to the checking constructor, which rejects input that lacks either field. The
 * companion's serializer() returns that same singleton serializer.
 */
package app.parking3;

import D5.MapCopies;
import Vf.KSerializer;
import Vf.Serializable;
import Vf.UnknownFieldException;
import Xf.SerialDescriptor;
import Yf.CompositeDecoder;
import Yf.CompositeEncoder;
import Yf.Decoder;
import Zf.BooleanSerializer;
import Zf.GeneratedSerializer;
import Zf.PluginGeneratedSerialDescriptor;
import Zf.PluginHelperInterfacesKt;
import cf.Deprecated;
import sf.Intrinsics;

@Serializable
public final class PrivoRoStatus {
    public static final PrivoRoStatusCompanion Companion = new PrivoRoStatusCompanion();
    public final boolean isActive;
    public final boolean isAvailable;

    /**
     * Decoding-path constructor: bit 1 marks isActive and bit 2 marks isAvailable. A mask of 1
     * (only isActive seen) gives 1 & 3 = 1, not 3, so the missing-field path runs, while 3 passes.
     */
    public PrivoRoStatus(int seenMask, boolean isActive, boolean isAvailable) {
        // Both fields are required; report the missing ones
        if (3 != (seenMask & 3)) {
            MapCopies.h(seenMask, 3, PrivoRoStatusSerializer.INSTANCE.a());
            throw null;
        }
        this.isActive = isActive;
        this.isAvailable = isAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivoRoStatus)) {
            return false;
        }
        PrivoRoStatus privoRoStatus = (PrivoRoStatus) obj;
        if (this.isActive != privoRoStatus.isActive) {
            return false;
        }
        return this.isAvailable == privoRoStatus.isAvailable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAvailable) + (Boolean.hashCode(this.isActive) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivoRoStatus(isActive=");
        sb.append(this.isActive);
        sb.append(", isAvailable=");
        sb.append(this.isAvailable);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Direct constructor for code that already has both values; it does no field-presence check.
     */
    public PrivoRoStatus(boolean isActive, boolean isAvailable) {
        this.isActive = isActive;
        this.isAvailable = isAvailable;
    }

    @Deprecated
    public static final class PrivoRoStatusSerializer implements GeneratedSerializer {
        public static final PrivoRoStatusSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            PrivoRoStatusSerializer privoRoStatusSerializer = new PrivoRoStatusSerializer();
            INSTANCE = privoRoStatusSerializer;
            // Declares two elements in the order isActive then isAvailable; these positions are
            // the indices b and d use, so adding or reordering elements here must be matched in
            // both methods and in the mask bits.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.parking.PrivoRoStatus", privoRoStatusSerializer, 2);
            generatedDescriptor.m("isActive", false);
            generatedDescriptor.m("isAvailable", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer<?>[] c() {
            BooleanSerializer booleanSerializer = BooleanSerializer.a;
            return new KSerializer[]{booleanSerializer, booleanSerializer};
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final void b(bg.M_2 encoder, Object obj) {
            PrivoRoStatus privoRoStatus = (PrivoRoStatus) obj;
            Intrinsics.f(privoRoStatus, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.a(serialDesc);
            beginStructure.q(serialDesc, 0, privoRoStatus.isActive);
            beginStructure.q(serialDesc, 1, privoRoStatus.isAvailable);
            beginStructure.b(serialDesc);
        }

        @Override
        public final KSerializer[] e() {
            return PluginHelperInterfacesKt.a;
        }

        @Override
        public final Object d(Decoder decoder) {
            // Fields may arrive in any order. A repeated index overwrites the earlier value
            // without changing the mask, and an index other than -1, 0 or 1 throws
            // UnknownFieldException. An unseen field keeps its false default only until the
            // constructor rejects the incomplete mask.
            SerialDescriptor serialDesc = PrivoRoStatusSerializer.INSTANCE.a();
            CompositeDecoder beginStructure = decoder.a(serialDesc);
            boolean reading = true;
            int seenMask = 0;
            boolean isActive = false;
            boolean isAvailable = false;
            while (reading) {
                int index = beginStructure.m(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    isActive = beginStructure.p(serialDesc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    isAvailable = beginStructure.p(serialDesc, 1);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.b(serialDesc);
            // Passing seenMask routes construction through the checking constructor rather than
            // the direct one.
            return new PrivoRoStatus(seenMask, isActive, isAvailable);
        }
    }

    public static final class PrivoRoStatusCompanion {
        /**
         * Gives callers the same serializer singleton every time.
         */
        public final KSerializer<PrivoRoStatus> serializer() {
            return PrivoRoStatusSerializer.INSTANCE;
        }
    }
}
