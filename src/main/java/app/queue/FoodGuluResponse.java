/*
 * Models a response envelope around a payload of any type T. The envelope holds an integer return
 * code, a message, an integer error code, an optional error id and error message, and the payload
 * itself. Companion.serializer builds a separate GenericSerializer for each payload serializer it
 * is given, and that serializer uses it to decode and encode element 5. Decoding gathers values
 * into locals plus a presence bitmask. The constructor then rejects input that lacks any of the
 * four required elements and nulls the missing optional ones. Encoding always writes the required
 * elements and writes errorId and errorMsg only when they are non-null or the encoder's A check
 * returns true.
 */
package app.queue;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FoodGuluResponse<T> {
    public static final Companion Companion = new Companion();
    /**
     * Static descriptor whose element names and optional flags match those built by
     * GenericSerializer. The constructor uses it to report which required fields are missing.
     */
    public static final PluginGeneratedSerialDescriptor cachedDescriptor;

    public final int returnCode;
    public final String msg;
    public final int errorCode;
    public final String errorId;
    public final String errorMsg;
    public final T payLoad;

    static {
        // A false flag marks an element as required and true marks it optional. Indices 0 to 5 map
        // to mask bits 0x01 to 0x20.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.queueing.FoodGuluResponse", null, 6);
        classDescriptor.addElement("returnCode", false);
        classDescriptor.addElement("msg", false);
        classDescriptor.addElement("errorCode", false);
        classDescriptor.addElement("errorId", true);
        classDescriptor.addElement("errorMsg", true);
        classDescriptor.addElement("payLoad", false);
        cachedDescriptor = classDescriptor;
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public FoodGuluResponse(int seen, int returnCode, String msg, int errorCode, String errorId, String errorMsg,
            Object payLoad) {
        // returnCode, msg, errorCode and payLoad are required
        if (39 != (seen & 0x27)) {
            // Example: with payLoad absent, seen = 0x1F gives 0x1F & 0x27 = 0x07, which is not 39,
            // so decoding fails. Extra optional bits do not matter, since 0x3F & 0x27 = 0x27 = 39
            // passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 39, cachedDescriptor);
            // The throw ends this path, so the final fields need no assignment on it.
            throw null;
        }
        // Required values are stored without a presence check, because the mask test above has
        // already guaranteed them.
        this.returnCode = returnCode;
        this.msg = msg;
        this.errorCode = errorCode;
        if ((seen & 8) == 0) {
            this.errorId = null;
        } else {
            this.errorId = errorId;
        }
        if ((seen & 0x10) == 0) {
            this.errorMsg = null;
        } else {
            this.errorMsg = errorMsg;
        }
        // Under erasure this cast is unchecked, so no check that the payload matches T happens
        // here.
        this.payLoad = (T) payLoad;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FoodGuluResponse)) return false;
        FoodGuluResponse that = (FoodGuluResponse) other;
        // The two int fields are compared by value, and the reference fields through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.returnCode != that.returnCode) return false;
        if (!Intrinsics.areEqual(this.msg, that.msg)) return false;
        if (this.errorCode != that.errorCode) return false;
        if (!Intrinsics.areEqual(this.errorId, that.errorId)) return false;
        if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg)) return false;
        if (!Intrinsics.areEqual(this.payLoad, that.payLoad)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.returnCode;
        // msg is hashed without the null guard used for the optional fields and payLoad.
        result = result * 31 + this.msg.hashCode();
        result = result * 31 + this.errorCode;
        result = result * 31 + (errorId == null ? 0 : errorId.hashCode());
        result = result * 31 + (errorMsg == null ? 0 : errorMsg.hashCode());
        result = result * 31 + (payLoad == null ? 0 : payLoad.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FoodGuluResponse("
            + "returnCode=" + returnCode
            + ", msg=" + msg
            + ", errorCode=" + errorCode
            + ", errorId=" + errorId
            + ", errorMsg=" + errorMsg
            + ", payLoad=" + payLoad
            + ")";
    }

    @cf.d_2
    public static final class GenericSerializer<T> implements GeneratedSerializer {
        /**
         * Each instance owns its own descriptor, naming itself as generator, so that descriptor is
         * bound to this particular payload serializer.
         */
        private final SerialDescriptor descriptor;
        /**
         * Serializer for the payload type. It decodes and encodes element 5 and is reported as the
         * only type-parameter serializer.
         */
        public final KSerializer<?> typeSerializer;

        public GenericSerializer(KSerializer<T> typeSerial0) {
            // A null payload serializer is rejected immediately instead of failing later during
            // decoding.
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.queueing.FoodGuluResponse", this, 6);
            classDescriptor.addElement("returnCode", false);
            classDescriptor.addElement("msg", false);
            classDescriptor.addElement("errorCode", false);
            classDescriptor.addElement("errorId", true);
            classDescriptor.addElement("errorMsg", true);
            classDescriptor.addElement("payLoad", false);
            descriptor = classDescriptor;
            typeSerializer = typeSerial0;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?> typeSerial0 = typeSerializer;
            // The order must match element indices. The payload serializer is used as given and
            // not wrapped as nullable, unlike errorId and errorMsg.
            return new KSerializer[]{
                IntSerializer.INSTANCE,
                stringSerializer,
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                typeSerial0
            };
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            boolean decoderFinished = false;
            int elementIndex = 0;
            // These zero defaults never reach a built object when their element is absent, because
            // the constructor throws whenever bit 0x01 or 0x04 is missing.
            int p0 = 0;
            int bitMask_0 = 0;
            String p1 = null;
            int p2 = 0;
            String p3 = null;
            String p4 = null;
            Object p5 = null;
            while (!decoderFinished) {
                elementIndex = compositeDecoder.decodeElementIndex(desc);
                switch (elementIndex) {
                    case -1:
                        decoderFinished = true;
                        break;
                    case 0:
                        p0 = compositeDecoder.decodeIntElement(desc, 0);
                        bitMask_0 |= 0x01;
                        break;
                    case 1:
                        // msg is read as a plain string element, unlike the optional errorId and
                        // errorMsg, which go through the nullable path.
                        p1 = compositeDecoder.decodeStringElement(desc, 1);
                        bitMask_0 |= 0x02;
                        break;
                    case 2:
                        p2 = compositeDecoder.decodeIntElement(desc, 2);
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
                        // The payload is decoded with the stored typeSerializer, and the previous
                        // value p5 is passed along as with the other elements.
                        p5 = compositeDecoder.decodeSerializableElement(desc, 5, (DeserializationStrategy) typeSerializer, p5);
                        bitMask_0 |= 0x20;
                        break;
                    default:
                        // An index outside 0 to 5 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            compositeDecoder.endStructure(desc);
            // The constructor validates the mask. For example, all six elements present gives 0x3F
            // and decodes; missing msg gives a mask without 0x02 and throws.
            return new FoodGuluResponse<>(bitMask_0, p0, p1, p2, p3, p4, p5);
        }

        @Override
        public void serialize(Encoder encoder, Object instance) {
            // A wrong type fails the cast, and null is rejected by checkNotNullParameter before
            // the structure is opened.
            FoodGuluResponse obj = (FoodGuluResponse) instance;
            Intrinsics.checkNotNullParameter(obj, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Elements 0 to 2 are handed to the encoder without any presence or null check, in
            // index order.
            compositeEncoder.y(0, obj.returnCode, desc);
            compositeEncoder.encodeStringElement(desc, 1, obj.msg);
            compositeEncoder.y(2, obj.errorCode, desc);
            // Null optional fields are written only when defaults are encoded
            if (compositeEncoder.A(desc) || obj.errorId != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, obj.errorId);
            }
            if (compositeEncoder.A(desc) || obj.errorMsg != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, obj.errorMsg);
            }
            // The payload is always written with typeSerializer, even when it is null, since
            // element 5 has no optional check.
            compositeEncoder.encodeSerializableElement(desc, 5, (SerializationStrategy) typeSerializer, obj.payLoad);
            compositeEncoder.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Reports the single payload serializer as the class's only type parameter.
            return new KSerializer[]{typeSerializer};
        }
    }

    public static final class Companion {
        /**
         * Each call creates a new GenericSerializer for the given payload serializer. No instance
         * is cached.
         */
        public final <T> KSerializer<FoodGuluResponse<T>> serializer(KSerializer<T> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new GenericSerializer<T>(typeSerial0);
        }
    }
}
