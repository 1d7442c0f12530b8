/*
 * Holds five required string fields and converts them to and from a structured encoding through
 * the nested Serializer. Serializer.deserialize reads elements in whatever order the decoder
 * yields them, records each one in a bit mask, and passes that mask to the constructor, which
 * rejects any object missing a field. serialize writes the fields back by fixed index. The
 * descriptor, childSerializers and both code paths must agree on the same index order, 0 to 4.
 * Companion.serializer hands out the shared singleton.
 */
package app.queue;

import helpers.MapCopies;
import helpers.HashUtils;

import text.StringUtils;

import serialization.DeviceTokenLogic;

import internal.StringSerializer;
import internal.RedeemStatus;
import internal.PluginGeneratedSerialDescriptor;
import internal.TypeParametersSerializers;

import encoders.GrantAction;

import runtime.Intrinsics;

import serialization.KSerializer;
import serialization.Serializable;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;

@Serializable
public final class RestInfo {

    public static final Companion Companion = new Companion();

    public final String close1;
    public final String close2;
    public final String lastOrderTime;
    public final String start1;
    public final String start2;

    // seen is the bit mask of decoded fields; all five are required
    public RestInfo(int seen, String close1, String close2, String lastOrderTime, String start1, String start2) {
        // Each decoded field sets one bit (1, 2, 4, 8, 16), so a complete set sums to 31. If
        // start2 never arrived, seen is 15, and 15 & 0x1f = 15 fails the check. Bits above the
        // fifth are masked off and ignored.
        if (31 != (seen & 0x1f)) {
            MapCopies.throwMissingFieldException(seen, 31, Serializer.INSTANCE.getDescriptor());
            // Reached only if the preceding call returns, so the constructor still cannot finish
            // with fields left unset.
            throw null;
        }
        this.close1 = close1;
        this.close2 = close2;
        this.lastOrderTime = lastOrderTime;
        this.start1 = start1;
        this.start2 = start2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestInfo)) return false;

        RestInfo that = (RestInfo) other;
        // Fields are compared in declaration order and the first mismatch returns false. The same
        // five fields feed hashCode, so equal objects hash alike.
        if (!Intrinsics.areEqual(this.close1, that.close1)) return false;
        if (!Intrinsics.areEqual(this.close2, that.close2)) return false;
        if (!Intrinsics.areEqual(this.lastOrderTime, that.lastOrderTime)) return false;
        if (!Intrinsics.areEqual(this.start1, that.start1)) return false;
        if (!Intrinsics.areEqual(this.start2, that.start2)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with close1's hash times 31 and folds the middle three fields through
        // HashUtils.addHash with the same multiplier. It then adds start2's hash unscaled. Because
        // hashCode is called directly, close1 and start2 must be non-null here.
        int result = this.close1.hashCode() * 31;
        result = HashUtils.addHash(result, this.close2, 31);
        result = HashUtils.addHash(result, this.lastOrderTime, 31);
        result = HashUtils.addHash(result, this.start1, 31);
        return this.start2.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RestInfo(close1=");
        sb.append(this.close1);
        sb.append(", close2=");
        sb.append(this.close2);
        sb.append(", lastOrderTime=");
        sb.append(this.lastOrderTime);
        sb.append(", start1=");
        sb.append(this.start1);
        sb.append(", start2=");
        return StringUtils.appendAndToString(sb, this.start2, ")");
    }

    @app.queue.Serializer
    public static final class Serializer implements RedeemStatus {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this block, so it is already set when handed to the
            // descriptor; moving this block above it would pass null. The count 5 must equal the
            // number of addElement calls, and this element order fixes the indices used by
            // serialize, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.queueing.RestInfo", INSTANCE, 5);
            // The false flag marks each element as not optional, consistent with the constructor
            // demanding all five bits.
            desc.addElement("close1", false);
            desc.addElement("close2", false);
            desc.addElement("lastOrderTime", false);
            desc.addElement("start1", false);
            desc.addElement("start2", false);
            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(GrantAction encoder, Object obj) {
            // An argument that is not a RestInfo fails here with ClassCastException before
            // anything is written.
            RestInfo value = (RestInfo) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Each index must match its descriptor position. Writing always runs in order 0 to 4,
            // between beginStructure and endStructure.
            output.encodeStringElement(serialDesc, 0, value.close1);
            output.encodeStringElement(serialDesc, 1, value.close2);
            output.encodeStringElement(serialDesc, 2, value.lastOrderTime);
            output.encodeStringElement(serialDesc, 3, value.start1);
            output.encodeStringElement(serialDesc, 4, value.start2);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One shared string serializer per element, in descriptor order; the array length must
            // stay equal to the element count.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?>[] kSerializerArr = new KSerializer<?>[5];
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = stringSerializer;
            kSerializerArr[3] = stringSerializer;
            kSerializerArr[4] = stringSerializer;
            return kSerializerArr;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen = 0;
            String close1 = null;
            String close2 = null;
            String lastOrderTime = null;
            String start1 = null;
            String start2 = null;
            boolean loop = true;
            // Runs until decodeElementIndex returns -1. Elements may arrive in any order, and a
            // repeated index overwrites the earlier value while its bit stays set.
            while (loop) {
                int i = input.decodeElementIndex(serialDesc);
                if (i == -1) {
                    loop = false;
                } else if (i == 0) {
                    close1 = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (i == 1) {
                    close2 = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (i == 2) {
                    lastOrderTime = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else if (i == 3) {
                    start1 = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                } else if (i == 4) {
                    start2 = input.decodeStringElement(serialDesc, 4);
                    seen |= 16;
                } else {
                    // Any index outside 0 to 4 aborts decoding with DeviceTokenLogic carrying that
                    // index.
                    throw new DeviceTokenLogic(i);
                }
            }
            // The input is closed before the constructor checks the mask, so a missing field is
            // reported only after the whole structure has been consumed.
            input.endStructure(serialDesc);
            return new RestInfo(seen, close1, close2, lastOrderTime, start1, start2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return TypeParametersSerializers.EMPTY;
        }
    }

    /**
     * Lets callers obtain the singleton serializer without naming the nested Serializer class.
     */
    public static final class Companion {
        public KSerializer<RestInfo> serializer() {
            return RestInfo.Serializer.INSTANCE;
        }
    }
}
