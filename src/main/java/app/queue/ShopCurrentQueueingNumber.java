/*
 * Carries four required strings, one queue value and three remark texts, and serializes them
 * through a nested Serializer that maps each field to a fixed element index. On decoding, each
 * field found sets a bit in a mask. The constructor then refuses the object unless all four bits
 * are present. The descriptor's element order, the write order in serialize, the read branches in
 * deserialize and the childSerializers array all share indices 0 to 3.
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
public final class ShopCurrentQueueingNumber {

    public static final Companion Companion = new Companion();

    public final String currentQueue;
    public final String remarkTextEn;
    public final String remarkTextTc;
    public final String remarkTextZh;

    // seen is the bit mask of decoded fields; all four are required
    public ShopCurrentQueueingNumber(int seen, String currentQueue, String remarkTextEn,
                                    String remarkTextTc, String remarkTextZh) {
        // Bits 1, 2, 4 and 8 sum to 15 (0xf) when every field was read. If remarkTextTc was
        // absent, seen is 1 + 2 + 8 = 11, and 11 & 0xf = 11 fails the check; higher bits are
        // ignored.
        if (15 != (seen & 0xf)) {
            MapCopies.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
            // Only runs if the missing-field call returns, so construction cannot continue with
            // null fields.
            throw null;
        }
        this.currentQueue = currentQueue;
        this.remarkTextEn = remarkTextEn;
        this.remarkTextTc = remarkTextTc;
        this.remarkTextZh = remarkTextZh;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopCurrentQueueingNumber)) return false;

        ShopCurrentQueueingNumber that = (ShopCurrentQueueingNumber) other;
        // Short-circuits on the first unequal field. It checks the same four fields that hashCode
        // uses, which keeps equals and hashCode consistent.
        if (!Intrinsics.areEqual(this.currentQueue, that.currentQueue)) return false;
        if (!Intrinsics.areEqual(this.remarkTextEn, that.remarkTextEn)) return false;
        if (!Intrinsics.areEqual(this.remarkTextTc, that.remarkTextTc)) return false;
        if (!Intrinsics.areEqual(this.remarkTextZh, that.remarkTextZh)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // currentQueue's hash times 31 starts the chain and the two middle fields are folded in
        // with multiplier 31. remarkTextZh's hash is added last without scaling. currentQueue and
        // remarkTextZh must be non-null, since hashCode is called on them directly.
        int result = this.currentQueue.hashCode() * 31;
        result = HashUtils.addHash(result, this.remarkTextEn, 31);
        result = HashUtils.addHash(result, this.remarkTextTc, 31);
        return this.remarkTextZh.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShopCurrentQueueingNumber(currentQueue=");
        sb.append(this.currentQueue);
        sb.append(", remarkTextEn=");
        sb.append(this.remarkTextEn);
        sb.append(", remarkTextTc=");
        sb.append(this.remarkTextTc);
        sb.append(", remarkTextZh=");
        return StringUtils.appendAndToString(sb, this.remarkTextZh, ")");
    }

    @app.queue.Serializer
    public static final class Serializer implements RedeemStatus {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is initialised first because its declaration precedes this block, so the
            // descriptor receives the real singleton. The 4 must match the addElement calls that
            // follow.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.queueing.ShopCurrentQueueingNumber", INSTANCE, 4);
            // Element positions here define the indices 0 to 3. false marks each element as
            // required, matching the full-mask check in the constructor.
            desc.addElement("currentQueue", false);
            desc.addElement("remarkTextEn", false);
            desc.addElement("remarkTextTc", false);
            desc.addElement("remarkTextZh", false);
            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(GrantAction encoder, Object obj) {
            // A wrong argument type throws ClassCastException before any output starts.
            ShopCurrentQueueingNumber value = (ShopCurrentQueueingNumber) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Fields are written strictly in index order inside one structure, and the indices
            // must agree with the descriptor.
            output.encodeStringElement(serialDesc, 0, value.currentQueue);
            output.encodeStringElement(serialDesc, 1, value.remarkTextEn);
            output.encodeStringElement(serialDesc, 2, value.remarkTextTc);
            output.encodeStringElement(serialDesc, 3, value.remarkTextZh);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // All four elements share the same string serializer instance; array positions mirror
            // the descriptor indices.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?>[] kSerializerArr = new KSerializer<?>[4];
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = stringSerializer;
            kSerializerArr[3] = stringSerializer;
            return kSerializerArr;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen = 0;
            String currentQueue = null;
            String remarkTextEn = null;
            String remarkTextTc = null;
            String remarkTextZh = null;
            boolean loop = true;
            // Reads until the decoder signals -1. Order is free, and a duplicate index replaces
            // the earlier string without changing the mask.
            while (loop) {
                int i = input.decodeElementIndex(serialDesc);
                if (i == -1) {
                    loop = false;
                } else if (i == 0) {
                    currentQueue = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (i == 1) {
                    remarkTextEn = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (i == 2) {
                    remarkTextTc = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else if (i == 3) {
                    remarkTextZh = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                } else {
                    // An unknown index stops decoding immediately by throwing DeviceTokenLogic
                    // with that index.
                    throw new DeviceTokenLogic(i);
                }
            }
            // The structure is closed first; only afterwards does the constructor validate that
            // all four bits are set.
            input.endStructure(serialDesc);
            return new ShopCurrentQueueingNumber(seen, currentQueue, remarkTextEn, remarkTextTc, remarkTextZh);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no generic parameters, so no serializers are needed for them.
            return TypeParametersSerializers.EMPTY;
        }
    }

    /**
     * Exposes the shared serializer as a static-style entry point.
     */
    public static final class Companion {
        public KSerializer<ShopCurrentQueueingNumber> serializer() {
            return ShopCurrentQueueingNumber.Serializer.INSTANCE;
        }
    }
}
