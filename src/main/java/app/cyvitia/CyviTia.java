/*
 * Pairs a Mall with a favourite flag and gives the pair a kotlinx.serialization serializer, value
 * equality and a readable toString. The nested serializer writes isFavourite as element 0 and mall
 * as element 1, and hands the mall to Mall.MallSerializer. When reading, it builds a bit mask of
 * the elements it has seen and passes that mask to the mask-checking constructor, which rejects
 * input that lacks either element. withFavourite makes a new entry rather than changing an
 * existing one, because both fields are final. The companion's serializer() and the nested
 * INSTANCE are the same singleton, so either one can be given to a format's encode or decode call.
 */
package app.cyvitia;

import app.config3.Mall;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class CyviTia {
    public static final CyviTiaCompanion Companion = new CyviTiaCompanion();
    public final boolean isFavourite;
    public final Mall mall;

    @cf.d_2
    public static final class CyviTiaSerializer implements GeneratedSerializer {
        public static final CyviTiaSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            CyviTiaSerializer cyviTiaSerializer = new CyviTiaSerializer();
            INSTANCE = cyviTiaSerializer;
            // The order of the addElement calls fixes the layout: reordering them changes which
            // index each field is read from and written to.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnenia.shkmalls.share.data.cyvitia.CyviTia", cyviTiaSerializer, 2);
            // Both elements are added with false, meaning not optional, so neither has a default
            // and both must appear in the input.
            serialDescriptor.addElement("isFavourite", false);
            serialDescriptor.addElement("mall", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure must be paired with the endStructure call below, after every element
            // has been read.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Mall mall = null;
            boolean reading = true;
            // Bit 0 records that isFavourite was read and bit 1 records that mall was read, so the
            // mask is 3 when both arrive.
            int seenFields = 0;
            boolean isFavourite = false;
            // Reads elements until the decoder reports the end of the structure (-1).
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    isFavourite = input.decodeBooleanElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 is not declared by this descriptor, so
                        // decoding stops with an error.
                        throw new UnknownFieldException(index);
                    }
                    // The current mall is passed as the previous value, so if the element appears
                    // twice the decoder receives the earlier result.
                    mall = (Mall) input.decodeSerializableElement(serialDescriptor, 1, Mall.MallSerializer.INSTANCE, mall);
                    seenFields |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input holding only isFavourite leaves seenFields at 1; the constructor then
            // finds 1 & 3 is not 3 and throws the missing-field error.
            return new CyviTia(seenFields, isFavourite, mall);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CyviTia value = (CyviTia) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both elements are written every time, in descriptor order, so output read back by
            // deserialize sets both mask bits.
            output.encodeBooleanElement(serialDescriptor, 0, value.isFavourite);
            output.encodeSerializableElement(serialDescriptor, 1, Mall.MallSerializer.INSTANCE, value.mall);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the element indices: BooleanSerializer for 0 and
            // Mall.MallSerializer for 1.
            return new KSerializer[]{BooleanSerializer.INSTANCE, Mall.MallSerializer.INSTANCE};
        }
    }

    // Used by the serializer; both fields are required (mask 0b11).
    public CyviTia(int seenFields, boolean isFavourite, Mall mall) {
        // Masking with 3 ignores any higher bits, so only the two declared elements are checked.
        if (3 != (seenFields & 3)) {
            // throwMissingFieldException compares the seen mask with the required mask to report
            // which element names are missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, CyviTiaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isFavourite = isFavourite;
        this.mall = mall;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyviTia)) {
            return false;
        }
        CyviTia cyviTia = (CyviTia) obj;
        if (this.isFavourite != cyviTia.isFavourite) {
            return false;
        }
        // Intrinsics.areEqual defers to Mall.equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.mall, cyviTia.mall);
    }

    public final int hashCode() {
        // Example: a favourite gives Boolean.hashCode(true) = 1231, times 31 = 38161, plus the
        // mall's hash; a non-favourite uses 1237 and gives 38347.
        return this.mall.hashCode() + (Boolean.hashCode(this.isFavourite) * 31);
    }

    public final String toString() {
        return "CyviTia(isFavourite=" + this.isFavourite + ", mall=" + this.mall + ')';
    }

    public CyviTia(boolean isFavourite, Mall mall) {
        // A null mall is rejected with an exception naming the parameter, so every entry built
        // here holds a mall.
        Intrinsics.checkNotNullParameter(mall, "mall");
        this.isFavourite = isFavourite;
        this.mall = mall;
    }

    // Copy of the given entry with a new favourite flag.
    public static CyviTia withFavourite(CyviTia cyviTia, boolean isFavourite) {
        // A null cyviTia fails here with a NullPointerException; the same Mall instance is shared
        // with the returned entry, and neither entry's fields can be reassigned.
        Mall mall = cyviTia.mall;
        Intrinsics.checkNotNullParameter(mall, "mall");
        return new CyviTia(isFavourite, mall);
    }

    public static final class CyviTiaCompanion {
        /**
         * Returns the one serializer instance created in CyviTiaSerializer's static initializer.
         */
        public final KSerializer<CyviTia> serializer() {
            return CyviTiaSerializer.INSTANCE;
        }
    }
}
