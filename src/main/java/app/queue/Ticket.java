/*
 * Models a queue ticket with current and next queue values and three description strings. All five
 * are required and are serialized through a nested Serializer. Decoding collects fields in any
 * order, marks each in a bit mask, and hands the mask to the constructor, which throws if any bit
 * is missing. Encoding writes the same five fields by index. The descriptor built in the static
 * block is the single source of element names and positions, and every other method relies on it.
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
public final class Ticket {

    public static final Companion Companion = new Companion();

    public final String currentQueue;
    public final String nextQueue;
    public final String queueDescEn;
    public final String queueDescZhs;
    public final String queueDescZht;

    // seen is the bit mask of decoded fields; all five are required
    public Ticket(int seen, String currentQueue, String nextQueue, String queueDescEn,
                                        String queueDescZhs, String queueDescZht) {
        // Each field read sets one of bits 1, 2, 4, 8 and 16, so only 31 means all five were read.
        // Without queueDescEn, seen is 31 − 4 = 27, and 27 & 0x1f = 27 triggers the exception.
        // Bits beyond the fifth are discarded by the mask.
        if (31 != (seen & 0x1f)) {
            MapCopies.throwMissingFieldException(seen, 31, Serializer.INSTANCE.getDescriptor());
            // Executes only if the call above returns normally, guaranteeing the constructor never
            // assigns an incomplete set.
            throw null;
        }
        this.currentQueue = currentQueue;
        this.nextQueue = nextQueue;
        this.queueDescEn = queueDescEn;
        this.queueDescZhs = queueDescZhs;
        this.queueDescZht = queueDescZht;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ticket)) return false;

        Ticket that = (Ticket) other;
        // Compares the five fields in declaration order and returns false at the first difference,
        // so later fields are skipped.
        if (!Intrinsics.areEqual(this.currentQueue, that.currentQueue)) return false;
        if (!Intrinsics.areEqual(this.nextQueue, that.nextQueue)) return false;
        if (!Intrinsics.areEqual(this.queueDescEn, that.queueDescEn)) return false;
        if (!Intrinsics.areEqual(this.queueDescZhs, that.queueDescZhs)) return false;
        if (!Intrinsics.areEqual(this.queueDescZht, that.queueDescZht)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from currentQueue's hash times 31, chains nextQueue, queueDescEn and queueDescZhs
        // through HashUtils.addHash with multiplier 31, then adds queueDescZht's hash unscaled.
        // currentQueue and queueDescZht must be non-null, since their hashCode is invoked
        // directly.
        int result = this.currentQueue.hashCode() * 31;
        result = HashUtils.addHash(result, this.nextQueue, 31);
        result = HashUtils.addHash(result, this.queueDescEn, 31);
        result = HashUtils.addHash(result, this.queueDescZhs, 31);
        return this.queueDescZht.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Ticket(currentQueue=");
        sb.append(this.currentQueue);
        sb.append(", nextQueue=");
        sb.append(this.nextQueue);
        sb.append(", queueDescEn=");
        sb.append(this.queueDescEn);
        sb.append(", queueDescZhs=");
        sb.append(this.queueDescZhs);
        sb.append(", queueDescZht=");
        return StringUtils.appendAndToString(sb, this.queueDescZht, ")");
    }

    @app.queue.Serializer
    public static final class Serializer implements RedeemStatus {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Runs after INSTANCE is assigned because that field is declared earlier, so the
            // descriptor gets a non-null serializer reference. The element count 5 must equal the
            // addElement calls below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.queueing.Ticket", INSTANCE, 5);
            // The order of these calls sets indices 0 to 4 for every other method. false marks
            // each element as required, in line with the constructor's 31 check.
            desc.addElement("currentQueue", false);
            desc.addElement("nextQueue", false);
            desc.addElement("queueDescEn", false);
            desc.addElement("queueDescZhs", false);
            desc.addElement("queueDescZht", false);
            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(GrantAction encoder, Object obj) {
            // Casting fails with ClassCastException for any other type, before beginStructure is
            // called.
            Ticket value = (Ticket) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The five writes go out in index order within one structure. Changing an index here
            // without changing the descriptor would mislabel fields.
            output.encodeStringElement(serialDesc, 0, value.currentQueue);
            output.encodeStringElement(serialDesc, 1, value.nextQueue);
            output.encodeStringElement(serialDesc, 2, value.queueDescEn);
            output.encodeStringElement(serialDesc, 3, value.queueDescZhs);
            output.encodeStringElement(serialDesc, 4, value.queueDescZht);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element in descriptor order; adding or removing a field
            // means resizing this array.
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
            String currentQueue = null;
            String nextQueue = null;
            String queueDescEn = null;
            String queueDescZhs = null;
            String queueDescZht = null;
            boolean loop = true;
            // Continues until decodeElementIndex yields -1. Fields can arrive in any order, and a
            // second value for the same index overwrites the first while leaving the mask
            // unchanged.
            while (loop) {
                int i = input.decodeElementIndex(serialDesc);
                if (i == -1) {
                    loop = false;
                } else if (i == 0) {
                    currentQueue = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (i == 1) {
                    nextQueue = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (i == 2) {
                    queueDescEn = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else if (i == 3) {
                    queueDescZhs = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                } else if (i == 4) {
                    queueDescZht = input.decodeStringElement(serialDesc, 4);
                    seen |= 16;
                } else {
                    // Indices other than 0 to 4 end decoding by throwing DeviceTokenLogic with the
                    // offending index.
                    throw new DeviceTokenLogic(i);
                }
            }
            // Closing the structure comes before construction, so the mask check runs only after
            // all input for this object has been read.
            input.endStructure(serialDesc);
            return new Ticket(seen, currentQueue, nextQueue, queueDescEn, queueDescZhs, queueDescZht);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Ticket is not generic, so the empty serializer array is returned.
            return TypeParametersSerializers.EMPTY;
        }
    }

    /**
     * Provides the singleton serializer to callers through the static Companion field.
     */
    public static final class Companion {
        public KSerializer<Ticket> serializer() {
            return Ticket.Serializer.INSTANCE;
        }
    }
}
