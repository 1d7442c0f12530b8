/*
 * Holds one shop's queue status record and converts it to and from the kotlinx.serialization
 * format. The record has a shop id, shop names and suspend reasons in en, tc and sc variants, an
 * update timestamp and a status string. Every field is optional and may be null. The nested
 * serializer reads elements in whatever order the decoder reports them and records each one it
 * sees in a bitmask. The constructor takes that mask and leaves every unseen field null. When
 * encoding, null fields are skipped unless the encoder's A check on the descriptor returns true,
 * and Companion.serializer hands out the one shared serializer instance.
 */
package app.queue;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FoodGuluQueueStatusInfo {
    /**
     * Static entry point through which callers obtain the serializer for this class.
     */
    public static final Companion Companion = new Companion();

    /**
     * All nine fields are public, final and nullable, and are set only by the two constructors, so
     * an absent value is always represented by null.
     */
    public final String shopId;
    public final String enShopName;
    public final String tcShopName;
    public final String scShopName;
    public final String enSuspendReason;
    public final String tcSuspendReason;
    public final String scSuspendReason;
    /**
     * Boxed Long rather than long, so a missing timestamp stays null and cannot be confused with a
     * real value of 0.
     */
    public final Long updateTimestamp;
    public final String status;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public FoodGuluQueueStatusInfo(int seen, String shopId, String enShopName, String tcShopName, String scShopName,
            String enSuspendReason, String tcSuspendReason, String scSuspendReason, Long updateTimestamp,
            String status) {
        // Bit positions follow element indices, with index i at bit 1 << i. For example, seen =
        // 0x101 keeps only shopId (bit 0) and status (bit 8, value 256) and nulls the other seven
        // fields, even when non-null arguments are passed for them.
        if ((seen & 1) == 0) {
            this.shopId = null;
        } else {
            this.shopId = shopId;
        }
        if ((seen & 2) == 0) {
            this.enShopName = null;
        } else {
            this.enShopName = enShopName;
        }
        if ((seen & 4) == 0) {
            this.tcShopName = null;
        } else {
            this.tcShopName = tcShopName;
        }
        if ((seen & 8) == 0) {
            this.scShopName = null;
        } else {
            this.scShopName = scShopName;
        }
        if ((seen & 0x10) == 0) {
            this.enSuspendReason = null;
        } else {
            this.enSuspendReason = enSuspendReason;
        }
        if ((seen & 0x20) == 0) {
            this.tcSuspendReason = null;
        } else {
            this.tcSuspendReason = tcSuspendReason;
        }
        if ((seen & 0x40) == 0) {
            this.scSuspendReason = null;
        } else {
            this.scSuspendReason = scSuspendReason;
        }
        // updateTimestamp is element 7, so its presence bit is 0x80 (128).
        if ((seen & 0x80) == 0) {
            this.updateTimestamp = null;
        } else {
            this.updateTimestamp = updateTimestamp;
        }
        if ((seen & 0x100) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut, which avoids comparing all nine fields when an object is compared
        // with itself.
        if (this == other) return true;
        // instanceof also rejects null, and because the class is final, no subclass instance can
        // reach the field checks.
        if (!(other instanceof FoodGuluQueueStatusInfo)) return false;
        FoodGuluQueueStatusInfo that = (FoodGuluQueueStatusInfo) other;
        // Intrinsics.areEqual treats two nulls as equal, so two records that both lack a field
        // still match on it.
        if (!Intrinsics.areEqual(this.shopId, that.shopId)) return false;
        if (!Intrinsics.areEqual(this.enShopName, that.enShopName)) return false;
        if (!Intrinsics.areEqual(this.tcShopName, that.tcShopName)) return false;
        if (!Intrinsics.areEqual(this.scShopName, that.scShopName)) return false;
        if (!Intrinsics.areEqual(this.enSuspendReason, that.enSuspendReason)) return false;
        if (!Intrinsics.areEqual(this.tcSuspendReason, that.tcSuspendReason)) return false;
        if (!Intrinsics.areEqual(this.scSuspendReason, that.scSuspendReason)) return false;
        if (!Intrinsics.areEqual(this.updateTimestamp, that.updateTimestamp)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so an instance with every field null hashes to 0. Equal
        // objects always produce equal hashes here, because both methods cover the same nine
        // fields.
        int result = shopId == null ? 0 : shopId.hashCode();
        result = result * 31 + (enShopName == null ? 0 : enShopName.hashCode());
        result = result * 31 + (tcShopName == null ? 0 : tcShopName.hashCode());
        result = result * 31 + (scShopName == null ? 0 : scShopName.hashCode());
        result = result * 31 + (enSuspendReason == null ? 0 : enSuspendReason.hashCode());
        result = result * 31 + (tcSuspendReason == null ? 0 : tcSuspendReason.hashCode());
        result = result * 31 + (scSuspendReason == null ? 0 : scSuspendReason.hashCode());
        result = result * 31 + (updateTimestamp == null ? 0 : updateTimestamp.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // StringBuilder.append writes a null field as the text "null", so missing values remain
        // visible in the output.
        return new StringBuilder()
            .append("FoodGuluQueueStatusInfo(shopId=").append(shopId)
            .append(", enShopName=").append(enShopName)
            .append(", tcShopName=").append(tcShopName)
            .append(", scShopName=").append(scShopName)
            .append(", enSuspendReason=").append(enSuspendReason)
            .append(", tcSuspendReason=").append(tcSuspendReason)
            .append(", scSuspendReason=").append(scSuspendReason)
            .append(", updateTimestamp=").append(updateTimestamp)
            .append(", status=").append(status)
            .append(")")
            .toString();
    }

    @cf.d_2
    public static final class FoodGuluQueueStatusInfoSerializer implements GeneratedSerializer {
        /**
         * Stateless singleton shared by every caller of Companion.serializer.
         */
        public static final FoodGuluQueueStatusInfoSerializer INSTANCE = new FoodGuluQueueStatusInfoSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count of 9 must equal the number of addElement calls. Each element's
            // index matches its constructor argument position and its bit in the presence mask,
            // and the true flag marks every element as optional.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.queueing.FoodGuluQueueStatusInfo", INSTANCE, 9);
            classDescriptor.addElement("shopId", true);
            classDescriptor.addElement("enShopName", true);
            classDescriptor.addElement("tcShopName", true);
            classDescriptor.addElement("scShopName", true);
            classDescriptor.addElement("enSuspendReason", true);
            classDescriptor.addElement("tcSuspendReason", true);
            classDescriptor.addElement("scSuspendReason", true);
            classDescriptor.addElement("updateTimestamp", true);
            classDescriptor.addElement("status", true);
            descriptor = classDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The entries must follow element index order. Index 7 uses LongSerializer and all the
            // others use StringSerializer, each wrapped as nullable so that an explicit null in
            // the input decodes without error.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            boolean decoderFinished = false;
            int bitMask_0 = 0;
            String p0 = null;
            String p1 = null;
            String p2 = null;
            String p3 = null;
            String p4 = null;
            String p5 = null;
            String p6 = null;
            Long p7 = null;
            String p8 = null;
            // Elements may arrive in any order. Each iteration asks the decoder for the next index
            // and stops when it returns -1.
            while (!decoderFinished) {
                int elementIndex = compositeDecoder.decodeElementIndex(desc);
                switch (elementIndex) {
                    case -1:
                        decoderFinished = true;
                        break;
                    case 0:
                        // The current local value is handed to the decoder, and the local takes
                        // whatever the call returns, so a key that appears twice ends up with its
                        // last decoded value.
                        p0 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, p0);
                        bitMask_0 |= 0x01;
                        break;
                    case 1:
                        p1 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, p1);
                        bitMask_0 |= 0x02;
                        break;
                    case 2:
                        p2 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, p2);
                        bitMask_0 |= 0x04;
                        break;
                    case 3:
                        p3 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, p3);
                        bitMask_0 |= 0x08;
                        break;
                    case 4:
                        p4 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, p4);
                        bitMask_0 |= 0x10;
                        break;
                    case 5:
                        p5 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, p5);
                        bitMask_0 |= 0x20;
                        break;
                    case 6:
                        p6 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, p6);
                        bitMask_0 |= 0x40;
                        break;
                    case 7:
                        p7 = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, p7);
                        bitMask_0 |= 0x80;
                        break;
                    case 8:
                        p8 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, p8);
                        bitMask_0 |= 0x100;
                        break;
                    default:
                        // Any index outside 0 to 8, such as 9, aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // Closes the structure opened by beginStructure before the object is built, keeping
            // the decoder's begin/end calls paired.
            compositeDecoder.endStructure(desc);
            // Example: input containing only shopId and status yields bitMask_0 = 0x01 | 0x100 =
            // 0x101, so the other seven fields come out null.
            return new FoodGuluQueueStatusInfo(bitMask_0, p0, p1, p2, p3, p4, p5, p6, p7, p8);
        }

        @Override
        public void serialize(Encoder encoder, Object instance) {
            // A non-instance argument fails the cast with ClassCastException, and a null one is
            // rejected by checkNotNullParameter before anything is written.
            FoodGuluQueueStatusInfo obj = (FoodGuluQueueStatusInfo) instance;
            Intrinsics.checkNotNullParameter(obj, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Null fields are written only when defaults are encoded
            if (compositeEncoder.A(desc) || obj.shopId != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj.shopId);
            }
            if (compositeEncoder.A(desc) || obj.enShopName != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, obj.enShopName);
            }
            if (compositeEncoder.A(desc) || obj.tcShopName != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, obj.tcShopName);
            }
            if (compositeEncoder.A(desc) || obj.scShopName != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, obj.scShopName);
            }
            if (compositeEncoder.A(desc) || obj.enSuspendReason != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, obj.enSuspendReason);
            }
            if (compositeEncoder.A(desc) || obj.tcSuspendReason != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, obj.tcSuspendReason);
            }
            if (compositeEncoder.A(desc) || obj.scSuspendReason != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, obj.scSuspendReason);
            }
            // Index 7 must use LongSerializer, matching childSerializers and the descriptor order.
            if (compositeEncoder.A(desc) || obj.updateTimestamp != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, obj.updateTimestamp);
            }
            if (compositeEncoder.A(desc) || obj.status != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, obj.status);
            }
            // Pairs with the beginStructure call above. It runs after all nine optional writes,
            // whether or not any field was written.
            compositeEncoder.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE on every call rather than creating a new serializer.
         */
        public final KSerializer<FoodGuluQueueStatusInfo> serializer() {
            return FoodGuluQueueStatusInfoSerializer.INSTANCE;
        }
    }

    /**
     * Builds an all-null record, equal to the result of decoding an empty object, where the mask
     * is 0.
     */
    public FoodGuluQueueStatusInfo() {
        this.shopId = null;
        this.enShopName = null;
        this.tcShopName = null;
        this.scShopName = null;
        this.enSuspendReason = null;
        this.tcSuspendReason = null;
        this.scSuspendReason = null;
        this.updateTimestamp = null;
        this.status = null;
    }
}
