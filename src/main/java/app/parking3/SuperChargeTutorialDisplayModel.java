/*
 * Immutable set of four flags (auto-pay enabled, plate registered, valid credit card, valid plate)
 * that a nested generated serializer writes and reads by element index 0 to 3. Decoding records
 * each element it meets as one bit of a mask and builds the model through the checking
 * constructor, which rejects input that lacks any element. Code that builds the model directly
 * uses the three-flag constructor, which fixes hasValidCarPlate to true. Equality, hashing and
 * printing cover all four flags in the same order as the serializer's indices.
 */
package app.parking3;

import D5.MapCopies;
import E5.StringBuilderHelper;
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
public final class SuperChargeTutorialDisplayModel {
    public static final SuperChargeTutorialDisplayModelCompanion Companion = new SuperChargeTutorialDisplayModelCompanion();
    public final boolean hasEnableAutoPay;
    public final boolean hasRegisteredCarPlate;
    public final boolean hasValidCarPlate;
    public final boolean hasValidCreditCard;

    /**
     * Bits 1, 2, 4 and 8 stand for the four flags in descriptor order; e.g. a mask of 7 lacks
     * hasValidCarPlate and fails because 7 & 15 = 7, while 15 passes.
     */
    public SuperChargeTutorialDisplayModel(int seenMask, boolean hasEnableAutoPay, boolean hasRegisteredCarPlate, boolean hasValidCreditCard, boolean hasValidCarPlate) {
        // All four fields are required; report the missing ones
        if (15 != (seenMask & 15)) {
            MapCopies.h(seenMask, 15, SuperChargeTutorialDisplayModelSerializer.INSTANCE.a());
            throw null;
        }
        this.hasEnableAutoPay = hasEnableAutoPay;
        this.hasRegisteredCarPlate = hasRegisteredCarPlate;
        this.hasValidCreditCard = hasValidCreditCard;
        this.hasValidCarPlate = hasValidCarPlate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuperChargeTutorialDisplayModel)) {
            return false;
        }
        SuperChargeTutorialDisplayModel superChargeTutorialDisplayModel = (SuperChargeTutorialDisplayModel) obj;
        if (this.hasEnableAutoPay != superChargeTutorialDisplayModel.hasEnableAutoPay) {
            return false;
        }
        if (this.hasRegisteredCarPlate != superChargeTutorialDisplayModel.hasRegisteredCarPlate) {
            return false;
        }
        if (this.hasValidCreditCard != superChargeTutorialDisplayModel.hasValidCreditCard) {
            return false;
        }
        return this.hasValidCarPlate == superChargeTutorialDisplayModel.hasValidCarPlate;
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 1231 or 1237, as Boolean.hashCode would give; with all four true the
        // result is ((1231*31+1231)*31+1231)*31+1231 = 37895104.
        return (((this.hasEnableAutoPay ? 1231 : 1237) * 31 + (this.hasRegisteredCarPlate ? 1231 : 1237)) * 31 + (this.hasValidCreditCard ? 1231 : 1237)) * 31 + (this.hasValidCarPlate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SuperChargeTutorialDisplayModel(hasEnableAutoPay=");
        sb.append(this.hasEnableAutoPay);
        sb.append(", hasRegisteredCarPlate=");
        sb.append(this.hasRegisteredCarPlate);
        sb.append(", hasValidCreditCard=");
        sb.append(this.hasValidCreditCard);
        sb.append(", hasValidCarPlate=");
        return StringBuilderHelper.i(sb, this.hasValidCarPlate, ")");
    }

    /**
     * hasValidCarPlate cannot be chosen through this constructor: every instance built here has it
     * true, and only the decoding path can produce false.
     */
    public SuperChargeTutorialDisplayModel(boolean hasEnableAutoPay, boolean hasRegisteredCarPlate, boolean hasValidCreditCard) {
        this.hasEnableAutoPay = hasEnableAutoPay;
        this.hasRegisteredCarPlate = hasRegisteredCarPlate;
        this.hasValidCreditCard = hasValidCreditCard;
        this.hasValidCarPlate = true;
    }

    @Deprecated
    public static final class SuperChargeTutorialDisplayModelSerializer implements GeneratedSerializer {
        public static final SuperChargeTutorialDisplayModelSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            SuperChargeTutorialDisplayModelSerializer superChargeTutorialDisplayModelSerializer = new SuperChargeTutorialDisplayModelSerializer();
            INSTANCE = superChargeTutorialDisplayModelSerializer;
            // Element order here fixes the indices 0 to 3 used by b and d and the mask bits in the
            // checking constructor, so adding or moving an element must update all three.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.parking.SuperChargeTutorialDisplayModel", superChargeTutorialDisplayModelSerializer, 4);
            generatedDescriptor.m("hasEnableAutoPay", false);
            generatedDescriptor.m("hasRegisteredCarPlate", false);
            generatedDescriptor.m("hasValidCreditCard", false);
            generatedDescriptor.m("hasValidCarPlate", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer<?>[] c() {
            BooleanSerializer booleanSerializer = BooleanSerializer.a;
            // One BooleanSerializer per element, matching the four descriptor entries.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final void b(bg.M_2 encoder, Object obj) {
            SuperChargeTutorialDisplayModel superChargeTutorialDisplayModel = (SuperChargeTutorialDisplayModel) obj;
            Intrinsics.f(superChargeTutorialDisplayModel, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.a(serialDesc);
            beginStructure.q(serialDesc, 0, superChargeTutorialDisplayModel.hasEnableAutoPay);
            beginStructure.q(serialDesc, 1, superChargeTutorialDisplayModel.hasRegisteredCarPlate);
            beginStructure.q(serialDesc, 2, superChargeTutorialDisplayModel.hasValidCreditCard);
            beginStructure.q(serialDesc, 3, superChargeTutorialDisplayModel.hasValidCarPlate);
            beginStructure.b(serialDesc);
        }

        @Override
        public final KSerializer[] e() {
            return PluginHelperInterfacesKt.a;
        }

        @Override
        public final Object d(Decoder decoder) {
            // Reads until the index is -1. Each known index sets its flag and its mask bit, a
            // repeated index replaces the earlier value, and any other index throws
            // UnknownFieldException.
            SerialDescriptor serialDesc = SuperChargeTutorialDisplayModelSerializer.INSTANCE.a();
            CompositeDecoder beginStructure = decoder.a(serialDesc);
            boolean reading = true;
            int seenMask = 0;
            boolean hasEnableAutoPay = false;
            boolean hasRegisteredCarPlate = false;
            boolean hasValidCreditCard = false;
            boolean hasValidCarPlate = false;
            while (reading) {
                int index = beginStructure.m(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    hasEnableAutoPay = beginStructure.p(serialDesc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    hasRegisteredCarPlate = beginStructure.p(serialDesc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    hasValidCreditCard = beginStructure.p(serialDesc, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    hasValidCarPlate = beginStructure.p(serialDesc, 3);
                    seenMask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.b(serialDesc);
            // Flags the input never supplied are still false here, but the mask makes the
            // constructor's check stop construction.
            return new SuperChargeTutorialDisplayModel(seenMask, hasEnableAutoPay, hasRegisteredCarPlate, hasValidCreditCard, hasValidCarPlate);
        }
    }

    public static final class SuperChargeTutorialDisplayModelCompanion {
        /**
         * Always returns the one serializer instance created in the static initialiser.
         */
        public final KSerializer<SuperChargeTutorialDisplayModel> serializer() {
            return SuperChargeTutorialDisplayModelSerializer.INSTANCE;
        }
    }
}
